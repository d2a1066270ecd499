/*
 * Message centre listing message categories. The presenter owns the list adapter, which is
 * attached once in initializationActivity. onResume asks the presenter to reload each time the
 * screen becomes visible, including the first time it is shown.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.home.MyInformationPresenter
import com.drabedex.app.teacher.zxiaotong3.view.home.MyInformationView

/**
 * 消息中心：消息分类列表，点击进入 MessageDetailsActivity
 */
class MyInformationActivity : BaseActivity<MyInformationPresenter>(), MyInformationView {

    companion object {
        @JvmStatic
        fun startActivity(context: Context?) {
            // With a null context, the safe call skips the launch without error.
            context?.startActivity(Intent(context, MyInformationActivity::class.java))
        }
    }

    override fun initView(): Int {
        return R.layout.activity_my_information
    }

    override fun iPresenter(): MyInformationPresenter {
        return MyInformationPresenter(this)
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        findViewById<TextView>(R.id.tv_title).text = "消息中心"
        val recyclerView = findViewById<RecyclerView>(R.id.informantion_RecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is never reattached here, so reloads must update this same instance for the
        // list to change.
        recyclerView.adapter = presenter.inFormantionAdapter
    }

    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.iv_back_white).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so the unread dots follow what was read in the details.
        presenter?.onGetMessage()
    }

    override fun onClick(v: View?) {
        // This screen's back arrow uses iv_back_white, not the img_back id used by the other
        // screens.
        super.onClick(v)
        if (v?.id == R.id.iv_back_white) {
            finish()
        }
    }
}
