/*
 * Shows one collapsible row per class. Expanding a row requests that class's children for the date
 * given to setDataTime and shows them in a nested list driven by ExpressionDetailsAdapter. Each
 * row's open flag lives on its data item, so it survives view recycling, and convert rebuilds the
 * nested list for any open row. When each request finishes, a ChildFindNetFinishEvent carrying the
 * row position is posted on the default EventBus.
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
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryScreenPhoto;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryStudentByClass;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExpressionScreeningAdapter extends PagingBaiscAdapter<QueryScreenPhoto.DataBean.ListBean> {

    /**
     * The date is sent with every class request and handed to the nested adapter's push data. It
     * stays an empty string until setDataTime is called, so that call should come before any row
     * is expanded.
     */
    private String dataTime="";
    public ExpressionScreeningAdapter(List<QueryScreenPhoto.DataBean.ListBean> list, Context context) {
        super(R.layout.adapter_expressionscreening, list, context);

    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder,final QueryScreenPhoto.DataBean.ListBean q) {
        baseViewHolder.setText(R.id.classname,q.getClassName());
        baseViewHolder.setVisible(R.id.list_body,q.isOpen());
        if (q.isOpen()){
            baseViewHolder.setText(R.id.see_details,"收起");
        }else {
            baseViewHolder.setText(R.id.see_details,"展开");
        }
        // One listener serves both the user's tap and the forced reload in convert, so both paths
        // toggle, fetch and fill the list the same way.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view v is never read, which is why convert can call onClick(null).
                View  list_body=baseViewHolder.getView(R.id.list_body);
                // The flag is flipped first and the branch follows the new value. Collapsing only
                // hides the body: it sends no request and keeps the nested adapter in place.
                q.setOpen(!q.isOpen());
                if (q.isOpen()){
                    list_body.setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.see_details,"收起");
                    // Every expand sends a fresh request; earlier results are not cached.
                    getAdapterData();
                }else {
                    baseViewHolder.setText(R.id.see_details,"展开");
                    list_body.setVisibility(View.GONE);
                }
            }
            public void getAdapterData() {
                long userId = MySPreferences.getLong("userId");
                NetHelper.instance().getAiApi().getqueryPhizByClassId(userId,q.getId(),dataTime)
                        .subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                        .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                        .subscribe(new BaseNetCallBack<QueryStudentByClass>() {
                            @Override
                            public void onNext(QueryStudentByClass queryStudentByClass) {

                                // A code other than 200 shows the server's message and leaves the
                                // nested list as it was.
                                if (queryStudentByClass.getCode()!= 200) {
                                    ToastUtile.showText(mContext, queryStudentByClass.getMsg());
                                    return;
                                }
                                // Null data is replaced by an empty list, so the nested adapter
                                // receives an empty list instead of null.
                                if (queryStudentByClass.getData()==null){
                                    queryStudentByClass.setData(new ArrayList<>());
                                }
                                RecyclerView student_list=(RecyclerView)baseViewHolder.getView(R.id.student_list);
                                LinearLayoutManager manager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);

                                // A new nested adapter is built for every response. Its push data
                                // is made from this class's id and dataTime, which gives its row
                                // clicks the class and day they need.
                                ExpressionDetailsAdapter adapter=new ExpressionDetailsAdapter(new ArrayList<>(),mContext);
                                adapter.addCompleteData(queryStudentByClass.getData());
                                adapter.setPushData(new PushDetailResponse.DataBean.PageInfoBean.ListBean(q.getId(),"", "2",dataTime));
                                adapter.notifyDataSetChanged();
                                student_list.setAdapter(adapter);
                                student_list.setLayoutManager(manager);
                            }
                            @Override
                            public void onFinish() {
                                super.onFinish();

                                // The holder's position is read when the request finishes, not
                                // when it was sent.
                                EventBus.getDefault().post(new ChildFindNetFinishEvent(baseViewHolder.getPosition(),0));
                            }
                        }.openLoadingDialog(mContext));
            }
        };
        baseViewHolder.setOnClickListener(R.id.see_details, listener);
        // For a row that is already open, the stale nested adapter is dropped and the flag is set
        // to false, so onClick flips it back to true and fetches again. An open row scrolled back
        // into view therefore goes true, false, true and sends one request.
        if (q.isOpen()){
            ((RecyclerView)baseViewHolder.getView(R.id.student_list)).setAdapter(null);
            q.setOpen(false);
            listener.onClick(null);
        }
    }
}
