/*
 * Shows a "star class" card: the class name, up to three member avatars and names, three numbers,
 * and labels chosen by week or month. There is no presenter; the data comes only through
 * `setData`. `initViewContent` is called both from `setData` and from `initializationActivity`,
 * and it returns early until both the entity and the view exist. Because of that, `setData` may
 * come before or after the view is created. Views are looked up by id on each use and are not
 * cached.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil.DateType
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportStarEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.CircleImageView

class StarAIClassFragment : BaseFragment<BaseIPresenter<BaseIView>>() {

    override fun iPresenter(): BaseIPresenter<BaseIView>? = null

    override fun initView(): Int {
        return R.layout.fragment_star_aia_class
    }

    /**
     * Draws data that `setData` stored before the view existed.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
        initViewContent()
    }

    /**
     * Stays null until `setData` is called, and while it is null nothing is drawn.
     */
    private var reportStarEntity: ReportStarEntity? = null

    /**
     * Picks the week or month labels; when it is null, the labels are left as the layout has them.
     */
    private var dType: DateType? = null

    fun setData(reportStarEntity: ReportStarEntity, dType: DateType) {
        this.reportStarEntity = reportStarEntity
        this.dType = dType
        initViewContent()
    }


    private fun initViewContent() {
        // Guards against a call from `setData` before view creation; the stored values are drawn
        // later from `initializationActivity`.
        if (reportStarEntity == null || view == null) return
        if (view?.findViewById<TextView>(R.id.class_name_text) != null) {
            setClassName(reportStarEntity!!.className)
        }
        // The body is shown only when members is non-null and non-empty. A null or empty list
        // hides it.
        if (reportStarEntity!!.members != null && reportStarEntity!!.members!!.size != 0) {
            requireView().findViewById<LinearLayout>(R.id.fragment_body).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.fragment_body).visibility = View.GONE
        }
        if (reportStarEntity!!.members != null && reportStarEntity!!.members!!.size != 0) {
            if (view?.findViewById<RelativeLayout>(R.id.head_frame_one) != null) {
                // Slots fill in order by member count. With 2 members, frames one and two become
                // visible, and frame three keeps whatever visibility it already had.
                if (reportStarEntity!!.members!!.size > 0) {
                    view?.findViewById<RelativeLayout>(R.id.head_frame_one)!!.visibility = View.VISIBLE
                    // Glide shows the default head drawable while the image loads.
                    Glide.with(this)
                        .load(reportStarEntity!!.members!![0].image)
                        .apply(
                            RequestOptions().placeholder(
                                R.drawable.ic_default_head
                            )
                        )
                        .into(view?.findViewById<CircleImageView>(R.id.teacher_img_one)!!)
                    view?.findViewById<TextView>(R.id.teacher_name_one)!!
                        .setText(reportStarEntity!!.members!![0].name)
                }
                if (reportStarEntity!!.members!!.size > 1) {
                    view?.findViewById<RelativeLayout>(R.id.head_frame_tow)!!.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(reportStarEntity!!.members!![1].image)
                        .apply(
                            RequestOptions().placeholder(
                                R.drawable.ic_default_head
                            )
                        )
                        .into(view?.findViewById<CircleImageView>(R.id.teacher_img_tow)!!)
                    view?.findViewById<TextView>(R.id.teacher_name_tow)!!
                        .setText(reportStarEntity!!.members!![1].name)
                }
                if (reportStarEntity!!.members!!.size > 2) {
                    view?.findViewById<RelativeLayout>(R.id.head_frame_three)!!.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(reportStarEntity!!.members!![2].image)
                        .apply(
                            RequestOptions().placeholder(
                                R.drawable.ic_default_head
                            )
                        )
                        .into(view?.findViewById<CircleImageView>(R.id.teacher_img_three)!!)
                    view?.findViewById<TextView>(R.id.teacher_name_three)!!
                        .setText(reportStarEntity!!.members!![2].name)
                }
            }
        }
        // The numbers and labels are written only when all three value views exist in the layout.
        // Each number becomes text by joining it to an empty string.
        if (view?.findViewById<TextView>(R.id.teacher_value_one) != null && view?.findViewById<TextView>(R.id.teacher_value_tow) != null && view?.findViewById<TextView>(R.id.teacher_value_three) != null) {
            view?.findViewById<TextView>(R.id.teacher_value_one)!!
                .setText("" + reportStarEntity!!.personPushNum)
            view?.findViewById<TextView>(R.id.teacher_value_tow)!!
                .setText("" + reportStarEntity!!.avgHappyNum)
            view?.findViewById<TextView>(R.id.teacher_value_three)!!
                .setText("" + reportStarEntity!!.attendanceNum)

            // Picks the week-worded or month-worded title, stat labels and description. Any other
            // value, or null, leaves them untouched.
            when (dType) {
                DateType.WEEK -> {
                    view?.findViewById<TextView>(R.id.name_text)!!
                        .setText("本周AI明星班")
                    view?.findViewById<TextView>(R.id.sports_one)!!
                        .setText("人均照片推送量")
                    view?.findViewById<TextView>(R.id.sports_tow)!!
                        .setText("周平均快乐指数")
                    view?.findViewById<TextView>(R.id.sports_three)!!
                        .setText("周出勤率")
                    view?.findViewById<TextView>(R.id.slogan_text)!!.setText("将开通AI的人物组按照推送照片总量排名+周人物组平均快乐指数排名后总排名第一名为AI明星班")
                }
                DateType.MONTH -> {
                    view?.findViewById<TextView>(R.id.name_text)!!
                        .setText("月度AI明星班")
                    view?.findViewById<TextView>(R.id.sports_one)!!
                        .setText("人均照片推送量")
                    view?.findViewById<TextView>(R.id.sports_tow)!!
                        .setText("月度平均快乐指数")
                    view?.findViewById<TextView>(R.id.sports_three)!!
                        .setText("月出勤率")
                    view?.findViewById<TextView>(R.id.slogan_text)!!.setText("将开通AI的人物组按照推送照片总量排名+月度人物组平均快乐指数排名后总排名第一名为AI明星班")
                }
                else -> {
                }
            }

        }
    }

    // Shrinks the text size as the class name gets longer
    private fun setClassName(name: String) {
        // An empty name leaves the view's current text and size as they were.
        if (TextUtils.isEmpty(name)) return
        view?.findViewById<TextView>(R.id.class_name_text)!!.setText(name)
        // Sizes are in sp by length: 1–4 gives 25, 5–7 gives 20, 8–9 gives 15, 10–14 gives 10, and
        // 15 or more gives 5. For example, a 6-character name gets 20.
        if (name.length < 5) {
            view?.findViewById<TextView>(R.id.class_name_text)!!.textSize = 25f
        } else if (name.length <= 7) {
            view?.findViewById<TextView>(R.id.class_name_text)!!.textSize = 20f
        } else if (name.length <= 9) {
            view?.findViewById<TextView>(R.id.class_name_text)!!.textSize = 15f
        } else if (name.length <= 14) {
            view?.findViewById<TextView>(R.id.class_name_text)!!.textSize = 10f
        } else {
            view?.findViewById<TextView>(R.id.class_name_text)!!.textSize = 5f
        }
    }
}
