/*
 * Two toast lengths, mapped by Toaster to Toast constants.
 */
package com.library.app.wrapper.toast;

public enum Duration {
    /**
     * 短时间
     */
    SHORT,
    /**
     * 长时间
     */
    LONG
}
