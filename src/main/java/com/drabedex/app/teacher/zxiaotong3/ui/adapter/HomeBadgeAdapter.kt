/*
 * Shows home-page badges from a list of integer levels, one per position: 0 for institution
 * certification, 1 for artificial intelligence and 2 for activity expert. convert picks lit or
 * unlit backgrounds and labels from the level at the holder's position. The adapter registers
 * itself as its own item click listener in init. Taps on the unlit certification badge open a
 * dialog, taps on the unlit AI badge post a MainPageEvent, and any tap on the activity badge opens
 * its detail page. Positions past 2 get no styling and no click action.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.LinearLayout
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.ActivePeopleDetailActivity
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import de.greenrobot.event.EventBus

/**
 * badgeData is the same list passed to BaseQuickAdapter, and setData is the name Java sees for its
 * setter.
 */
class HomeBadgeAdapter(var context: Context, @set:JvmName("setData") var badgeData: ArrayList<Int>) :
    BaseQuickAdapter<Int>(R.layout.fragment_home_badge, badgeData),
    BaseQuickAdapter.OnRecyclerViewItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        if (position == 0) {
            // A level of 0 here shows the certification tips dialog, whose OK button opens the
            // school info page for HomePresenter.chooseSchoolId. Any other level ignores the tap.
            if (data[position] != null && data[position] == 0) {
                val dialog = TipsDialog(context)
                dialog.setContentText("提交机构认证并通过后即可点亮认证标记，认证机构可开通商户、人工智能等功能，并可锁定机构内容不被篡改、享受成员管理等特权。提交认证的账户即为管理员账户。")
                dialog.setOkBtnText("去认证")
                dialog.setOkClickListener { v: View? ->
                    MySchoolInfoActivity.startActivity(
                        context,
                        HomePresenter.chooseSchoolId
                    )
                }
                dialog.show()
            }
        }
        if (position == 2) {
            // Runs for any level and passes the level as text; level 3, for example, passes "3".
            ActivePeopleDetailActivity.startActivity(
                context,
                badgeData[position].toString()
            )
        }
        if (position == 1) {
            // Only a level of 0 posts MainPageEvent(2) on the default EventBus; any other level
            // ignores the tap.
            if (data[position] != null && data[position] == 0) {
                EventBus.getDefault().post(MainPageEvent(2))
            }
        }
    }

    override fun convert(b: BaseViewHolder, index: Int) {
        // Only the first badge gets a left margin of 30, which LayoutParams take in pixels.
        if (b.position == 0) {
            val hss =
                b.getView<LinearLayout>(R.id.badge_layout).layoutParams as RecyclerView.LayoutParams
            hss.leftMargin = 30
        }
        if (b.position == 0) {
            // Any level above 0 lights the certification badge; 0 or below shows the unlit style
            // with grey text.
            if (index > 0) {
                b.setBackgroundRes(R.id.badge_layout, R.drawable.ic_badge_school)
                b.setBackgroundRes(R.id.tag_badge_text, R.drawable.bg_btn_badge_action)
                b.setText(R.id.badge_title_text, "认证机构")
                b.setText(R.id.tag_badge_text, "已点亮")
            } else {
                b.setBackgroundRes(R.id.badge_layout, R.drawable.ic_badge_school_un)
                b.setBackgroundRes(R.id.tag_badge_text, R.drawable.bg_btn_badge_un)
                b.setText(R.id.badge_title_text, "认证机构")
                b.setText(R.id.tag_badge_text, "未点亮")
                b.setTextColor(R.id.tag_badge_text, context.resources.getColor(R.color.color999))
            }
        }
        if (b.position == 2) {
            // This badge lights only from level 2 upward. Level 1 keeps the unlit style but still
            // shows "已达1级". Level 0 or below shows the unlit text. For example, level 2 is lit and
            // shows "已达2级".
            if (index > 1) {
                b.setBackgroundRes(R.id.badge_layout, R.drawable.ic_badge_action)
                b.setBackgroundRes(R.id.tag_badge_text, R.drawable.bg_btn_badge_school)
                b.setText(R.id.badge_title_text, "活动达人")
                b.setText(R.id.tag_badge_text, "已达" + index + "级")
            } else {
                b.setBackgroundRes(R.id.badge_layout, R.drawable.ic_badge_action_un)
                b.setBackgroundRes(R.id.tag_badge_text, R.drawable.bg_btn_badge_un)
                b.setText(R.id.badge_title_text, "活动达人")
                if (index == 1) {
                    b.setText(R.id.tag_badge_text, "已达" + index + "级")
                } else {
                    b.setText(R.id.tag_badge_text, "未点亮")
                }
                b.setTextColor(R.id.tag_badge_text, context.resources.getColor(R.color.color999))
            }
        }
        if (b.position == 1) {
            if (index > 0) {
                b.setBackgroundRes(R.id.badge_layout, R.drawable.ic_badge_ai)
                b.setBackgroundRes(R.id.tag_badge_text, R.drawable.bg_btn_badge_ai)
                b.setText(R.id.badge_title_text, "人工智能")
                // Levels 1 to 3 get named editions. A level above 3 keeps the generic lit label.
                var edition = "已点亮"
                when (index) {
                    1 -> edition = "标准版"
                    2 -> edition = "正式版"
                    3 -> edition = "企业版"
                }
                b.setText(R.id.tag_badge_text, edition)
            } else {
                b.setBackgroundRes(R.id.badge_layout, R.drawable.ic_badge_ai_un)
                b.setBackgroundRes(R.id.tag_badge_text, R.drawable.bg_btn_badge_un)
                b.setText(R.id.badge_title_text, "人工智能")
                b.setText(R.id.tag_badge_text, "未点亮")
                b.setTextColor(R.id.tag_badge_text, context.resources.getColor(R.color.color999))
            }
        }
    }

    /**
     * Registers the adapter itself, so row taps reach onItemClick.
     */
    init {
        setOnRecyclerViewItemClickListener(this)
    }
}
