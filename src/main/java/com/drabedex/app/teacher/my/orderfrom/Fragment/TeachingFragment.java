/*
 * Hosts four order-list fragments as pages of a ViewPager, driven by a RadioGroup of four tabs.
 * Checking a tab moves the pager to the matching page. Selecting a page, by swipe or by tab,
 * recolours the tabs and checks the matching one. The two listeners call each other, and the loop
 * stops because checking a tab that is already checked and moving to the page already shown do
 * nothing further.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.orderfrom.adapter.OrderFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeachingFragment extends Fragment implements RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.trach_alreadypay)
    RadioButton trachAlreadypay;
    @BindView(R.id.trach_alreadygo)
    RadioButton trachAlreadygo;
    @BindView(R.id.trach_alreadyget)
    RadioButton trachAlreadyget;
    @BindView(R.id.teach_viewgroup)
    RadioGroup teachViewgroup;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.trach_paying)
    RadioButton trachPaying;
    private FragmentActivity context;
    /**
     * Page position from 0 to 3, last written when a tab is checked.
     */
    private int index;
    private Intent intent;
    /**
     * The order of this list sets the pager positions: 0 obligation, 1 paid, 2 shipped, 3
     * received. The tab mappings below rely on it.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private OrderFragmentAdapter orderFragmentAdapter;
    private ObligationFragment obligationFragment;
    private PaidFragment paidFragment;
    private ShippedFragment shippedFragment;
    private ReceivedFragment receivedFragment;

    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = this.getActivity();
        // Inflated against the container without attaching, so layout params come from it and the
        // fragment system adds the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_teaching, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        initListener();
        return inflate;
    }

    private void initListener() {
        teachViewgroup.setOnCheckedChangeListener(this);
    }


    private void initView() {
        // With four pages, a limit of 4 keeps every page alive whichever one is shown. So
        // ShippedFragment's view, and with it its first order request, is created before the user
        // reaches its tab.
        pager.setOffscreenPageLimit(4);
        // The list is a field that outlives the view, so clearing it stops a recreated view from
        // adding a second set of four pages.
        fragments.clear();
        obligationFragment = new ObligationFragment();
        fragments.add(obligationFragment);
        paidFragment = new PaidFragment();
        fragments.add(paidFragment);
        shippedFragment = new ShippedFragment();
        fragments.add(shippedFragment);
        receivedFragment = new ReceivedFragment();
        fragments.add(receivedFragment);
        // Pages are added through this fragment's child FragmentManager, so this fragment owns them
        // rather than the activity.
        orderFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), fragments);
        pager.setAdapter(orderFragmentAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // All four tabs are reset to black first, so only the selected tab keeps the
                // highlight colour.
                trachPaying.setTextColor(getActivity().getResources().getColor(R.color.black));
                trachAlreadypay.setTextColor(getActivity().getResources().getColor(R.color.black));
                trachAlreadygo.setTextColor(getActivity().getResources().getColor(R.color.black));
                trachAlreadyget.setTextColor(getActivity().getResources().getColor(R.color.black));
                switch (position) {
                    case 0:
                        trachPaying.setTextColor(getActivity().getResources().getColor(R.color.color8a));
                        // Checking the tab here keeps the RadioGroup in step when the page changes
                        // by swipe.
                        teachViewgroup.check(R.id.trach_paying);
                        break;
                    case 1:
                        trachAlreadypay.setTextColor(getActivity().getResources().getColor(R.color.color8a));
                        teachViewgroup.check(R.id.trach_alreadypay);
                        break;
                    case 2:
                        trachAlreadygo.setTextColor(getActivity().getResources().getColor(R.color.color8a));
                        teachViewgroup.check(R.id.trach_alreadygo);
                        break;
                    case 3:
                        trachAlreadyget.setTextColor(getActivity().getResources().getColor(R.color.color8a));
                        teachViewgroup.check(R.id.trach_alreadyget);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view bindings are released; the fragments list and page fragments stay held by
        // this fragment.
        unbindButterKnife();
    }

    protected void unbindButterKnife() {
        // The null check makes a repeated call do nothing, because a second unbind on the binding
        // throws.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.trach_paying:
                index = 0;
                pager.setCurrentItem(0);
                break;
            case R.id.trach_alreadypay:
                index = 1;
                pager.setCurrentItem(1);
                break;
            case R.id.trach_alreadygo:
                index = 2;
                pager.setCurrentItem(2);
                break;
            case R.id.trach_alreadyget:
                index = 3;
                pager.setCurrentItem(3);
                break;
        }
    }

    private void changeCheck() {
        switch (index) {
            case 0:
                teachViewgroup.check(R.id.trach_paying);
                showObligation();
                break;
            case 1:
                teachViewgroup.check(R.id.trach_alreadypay);
                showPaid();
                break;
            case 2:
                teachViewgroup.check(R.id.trach_alreadygo);
                showReceived();
                break;
            case 3:
                teachViewgroup.check(R.id.trach_alreadyget);
                showShipped();
                break;
        }
    }

    private void showObligation() {
        FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();

        if (obligationFragment == null) {
            obligationFragment = new ObligationFragment();

        }
        transaction.commit();
    }

    private void showPaid() {
        FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();

        if (paidFragment == null) {
            paidFragment = new PaidFragment();
        }
        transaction.commit();
    }

    private void showShipped() {
        FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        if (receivedFragment == null) {
            receivedFragment = new ReceivedFragment();
        }
        transaction.commit();
    }

    private void showReceived() {
        FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
        if (shippedFragment == null) {
            shippedFragment = new ShippedFragment();
        }
        transaction.commit();
    }

}
