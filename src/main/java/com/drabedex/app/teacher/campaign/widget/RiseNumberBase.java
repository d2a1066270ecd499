/*
 * Declares a chainable API for RiseNumberTextView: the duration and number setters return the view
 * so calls can be chained, start runs it, and setOnEnd registers an EndListener.
 */
package com.drabedex.app.teacher.campaign.widget;

public interface RiseNumberBase {
    RiseNumberTextView setDuration(long duration);

    void start();

    RiseNumberTextView withNumber(float number);

    RiseNumberTextView withNumber(int number);

    RiseNumberTextView withNumber(float number, boolean isInt);

    void setOnEnd(RiseNumberTextView.EndListener callback);
}
