/*
 * Shows the message list for one category. startActivity puts the title, message id, image URL and
 * page tag into the intent under keys declared on MessageDetailsView, but this activity reads only
 * the title. The rows come from an adapter owned by the presenter. onEmpty reveals the no-messages
 * view, and nothing in this class hides it again.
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
import com.drabedex.app.teacher.zxiaotong3.presenter.home.MessageDetailsPresenter
import com.drabedex.app.teacher.zxiaotong3.view.home.MessageDetailsView

/**
 * 某一类消息的列表
 */
class MessageDetailsActivity : BaseActivity<MessageDetailsPresenter>(), MessageDetailsView {

    companion object {
        @JvmStatic
        fun startActivity(context: Context?, titleName: String?, messageId: Int, imageUrl: String?, pageTag: String?) {
            val intent = Intent(context, MessageDetailsActivity::class.java)
            intent.putExtra(MessageDetailsView.INTENT_TITLE_NAME, titleName)
            intent.putExtra(MessageDetailsView.INTENT_MESSAGE_ID, messageId)
            intent.putExtra(MessageDetailsView.INTENT_IMAGE_URL, imageUrl)
            intent.putExtra(MessageDetailsView.PAGE_TAG, pageTag)
            context?.startActivity(intent)
        }
    }

    override fun initView(): Int {
        return R.layout.activity_message_list
    }

    override fun iPresenter(): MessageDetailsPresenter {
        return MessageDetailsPresenter(this)
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // A missing title extra shows an empty title instead of null.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(MessageDetailsView.INTENT_TITLE_NAME) ?: ""
        val recyclerView = findViewById<RecyclerView>(R.id.message_list_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // This activity never sets items itself, so what the list shows is whatever the
        // presenter's adapter holds.
        recyclerView.adapter = presenter.inFormantionListAdapter
    }

    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
    }

    override fun onEmpty() {
        findViewById<View>(R.id.no_informantion).visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        // super.onClick runs first, so any handling in BaseActivity still happens before the back
        // check.
        super.onClick(v)
        if (v?.id == R.id.img_back) {
            finish()
        }
    }
}
