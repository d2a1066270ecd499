/*
 * Shows a list of MembersManageEntity results below a header padded for the status bar, with a
 * back button, and creates an ActiveSearchResultPresenter for this view. initializationActivity
 * sets up the header only. The list appears once getAdapterData receives data, and tapping a row
 * shows that entry's name in a toast.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.action.ActiveSearchResultPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ActiveSearchResultAdapter
import com.drabedex.app.teacher.zxiaotong3.view.action.ActiveSearchResultView

class ActiveSearchResultActivity : BaseActivity<ActiveSearchResultPresenter>(), ActiveSearchResultView, View.OnClickListener, BaseQuickAdapter.OnRecyclerViewItemClickListener {
    override fun iPresenter(): ActiveSearchResultPresenter = ActiveSearchResultPresenter(this)
    override fun initView(): Int = R.layout.activity_active_search_result

    override fun pageId(): Int = 0


    /**
     * Each call sets a fresh layout manager and a new adapter over the given list, so earlier
     * results are replaced rather than extended. The item click listener is attached again because
     * it belongs to the new adapter.
     */
    override fun getAdapterData(data: java.util.ArrayList<MembersManageEntity>) {
        findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle_view).adapter = ActiveSearchResultAdapter(data, this)
        var adapter = findViewById<RecyclerView>(R.id.recycle_view).adapter as ActiveSearchResultAdapter
        adapter.setOnRecyclerViewItemClickListener(this)

    }

    /**
     * Only img_back is given this listener, so comparing the view with img_back is the only case
     * handled; any other view does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.img_back) -> onBackPressed()
        }
    }

    //activity跳转
    companion object {
        /**
         * Puts no extras in the intent, so the screen starts with no input from its caller.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ActiveSearchResultActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Sets the spacer view's height to the status bar height so the header content sits below
        // the status bar.
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        findViewById<View>(R.id.view_xian).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_title).text = ""
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)


    }

    /**
     * position indexes the current adapter's data list, so the toast shows the name of the tapped
     * entry; this relies on getAdapterData having set an ActiveSearchResultAdapter first.
     */
    override fun onItemClick(view: View?, position: Int) {
        var data = findViewById<RecyclerView>(R.id.recycle_view).adapter as ActiveSearchResultAdapter
        ToastUtile.showText(this, data.data[position].name)
    }

}
