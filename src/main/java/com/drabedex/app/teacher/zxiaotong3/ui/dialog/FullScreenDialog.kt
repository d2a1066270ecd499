/*
 * Shows a full-screen chooser with two option cards and a close button, sliding the cards up and
 * spinning the close button each time it starts. A click on either card or on the close button
 * hands the clicked view to the callback given to show(callBack), then starts the exit animations.
 * The real Dialog.dismiss runs only when the second card's exit animation ends, and the isDismiss
 * flag stops repeated dismiss calls from restarting that sequence.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarCompat

class FullScreenDialog(var mContext: Context) : Dialog(mContext, R.style.CreateActivityDialog), View.OnClickListener {

    /**
     * Receives the clicked view before closing starts; only show(callBack) sets it, so after a
     * plain show() a click just dismisses.
     */
    var mCallBack: ((view: View) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_create_activity_dialog)
        initClickListeners()
        // The status bar call below casts mContext to Activity, so the dialog must be built with
        // an Activity context.
        setDialogTheme()
        // 拿到页面后初始化状态栏状态
        StatusBarCompat.compat((mContext as Activity?)!!,Color.parseColor("#FFFFFF"))

    }

    private fun setDialogTheme() {
        window?.setGravity(Gravity.TOP)
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable())
        window?.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    private fun initClickListeners() {
        findViewById<LinearLayout>(R.id.common_activity).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ai_activity).setOnClickListener(this)
        findViewById<ImageView>(R.id.close_btn).setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart();
        // onStart runs on every show, so both cards and the close button replay their entrance
        // animations each time.
        startPublishBtnAnimation(findViewById(R.id.ordinary_action_body),true,null)
        startPublishBtnAnimation(findViewById(R.id.ai_action_body),true,null)
        startCloseBtnAnimation(findViewById(R.id.close_btn),true)
    }


    // 旋转关闭按钮动画
    private fun startCloseBtnAnimation(v: View,start: Boolean){
        // Opening spins 0 to 360 degrees about the center; closing turns from 360 back to 0.
        val fromDegrees = if (start) 0f else 360f
        val toDegrees = if (start) 360f else 0f  // 旋转角度（按需调整）
        val rotateAnimation =  RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 450
            interpolator = DecelerateInterpolator()
            fillAfter = true
        }
        v.startAnimation(rotateAnimation)
    }

    // 弹窗弹出动画
    private fun startPublishBtnAnimation(v: View,show: Boolean,endAnimation:(()->Unit)?) {
        // Showing moves a card from one own height below (1f) to its place (0f) while fading 0 to
        // 1; hiding reverses both.
        val startTY = if (show) 1f else 0f
        val endTY = if (show) 0f else 1f
        val startAlpha = if (show) 0f else 1f
        val endAlpha = if (!show) 0f else 1f

        val animationSet = AnimationSet(false).apply {

            //透明动画
            val alphaAnimation = AlphaAnimation(startAlpha, endAlpha).apply {
                duration =  280L
                // On exit the fade waits 70 ms, so it runs from 70 to 350 ms and ends with the 350
                // ms slide.
                startOffset = if (show) 0L else 70L
            }

            //位移动画，当退出时，只有在退出动画结束后才关闭弹窗。
            val tyAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, startTY,
                TranslateAnimation.RELATIVE_TO_SELF, endTY
            ).apply {
                duration = 350L
                interpolator = if (show) OvershootInterpolator() else AnticipateInterpolator()
            }
            if (v == findViewById<LinearLayout>(R.id.ordinary_action_body)){

            }else if (v == findViewById<LinearLayout>(R.id.ai_action_body)){
                // The offset on the whole set starts the second card 100 ms later, so its
                // animation ends at 450 ms against 350 ms for the first card.
                startOffset = 100
            }

            // 将动画添加到 AnimationSet 中
            addAnimation(alphaAnimation)
            addAnimation(tyAnimation)
            // Keeps the last frame, so cards stay hidden after the exit until the window is
            // removed.
            setFillAfter(true)
            setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }
                override fun onAnimationEnd(animation: Animation?) {
                    endAnimation?.invoke()
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        // 将 AnimationSet 添加到 View 中
        v.startAnimation(animationSet)
    }

    var isDismiss = false

    override fun dismiss() {
        if (!isDismiss){
            isDismiss = true
            startPublishBtnAnimation(findViewById(R.id.ordinary_action_body),false,null)
            // Only this card's listener closes the window because its set ends last, at 450 ms,
            // together with the 450 ms close-button spin.
            startPublishBtnAnimation(findViewById(R.id.ai_action_body),false){
                // 还原状态栏状态
                StatusBarCompat.compat((mContext as Activity?)!!,StatusBarCompat.COLOR_DEFAULT)
                // Calls Dialog.dismiss directly, skipping this class's guard and animations.
                super.dismiss()
            }
            startCloseBtnAnimation(findViewById(R.id.close_btn),false)
        }else{
            return
        }
    }


    /**
     * Pins the window at the top-left with the screen's full pixel size and a 0.5 dim behind it.
     */
    private fun onViewShow() {
        val window = window!!
        window.setGravity(Gravity.TOP)
        val attributes = window.attributes
        attributes.x = 0
        attributes.y = 0
        attributes.width = context.resources.displayMetrics.widthPixels
        attributes.height = context.resources.displayMetrics.heightPixels
        attributes.dimAmount = 0.5f
        window.attributes = attributes
    }

    fun show(callBack: (view: View) -> Unit){
        mCallBack = callBack
        super.show()
    }

    /**
     * All three registered views land here, so the callback tells them apart by the view it gets.
     */
    override fun onClick(v: View?) {
        mCallBack?.invoke(v!!)
        dismiss()
    }
}
