/*
 * Shows four order lists as pages of a ViewPager and keeps them in step with a RadioGroup of four
 * tabs. initializationActivity builds the child fragments, attaches them through
 * OrderFragmentAdapter and then checks a starting tab. Checking a tab moves the pager through
 * onCheckedChanged, and swiping fires onPageSelected, which checks the matching tab and recolours
 * the labels. The starting tab depends on TAGE_STATU, which a sticky EventBusPay event can set
 * before the view is initialised. The tab order in the RadioGroup must match the page order in
 * fragments for both directions to agree.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.orderfrom.adapter.OrderFragmentAdapter;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.EventBusPay;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class OrderTaskIntegralFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.order_integral_rbt_paying2)
    RadioButton orderIntegralRbtPaying2;
    @BindView(R.id.order_integral_rbt_alreadypay2)
    RadioButton orderIntegralRbtAlreadypay2;
    @BindView(R.id.order_integral_rbt_alreadygo2)
    RadioButton orderIntegralRbtAlreadygo2;
    @BindView(R.id.order_integral_rbt_alreadyget2)
    RadioButton orderIntegralRbtAlreadyget2;
    @BindView(R.id.order_integral_viewgroup2)
    RadioGroup orderIntegralViewgroup2;
    @BindView(R.id.order_integral_pager2)
    ViewPager orderIntegralPager2;

    /**
     * The four child pages; the order in which initializationActivity adds them to fragments fixes
     * what page indices 0 to 3 mean.
     */
    private OrderPayIntegralFragment orderPayIntegralFragment;
    private OrderAlreadPayIntegralFragment orderAlreadPayIntegralFragment;
    private OrderAlreadygoIntegralFragment orderAlreadygoIntegralFragment;
    private OrderAlreadygetIntegralFragment orderAlreadygetIntegralFragment;
    private OrderFragmentAdapter orderFragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Chooses the starting tab: 0 checks the first tab and any other value checks the second. Only
     * getPayType changes it, and only initializationActivity reads it, so an event that arrives
     * after the view is built does not move the current tab.
     */
    private int TAGE_STATU = 0;

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_order_task_integral;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        orderIntegralViewgroup2.setOnCheckedChangeListener(this);
        // Keeps up to four pages alive on each side of the current one; with only four pages,
        // every child view survives paging away once it has been created.
        orderIntegralPager2.setOffscreenPageLimit(4);
        orderPayIntegralFragment = new OrderPayIntegralFragment();
        fragments.add(orderPayIntegralFragment);
        orderAlreadPayIntegralFragment = new OrderAlreadPayIntegralFragment();
        fragments.add(orderAlreadPayIntegralFragment);
        orderAlreadygoIntegralFragment = new OrderAlreadygoIntegralFragment();
        fragments.add(orderAlreadygoIntegralFragment);
        orderAlreadygetIntegralFragment = new OrderAlreadygetIntegralFragment();
        fragments.add(orderAlreadygetIntegralFragment);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // hosting activity.
        orderFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), fragments);
        orderIntegralPager2.setAdapter(orderFragmentAdapter);
        // This runs after the adapter is set because checking a tab calls onCheckedChanged, which
        // moves the pager. The page listener is attached only below, so this first selection does
        // not pass through onPageSelected, and the label colours stay as the layout defines them.
        if (TAGE_STATU == 0)
            orderIntegralViewgroup2.check(R.id.order_integral_rbt_paying2);
        else
            orderIntegralViewgroup2.check(R.id.order_integral_rbt_alreadypay2);
        orderIntegralPager2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every label is reset to black first, so only the tab of the selected page ends
                // up highlighted.
                orderIntegralRbtPaying2.setTextColor(getActivity().getResources().getColor(R.color.black));
                orderIntegralRbtAlreadypay2.setTextColor(getActivity().getResources().getColor(R.color.black));
                orderIntegralRbtAlreadygo2.setTextColor(getActivity().getResources().getColor(R.color.black));
                orderIntegralRbtAlreadyget2.setTextColor(getActivity().getResources().getColor(R.color.black));
                // Checking the tab here calls onCheckedChanged, which sets the same current item
                // again. The loop stops there because ViewPager ignores a move to the item already
                // shown and RadioGroup ignores re-checking the checked button. A position outside
                // 0 to 3 leaves all four labels black.
                switch (position) {
                    case 0:
                        orderIntegralViewgroup2.check(R.id.order_integral_rbt_paying2);
                        orderIntegralRbtPaying2.setTextColor(getActivity().getResources().getColor(R.color.color_FF4E00));
                        break;
                    case 1:
                        orderIntegralViewgroup2.check(R.id.order_integral_rbt_alreadypay2);
                        orderIntegralRbtAlreadypay2.setTextColor(getActivity().getResources().getColor(R.color.color_FF4E00));
                        break;
                    case 2:
                        orderIntegralViewgroup2.check(R.id.order_integral_rbt_alreadygo2);
                        orderIntegralRbtAlreadygo2.setTextColor(getActivity().getResources().getColor(R.color.color_FF4E00));
                        break;
                    case 3:
                        orderIntegralViewgroup2.check(R.id.order_integral_rbt_alreadyget2);
                        orderIntegralRbtAlreadyget2.setTextColor(getActivity().getResources().getColor(R.color.color_FF4E00));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sticky delivery on the main thread means an event posted before subscription still arrives,
     * and priority 2 runs this ahead of lower-priority subscribers. For example, tage_type 1 with
     * tage_statu 1 makes the second tab start checked, while any other type leaves TAGE_STATU
     * unchanged. The sticky copy is removed either way, so it is not redelivered.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, priority = 2, sticky = true)
    public void getPayType(EventBusPay eventBusPay) {
        int tage_statu = eventBusPay.getTage_statu();
        int tage_type = eventBusPay.getTage_type();
        if (tage_type == 1)
            TAGE_STATU = tage_statu;
        EventBus.getDefault().removeStickyEvent(eventBusPay);
    }

    /**
     * Finds the index of the checked button among the group's children and shows the page with
     * that index, so the group's children must be exactly the four buttons in page order. It then
     * reports a Umeng event whose name depends on which of four order_goods ids the child's id
     * equals; a child id matching none of them reports nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < orderIntegralViewgroup2.getChildCount(); i++) {
            if (orderIntegralViewgroup2.getChildAt(i).getId() == checkedId) {
                orderIntegralPager2.setCurrentItem(i);
                int id = orderIntegralViewgroup2.getChildAt(i).getId();
                if (id == R.id.order_goods_rbt_paying) {
                    MobclickAgent.onEvent(getContext(), "TOUCH_22");

                } else if (id == R.id.order_goods_rbt_alreadypay) {
                    MobclickAgent.onEvent(getContext(), "TOUCH_23");

                } else if (id == R.id.order_goods_rbt_alreadygo) {
                    MobclickAgent.onEvent(getContext(), "TOUCH_24");

                } else if (id == R.id.order_goods_rbt_alreadyget) {
                    MobclickAgent.onEvent(getContext(), "TOUCH_25");

                }
            }
        }

    }

    /**
     * The ButterKnife unbind comes after the base teardown, so the view fields are cleared while
     * the fragment object itself can live on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }
}
