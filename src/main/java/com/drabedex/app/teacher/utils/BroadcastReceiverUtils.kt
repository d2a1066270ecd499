package com.drabedex.app.teacher.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a receiver with the export flag that Android 13+ requires: exported for system
 * broadcasts, not exported for the app's own.
 */
object BroadcastReceiverUtils {

    @JvmStatic
    fun register(context: Context?, receiver: BroadcastReceiver?, filter: IntentFilter, exported: Boolean) {
        if (context == null || receiver == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                receiver, filter,
                if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
