/*
 * Lets the user pick members from an admin list and submit them as AI super administrators.
 * refreshData asks the presenter for the list, and getAdapterData puts a new adapter on the
 * RecyclerView each time. The adapter reports selection changes through checkSizeChange, which
 * enables or disables the "确定" header button. Network results switch the view between the list and
 * the PageLayout error page. create must be built in initializationActivity before
 * onNetLoadSuccess or onNetLoadError runs, or accessing the lateinit field throws. onClick turns
 * the adapter's chooses map into one translationMembers call with type 1 or 2.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminListResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AIMembersManageTranslationPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AIMembersManageTranslationAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OnAISingleCheckSizeChange
import com.drabedex.app.teacher.zxiaotong3.view.aia.AIMembersManageTranslationView
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembersManageTranslationView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import java.util.ArrayList
import java.util.HashMap

class AIMembersManageTranslationActivity : BaseActivity<AIMembersManageTranslationPresenter>(),
        AIMembersManageTranslationView, View.OnClickListener,
        OnAISingleCheckSizeChange {
    /**
     * PageLayout wrapped around the RecyclerView: hide shows the list, and showError swaps in the
     * error page.
     */
    lateinit var create : PageLayout

    companion object {
        /**
         * Puts schoolId into the intent extras under the MembersManageTranslationView.SCHOOLID key
         * before starting this activity.
         */
        fun startActivity(context : Context,schoolId:String){
            var intent = Intent(context,AIMembersManageTranslationActivity::class.java)
            intent.putExtra(MembersManageTranslationView.SCHOOLID, schoolId)
            context.startActivity(intent)
        }
    }

    override fun refreshData() {
        presenter.getAdapterData()
    }

    /**
     * Replaces the layout manager and adapter on every call, so any earlier selections in chooses
     * are dropped. An empty list disables 确定 and greys it out. A non-empty list enables it in
     * green even before anything is chosen.
     */
    override fun getAdapterData(data: ArrayList<AdminListResponse.DataBean.ListBean>) {
        findViewById<RecyclerView>(R.id.rv_recyclerview).layoutManager = LinearLayoutManager(this@AIMembersManageTranslationActivity)
        var adapter =  AIMembersManageTranslationAdapter(data,this@AIMembersManageTranslationActivity)
        findViewById<RecyclerView>(R.id.rv_recyclerview).adapter = adapter
        var emptyView =LayoutInflater.from(this@AIMembersManageTranslationActivity).inflate(R.layout.layout_empty_content,null)
        emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adapter.setEmptyView(false, emptyView)
        if (data.size==0){
            findViewById<TextView>(R.id.tv_compile).setTextColor(Color.parseColor("#999999"))
            findViewById<TextView>(R.id.tv_compile).isEnabled = false
        }else{
            findViewById<TextView>(R.id.tv_compile).setTextColor(Color.parseColor("#48A936"))
            findViewById<TextView>(R.id.tv_compile).isEnabled = true
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Resizes the spacer view to the status bar height so the custom title row is drawn below
        // the status bar.
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(this@AIMembersManageTranslationActivity))
        findViewById<View>(R.id.view_xian).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_title).text = "指定AI超级管理员"
        findViewById<TextView>(R.id.tv_compile).text = "确定"
        findViewById<TextView>(R.id.tv_compile).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_compile).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        val builder = PageLayout.Builder(this@AIMembersManageTranslationActivity)
        create = builder.initPage(findViewById<RecyclerView>(R.id.rv_recyclerview)).create()
    }

    override fun onNetLoadSuccess() {
        findViewById<TextView>(R.id.tv_compile).visibility = View.VISIBLE
        create.hide()
    }

    /**
     * Hides 确定 and resets any existing adapter to an empty list, so no members remain selectable
     * behind the error page. The cast requires the adapter to be an
     * AIMembersManageTranslationAdapter.
     */
    override fun onNetLoadError() {
        findViewById<TextView>(R.id.tv_compile).visibility = View.INVISIBLE
        if (findViewById<RecyclerView>(R.id.rv_recyclerview).adapter!=null){
            (findViewById<RecyclerView>(R.id.rv_recyclerview).adapter as AIMembersManageTranslationAdapter).setNewData(arrayListOf())
        }
        create.showError()
    }

    override fun iPresenter(): AIMembersManageTranslationPresenter {
       return  AIMembersManageTranslationPresenter(this@AIMembersManageTranslationActivity)
    }

    override fun onClick(v: View?) {
        if (v==findViewById<ImageView>(R.id.img_back)){
            onBackPressed()
        }else if (v==findViewById<TextView>(R.id.tv_compile)){
            // The as? cast gives null before any adapter is set, and that case leads to the 未选择成员
            // toast.
            var adapter = findViewById<RecyclerView>(R.id.rv_recyclerview).adapter as? AIMembersManageTranslationAdapter
            if (adapter == null || adapter.chooses.isEmpty()){
                ToastUtile.showText(this@AIMembersManageTranslationActivity,"未选择成员")
                return
            }
            val categoryList = arrayListOf<AdminListResponse.DataBean.ListBean>()
            // myList holds the chosen members whose userId differs from userId_2. If there is at
            // least one, categoryList is rebuilt from the entries whose key differs from userId_2,
            // and only its first element's userId is sent, with type 1. For example, chooses
            // {5→userId 5, 9→userId 9} with userId_2 = 9 sends "5" and 1.
            val myList = adapter.chooses.entries.filter {userId_2 != it.value.userId.toLong()}.map{it.value}
            if (myList.size > 0){
                var typeInt = 1
                adapter.chooses.entries.filter { it.key.toLong() != userId_2 }.forEach { categoryList.add(it.value) }
                presenter.translationMembers(categoryList[0].userId.toString(),typeInt)
                return
            }else{
                // Reached only when every chosen member's userId equals userId_2, so myLists is
                // not empty. The first such member's aiAdminId size decides the outcome: exactly
                // two entries sends userId_2 with type 2, and any other size shows the 您未指定AI管理员
                // toast.
                val myLists = adapter.chooses.entries.filter {userId_2 == it.value.userId.toLong()}.map{it.value}
                if (myLists[0].aiAdminId.size == 2) {
                    presenter.translationMembers(userId_2.toString(),2)
                    return
                }else{
                    ToastUtile.showText(this@AIMembersManageTranslationActivity,"您未指定AI管理员")
                    return
                }
            }
        }
    }

    /**
     * Called by the adapter with its current selections. Any non-empty map enables 确定 in green,
     * and an empty map disables it in grey.
     */
    override fun checkSizeChange(chooses: HashMap<Int, AdminListResponse.DataBean.ListBean>) {
        if (chooses.size > 0){
            findViewById<TextView>(R.id.tv_compile).isEnabled = true
            findViewById<TextView>(R.id.tv_compile).setTextColor(resources.getColor(R.color.color_green))
        }else{
            findViewById<TextView>(R.id.tv_compile).isEnabled = false
            findViewById<TextView>(R.id.tv_compile).setTextColor(resources.getColor(R.color.color666))
        }
    }

    override fun initView(): Int =R.layout.activity_ai_members_manage_translation

    override fun pageId(): Int = 0

}
