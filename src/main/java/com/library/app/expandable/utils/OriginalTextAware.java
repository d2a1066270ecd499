/*
 * Receives the text passed to setText before the view stores it.
 */
package com.library.app.expandable.utils;

public interface OriginalTextAware {
    void setOriginalText(CharSequence originalText);
}
