/*
 * Keeps the Activity given at construction; its private init method has an empty body.
 */
package com.drabedex.app.teacher.utilitys;

import android.app.Activity;

public class BigDataAssembly {
    private final Activity context;
    private long saveJsonTime;

    public BigDataAssembly(Activity activity) {
        this.context = activity;
    }

    private void init() {

    }
}
