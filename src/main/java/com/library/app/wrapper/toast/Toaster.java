/*
 * Fluent builder that shows an Android toast from text, a string resource or an error, and can
 * print the error's stack trace. Setters return the same instance for chaining; show picks a
 * message, displays it through the overridable show(Context, ...) and then logs the error. The
 * static create and show helpers build a fresh instance for each call.
 */
package com.library.app.wrapper.toast;

import android.content.Context;
import android.widget.Toast;

import com.library.app.wrapper.utils.AppContext;
import com.library.app.wrapper.utils.MessageException;

public class Toaster {

    private CharSequence text;
    private Duration duration = Duration.SHORT;
    private Throwable error;
    private boolean printError = true;

    public Toaster text(CharSequence text) {
        this.text = text;
        return this;
    }

    public Toaster text(int strId) {
        // The resource is resolved at once, so AppContext must already be initialised and an
        // unknown id throws here, not in show.
        return text(AppContext.ctx().getString(strId));
    }

    public Toaster duration(Duration duration) {
        this.duration = duration;
        return this;
    }

    public Toaster shortDuration() {
        return duration(Duration.SHORT);
    }

    public Toaster longDuration() {
        return duration(Duration.LONG);
    }

    public Toaster error(Throwable error) {
        this.error = error;
        return this;
    }

    public Toaster printError(boolean printError) {
        this.printError = printError;
        return this;
    }

    private int parseDuration() {
        // Anything other than LONG, including null, maps to the short length.
        return this.duration == Duration.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }

    public void show() {
        CharSequence tip;
        // A MessageException's message wins over any text; otherwise text is used, falling back to
        // the error message, so text "Failed" with an IOException shows "Failed".
        if (error instanceof MessageException) {
            tip = error.getMessage();
        } else {
            tip = text;
            if (tip == null && error != null) {
                tip = error.getMessage();
            }
        }
        // A null or empty message skips the toast, but the error is still printed below.
        if (tip != null && tip.length() > 0) {
            // Failures while showing, such as AppContext not being initialised, are printed, not
            // thrown to the caller.
            try {
                show(AppContext.ctx(), tip, parseDuration());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (printError) {
            if (error != null) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Subclasses can override this to change how the message is displayed.
     */
    protected void show(Context context, CharSequence tip, int duration) {
        Toast.makeText(context, tip, duration).show();
    }

    public static Toaster create(CharSequence text) {
        return new Toaster().text(text);
    }

    public static Toaster create(int strId) {
        return new Toaster().text(strId);
    }

    public static Toaster create(Throwable error) {
        return new Toaster().error(error);
    }

    public static void show(CharSequence text) {
        create(text).show();
    }

    public static void show(int textId) {
        create(textId).show();
    }

    public static void show(Throwable error) {
        create(error).show();
    }

}
