/*
 * Declares the three callbacks a view receives around loading devices: start, success with a list
 * of RoundItem entries, and failure with its cause.
 */
package com.drabedex.app.teacher.ui.device.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.RoundItem

import java.util.ArrayList

interface DeviceManagementIView:IView {

    fun onGetDevicesStart()

    fun onGetDevicesSuccess(data:ArrayList<RoundItem<*>>)

    fun onGetDevicesError(cause:Throwable)

}
