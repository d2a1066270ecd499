/*
 * Lists the Application lifecycle callbacks a delegate implements. Each takes the Application
 * instance first, and onDelayInitialize has no counterpart among Application's own callbacks.
 */
package com.drabedex.app.teacher.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration

/**
 * App Main类
 * */
interface ApplicationDelegate {

    fun attachBaseContext(app: Application, base: Context)

    fun onCreate(app: Application)

    fun onDelayInitialize(app: Application)

    fun onTerminate(app: Application)

    fun onLowMemory(app: Application)

    fun onTrimMemory(app: Application, level: Int)

    fun onConfigurationChanged(app: Application, newConfig: Configuration)

}
