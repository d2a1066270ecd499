/*
 * Bottom sheet that shares image URIs by sending explicit intents to share screens inside the
 * com.tencent.mm package. show(uris) stores the URIs and sets the timeline button's visibility
 * before any click uses them. The installed version of that package, read by getVersionCode,
 * decides whether timeline sharing sends every URI or only the first.
 */
package com.dalbenor.app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.wangqing.huipai.R

class WxShareDialog(private val activity: Activity) : Dialog(activity, R.style.BottomDialog), View.OnClickListener {
    /**
     * These fields are filled by findViewById in onCreate, so they are usable only after the
     * dialog is first shown.
     */
    @BindView(R.id.we_chart_btn)
    lateinit var weChartBtn: TextView

    @BindView(R.id.friend_btn)
    lateinit  var friendBtn: TextView

    @BindView(R.id.cancel_btn)
    lateinit  var cancelBtn: TextView
    lateinit  var ctView: View

    /**
     * Version-code threshold compared against the installed package in both show and
     * shareWxTimeline.
     */
    private val VERSION_CODE_FOR_WEI_XIN_VER7 = 1380


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ctView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_share_wx, null)
        setContentView(ctView)

        this.weChartBtn = findViewById(R.id.we_chart_btn)
        this.friendBtn = findViewById(R.id.friend_btn)
        this.cancelBtn = findViewById(R.id.cancel_btn)

        weChartBtn.setOnClickListener(this)
        friendBtn.setOnClickListener(this)
        cancelBtn.setOnClickListener(this)

        onViewShow()

    }

    private fun onViewShow() {
        with(window!!) {

            setGravity(Gravity.BOTTOM)
            val wl = attributes
            wl.x = 0
            wl.y = 0
            wl.width = activity.resources.displayMetrics.widthPixels

            // Measuring with 0 (UNSPECIFIED) in both dimensions gives the content's natural
            // height, which becomes the window height while the width spans the screen.
            ctView.measure(0,0)
            wl.height = ctView.measuredHeight
            wl.dimAmount = 0.6f

            window!!.attributes = wl
        }
    }

    /**
     * Reads mUris, so the dialog must have been opened through show(uris). Every click closes the
     * dialog after its action.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.we_chart_btn -> shareWxPics(mUris)
            R.id.friend_btn -> shareWxTimeline(mUris)
            R.id.cancel_btn -> dismiss()
        }
        dismiss()
    }

    lateinit var mUris: ArrayList<Uri>
    fun show(uris: ArrayList<Uri>) {
        // Calling super.show() first lets onCreate bind friendBtn before its visibility is set.
        super.show()
        mUris = uris
        // With versions at or above the threshold, shareWxTimeline sends only the first uri, so the
        // timeline option is offered only for a single image there.
        if ((getVersionCode(activity, "com.tencent.mm") >= VERSION_CODE_FOR_WEI_XIN_VER7) &&
                (uris.size > 1)) {
            friendBtn.visibility = View.GONE
        } else {
            friendBtn.visibility = View.VISIBLE
        }
    }

    private fun shareWxPics(imageUris: ArrayList<Uri>) {
        val intent = Intent()
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.component = cmp
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.type = "image/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        // Lets the receiving app read the content URIs. startActivity throws if that package or
        // component is missing.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    private fun shareWxTimeline(imageUris: ArrayList<Uri>) {
        val intent = Intent()
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        intent.component = cmp
        intent.type = "image/*"
        // A missing package reports version 0, which takes this multi-image branch.
        if (getVersionCode(activity, "com.tencent.mm") < VERSION_CODE_FOR_WEI_XIN_VER7) {
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        } else {
            intent.action = Intent.ACTION_SEND
            // An empty list makes this index throw.
            intent.putExtra(Intent.EXTRA_STREAM, imageUris[0])
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    /**
     * Returns 0 when the package is not installed or the lookup fails. For example, version 1380
     * with three URIs hides the timeline button, while 1379 shows it.
     */
    private fun getVersionCode(context: Context, packageName: String): Int {
        var versionCode = 0
        try {
            val packageInfo = context.packageManager
                    .getPackageInfo(packageName, 0)

            versionCode = packageInfo.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return versionCode
    }
}
