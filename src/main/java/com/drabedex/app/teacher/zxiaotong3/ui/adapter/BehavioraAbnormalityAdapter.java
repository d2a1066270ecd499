/*
 * Shows one row per class for the day held in dataTime, and fetches that class's students from the
 * AI API each time the row is expanded. Each row toggles the open flag on its ListBean. The
 * fetched students go into a nested BehavioraDetailsAdapter inside the row. The student list view
 * is tagged with the bound item, so a reply that comes back after the view has been rebound is
 * dropped. When each request ends, a ChildFindNetFinishEvent carrying the row position is posted.
 * setDataTime should be called before rows are expanded, because every request reads dataTime at
 * click time.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.event.ChildFindNetFinishEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryScreenPhoto;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ViewAbnormalResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BehavioraAbnormalityAdapter extends PagingBaiscAdapter<QueryScreenPhoto.DataBean.ListBean> {

    /**
     * The value is joined straight onto "12:00:00" with no separator, so it must already end with
     * whatever separator the server expects. With the empty default, only "12:00:00" is sent.
     */
    private String dataTime = "";

    public BehavioraAbnormalityAdapter(List<QueryScreenPhoto.DataBean.ListBean> mDatas, Context mContext) {
        super(R.layout.adapter_behaviora_abnormality, mDatas, mContext);
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryScreenPhoto.DataBean.ListBean item) {
        holder.setText(R.id.classname, item.getClassName());
        holder.setVisible(R.id.list_body, item.isOpen());
        // Tagging the list with this item lets the async reply check that the view still shows the
        // same row.
        holder.getView(R.id.student_list).setTag(item);
        ((RecyclerView) holder.getView(R.id.student_list)).setAdapter(null);
        if (item.isOpen()) {
            holder.setText(R.id.see_details, "收起");
        } else {
            holder.setText(R.id.see_details, "展开");
        }
        // The marker image is visible only while the item is unread.
        holder.setVisible(R.id.tagger_img, !item.isRead());
        holder.setOnClickListener(R.id.see_details, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            View listBody = holder.getView(R.id.list_body);

            // The model flag is flipped before anything else, so a later rebind shows the same
            // open or closed state as the screen.
            item.setOpen(!item.isOpen());
            if (item.isOpen()) {
                listBody.setVisibility(View.VISIBLE);
                holder.setText(R.id.see_details, "收起");
                // Every expand sends a fresh request, and collapsing only hides the body. Noon on
                // the chosen day is sent as the time, together with the stored user id, the class
                // item id and the id of the chosen school.
                NetHelper.instance().getAiApi().
                        viewAbnormal(MySPreferences.getLong("userId"), dataTime + "12:00:00", item.getId(), AiHomePresenter.Companion.getChooseAiSchool().getMySchoolId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseNetCallBack<ViewAbnormalResponse>() {
                            @Override
                            public void onNext(ViewAbnormalResponse s) {
                                if (s.getCode() == 200) {
                                    List<StudentListBean> mData = new ArrayList<>();
                                    // Each server student is wrapped in a StudentListBean. An
                                    // empty stuList gives an empty nested list.
                                    for (ViewAbnormalResponse.DataBean.StuListBean bean : s.getData().getStuList()) {
                                        mData.add(new StudentListBean(bean));
                                    }
                                    RecyclerView studentList = holder.getView(R.id.student_list);
                                    // If the view was rebound to another item while waiting, that
                                    // item now owns the view, so this reply is discarded.
                                    if (studentList.getTag() != item) {
                                        return;
                                    }
                                    studentList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                                    BehavioraDetailsAdapter adapters = new BehavioraDetailsAdapter(new ArrayList<>(), mContext);
                                    adapters.setClassName(item.getClassName());
                                    adapters.addCompleteData(mData);
                                    // The nested adapter later copies the class id and the view
                                    // date from this object onto a student when it is clicked.
                                    adapters.setPushData(new PushDetailResponse.DataBean.PageInfoBean.ListBean(item.getId(), "", "2", dataTime));
                                    studentList.setAdapter(adapters);
                                    adapters.notifyDataSetChanged();
                                } else {
                                  ToastUtile.showText(mContext, s.getMsg());
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // The event carries the holder's current position and the constant
                                // 1.
                                EventBus.getDefault().post(new ChildFindNetFinishEvent(holder.getPosition(), 1));
                            }
                        }.openLoadingDialog(mContext));
            } else {
                holder.setText(R.id.see_details, "展开");
                listBody.setVisibility(View.GONE);
            }
            }
        });
        if (item.isOpen()) {
            // An open row bound to this view loads its own students again.
            item.setOpen(false);
            holder.getView(R.id.see_details).callOnClick();
        }
    }

}
