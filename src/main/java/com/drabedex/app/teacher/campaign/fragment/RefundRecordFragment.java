/*
 * Shows a paged list of refund records for one activity, loading each page over the network when
 * asked. initView restores activityId and tag from the arguments, builds the adapter with
 * load-more wired to this fragment and attaches it to the RecyclerView. When the adapter asks for
 * a page, onLoadMoreRequested sends the request with this fragment as the callback. netSuccess or
 * netError then feed the result back into the adapter.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.adapter.RefundRecordAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.RefundRecordResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.ArrayList;

public class RefundRecordFragment extends BasicKFragment implements NetLocalInterface<RefundRecordResponse>, PagingBaiscAdapter.LoadMoreListener{
    @BindView(R.id.re_list)
    RecyclerView reList;
    private Unbinder unbinder;
    private RefundRecordAdapter refundAdapter;
    private int activityId;
    private int tag;
    /**
     * activityId is sent with every page request. tag goes to both the adapter and the request.
     * Both are kept in the arguments, which a fragment the system recreates gets back.
     */
    public RefundRecordFragment(int activityId,int tag) {
        this.activityId = activityId;
        this.tag = tag;
        Bundle bundle = new Bundle();
        bundle.putInt("activityId", activityId);
        bundle.putInt("tag", tag);
        setArguments(bundle);
    }

    /**
     * Used on recreation; both ids stay 0 until initView reads them from the arguments.
     */
    public RefundRecordFragment() {
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund_record,container,false);
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }
    private void initView(){
        // Re-read here so a recreated instance, whose fields start at 0, sends the original ids.
        activityId = getArguments().getInt("activityId");
        tag = getArguments().getInt("tag");
        refundAdapter = new RefundRecordAdapter(new ArrayList<>(),getActivity(),tag);
        // Registers this fragment as the listener whose onLoadMoreRequested fetches each page.
        refundAdapter.openLoadMore(reList,this);
        reList.setAdapter(refundAdapter);
        reList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void netSuccess(RefundRecordResponse response) {
        // Any code other than the string 200 is treated as a failure, and its message is shown in
        // a toast.
        if(response.getCode().equals("200")){
            // A page counts as the last when currentPage equals totalPage or it holds no rows, and
            // then goes to addCompleteData. For example page 3 of 3, or an empty page 1 of 5,
            // takes that branch, while page 2 of 3 goes to addLoadData.
            if(response.getData().getSearchPage().getCurrentPage()==response.getData().getSearchPage().getTotalPage()||response.getData().getSearchPage().getList().size()==0)
                refundAdapter.addCompleteData(response.getData().getSearchPage().getList());
            else refundAdapter.addLoadData(response.getData().getSearchPage().getList());
        }else{
            ToastUtile.showText(getActivity(),response.getMsg());
        }
    }

    @Override
    public void netError(RequestErrorBean requestErrorBean) {
        // A failed page says so, in a toast and in place of the list's 加载中...
        refundAdapter.empty_text.setText("加载失败！");
        ToastUtile.showText(getActivity(), requestErrorBean.getErrorMessage());
    }

    @Override
    public void onLoadMoreRequested(int page) {
        // The response comes back asynchronously to netSuccess or netError on this same fragment.
        NetController.refundRecord(getActivity(),activityId,tag,page,this);
    }

}
