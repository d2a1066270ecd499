/*
 * Shows the order screen, where two radio buttons switch one container between a TeachingFragment
 * and a CurriculumFragment. Each fragment is created and added the first time its tab is shown.
 * After that it is kept and toggled with hide and show, so its state survives switching. Fragments
 * the FragmentManager has already restored are picked up before the first switch. Network errors
 * posted on EventBus are shown as toasts while the activity is registered.
 */
package com.drabedex.app.teacher.my.orderfrom;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.orderfrom.Fragment.CurriculumFragment;
import com.drabedex.app.teacher.my.orderfrom.Fragment.TeachingFragment;
import com.drabedex.app.teacher.my.orderfrom.net.OrderNetError;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;


public class OrderfromActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.order_radiobutton)
    RadioButton orderRadiobutton;
    @BindView(R.id.order_radiobutton2)
    RadioButton orderRadiobutton2;
    /**
     * Null until the fragment is found or first added; once set, later switches only hide and show
     * it.
     */
    private CurriculumFragment currFragment;
    private TeachingFragment teachFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderfrom);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViwe();
        initListener();

    }

    private void initViwe() {
        recruitTvTitle.setText("我的订单");
        recruitImgUpclose.setVisibility(View.INVISIBLE);
        // After the activity is recreated, the FragmentManager has already restored the fragments
        // it added. Reusing them keeps a second instance from being added to the container.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof TeachingFragment) {
                teachFragment = (TeachingFragment) f;
            } else if (f instanceof CurriculumFragment) {
                currFragment = (CurriculumFragment) f;
            }
        }
        // The teaching tab is the one shown on every start.
        initteachFragment();
    }

    private void initListener() {
        orderRadiobutton.setOnClickListener(this);
        orderRadiobutton2.setOnClickListener(this);
        recruitImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares view references rather than ids, so only the bound fields match.
        if (v == orderRadiobutton) {
            initteachFragment();
        } else if (v == orderRadiobutton2) {
            initcurrFragment();
        } else if (v == recruitImgBack) {
            finish();
        }

    }

    private void initteachFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (teachFragment == null) {
            teachFragment = new TeachingFragment();
            ft.add(R.id.order_framelayout, teachFragment);
        }
        // Hiding both and then showing the chosen one in the same transaction leaves exactly one
        // visible.
        hideFragment(ft);
        ft.show(teachFragment);
        ft.commit();
    }

    private void initcurrFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (currFragment == null) {
            currFragment = new CurriculumFragment();
            ft.add(R.id.order_framelayout, currFragment);
        }
        hideFragment(ft);
        ft.show(currFragment);
        ft.commit();
    }


    /**
     * Receives every OrderNetError posted while registered, including ones EvaluateActivity also
     * handles.
     */
    @Subscribe
    public void onEvent(OrderNetError error) {
        ToastUtile.showText(this, error.getMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Skips fragments not yet created, so it works before either tab has been shown.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (teachFragment != null) {
            ft.hide(teachFragment);
        }
        if (currFragment != null) {
            ft.hide(currFragment);
        }

    }
}
