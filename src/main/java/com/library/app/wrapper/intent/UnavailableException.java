package com.library.app.wrapper.intent;

import com.library.app.wrapper.utils.MessageException;

/**
 * The page returned a result code that counts as neither OK nor cancelled.
 */
public class UnavailableException extends MessageException {

    private final int resultCode;

    public UnavailableException(int resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
