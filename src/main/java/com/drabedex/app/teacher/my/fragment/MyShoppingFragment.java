/*
 * Shows a selectable list of cart items and keeps a parallel list of checked flags, one per
 * position, which the adapter reads to draw each row. Tapping a row flips its flag, recounts the
 * selection and shows or hides the checkout bar. It then posts a "shop" EventBus event whose state
 * is 0 when every row is checked and 1 otherwise. An incoming "all" event does the reverse and
 * checks or clears every row at once. The fragment is registered on EventBus only while its view
 * exists.
 */
package com.drabedex.app.teacher.my.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.adapter.MyShoppingAdapter;
import com.drabedex.app.teacher.my.bean.ShoppingCarBean;
import com.drabedex.app.teacher.video.bean.EventBusBean;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MyShoppingFragment extends Fragment {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Items shown by the adapter; isCheckeds must stay the same length and order as this list.
     */
    private ArrayList<ShoppingCarBean.CarItemBean> data;

    private MyShoppingAdapter adapter;
    @BindView(R.id.rl_close_account)
    AutoRelativeLayout relativeLayout;
    @BindView(R.id.tv_goods_nmb)
    TextView goodsNumber;

    /**
     * Checked flag per row, matched to data by index and handed to the adapter. It is created once
     * in onCreate, so it outlives view recreation.
     */
    private List<Boolean> isCheckeds;
    /**
     * Whether the checkout bar should show, kept in a field so onCreateView can apply it to a
     * freshly inflated view.
     */
    private boolean rlIsVisibilitly = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCheckeds = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order_all, container, false);
        // Paired with unregister in onDestroyView, so events only arrive while the bound views
        // exist.
        EventBus.getDefault().register(this);

        // Binding must come before initView and setRlVisibility, because both touch the bound
        // views.
        ButterKnife.bind(this, view);
        initView();
        setRlVisibility(rlIsVisibilitly);
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        data = new ArrayList<>();
        // Adds one false flag per item so every row starts unchecked; data has just been created
        // empty, so no flag is added here.
        for (int i = 0; i < data.size(); i++) {
            isCheckeds.add(false);
        }
        adapter = new MyShoppingAdapter(R.layout.item_my_order_common, data, isCheckeds);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flips the flag in place: removing and re-inserting at the same index keeps the
                // list length unchanged.
                if (isCheckeds.get(position)) {
                    isCheckeds.remove(position);
                    isCheckeds.add(position, false);
                    adapter.notifyDataSetChanged();
                } else {
                        isCheckeds.remove(position);
                        isCheckeds.add(position, true);
                    adapter.notifyDataSetChanged();
                    // Only the first selection reveals the bar; once shown it stays until the
                    // count below drops to zero.
                    if (relativeLayout.getVisibility() == View.GONE) {
                        rlIsVisibilitly = true;
                        setRlVisibility(rlIsVisibilitly);
                    }

                }

                // Recounts from scratch on every tap; for example, flags [true, false, true] give
                // 2.
                int selectNumber = 0;
                for (int i = 0; i < isCheckeds.size(); i++) {
                    if (isCheckeds.get(i)) {
                        selectNumber++;
                    }
                }
                if (selectNumber == 0) {
                    rlIsVisibilitly = false;
                    setRlVisibility(rlIsVisibilitly);
                }
                // For example, 2 of 3 rows checked posts state 1. With no rows at all, 0 equals
                // the size and state 0 is posted.
                if (selectNumber == isCheckeds.size()) {
                    EventBus.getDefault().post(new EventBusBean("shop", 0));
                } else {
                    EventBus.getDefault().post(new EventBusBean("shop", 1));

                }
                goodsNumber.setText(selectNumber + "");
            }
        });
    }

    /**
     * Handles select-all requests on the main thread and acts only on behavior "all". State 0
     * refills the flags with true for each item, shows the bar and sets the count to data.size().
     * State 1 refills them with false and hides the bar. Any other state leaves the flags cleared
     * and the bar as it was.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void Event(EventBusBean bean) {
        if ("all".equals(bean.getBehavior())) {
            isCheckeds.clear();

            if (bean.getState() == 0) {
                for (int i = 0; i < data.size(); i++) {
                    isCheckeds.add(true);
                }
                rlIsVisibilitly = true;
                if (!isCheckeds.isEmpty()) {
                    Log.e("52012", "Event: " + String.valueOf(isCheckeds.get(0)));
                }
                goodsNumber.setText(data.size() + "");

            } else if (bean.getState() == 1) {
                for (int i = 0; i < data.size(); i++) {
                    isCheckeds.add(false);
                }
                rlIsVisibilitly = false;
                if (!isCheckeds.isEmpty()) {
                    Log.e("52012", "Event: " + String.valueOf(isCheckeds.get(0)));
                }

            }
            setRlVisibility(rlIsVisibilitly);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * True shows the bar with VISIBLE; false uses GONE, so the hidden bar also takes no layout
     * space.
     */
    public void setRlVisibility(boolean b) {
        if (b) {
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops events from reaching a fragment whose views have been torn down.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing started in onResume, so each onPageStart gets a matching onPageEnd.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
}
