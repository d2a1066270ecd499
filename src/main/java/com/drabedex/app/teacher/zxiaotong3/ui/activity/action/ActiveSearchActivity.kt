/*
 * Search entry screen for activities: it sets the hint, fills a WrapLayout with tag items and
 * opens ActiveSearchResultActivity when the search button is pressed. The tags are built locally
 * from fixed strings, not from the presenter, and tapping one only shows a toast with its
 * position. getData from ActiveSearchView does nothing in this screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.action.ActiveSearchPresenter
import com.drabedex.app.teacher.zxiaotong3.view.action.ActiveSearchView
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.AdapterD
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.TextD
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.WrapLayout

import kotlinx.android.synthetic.main.activity_active_search.*

class ActiveSearchActivity : BaseActivity<ActiveSearchPresenter>(), ActiveSearchView,View.OnClickListener {
    override fun iPresenter(): ActiveSearchPresenter {
        return ActiveSearchPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_active_search
    }

    override fun pageId(): Int {
        return 0
    }


    // Click listeners are set here, not in initViewClickListeners as the other search screen does.
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        view_padding.layoutParams =LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,StatusBarUtil.getStatusBarHeight(this))
        tv_search.setOnClickListener(this)
        img_back.setOnClickListener(this)
        view_search.setHintText("请输入活动名称")

        
        
        // 0..15 is inclusive, giving 16 items. The indices divisible by 3 (0, 3, 6, 9, 12, 15) get
        // the first text, so 6 tags use it and the other 10 use the second text.
        val dataList = ArrayList<TextD>()
        for (i in 0..15) {
            val item = TextD(if (i % 3 == 0) "就是随便写的" else "dadfdafaff")
            dataList!!.add(item)
        }
        val adapter = AdapterD(this,dataList)


        // The same WrapLayout is found by id twice: once to set the adapter, once for the click
        // listener.
        findViewById<WrapLayout>(R.id.wly_lyt_warp).setAdapter(adapter)
        // position is the index of the tapped item in dataList.
        findViewById<WrapLayout>(R.id.wly_lyt_warp).setOnItemClickListener { parent, position, view ->
            ToastUtile.showText(this@ActiveSearchActivity,"当前点击"+position)
        }
    }


    override fun getData(data: String, level: String) {
    }

    // The search button opens ActiveSearchResultActivity through its no-argument starter.
    override fun onClick(v: View?) {
        if (v==img_back){
            onBackPressed()
        }else if (v==tv_search){
            ActiveSearchResultActivity.startActivity(this)
        }
    }

    companion object{
        /**
         * No extras are needed; the screen sets its own hint and tags.
         */
        fun startActivity(context: Context){
            var intent = Intent(context, ActiveSearchActivity::class.java)
            context.startActivity(intent)
        }
    }
}
