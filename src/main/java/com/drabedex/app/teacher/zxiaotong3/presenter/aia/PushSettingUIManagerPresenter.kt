/*
 * Shows and hides a group of views behind a clickable title view in an Activity. The constructor
 * registers itself as the title's click listener and applies the initial closed state. The
 * addTogleItems overloads collect item views and reapply the current state. togle flips
 * isClickOpen and sets the optional content view and every item to VISIBLE or GONE. When isEnvoke
 * is false, a click goes to callBack instead of toggling. Every view lookup casts context to
 * Activity, so context must be one.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import android.content.Context
import android.view.View

class PushSettingUIManagerPresenter constructor(var context: Context,
var  titleViewResource: Int=0, var ctViewResource: Int=0, var isEnvoke: Boolean=false, var callBack: CallBack):View.OnClickListener {

    var isClickOpen = false
    var items = ArrayList<View>();
    init {
        (context as Activity).findViewById<View>(titleViewResource).setOnClickListener(this)
        // isClickOpen is still false here, so close runs and hides the content view; no items have
        // been added yet.
        if (isClickOpen) open() else close()
    }
    override fun onClick(v: View?) {
        // Only a click whose view id equals titleViewResource toggles; other ids are ignored.
        if (isEnvoke) {
            var id=v?.id;
            if (id==titleViewResource){
                togle()
            }
        }else callBack.onCallBack();

    }
    interface CallBack{
        fun onCallBack();
    }
    /**
     * Returns this through apply, so calls can be chained after construction.
     */
    public fun addTogleItems(itemViewResources: ArrayList<Int>) =
        apply {
      for (resources in itemViewResources) {
          items.add((context as Activity).findViewById<View>(resources))
      }
            if (isClickOpen) open() else close()

    }
    public fun addTogleItems(itemViewResources: Int) =
        apply {
            items.add((context as Activity).findViewById<View>(itemViewResources))
            if (isClickOpen) open() else close()
        }


    public fun togle() = apply {

        isClickOpen=!isClickOpen
        // A ctViewResource of 0 means there is no content view, so the lookup is skipped.
        if (ctViewResource!=0)(context as Activity).findViewById<View>(ctViewResource).setVisibility(  if (isClickOpen) View.VISIBLE else View.GONE)

                if (items.size > 0) {
                    for (item in (items)) {
                        item.visibility = if (isClickOpen) View.VISIBLE else View.GONE;
                    }
                }
    }



    private fun open() = apply {

        if (ctViewResource!=0)(context as Activity).findViewById<View>(ctViewResource).visibility=View.VISIBLE
        if (items.size > 0) {
            for (item in (items)) {
                // Items follow isClickOpen here rather than being forced to VISIBLE.
                item.visibility = if (isClickOpen) View.VISIBLE else View.GONE;
            }
        }
    }

    private fun close() = apply {

        if (ctViewResource!=0) (context as Activity).findViewById<View>(ctViewResource).visibility= View.GONE
        if (items.size > 0) {
            for (item in (items)) {
                item.visibility =  View.GONE;
            }
        }
    }

}
