/*
 * Runs the launch splash screen. On first run it shows a privacy dialog and holds everything else
 * back until the user agrees. Otherwise it reads a stored JSON advert entity to decide whether to
 * show an advert image, restarts a statistics service, and runs a one-second countdown that opens
 * the main or guide screen and then finishes. Tapping the image can open a web page or a
 * main-screen tab, and tapping the skip button leaves at once. The countdown disposable is shared
 * by the ticker, which disposes it when the count runs out, and by onDestroy.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.activity.GuideActivity
import com.drabedex.app.teacher.activity.MainActivity
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OpenScreenAdvertisementEntity
import com.drabedex.app.teacher.zxiaotong3.service.BehaviorStatisticsService
import com.drabedex.app.teacher.zxiaotong3.ui.activity.web.HtmlWebActivity
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.GuideInfoDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

class OpenScreenActivity : BaseActivity<BaseIPresenter<BaseIView>>() {

    /***
     *  开屏广告
     * **/
    val openScreenAdvertisementEntity  by lazy {
        // Yields null when nothing is stored, and isShowAdvert then returns false so no advert is
        // shown.
        if(TextUtils.isEmpty(MySPreferences.getStringData("OPEN_SCREEN_ADVERTISEMENT"))){
            null
        }else{
            Gson().fromJson(MySPreferences.getStringData("OPEN_SCREEN_ADVERTISEMENT"),
                    OpenScreenAdvertisementEntity::class.java)
        }
    }

    /**
     * Lazy, so it is computed once per activity. Because the first read writes today's timestamp,
     * the later read in onClick returns the cached true instead of re-checking and getting false.
     */
    val isShowAdvert by lazy {
        var isAdvert = true
        if (openScreenAdvertisementEntity != null) {
            // With ruleType 1 the advert shows at most once per day: ruleData holds the last show
            // time, and a same-day match hides the advert. Otherwise the current time is saved so
            // later launches today skip it. Any other ruleType shows the advert on every launch.
            if (openScreenAdvertisementEntity!!.ruleType == 1) {
                if (!TextUtils.isEmpty(openScreenAdvertisementEntity!!.ruleData) && DateTimeFromatUtil.equalsYMD(openScreenAdvertisementEntity!!.ruleData,
                                DateTimeFromatUtil.toCustomTime(Date(),"yyyy-MM-dd HH:mm:ss"))) {
                    isAdvert = false
                }else{
                    openScreenAdvertisementEntity!!.ruleData = DateTimeFromatUtil.toCustomTime(Date(),"yyyy-MM-dd HH:mm:ss")
                    MySPreferences.setStringData("OPEN_SCREEN_ADVERTISEMENT",
                            Gson().toJson(openScreenAdvertisementEntity))
                }
            }
        }else{
            isAdvert = false
        }
        isAdvert
    }

    var timeDownDis: Disposable? = null
    var timeDownCount:Long = 3

    override fun initializationActivity(savedInstanceState: Bundle?) {
        if(!showGuideInfoDialog()){
            initialize()
        }
    }

    private fun initialize(){
        if(isShowAdvert){ //显示广告
            // With the advert, the ticks at 1s and 2s take the count 3→2→1 and update the label,
            // and the tick at 3s reaches 0 and leaves. Without it, the count goes 1→0 on the first
            // tick, about one second.
            timeDownCount = 3
            findViewById<ImageView>(R.id.cover_img).visibility = View.VISIBLE
            findViewById<TextView>(R.id.spit_btn).visibility = View.VISIBLE

            Glide.with(this).load(openScreenAdvertisementEntity!!.imageUrl).into(findViewById<ImageView>(R.id.cover_img))
            val logoInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_guide_out)
            findViewById<RelativeLayout>(R.id.open_body).startAnimation(logoInAnim)

        }else{
            timeDownCount = 1
            findViewById<TextView>(R.id.spit_btn).visibility = View.GONE
            findViewById<ImageView>(R.id.cover_img).visibility = View.GONE
        }
        openService()
        /* 倒计时结束后跳转*/
        timeDownDis = Observable.interval(1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    timeDownCount--
                    if(timeDownCount <= 0){
                        // Disposing here stops further ticks once navigation has started.
                        if(timeDownDis!=null) timeDownDis!!.dispose()
                        openMainActivity()
                        finish()
                        return@subscribe
                    }
                    findViewById<TextView>(R.id.spit_btn).text = "$timeDownCount 跳过"
                }
    }

    private fun openService(){
        try {
             val intent = Intent(this, BehaviorStatisticsService::class.java)
            /* 先关闭原来的，再启动 */
            stopService(intent)
            startService(intent)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    /** 打开主页 */
    private fun openMainActivity(){
        // A zero or unset "guide" value sends the user to GuideActivity once and stores 1, so
        // every later exit goes to MainActivity.
        if(MySPreferences.getInt("guide") > 0){
            startActivity(Intent(this,MainActivity::class.java))
        }else{
            startActivity(Intent(this,GuideActivity::class.java))
            MySPreferences.putInt("guide", 1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A skip or advert tap finishes the activity while the interval may still be live.
        // Disposing here keeps a late tick from calling openMainActivity again.
        if(timeDownDis!=null && !timeDownDis!!.isDisposed){
            timeDownDis!!.dispose()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v){
            findViewById<ImageView>(R.id.cover_img) -> {
                if(openScreenAdvertisementEntity!=null && isShowAdvert) { //打开广告
                    // Type 0 does nothing and the countdown keeps running. The analytics event is
                    // logged for every type.
                    when(openScreenAdvertisementEntity!!.type){
                        0 -> {} //默认
                        1 -> {
                            // MainActivity is started before the web page so it sits beneath it in
                            // the back stack.
                            startActivity(Intent(this,MainActivity::class.java))
                            HtmlWebActivity.startActivity(this,"",openScreenAdvertisementEntity!!.data)
                            finish()
                        } //跳转网页
                        2 -> {
                            // Feature ids 1, 2 and 3 map to tab indices 0, 1 and 2, and any other
                            // number falls back to 0, for example "5" → 0.
                            val menu =  when(openScreenAdvertisementEntity!!.data.toInt()){
                                1 -> 0
                                2 -> 1
                                3 -> 2
                                else -> 0
                            }
                            val intent = Intent(this, MainActivity::class.java)
                            intent.putExtra("TAG_DEFAULT_SWITHC", menu)
                            startActivity(intent)
                            finish()
                        } //跳转根据各功能Id
                    }
                    MobclickAgent.onEvent(this, "FIND_CLICK_42")
                }
            }
            // The skip button goes through openMainActivity, so the first-run guide still applies.
            findViewById<TextView>(R.id.spit_btn) -> {
                openMainActivity()
                MobclickAgent.onEvent(this, "FIND_CLICK_43")
                finish()
            }
        }
    }

    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.cover_img).setOnClickListener(this)
        findViewById<TextView>(R.id.spit_btn).setOnClickListener(this)
    }

    /**
     * This screen has no presenter.
     */
    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.activity_open_screen
    }

    /** **展示用户隐私政策的对话框**
     * @return true: 显示了对话框；false: 已经有对应的标志位，不显示对话框，直接初始化
     */
    private fun showGuideInfoDialog(): Boolean {
        // If the agreement flag is absent, the dialog is shown and true is returned, so initialize
        // runs only from the OK callback.
        if (!MySPreferences.getBoolean("SP_HOME_GUIDE_INFO")) {
            val dialog = GuideInfoDialog(this)
            // The dialog cannot be dismissed by back or an outside touch. Cancel finishes the
            // activity without starting the service or the countdown.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelClickListener {
                dialog.dismiss()
                finish()
            }
            dialog.setOkClickListener {
                dialog.dismiss()
                // The flag is saved before the application's deferred SDK setup runs, and both
                // happen before the splash logic starts.
                MySPreferences.putBoolean("SP_HOME_GUIDE_INFO", true)
                val application = application
                if (application is MyApplication) {
                    application.initSensitiveSdksAfterPrivacyPolicyAgreed()
                }
                initialize()
            }
            dialog.show()
            return true
        }
        return false
    }
}
