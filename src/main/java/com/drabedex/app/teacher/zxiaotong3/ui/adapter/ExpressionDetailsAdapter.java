package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesPresenter.Companion.Mode;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ClassScreeningPushPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaHasBeenSentActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaScreeningPushActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists children with a photo flag, an album-comment state and a send-state label, and routes taps
 * on a row or on its label to a sent-detail, observation-notes or screening-push screen. Every
 * route reads pushData, so setPushData must be called before any row can be tapped. The label
 * text, colour and listener are all chosen in convert from the child's type. onItemClick repeats
 * the sent-row routing of the label listener, so a change to one must be made in the other.
 */
public class ExpressionDetailsAdapter extends PagingBaiscAdapter<StudentListBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * One object is shared by all rows. When a sent row whose push way is 2 is tapped, its child
     * name and id are overwritten with the tapped child's before use, so afterwards it holds
     * whichever child was tapped last.
     */
    private PushDetailResponse.DataBean.PageInfoBean.ListBean pushData;

    public void setPushData(PushDetailResponse.DataBean.PageInfoBean.ListBean pushData) {
        this.pushData = pushData;
    }

    public ExpressionDetailsAdapter(List<StudentListBean> list, Context context) {
        super(R.layout.item_expression_details, list, context);
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(final BaseViewHolder holderHelper,final StudentListBean item) {
        holderHelper.setText(R.id.child_name,item.getStudentName());
        // isImg equal to 1 means the child has photos, shown in green. Any other value shows the
        // no-photo text in grey.
        holderHelper.setText(R.id.photo_data,item.getIsImg() == 1 ? "有" : "无");
        holderHelper.setTextColor(R.id.photo_data ,item.getIsImg() == 1 ? Color.parseColor("#48A936") : Color.parseColor("#999999"));
        // The album-comment state picks between green for entered and orange for pending.
        holderHelper.setText(R.id.album_comment_state ,item.hasAlbumComment() ? "已录入" : "待录入");
        holderHelper.setTextColor(R.id.album_comment_state ,item.hasAlbumComment() ? Color.parseColor("#48A936") : Color.parseColor("#FF7200"));
        // Types -1 and 2 both show the orange unsent label with a toast on tap, and type 1 shows
        // the green sent label. The switch has no default, so any other type leaves the label
        // text, colour and listener as the recycled holder last had them.
        switch (item.getType()) {
            case -1:
                //未发送
                holderHelper.setTextColor(R.id.state_text, Color.parseColor("#FF7200"));
                holderHelper.setText(R.id.state_text,"未发送");
                holderHelper.setOnClickListener(R.id.state_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtile.showText(v.getContext(),"照片未发送");
                    }
                });
                break;
            case 1:
                // 已发送
                holderHelper.setTextColor(R.id.state_text, Color.parseColor("#48A936"));
                holderHelper.setText(R.id.state_text,"已发送");
                holderHelper.setOnClickListener(R.id.state_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Push way 2 opens the sent-detail screen for this child. Any other push
                        // way opens observation notes in preview-send mode with the whole list,
                        // and the day is the view date with the fixed time " 01:00:00" appended.
                        if(item.getPushWay()==2){
                            pushData.setChildName(item.getStudentName());
                            pushData.setId(item.getId());
                            AiaHasBeenSentActivity.startActivity(mContext, pushData);
                        }else{
                            // getData() is cast to ArrayList, so the adapter's backing list must
                            // be an ArrayList or this throws ClassCastException.
                            ObservationalNotesActivity.Companion.startACtivity(mContext,(ArrayList<StudentListBean>) getData(),pushData.getViewDate()+" 01:00:00",
                                    item.getStudentName(),item.getId(),pushData.getClassId(),item.getType(), Mode.PREVIEW_SEND);
                        }



                    }
                });
                break;
            case 2:
                holderHelper.setTextColor(R.id.state_text, Color.parseColor("#FF7200"));
                holderHelper.setText(R.id.state_text,"未发送");
                holderHelper.setOnClickListener(R.id.state_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtile.showText(v.getContext(),"照片未发送");
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        StudentListBean item=getData().get(position);
        // Sent rows route as the state-label click does; the others open the child's photos to
        // write the record and push (screening push, in the mode the group screen was opened in),
        // the child taking the group and the day the screen shows, as BehavioraDetailsAdapter does.
        if(item.getType()!=1){
            item.setClassId(pushData.getClassId());
            item.setViewDate(pushData.getViewDate());
            AiaScreeningPushActivity.startActivity((Activity) mContext, item, (ArrayList<StudentListBean>) getData(), ClassScreeningPushPresenter.Companion.getClass_mode());
        }else {
            // This branch must stay in step with the sent-label listener in convert, which routes
            // the same way.
            if(item.getPushWay()==2){
                pushData.setChildName(item.getStudentName());
                pushData.setId(item.getId());
                AiaHasBeenSentActivity.startActivity(mContext, pushData);
            }else{
                ObservationalNotesActivity.Companion.startACtivity(mContext,(ArrayList<StudentListBean>) getData(),pushData.getViewDate()+" 01:00:00",
                        item.getStudentName(),item.getId(),pushData.getClassId(),item.getType(), Mode.PREVIEW_SEND);
            }
        }
    }
}
