/*
 * Callback pair that delivers either a typed result or the exception that ended the request.
 */
package com.drabedex.app.teacher.http;

public interface OnNetListener<T> {
    void onSuccess(T response);

    void onFailure(Exception e);
}
