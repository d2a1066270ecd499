package com.library.app.wrapper.utils;

/**
 * An error whose message is meant for the user as it is (Toaster shows it in place of any other
 * text).
 */
public class MessageException extends Exception {

    public MessageException(String message) {
        super(message);
    }
}
