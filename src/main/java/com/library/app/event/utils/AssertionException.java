/*
 * Checked exception thrown when an interceptor chain proceeds past its end.
 */
package com.library.app.event.utils;

public class AssertionException extends Exception {

    public AssertionException() {
        super();
    }

    public AssertionException(String message) {
        super(message);
    }
}
