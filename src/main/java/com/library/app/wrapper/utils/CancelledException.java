/*
 * A MessageException for cancellation, so Toaster shows its message over any text.
 */
package com.library.app.wrapper.utils;

public class CancelledException extends MessageException {

    public CancelledException(String message) {
        super(message);
    }

}
