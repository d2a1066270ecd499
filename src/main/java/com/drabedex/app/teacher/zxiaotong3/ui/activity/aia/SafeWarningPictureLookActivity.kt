/*
 * Shows a swipeable full-screen pager over the PushEntity list passed in the intent, opening at
 * the given index. When a student name was passed, it shows the name and, while the pager scrolls,
 * the category, time and class of the current picture; otherwise it hides those labels. A flag
 * that is set while the user drags lets the page listener show a "no more pictures" toast once per
 * drag on the last page. The download button fetches the current page's image URL, and the close
 * icon ends the screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.EmotionCastUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaPictureAdapter
import java.io.Serializable

class SafeWarningPictureLookActivity : BaseActivity<BaseIPresenter<BaseIView?>?>() {


    companion object {
        /**
         * Intent keys that startActivity writes and initializationActivity reads.
         */
        protected val PUSHENTITY = "PUSHENTITY"
        protected val INDEX = "INDEX"
        protected val IS_MORE = "IS_MORE"
        protected val STUDENT_NAME = "STUDENT_NAME"

        fun startActivity(context: Context, data: List<PushEntity>, index: Int, isMore: Boolean, studentName: String) {
            val intent = Intent(context, SafeWarningPictureLookActivity::class.java)
            // The list is stored as a Serializable; the reading side casts it back to ArrayList,
            // so callers pass lists built with mutableListOf.
            intent.putExtra(PUSHENTITY, data as Serializable)
            intent.putExtra(INDEX, index)
            intent.putExtra(IS_MORE, isMore)
            intent.putExtra(STUDENT_NAME, studentName)
            context.startActivity(intent)
        }

    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)

        // The cast needs the extra to be an ArrayList of PushEntity, which is what startActivity
        // receives from SafeWarningAllActivity.
        val serializableExtra = intent.getSerializableExtra(PUSHENTITY) as ArrayList<PushEntity>

        aiaPictureAdapter = AiaPictureAdapter(serializableExtra, this)

        if (!TextUtils.isEmpty(intent.getStringExtra(STUDENT_NAME))) {
            findViewById<TextView>(R.id.student_name_text).text = intent.getStringExtra(STUDENT_NAME)
        } else {
            findViewById<TextView>(R.id.student_name_text).visibility = View.GONE
        }

        findViewById<ViewPager>(R.id.page_body).adapter = aiaPictureAdapter
        // Set after the adapter is attached; without an INDEX extra the pager starts at page 0.
        findViewById<ViewPager>(R.id.page_body).currentItem = intent.getIntExtra(INDEX, 0)

        findViewById<ViewPager>(R.id.page_body).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // True only between a drag starting and the pager going idle; it keeps the toast from
            // firing on programmatic or settling scrolls.
            private var flag = false

            // Runs on every scroll frame, so the labels follow the page at the given position; the
            // emotion code is mapped to its text and the timestamp is formatted as yyyy-MM-dd
            // HH:mm.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                if (!TextUtils.isEmpty(this@SafeWarningPictureLookActivity.intent.getStringExtra(STUDENT_NAME))) {
                    findViewById<TextView>(R.id.emotion_type_text).text = "类        别：" + EmotionCastUtil.chooseEmotionSelection(aiaPictureAdapter!!.pushEntities[position].emotion)
                    findViewById<TextView>(R.id.data_time_text).text = "时        间：" + DateTimeFromatUtil.toCustomTime(aiaPictureAdapter!!.pushEntities[position].imgTime, "yyyy-MM-dd HH:mm")
                    findViewById<TextView>(R.id.class_name_text).text = aiaPictureAdapter!!.pushEntities[position].className
                } else {
                    findViewById<TextView>(R.id.emotion_type_text).visibility = View.GONE
                    findViewById<TextView>(R.id.data_time_text).visibility = View.GONE
                    findViewById<TextView>(R.id.class_name_text).visibility = View.GONE
                }

                if (!flag)

                    return
                val serializableExtra = intent.getSerializableExtra(PUSHENTITY) as List<PushEntity>
                // Only the last index triggers the toast; for example, with 5 pictures, dragging
                // past position 4 shows it once, and clearing the flag stops repeats until the
                // next drag.
                if (position != serializableExtra.size - 1)

                    return

                ToastUtile.showText(this@SafeWarningPictureLookActivity, "没有更多图片了")
                flag = false
            }

            override fun onPageSelected(position: Int) {


            }

            //页面的滑动与静置
            override fun onPageScrollStateChanged(state: Int) {
                // The settling state leaves the flag as it was, so it stays set through the fling
                // that follows a drag.
                when (state) {
                    //用户正在拖动页面
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        flag = true
                    }

                    ViewPager.SCROLL_STATE_IDLE -> {
                        flag = false
                    }

                }
            }
        })

    }


    /**
     * Assigned in initializationActivity; the page listener and the download click dereference it
     * with !!.
     */
    protected var aiaPictureAdapter: AiaPictureAdapter? = null

    /**
     * This screen works without a presenter, so the base class receives null.
     */
    override fun iPresenter(): BaseIPresenter<BaseIView?>? {
        return null
    }

    override fun pageId(): Int {
        return 0
    }

    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<TextView>(R.id.delete_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.download_btn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {

            // Each branch compares the clicked view with the view looked up by id.
            findViewById<TextView>(R.id.download_btn) -> {

                // Downloads the image of whichever page the pager shows at the moment of the
                // click.
                DownloadHelpers.downloadFsd(this, aiaPictureAdapter!!.pushEntities[findViewById<ViewPager>(R.id.page_body).currentItem].imgUrl)
            }

            findViewById<ImageView>(R.id.iv_close) -> {
                finish()
            }
            findViewById<TextView>(R.id.delete_btn) -> {

            }
        }
    }

    override fun initView(): Int {
        return R.layout.activity_aia_safewarn_picture_look
    }

    fun onViewClicked(view: View) {
    }
}
