/*
 * A bottom-anchored dialog for picking several ClassWithAdminEntity rows, matched by id or phone
 * number. setDatas loads the rows and first applies any phone numbers queued in
 * defaultChoosePhone. show(d) then re-marks the rows against a given selection before displaying.
 * The confirm button gathers every row whose isChoose is set and hands them to onCompleterChoose.
 * A footer row opens SchoolPhoneAppendActivity for the school in HomePresenter.chooseSchoolId.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassWithAdminEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolPhoneAppendActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ChooseClassAnimAdapter

//选择班级
class ChooseClassAnimDialog(val mContext: Context) : Dialog(mContext, R.style.BottomDialog) {
    private var contentViewa: View? = null
    /**
     * Inflated lazily and attached as the list footer in onCreate, below all class rows.
     */
    val appendAdminView:View by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_addpend_admin_footer,null)
    }
    /**
     * Phone numbers to pre-select on the next setDatas call. They are used once and then cleared.
     */
    val defaultChoosePhone=ArrayList<String>()
    var onCompleterChoose: ((data: ArrayList< ClassWithAdminEntity>) -> Unit)? = null
    val  classRoomAdapter=ChooseClassAnimAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs on the first show. The content view must be set before onViewShow measures
        // it.
        contentViewa = LayoutInflater.from(context).inflate(R.layout.dialog_choose_class_anim, null)!!
        setContentView(contentViewa!!)
        onViewShow()
        findViewById<RecyclerView>(R.id.class_room_list).layoutManager= LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.class_room_list).setBackgroundColor(context.resources.getColor(R.color.white))
        findViewById<RecyclerView>(R.id.class_room_list).adapter=classRoomAdapter
        classRoomAdapter.addFooterView(appendAdminView)
        // The result keeps adapter order and includes only rows with isChoose set. It may be
        // empty, and the callback still fires.
        findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val data=ArrayList<ClassWithAdminEntity>()
            classRoomAdapter.data.forEach {item->
                if(item.isChoose){
                    data.add(item)
                }
            }


            onCompleterChoose?.invoke(data)
            dismiss()
        }

        findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }
        appendAdminView.setOnClickListener {
            // The cast requires the dialog to have been built with an Activity context.
            SchoolPhoneAppendActivity.startActivity(mContext as Activity, HomePresenter.chooseSchoolId)
        }
    }
/**
 * Flags each row whose phoneNumber appears in defaultChoosePhone, then clears the queue so later
 * loads are not affected. For example, queued ["138"] against rows with phones ["138","139"] marks
 * only the first row. Rows already flagged keep their flag.
 */
fun setDatas(d:ArrayList< ClassWithAdminEntity>){
    if(defaultChoosePhone.size!=0){
        d.forEach {e->
            defaultChoosePhone.forEach {p->
                if(p==e.phoneNumber){
                    e.isChoose=true
                }
            }
        }
        defaultChoosePhone.clear()
    }

    classRoomAdapter.setNewData(d)
}
    /**
     * Every current row is first reset, then set chosen if any non-null entry in d shares its id
     * or phoneNumber, copying that entry's isExistence. Only rows already loaded through setDatas
     * can be marked.
     */
    fun show( d:ArrayList< ClassWithAdminEntity>) {
        classRoomAdapter.data.forEach {i->
            i.isChoose=false
            i.isExistence=false
            d.forEach {c->
                if(c!=null){
                    if(c.id==i.id||c.phoneNumber==i.phoneNumber){
                        i.isChoose=true
                        i.isExistence=c.isExistence
                    }
                }
            }
        }
        classRoomAdapter.notifyDataSetChanged()
        super.show()
    }
    /**
     * Pins the window to the bottom at full screen width. Its height comes from the content's own
     * measured height, and the backdrop is dimmed at 0.6.
     */
    private fun onViewShow() {
        val carBox = window!!
        val window = carBox.attributes
        carBox.setGravity(Gravity.BOTTOM)
        window.x = 0
        window.y = 0
        window.width = context.resources.displayMetrics.widthPixels
        // measure(0,0) uses an unspecified spec, so measuredHeight is the height the layout wants.
        contentViewa!!.measure(0, 0)
        window.height = contentViewa!!.measuredHeight
        window.dimAmount = 0.6f
        carBox.attributes = window
    }
}
