/*
 * Shows sign-up detail entries in a RecyclerView and cancels single registrations through a
 * presenter. setData, called from outside, installs a fresh adapter and swaps the empty-state text
 * for the list when there are entries. A CancelRigstEvent on the event bus records the row
 * position and asks the presenter to cancel by id. The presenter answers through getCacelMessage,
 * which shows the message and, on code 200, removes the recorded row. A ReturnMoneyEvent with its
 * flag set hides the list and shows the empty-state text.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.response.CancelRegistrationResponse;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.CancelRigstEvent;
import com.drabedex.app.teacher.zxiaotong3.event.ReturnMoneyEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectJoinListByOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.action.BezengZhePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.BeZengZheAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.action.BezengZheView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class BeZengZheDetatilFragment extends BaseFragment<BezengZhePresenter> implements BezengZheView {


    /**
     * A fresh instance from iPresenter, kept here so cancel requests can be sent from the event
     * handler.
     */
    private BezengZhePresenter bezengZhePresenter;
    @BindView(R.id.bezengzhe_recycle)
    RecyclerView bezengzheRecycle;
    @BindView(R.id.bezengzhe_wuzeng)
    TextView bezengzheWuzeng;
    private ArrayList<List<String>> lists;
    private ArrayList<String> firstItems;
    private ArrayList<String> secondItems;
    private ArrayList<String> thirdItems;
    private BeZengZheAdapter beZengZheAdapter;
    /**
     * Passed to the adapter on each setData call.
     */
    private int pantwo = 0;
    private ArrayList<SelectJoinListByOrderResponse.DataBean.SignDetailsVoListBean> signDetailsVoListBeans = new ArrayList<>();
    /**
     * Holds only the most recent event's position; each successful reply removes whatever row this
     * names when the reply arrives.
     */
    private int positionone;

    @Override
    protected BezengZhePresenter iPresenter() {
        return new BezengZhePresenter(this);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        bezengZhePresenter = iPresenter();

        lists = new ArrayList<>();
        firstItems = new ArrayList<>();
        firstItems.add("去玩儿童与偶尔");
        firstItems.add("去玩儿童与偶尔");
        firstItems.add("去玩儿童与偶尔");
        firstItems.add("去玩儿童与偶尔");
        lists.add(firstItems);

        secondItems = new ArrayList<>();
        secondItems.add("不能免俗地方是");
        secondItems.add("不能免俗地方是");
        secondItems.add("不能免俗地方是");
        secondItems.add("不能免俗地方是");
        lists.add(secondItems);

        thirdItems = new ArrayList<>();
        thirdItems.add("不不不不是的");
        thirdItems.add("不不不不是的");
        thirdItems.add("不不不不是的");
        thirdItems.add("不不不不是的");
        lists.add(thirdItems);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }


    @Override
    protected int initView() {
        return R.layout.fragment_bezengzhedetatil;
    }

    /**
     * EventBus delivers this on the main thread whatever thread posted it, so the handler may
     * touch views and the presenter directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCancelId(CancelRigstEvent cancelRigstEvent) {
        int id = cancelRigstEvent.getId();
        positionone = cancelRigstEvent.getPossition();

        // The outcome returns through getCacelMessage, the view callback this fragment implements
        // for the presenter.
        bezengZhePresenter.cancelRgist(id);


    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getReturnFlag(ReturnMoneyEvent returnMoneyEvent) {
            // A false flag leaves both views as they are.
            if (returnMoneyEvent.isReturnflagl()){
                bezengzheRecycle.setVisibility(View.GONE);
                bezengzheWuzeng.setVisibility(View.VISIBLE);
            }

    }
    @Override
    public void getCacelMessage(CancelRegistrationResponse cancelRigstEvent) {
        String msg = cancelRigstEvent.getMsg();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        int code = cancelRigstEvent.getCode();
        // Only code 200 removes a row. For example, code 200 after an event with position 2
        // removes the third row, while any other code just shows the message.
        if (code == 200) {
            // The adapter exists only after setData has received a non-empty list.
            beZengZheAdapter.remove(positionone);
        }
    }

    /**
     * pantwo is stored even when the list is empty. A null or empty list keeps the previous
     * adapter and visibility, so setData(empty, 1) changes nothing on screen. The bound views must
     * exist, so call this only after the view is created.
     */
    public void setData(List<SelectJoinListByOrderResponse.DataBean.SignDetailsVoListBean> signDetailsVoListBeans, int pantwo) {
        this.pantwo = pantwo;

        if (signDetailsVoListBeans != null && signDetailsVoListBeans.size() > 0) {
            bezengzheWuzeng.setVisibility(View.GONE);
            bezengzheRecycle.setVisibility(View.VISIBLE);
            // Each call replaces any earlier adapter and the rows it had removed.
            beZengZheAdapter = new BeZengZheAdapter(signDetailsVoListBeans, getActivity(), pantwo);
            bezengzheRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
            bezengzheRecycle.setAdapter(beZengZheAdapter);
        }

    }
}
