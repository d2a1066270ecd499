/*
 * Shows another school's profile and drives a single button that joins it, enters it or applies to
 * it. `getDetailData` receives the school detail data, caches it in `dataBean` and fills the
 * badges, introduction, contacts and banner. `onClick` then branches on that cached state. A
 * direct join goes through `presenter.joinSchool`, which leads to `appendSchoolSuccess`. A
 * `JoinSchoolEvent` re-fetches the details so the button reflects the new join status.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.MainActivity
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import com.drabedex.app.teacher.zxiaotong3.event.HomeSwitchSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.event.JoinSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolDetailResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.school.OthersSchoolInfoDetailsPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.school.OthersSchoolInfoDetailsView
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeLargeButtonView
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

class OthersSchoolInfoDetailsActivity : BaseActivity<OthersSchoolInfoDetailsPresenter>(), OthersSchoolInfoDetailsView {

    companion object {
        /**
         * The id is stored as a Long, so whoever reads `SCHOOL_ID` here must use `getLongExtra`.
         * No result is requested.
         */
        fun startActivity(context: Context, schoolId: Long) {
            val intent = Intent(context, OthersSchoolInfoDetailsActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }

        val SCHOOL_ID = "SCHOOL_ID"
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
    }

    @Subscribe
    fun onJoin(event: JoinSchoolEvent) {
        presenter.getData()

    }

    override fun iPresenter(): OthersSchoolInfoDetailsPresenter {
        return OthersSchoolInfoDetailsPresenter(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == findViewById<ImageView>(R.id.expand_all_btn)) {
            // Uses 4 as the collapsed state and 999 as an effectively unlimited expanded state.
            // Any other line count is treated as expanded, so the next tap collapses it.
            // `rotationX` 180 flips the arrow to match.
            if (findViewById<TextView>(R.id.brief_introduction_text).maxLines == 4) {
                findViewById<TextView>(R.id.brief_introduction_text).maxLines = 999
                findViewById<ImageView>(R.id.expand_all_btn).rotationX = 180.toFloat()
            } else {
                findViewById<TextView>(R.id.brief_introduction_text).maxLines = 4
                findViewById<ImageView>(R.id.expand_all_btn).rotationX = 0.toFloat()
            }
        } else if (v == findViewById<TextView>(R.id.phone_text_btn)) {
            // `ACTION_DIAL` only opens the dialer with the number prefilled; nothing is called
            // without the user.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:" + findViewById<TextView>(R.id.phone_text_btn).text)
            intent.data = data
            startActivity(intent)
        } else if (v == findViewById<ThemeLargeButtonView>(R.id.append_school_btn)) {
            // An `isIndustryJoin` of 1 is the already-joined state, the same case `getDetailData`
            // labels as enter. The code switches the main page to tab 0, makes this school the
            // home school, then opens `MainActivity`.
            if (dataBean != null && dataBean!!.isIndustryJoin == 1) {//已加入
                EventBus.getDefault().post(MainPageEvent(0))
                EventBus.getDefault().post(HomeSwitchSchoolEvent(dataBean?.schoolDetails?.mySchoolId!!))
                startActivity(Intent(this, MainActivity::class.java))
            } else {//没有加入
                // A school whose tag is not 4 is joined directly after the confirmation dialog.
                // Tag 4 instead opens the application screen. While `dataBean` is still null, the
                // tap does nothing.
                if (dataBean != null && dataBean?.schoolDetails?.tag != 4) {
                    val dialog = TipsDialog(this)
                    dialog.setContentText("确定加入该机构吗？")
                    dialog.setOkClickListener {
                        presenter.joinSchool(dataBean?.schoolDetails?.mySchoolId!!.toString(), dataBean?.schoolDetails?.tag!!.toInt())
                    }
                    dialog.show()
                } else if (dataBean != null) {
                    ApplyAppendSchoolActivity.startActivity(this, dataBean?.schoolDetails?.mySchoolId!!)

                }


            }

        }
    }


    override fun appendSchoolSuccess() {
        // The static `chooseSchoolId` is set before the events are posted, so any subscriber that
        // reads it sees the newly joined school.
        HomePresenter.chooseSchoolId = dataBean?.schoolDetails?.mySchoolId!!
        EventBus.getDefault().post(MainPageEvent(0))
        EventBus.getDefault().post(HomeEvent())
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Stays null until the first `getDetailData` call; `onClick` guards every join branch on it.
     */
    var dataBean: SchoolDetailResponse.DataBean? = null
    override fun getDetailData(data: SchoolDetailResponse.DataBean) {
        dataBean = data
        // Maps join status to the button. 3 disables it and shows the under-review label, 1 shows
        // enter, and any other value shows join.
        when {
            data.isIndustryJoin == 3 -> {
                findViewById<ThemeLargeButtonView>(R.id.append_school_btn).isEnabled = false
                findViewById<ThemeLargeButtonView>(R.id.append_school_btn).setText("审核中")
            }
            data.isIndustryJoin == 1 -> {
                findViewById<ThemeLargeButtonView>(R.id.append_school_btn).isEnabled = true
                findViewById<ThemeLargeButtonView>(R.id.append_school_btn).setText("进入机构")
            }
            else -> {
                findViewById<ThemeLargeButtonView>(R.id.append_school_btn).isEnabled = true
                findViewById<ThemeLargeButtonView>(R.id.append_school_btn).setText("加入机构")
            }


        }

        Glide.with(this).load(data.schoolDetails.mySchoolImage1).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_school_icon)).into(findViewById<ImageView>(R.id.school_icon))
        findViewById<TextView>(R.id.school_name_text).text = data.schoolDetails.mySchoolName
        setTopDrawbale(findViewById<TextView>(R.id.school_renzheng), if (data.schoolBadge.certificationState == 4) R.drawable.ic_authentication_badge else R.drawable.ic_authentication_badge_un)
        setTopDrawbale(findViewById<TextView>(R.id.action_person_level), if (data.schoolBadge.activityStatu == 1) R.drawable.ic_action_badge else R.drawable.ic_action_badge_un)
        findViewById<TextView>(R.id.action_level_text).visibility = if (data.schoolBadge.activityStatu == 1) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.action_level_text).text = data.schoolGrade.toString() + "级"
        setTopDrawbale(findViewById<TextView>(R.id.ai_badge), if (data.schoolBadge.activateCodeStatus == 1) R.drawable.ic_ai_badge else R.drawable.ic_ai_badge_un)

        // For example, a 120-character introduction shows the expand button, while one of 88
        // characters or fewer hides it. An empty introduction shows placeholder text and leaves
        // the button's visibility unchanged.
        if (!TextUtils.isEmpty(data.schoolDetails.mySchoolContent)) {
            findViewById<TextView>(R.id.brief_introduction_text).text = data.schoolDetails.mySchoolContent
            if (data.schoolDetails.mySchoolContent.length > 88)
                findViewById<ImageView>(R.id.expand_all_btn).visibility = View.VISIBLE
            else
                findViewById<ImageView>(R.id.expand_all_btn).visibility = View.GONE

        } else {
            findViewById<TextView>(R.id.brief_introduction_text).text = "暂无机构简介"
        }
        findViewById<TextView>(R.id.school_address_text).text = data.schoolDetails.mySchoolAddress + "  " + data.schoolDetails.mySchoolAddressDetailed
        findViewById<TextView>(R.id.phone_text_btn).text = data.schoolDetails.mySchoolPhone
        findViewById<TextView>(R.id.school_size).text = data.schoolDetails.mySchoolUnitSize
        // Copies the slideshow entries unchanged into a fresh `ArrayList` for `setImages`.
        val list = ArrayList<String>()
        data.slideshowDto.mapTo(list) { it }
        findViewById<Banner>(R.id.school_banner).setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                // Skips loading once the activity is finishing, so banner pages no longer start
                // Glide requests on it.
                if (!isFinishing)
                    Glide.with(context).load(path as String).apply(RequestOptions().placeholder(R.color.colorFill)).transition(DrawableTransitionOptions().dontTransition()).into(imageView)

            }
        })
        // The image loader is set first because the banner draws its pages through it. `start`
        // then begins display.
        findViewById<Banner>(R.id.school_banner).setImages(list)
        findViewById<Banner>(R.id.school_banner).start()

    }

    /**
     * `setCompoundDrawables` draws with the drawable's current bounds. The bounds are therefore
     * set to its minimum size first, and only the top slot is filled.
     */
    private fun setTopDrawbale(v: TextView, i: Int) {
        val drawable = resources.getDrawable(i)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        v.setCompoundDrawables(null, drawable, null, null)
    }

    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.expand_all_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.phone_text_btn).setOnClickListener(this)
        findViewById<ThemeLargeButtonView>(R.id.append_school_btn).setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also handed to `ShareUtile` after the base handling.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }


    override fun initView(): Int {
        return R.layout.activity_others_schoo_info_details
    }
}
