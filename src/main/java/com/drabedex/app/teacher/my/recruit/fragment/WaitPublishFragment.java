/*
 * Shows the not-yet-published recruit postings for the selected garden. The list lives in
 * DataStorage, and the adapter works over that same list. Network results arrive on EventBus as
 * BasicEventData, and each is routed by getJudge, the class name of the parsed response. Each
 * handler edits the list through the adapter and may send a follow-up request through
 * NetController. Paging is driven by scrolling the outer NestedScrollView to its bottom, while the
 * adapter tracks the page number, the loading flag and the complete flag. Event registration
 * starts in onCreateView and ends in onDestroyView, so handlers run only while the view exists.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.MyRecruitActivity;
import com.drabedex.app.teacher.my.recruit.adapter.WaitPublishQuickAdapter;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.ImageChangeEvent;
import com.drabedex.app.teacher.my.recruit.bean.WaitPublishBean;
import com.drabedex.app.teacher.my.recruit.bean.response.FindNotReleaseResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.ReleasePublishResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.UpMorePublishTagResponse;
import com.drabedex.app.teacher.my.recruit.dialog.GardenSelectedPopup;
import com.drabedex.app.teacher.my.recruit.net.AbsCallbackCarryParameter;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class WaitPublishFragment extends Fragment implements NestedScrollView.OnScrollChangeListener {


    /**
     * Holds the binding made in onCreateView; unbindButterKnife nulls it so that a repeated unbind
     * is skipped.
     */
    private Unbinder unbinder;
    @BindView(R.id.select_p)
    TextView selectP;
    @BindView(R.id.rv_publish)
    RecyclerView rvPublish;
    private View rootView;

    private GardenSelectedPopup gardenSelectedPopup;
    private WaitPublishQuickAdapter waitPublishQuickAdapter;

    /**
     * The outer scroller, whose scroll position triggers paging, because the RecyclerView inside
     * it has nested scrolling turned off.
     */
    @BindView(R.id.nestedScor)
    NestedScrollView nestedScor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wait_publish, container, false);
        // Binding must happen before initView, which reads the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        // Registering before any request is sent lets every response reach the onEvent handlers
        // below.
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    public void initView() {
        nestedScor.setOnScrollChangeListener(this);
        // The adapter is given DataStorage's shared list, and the handlers below edit that list
        // both directly and through adapter calls.
        waitPublishQuickAdapter = new WaitPublishQuickAdapter(DataStorage.getInstance().getWaitPublishBeans(), getActivity());
        rvPublish.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvPublish.setAdapter(waitPublishQuickAdapter);
        // With nested scrolling off, the NestedScrollView scrolls the whole list, so its
        // onScrollChange sees the real bottom of the content.
        rvPublish.setNestedScrollingEnabled(false);
        selectP.setBackgroundColor(getActivity().getResources().getColor(R.color.white));

        gardenSelectedPopup = new GardenSelectedPopup(getActivity(), DataStorage.getInstance().getGardenBeans(), 3);

        // Undoes what onViewClicked does on open: the text goes back to black and ▲ is swapped
        // back to ▼.
        gardenSelectedPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectP.setTextColor(Color.rgb(0x00, 0x00, 0x00));
                String s = selectP.getText().toString().replace("▲", "▼");
                selectP.setText(s);
            }
        });
    }


    /**
     * Dispatches on getJudge, the runtime class name of the parsed data, and casts the carried
     * parameter to whatever the matching request attached: an int for a release or a page fetch,
     * and a String for a batch tag. cancelEventDelivery keeps a handled event from going on to
     * later subscribers. Events with any other judge pass through unchanged.
     */
    @Subscribe
    public void onEvent(AbsCallbackCarryParameter.BasicEventData basicEventData) {

        if (basicEventData.getJudge().equals(ReleasePublishResponse.class.getName())) {
            onEventReleasePublishResponse((ReleasePublishResponse) basicEventData.getData(), (int) basicEventData.getParameter());
            EventBus.getDefault().cancelEventDelivery(basicEventData);
        }

        if (basicEventData.getJudge().equals(UpMorePublishTagResponse.class.getName())) {
            onEventUpMorePublishTagResponse((UpMorePublishTagResponse) basicEventData.getData(), (String) basicEventData.getParameter());
            EventBus.getDefault().cancelEventDelivery(basicEventData);
        }

        if (basicEventData.getJudge().equals(FindNotReleaseResponse.class.getName())) {
            onEventFindNotReleaseResponse((FindNotReleaseResponse) basicEventData.getData(), (int) basicEventData.getParameter());
            EventBus.getDefault().cancelEventDelivery(basicEventData);
        }

    }


    /**
     * On code 200, removes the first entry whose publishId equals the int parameter, tops the list
     * up if it has grown short, and resets gardenId. Any other code shows the server message.
     */
    public void onEventReleasePublishResponse(ReleasePublishResponse resp, int position) {

        if (resp.getCode() == 200) {
            for (int i = 0; i < DataStorage.getInstance().getWaitPublishBeans().size(); i++) {
                if (DataStorage.getInstance().getWaitPublishBeans().get(i).getDataBean().getPublishId() == position) {
                    // The index comes from DataStorage's list but is removed through the adapter,
                    // so both must hold the same order.
                    waitPublishQuickAdapter.remove(i);
                    // Only the first match is removed, and stopping here means no further index is
                    // read after the removal has shifted the items.
                    break;
                }
            }

            // For example, if one of 5 entries is removed, 4 remain; unless paging is complete,
            // the next page is then requested to refill the list.
            if (DataStorage.getInstance().getWaitPublishBeans().size() < 5 && !waitPublishQuickAdapter.isComplete()) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The request runs on a new thread after a 400 ms wait and asks for
                            // the adapter's current page number.
                            Thread.sleep(400);
                            NetController.findNotRelease(getActivity(), DataStorage.getInstance().getSelectGarden().getId(), waitPublishQuickAdapter.getCurrentPageNum());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }
            // Set to -1 after a successful release, as onEventUpMorePublishTagResponse also does
            // in its partial case.
            MyRecruitActivity.gardenId[0] = -1;
        } else {
            ToastUtile.showText(getContext(), resp.getMsg());
        }

    }


    /**
     * The parameter is the id string built by onKeyAllSend. With "12,15,", split drops the
     * trailing empty piece and yields 2 ids.
     */
    public void onEventUpMorePublishTagResponse(UpMorePublishTagResponse resp, String parameter) {

        if (resp.getCode() == 200) {

            String[] indexs = parameter.split(",");

            // Only counts are compared, not ids. When the count equals the adapter's size, every
            // entry was sent, so the list is emptied and the published list is requested instead.
            if (waitPublishQuickAdapter.getData().size() == indexs.length) {//如果全清空，就应该去请求已发布

                //先清空、刷新一次
                waitPublishQuickAdapter.getData().clear();
                waitPublishQuickAdapter.notifyDataSetChanged();

                NetController.findRelease(getContext(), DataStorage.getInstance().getSelectGarden().getId());
                // This early return skips both the not-released reload and the gardenId reset
                // below.
                return;
            }

            NetController.findNotRelease(getContext(), DataStorage.getInstance().getSelectGarden().getId());

            MyRecruitActivity.gardenId[0] = -1;
        }

    }


    /**
     * Joins the publishId of each selected entry, each followed by a comma: selecting 12 and 15
     * gives "12,15,". When nothing is selected, a short toast is shown and no request is sent.
     */
    public void onKeyAllSend() {

        String s = "";
        for (WaitPublishBean waitPublishBean : DataStorage.getInstance().getWaitPublishBeans()) {
            if (waitPublishBean.isOnSelect()) {
                s += waitPublishBean.getDataBean().getPublishId() + ",";
            }
        }
        if (s.length() != 0) {
            NetController.upMorePublishTag(getContext(), s);
        } else {
            Toast.makeText(getContext(), "未选中", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Page 1 replaces the shared list and resets the adapter through setNewData and reMore, while
     * later pages are appended with addData. When the page number equals totalPage (for example
     * page 3 of 3), loadComplete stops any further paging. isLodingOver runs on every path, so the
     * loading flag set in onScrollChange is cleared even when the server returns an error.
     */
    public void onEventFindNotReleaseResponse(FindNotReleaseResponse resp, int pageNumber) {
        if (resp.getCode() == 200) {

            if (pageNumber == 1) {
                DataStorage.getInstance().getWaitPublishBeans().clear();

                for (FindNotReleaseResponse.DataBean.PBean pBean : resp.getData().getP()) {
                    DataStorage.getInstance().getWaitPublishBeans().add(new WaitPublishBean(false, pBean));
                }

                waitPublishQuickAdapter.setNewData(DataStorage.getInstance().getWaitPublishBeans());
                waitPublishQuickAdapter.reMore();
            } else {
                List<WaitPublishBean> waitPublishBeans = new ArrayList<>();
                for (FindNotReleaseResponse.DataBean.PBean pBean : resp.getData().getP()) {
                    waitPublishBeans.add(new WaitPublishBean(false, pBean));
                }

                waitPublishQuickAdapter.addData(waitPublishBeans);
            }

            if (pageNumber == resp.getData().getTotalPage()) {
                waitPublishQuickAdapter.loadComplete();
            }

        } else {
            ToastUtile.showText(getActivity(), resp.getMsg());
        }
        waitPublishQuickAdapter.isLodingOver();
    }


    /**
     * Sets every entry's selection flag to the given value and redraws all rows. onKeyAllSend
     * later reads these flags.
     */
    public void selectAll(boolean sever) {
        for (WaitPublishBean waitPublishBean : DataStorage.getInstance().getWaitPublishBeans()) {
            waitPublishBean.setOnSelect(sever);
        }
        waitPublishQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // After this, the bound views are null and the fragment no longer receives any events.
        super.onDestroyView();
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @Subscribe
    public void onEvent(ImageChangeEvent event) {
        menuSelect(event.gardenBean);
    }


    private void menuSelect(GardenBean gardenBean) {

        // The trailing ▼ marks the closed state, and onViewClicked and the dismiss listener swap
        // it with ▲.
        selectP.setText(gardenBean.getGardenName() + " ▼");
        selectP.setTextColor(Color.rgb(0x00, 0x00, 0x00));

        if (gardenSelectedPopup != null) {
            gardenSelectedPopup.dismiss();
        }
    }

    @OnClick(R.id.select_p)
    @Optional
    public void onViewClicked() {
        // Closing goes through dismiss, so the dismiss listener restores the colour and the arrow.
        // Opening greys the text and flips the arrow to ▲ before the popup is shown.
        if (gardenSelectedPopup.isShowing()) {
            gardenSelectedPopup.dismiss();
        } else {
            selectP.setTextColor(getResources().getColor(R.color.color8a));
            String s = selectP.getText().toString().replace("▼", "▲");
            selectP.setText(s);
            gardenSelectedPopup.showAsDropDown(selectP);
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // The bottom is reached when scrollY equals the content height minus the viewport height:
        // with 2000 and 800, that is 1200. Only an exact match counts, and this branch only logs.
        if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
            Log.e("onScrollChange", "onScrollChange: 访问了more接口");
        }

        if (!waitPublishQuickAdapter.isComplete()) {
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // loading() is set right after the request so that repeated scroll events at the
                // bottom send no second request until isLodingOver clears it.
                if (!waitPublishQuickAdapter.isLoding()) {
                    NetController.findNotRelease(getActivity(), DataStorage.getInstance().getSelectGarden().getId(), waitPublishQuickAdapter.getCurrentPageNum());
                    waitPublishQuickAdapter.loading();
                }
            }
        }
    }
}
