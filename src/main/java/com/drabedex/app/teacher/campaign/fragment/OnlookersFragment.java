/*
 * Shows a paged two-column grid of onlookers for the query held in findAllOnloooksRequst. The
 * query comes from the constructor or from setFindAllOnloooksRequst, which clears the list and
 * requests page 1. After that the adapter's load-more callback calls onLoadMoreRequested with the
 * next page number. netSuccess appends each page, and once the current page reaches getTotalPage
 * it tells the adapter the data is complete.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.OnlookersAdapter;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.request.FindAllOnloooksRequst;
import com.drabedex.app.teacher.campaign.bean.response.FindAllOnloooksResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.ArrayList;

public class OnlookersFragment extends BasicKFragment implements NetLocalInterface<FindAllOnloooksResponse>, PagingBaiscAdapter.LoadMoreListener {
  @BindView(R.id.re_list)
  RecyclerView reList;
  private Unbinder unbinder;
  private OnlookersAdapter onlookersAdapter;
  /**
   * onLoadMoreRequested writes the page number into this request before each call; while it is
   * null no request is sent.
   */
  private FindAllOnloooksRequst findAllOnloooksRequst;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_recyclerview_page, container, false);
    unbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  public OnlookersFragment() {
  }

  /**
   * 创建OnlookersFragment对象
   *
   * @param findAllOnloooksRequst 围观请求条件
   */
  public OnlookersFragment(FindAllOnloooksRequst findAllOnloooksRequst) {
    this.findAllOnloooksRequst = findAllOnloooksRequst;

  }

  public void initView() {
    reList.setLayoutManager(new GridLayoutManager(getContext(), 2));
    onlookersAdapter = new OnlookersAdapter(new ArrayList<>(), getActivity());
    reList.setAdapter(onlookersAdapter);
    //设置加载更多
    onlookersAdapter.openLoadMore(reList, this);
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
  public void netError(RequestErrorBean requestErrorBean) {

  }

  @Override
  public void netSuccess(FindAllOnloooksResponse bean) {
    if (bean.getCode() == 200) {
      // Rows per page come from the request and the total count from the response. With 10 rows
      // and 25 items there are 3 pages, so page 3 is added as the final load. A count of 0 gives 0
      // pages, so page 1 already marks completion.
      if ( bean.getData().getCurrentPage()>=getTotalPage(findAllOnloooksRequst.getRows(), bean.getData().getCount())) {
        //加载更多完成
        onlookersAdapter.addCompleteData(bean.getData().getOnlookDTOlist());
      } else {
        //加载更多
        onlookersAdapter.addLoadData(bean.getData().getOnlookDTOlist());
      }
    } else {
      ToastUtile.showText(getActivity(), bean.getMsg());
    }
  }

  public int getTotalPage(int row, int count) {
    // Ceiling division in integers: 25 / 10 is 2 with remainder 5, so one more page makes 3. row
    // must not be zero.
    int a = count % row;
    int c = count / row;
    if (a != 0) {
      c++;
    }
    return c;
  }

  /**
   * 设置当前请求参数
   *
   * @param findAllOnloookResuest 请求实体类
   */
  public void setFindAllOnloooksRequst(FindAllOnloooksRequst findAllOnloookResuest) {
    this.findAllOnloooksRequst = findAllOnloookResuest;
    // Needs onCreateView to have run first, since initView creates the adapter.
    onlookersAdapter.setNewData(new ArrayList<>());
    onLoadMoreRequested(1);
  }

  @Override
  public void onLoadMoreRequested(int mPage) {
    if (findAllOnloooksRequst != null) {
      findAllOnloooksRequst.setPage(mPage);
      NetController.findAllOnloooks(getActivity(), findAllOnloooksRequst, this);
    }
  }

  @Override
  protected String getPageName() {
    return this.getClass().getSimpleName();
  }
}
