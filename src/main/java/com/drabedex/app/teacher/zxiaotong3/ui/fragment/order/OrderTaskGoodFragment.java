/*
 * Hosts four order tabs: a RadioGroup of four buttons above a ViewPager of four child fragments,
 * kept in step in both directions. Checking a button runs onCheckedChanged, which moves the pager
 * to that button's child index and logs one analytics event per tab. Swiping runs onPageSelected,
 * which recolours the buttons and checks the matching one; that check runs onCheckedChanged again
 * for the page already shown. The starting tab comes from TAGE_STATU, which a sticky EventBusPay
 * can set, so that event matters only if it arrives before initializationActivity runs.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class OrderTaskGoodFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.order_goods_rbt_paying)
    RadioButton orderGoodsRbtPaying;
    @BindView(R.id.order_goods_rbt_alreadypay)
    RadioButton orderGoodsRbtAlreadypay;
    @BindView(R.id.order_goods_rbt_alreadygo)
    RadioButton orderGoodsRbtAlreadygo;
    @BindView(R.id.order_goods_rbt_alreadyget)
    RadioButton orderGoodsRbtAlreadyget;
    @BindView(R.id.order_goods_viewgroup)
    RadioGroup orderGoodsViewgroup;
    @BindView(R.id.order_goods_pager)
    ViewPager orderGoodsPager;
    private OrderFragmentAdapter orderFragmentAdapter;
    /**
     * The page order here must match the order of the RadioGroup's children, because
     * onCheckedChanged uses a child's index as the page index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int index;
    private OrderPayFragment orderPayFragment;
    private OrderAlreadPayFragment orderAlreadPayFragment;
    private OrderAlreadygoFragment orderAlreadygoFragment;
    private OrderAlreadygetFragment orderAlreadygetFragment;
    /**
     * A value of 0 checks the first tab and 1 checks the second when the view is built; any other
     * value leaves no tab checked at the start.
     */
    private int TAGE_STATU = 0;//判断是哪里进来

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // The listener is attached before the initial check below, so that check also moves the
        // pager and logs its event.
        orderGoodsViewgroup.setOnCheckedChangeListener(this);
        // A limit of 4 covers all three other pages, so no tab's fragment is torn down while
        // switching.
        orderGoodsPager.setOffscreenPageLimit(4);
        orderPayFragment = new OrderPayFragment();
        fragments.add(orderPayFragment);
        orderAlreadPayFragment = new OrderAlreadPayFragment();
        fragments.add(orderAlreadPayFragment);
        orderAlreadygoFragment = new OrderAlreadygoFragment();
        fragments.add(orderAlreadygoFragment);
        orderAlreadygetFragment = new OrderAlreadygetFragment();
        fragments.add(orderAlreadygetFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        orderFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), fragments);
        orderGoodsPager.setAdapter(orderFragmentAdapter);
        if (TAGE_STATU == 0) {
            orderGoodsViewgroup.check(R.id.order_goods_rbt_paying);
        } else if (TAGE_STATU == 1) {
            orderGoodsViewgroup.check(R.id.order_goods_rbt_alreadypay);
        }
        orderGoodsPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // All four buttons go back to black before the selected one takes the highlight
                // colour, so only one stays highlighted.
                orderGoodsRbtPaying.setTextColor(getActivity().getResources().getColor(R.color.black));
                orderGoodsRbtAlreadypay.setTextColor(getActivity().getResources().getColor(R.color.black));
                orderGoodsRbtAlreadygo.setTextColor(getActivity().getResources().getColor(R.color.black));
                orderGoodsRbtAlreadyget.setTextColor(getActivity().getResources().getColor(R.color.black));
                // Each check calls onCheckedChanged, whose setCurrentItem targets the page already
                // selected.
                switch (position) {
                    case 0:
                        orderGoodsViewgroup.check(R.id.order_goods_rbt_paying);
                        orderGoodsRbtPaying.setTextColor(getActivity().getResources().getColor(R.color.color_FF4E00));
                        break;
                    case 1:
                        orderGoodsViewgroup.check(R.id.order_goods_rbt_alreadypay);
                        orderGoodsRbtAlreadypay.setTextColor(getActivity().getResources().getColor(R.color.color_FF4E00));
                        break;
                    case 2:
                        orderGoodsViewgroup.check(R.id.order_goods_rbt_alreadygo);
                        orderGoodsRbtAlreadygo.setTextColor(getActivity().getResources().getColor(R.color.color_FF4E00));
                        break;
                    case 3:
                        orderGoodsViewgroup.check(R.id.order_goods_rbt_alreadyget);
                        orderGoodsRbtAlreadyget.setTextColor(getActivity().getResources().getColor(R.color.color_FF4E00));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //接受eventbus的传值，判断是哪里进来的
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MainThread)
    public void getPayType(EventBusPay eventBusPay) {
        // Only tage_type 0 changes the starting tab. The sticky event is removed either way, so it
        // is not delivered again on a later registration.
        int tage_statu = eventBusPay.getTage_statu();
        int tage_type = eventBusPay.getTage_type();
        if (tage_type == 0) {
            TAGE_STATU = tage_statu;
        }
        EventBus.getDefault().removeStickyEvent(eventBusPay);
    }

    /**
     * There is no presenter; this fragment only coordinates views and its child pages.
     */
    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_order_task_good;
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
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Linear search for the checked button's index. A child that is not one of the four
        // buttons would shift every later page index.
        for (int i = 0; i < orderGoodsViewgroup.getChildCount(); i++) {
            if (orderGoodsViewgroup.getChildAt(i).getId() == checkedId) {
                orderGoodsPager.setCurrentItem(i);
                int id = orderGoodsViewgroup.getChildAt(i).getId();
                // One Umeng analytics event key per tab, sent on every check, including the checks
                // made by onPageSelected.
                if (id == R.id.order_goods_rbt_paying) {
                    MobclickAgent.onEvent(getContext(), "TOUCH_18");
                } else if (id == R.id.order_goods_rbt_alreadypay) {
                    MobclickAgent.onEvent(getContext(), "TOUCH_19");
                } else if (id == R.id.order_goods_rbt_alreadygo) {
                    MobclickAgent.onEvent(getContext(), "TOUCH_20");
                } else if (id == R.id.order_goods_rbt_alreadyget) {
                    MobclickAgent.onEvent(getContext(), "TOUCH_21");
                }
            }
        }
    }

    /**
     * Maps index 0 to 3 to a check on one of the trach_ ids plus a call to the matching show
     * method.
     */
    private void changeCheck() {
        switch (index) {
            case 0:
                orderGoodsViewgroup.check(R.id.trach_paying);
                showPay();
                break;
            case 1:
                orderGoodsViewgroup.check(R.id.trach_alreadypay);
                showAlreadPay();
                break;
            case 2:
                orderGoodsViewgroup.check(R.id.trach_alreadygo);
                showAlreadYgo();
                break;
            case 3:
                orderGoodsViewgroup.check(R.id.trach_alreadyget);
                showAlreadYget();
                break;
        }
    }

    /**
     * Creates the fragment only while its field is still null; the other show methods follow the
     * same pattern.
     */
    private void showPay() {
        if (orderPayFragment == null) {
            orderPayFragment = new OrderPayFragment();
        }
    }

    private void showAlreadPay() {
        if (orderAlreadPayFragment == null) {
            orderAlreadPayFragment = new OrderAlreadPayFragment();
        }
    }

    private void showAlreadYgo() {
        if (orderAlreadygoFragment == null) {
            orderAlreadygoFragment = new OrderAlreadygoFragment();
        }
    }

    private void showAlreadYget() {
        if (orderAlreadygetFragment == null) {
            orderAlreadygetFragment = new OrderAlreadygetFragment();
        }
    }

}
