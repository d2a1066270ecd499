/*
 * Shows promotion-effect tracking as two tabs, each an ActionEffectFragment built from the launch
 * extras plus an ACTIVITY_TAG value. Tapping a tab label marks it selected and swaps the fragment
 * shown in fl_layout. showFragment adds a fragment on first use and then only hides or shows it,
 * so each fragment keeps its state.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.BasicKActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.ActionEffectFragment;

public class PopularizationEffectActivity extends BasicKActivity {
    public final static String ACTIVITY_ID="ACTIVITY_ID";
    /**
     * Key set in each fragment's arguments: 2 for the spread tab and 1 for the enrolment tab. It
     * also becomes the fragment tag string, such as "2".
     */
    public static final String ACTIVITY_TAG="ACTIVITY_TAG";
    @BindView(R.id.view_padding)
    View viewPadding;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.view_xian)
    View viewXian;
    @BindView(R.id.tv_spread)
    TextView tvSpread;
    @BindView(R.id.tv_enrolment)
    TextView tvEnrolment;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;

    /**
     * The fragment that is visible now, which showFragment hides before showing another. It is
     * null until the first call.
     */
    private Fragment currentFragment;
    private ActionEffectFragment spreadFragment;
    private ActionEffectFragment enrolmentFragment;


    @Override
    protected int layout() {
        return R.layout.activity_popularization_effect;
    }

    /**
     * ACTIVITY_ID is the only extra put here. initView relies on getIntent().getExtras() being
     * non-null.
     */
    public static void startActivity(Context context,int activityId){
        Intent intent=new Intent(context,PopularizationEffectActivity.class);
        intent.putExtra(ACTIVITY_ID,activityId);
        context.startActivity(intent);
    }

    @Override
    protected void netError(RequestErrorBean bean) {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("推广效果跟踪");

        Bundle spreadBundle=getIntent().getExtras();
        spreadBundle.putInt(ACTIVITY_TAG,2);
        spreadFragment=ActionEffectFragment.instance(spreadBundle);

        Bundle enrolmentBundle=getIntent().getExtras();
        enrolmentBundle.putInt(ACTIVITY_TAG,1);
        enrolmentFragment=ActionEffectFragment.instance(enrolmentBundle);

        tvSpread.setSelected(true);
        showFragment(spreadFragment);
    }

    @OnClick({R.id.img_back, R.id.tv_enrolment, R.id.tv_spread})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_enrolment:
                tvSpread.setSelected(false);
                tvEnrolment.setSelected(true);
                showFragment(enrolmentFragment);
                break;

            case R.id.tv_spread:
                tvSpread.setSelected(true);
                tvEnrolment.setSelected(false);
                showFragment(spreadFragment);
                break;

            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * For example, spread is showing and enrolment is tapped for the first time. Enrolment is not
     * added yet, so spread is hidden and enrolment is added with tag "1". Tapping spread then
     * finds it added, hides enrolment and shows spread. commitAllowingStateLoss lets the switch
     * commit even after the activity state has been saved, and in that case the change may not be
     * restored.
     */
    private void showFragment(Fragment showFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!showFragment.isAdded()) {
            if (currentFragment == null) {
                ft.add(R.id.fl_layout, showFragment, showFragment.getArguments().getInt(ACTIVITY_TAG) + "");
            } else {
                if (currentFragment != showFragment) {
                    ft.hide(currentFragment);
                }
                ft.add(R.id.fl_layout, showFragment, showFragment.getArguments().getInt(ACTIVITY_TAG) + "");
            }
        } else {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.show(showFragment);
        }
        currentFragment = showFragment;
        ft.commitAllowingStateLoss();
    }

    @Override
    protected int pageId() {
        return 0;
    }


}
