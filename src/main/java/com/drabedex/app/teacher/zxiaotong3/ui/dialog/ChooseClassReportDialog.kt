/*
 * A bottom dialog for picking exactly one ClassReportEntity. The adapter's choose map, keyed by
 * classId, holds the current pick. setDatas loads rows and preselects the first. show(id)
 * re-points the pick to a matching classId, or falls back to the first row. Confirm refuses an
 * empty pick, stores the picked classId in defaultId and passes the entity to onCompleterChoose.
 * classId and reportType are both derived from defaultId.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassReportEntity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ChooseReportAdapter

//选择搜索
class ChooseClassReportDialog(val mContext: Context,) : Dialog(mContext, R.style.BottomDialog) {
    private var contentViewa: View? = null
    var onCompleterChoose: ((entity:ClassReportEntity) -> Unit)? = null
    /**
     * Holds -1 until setDatas receives rows or the user confirms a pick.
     */
    var  defaultId=-1
    val  classRoomAdapter=ChooseReportAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewa = LayoutInflater.from(context).inflate(R.layout.dialog_choose_class_filter, null)!!
        setContentView(contentViewa!!)
        onViewShow()
        findViewById<RecyclerView>(R.id.class_room_list).layoutManager= LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.class_room_list).setBackgroundColor(context.resources.getColor(R.color.white))
        // The empty view fills the list area whenever the adapter has no rows.
        val emptyView= LayoutInflater.from(mContext).inflate(R.layout.layout_empty_only_text,null).apply {
            layoutParams= RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT)
        }
        classRoomAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.class_room_list).adapter=classRoomAdapter
        findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // With nothing chosen, a toast is shown and the dialog stays open.
            if(classRoomAdapter.choose.isEmpty()){
                ToastUtile.showText(mContext,"请选择人物组")
                return@setOnClickListener
            }
            // Takes the first value in choose, which the paths here keep to a single entry. It is
            // stored so the classId getter reports the confirmed pick.
            defaultId=classRoomAdapter.choose.values.toTypedArray()[0].classId
            onCompleterChoose?.invoke(classRoomAdapter.choose.values.toTypedArray()[0])
            dismiss()
        }

        findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }

    }
/**
 * Selects the first row: classIds [4,9] give defaultId 4 and choose {4}. With an empty list
 * nothing changes, and the adapter keeps its previous rows and pick.
 */
fun setDatas(data:ArrayList< ClassReportEntity>,defaultChooseId:Int?){
    var entity:ClassReportEntity?=null
    if(data.size!=0){
        entity=ClassReportEntity()
        entity=data[0]
        defaultId=entity.classId
    }
    entity?.let {
        classRoomAdapter.choose.clear()
        classRoomAdapter.choose[it.classId] =it
        classRoomAdapter.setNewData(data)
    }

}
    /**
     * super.show comes first so that onCreate has attached the adapter. With rows [4,9], show(9)
     * picks 9 and show(7) falls back to 4. An empty list leaves choose untouched, and defaultId is
     * not changed here.
     */
    fun show(defaultChooseId: Int) {
        super.show()
       classRoomAdapter.data?.let {datas->
           var entity:ClassReportEntity?=null
           var classId=-1
           datas.forEach {item->
               if(defaultChooseId==item.classId){
                   classId=item.classId
                   entity=item
               }
           }
           if(classId==-1&&datas.isNotEmpty()){
               entity=datas[0]
               classId=datas[0].classId
           }
               entity?.let {
                   classRoomAdapter.choose.clear()
                   classRoomAdapter.choose[classId] =it
                   classRoomAdapter.notifyDataSetChanged()
               }

       }


    }
    public val classId: Int get() {
        return defaultId
    }
    /**
     * Returns 0 only when defaultId is exactly 0; -1, 4 or any other value yields 1.
     */
    public val reportType: Int get() {
        return if(defaultId==0){
            0
        }else{
            1
        }
    }
    /**
     * Uses the same bottom, full-width, content-height sizing with a 0.6 dim as the class-picking
     * dialog.
     */
    private fun onViewShow() {
        val carBox = window!!
        val window = carBox.attributes
        carBox.setGravity(Gravity.BOTTOM)
        window.x = 0
        window.y = 0
        window.width = context.resources.displayMetrics.widthPixels
        contentViewa!!.measure(0, 0)
        window.height = contentViewa!!.measuredHeight
        window.dimAmount = 0.6f
        carBox.attributes = window
    }
}
