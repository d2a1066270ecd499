/*
 * Search landing page with a search bar and three collapsible tag groups, for training, teaching
 * and combined activities. Setup sizes the status-bar spacer, wires the back and search buttons,
 * then builds each group the same way. Each group gets a list of fixed strings made in a loop, an
 * AdapterD on its WrapLayout, a count label and a fold toggle. Pressing search opens
 * ActiveSearchResultActivity without passing the typed text. Tapping a tag only toasts its
 * position, and getData from the view interface does nothing.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.action.ActivePeopleDetailPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.ActiveSearchResultActivity
import com.drabedex.app.teacher.zxiaotong3.view.action.ActivePeopleDetailView
import com.drabedex.app.teacher.zxiaotong3.weiget.SearchLayoutView
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.AdapterD
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.TextD
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.WrapLayout

class AllClassySearchActivity : BaseActivity<ActivePeopleDetailPresenter>(), ActivePeopleDetailView, View.OnClickListener {


    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AllClassySearchActivity::class.java))
        }
    }

    override fun iPresenter(): ActivePeopleDetailPresenter = ActivePeopleDetailPresenter(this)

    override fun pageId(): Int = 0

    override fun initView(): Int = R.layout.activity_all_classy_search

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Sets the spacer's height to the status bar height, so content below it clears the status
        // bar. The LinearLayout params assume the spacer's parent is a LinearLayout.
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
        findViewById<SearchLayoutView>(R.id.view_search).setHintText("请输入活动名称")
        // The three groups share no state, so their setup order does not matter.
        initTrain()
        initTeach()
        initSynthesis()

    }

    /**
     * The range 0..15 is inclusive, giving 16 tags. Since n % 4 == 0 at 0, 4, 8 and 12, four tags
     * get the first string and twelve the second. The label reads (16).
     */
    private fun initSynthesis() {
        val datas = mutableListOf<TextD>()
        for (n in 0..15) {
            datas.add(TextD(if (n % 4 == 0) "就是随便写" else "dadfdafa"))
        }
        val adapter = AdapterD(this, datas)
        findViewById<TextView>(R.id.tv_wrap_synthesis).setOnClickListener(this)
        findViewById<TextView>(R.id.count_synthesis).text = "(${datas.size})"
        findViewById<WrapLayout>(R.id.wly_lyt_warp_synthesis).setAdapter(adapter)
        // The position is zero-based, so tapping the first tag shows 0.
        findViewById<WrapLayout>(R.id.wly_lyt_warp_synthesis).setOnItemClickListener { parent: ViewGroup, position: Int, view: View -> ToastUtile.showText(this, "当前点击$position") }
    }

    /**
     * The range 0..14 gives 15 tags. Since n % 3 == 0 at 0, 3, 6, 9 and 12, five tags get the
     * first string. The label reads (15).
     */
    private fun initTeach() {
        val datas = mutableListOf<TextD>()
        for (n in 0..14) {
            datas.add(TextD(if (n % 3 == 0) "就是随便写的" else "dadfdaf"))
        }
        val adapter = AdapterD(this, datas)
        findViewById<TextView>(R.id.tv_wrap_teach).setOnClickListener(this)
        findViewById<TextView>(R.id.count_teach).text = "(${datas.size})"
        findViewById<WrapLayout>(R.id.wly_lyt_warp_teach).setAdapter(adapter)
        findViewById<WrapLayout>(R.id.wly_lyt_warp_teach).setOnItemClickListener { parent: ViewGroup, position: Int, view: View -> ToastUtile.showText(this, "当前点击$position") }
    }

    /**
     * The range 0..15 gives 16 tags. Since n % 3 == 0 at 0, 3, 6, 9, 12 and 15, six tags get the
     * first string. The label reads (16).
     */
    private fun initTrain() {
        val datas = mutableListOf<TextD>()
        for (n in 0..15) {
            datas.add(TextD(if (n % 3 == 0) "就是随便写的" else "dadfdaf"))
        }
        val adapter = AdapterD(this, datas)
        findViewById<TextView>(R.id.tv_wrap_train).setOnClickListener(this)
        findViewById<TextView>(R.id.count_train).text = "(${datas.size})"
        findViewById<WrapLayout>(R.id.wly_lyt_warp_train).setAdapter(adapter)
        findViewById<WrapLayout>(R.id.wly_lyt_warp_train).setOnItemClickListener { parent: ViewGroup, position: Int, view: View -> ToastUtile.showText(this, "当前点击$position") }
    }

    /**
     * Required by ActivePeopleDetailView; the body is empty, so nothing the presenter delivers
     * changes this screen.
     */
    override fun getData(data: String, level: String) {
    }

    /**
     * Clicks are matched by comparing the view against a fresh lookup of each id.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<ImageView>(R.id.img_back)) {
            onBackPressed()
        } else if (v == findViewById<TextView>(R.id.tv_search)) {
            // Opens the results screen without passing any query.
            ActiveSearchResultActivity.startActivity(this)
        }else if (v == findViewById<TextView>(R.id.tv_wrap_train)){
            // setToggle runs first, so the label reads the new fold state. When isFold is true the
            // label gets the first text in #48A936; otherwise it gets the second text in #999999.
            findViewById<WrapLayout>(R.id.wly_lyt_warp_train).setToggle()
            findViewById<TextView>(R.id.tv_wrap_train).text = if (findViewById<WrapLayout>(R.id.wly_lyt_warp_train).isFold) "收起" else "展开"
            findViewById<TextView>(R.id.tv_wrap_train).setTextColor(if (findViewById<WrapLayout>(R.id.wly_lyt_warp_train).isFold) Color.parseColor("#48A936") else Color.parseColor("#999999"))
       }else if (v == findViewById<TextView>(R.id.tv_wrap_teach)){
            // Same toggle-then-relabel order as the training group, applied to the teaching group.
            findViewById<WrapLayout>(R.id.wly_lyt_warp_teach).setToggle()
            findViewById<TextView>(R.id.tv_wrap_teach).text = if (findViewById<WrapLayout>(R.id.wly_lyt_warp_teach).isFold) "收起" else "展开"
            findViewById<TextView>(R.id.tv_wrap_teach).setTextColor(if (findViewById<WrapLayout>(R.id.wly_lyt_warp_teach).isFold) Color.parseColor("#48A936") else Color.parseColor("#999999"))
        }else if (v == findViewById<TextView>(R.id.tv_wrap_synthesis)){
            // Same toggle-then-relabel order, applied to the combined group.
            findViewById<WrapLayout>(R.id.wly_lyt_warp_synthesis).setToggle()
            findViewById<TextView>(R.id.tv_wrap_synthesis).text = if (findViewById<WrapLayout>(R.id.wly_lyt_warp_synthesis).isFold) "收起" else "展开"
            findViewById<TextView>(R.id.tv_wrap_synthesis).setTextColor(if (findViewById<WrapLayout>(R.id.wly_lyt_warp_synthesis).isFold) Color.parseColor("#48A936") else Color.parseColor("#999999"))
        }
    }


}
