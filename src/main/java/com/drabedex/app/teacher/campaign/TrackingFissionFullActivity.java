/*
 * Full-screen host for TrackingFissionFragment. startActivity passes an int id as an extra, and
 * initView switches the window to immersive full screen and places into the tcaking_fission
 * container a fragment given that id. Of the two bound views, one goes back and the other opens
 * PopularizationEffectActivity for the same id. Wherever the extra is absent, the id falls back to
 * -1.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.fragment.TrackingFissionFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.PopularizationEffectActivity;

import me.jessyan.autosize.internal.CancelAdapt;

public class TrackingFissionFullActivity extends BasicKActivity implements CancelAdapt {

    private TrackingFissionFragment tcaking_fission;
    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    @BindView(R.id.em_btn)
    ImageView emBtn;
    @BindView(R.id.onlook_tk_mask)
    TextView onlook_tk_mask;


    /**
     * TGHAID is the only extra; initView and onViewClicked each read it back under ACTIVITY_ID.
     */
    public static void startActivity(Context mContext, int TGHAID) {
        Intent intent = new Intent(mContext, TrackingFissionFullActivity.class);
        intent.putExtra(ACTIVITY_ID, TGHAID);
        mContext.startActivity(intent);
    }


    @Override
    protected int layout() {
        return R.layout.activity_tracking_fission_full;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so em_btn and onlook_tk_mask must be in the
        // layout by then, or the required lookups in the binding throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        //重设全屏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        tcaking_fission = new TrackingFissionFragment();
        // The fragment gets the id and the value 2 through setData before the transaction is
        // built; commit is asynchronous, so the fragment has not been added yet when initView
        // returns.
        tcaking_fission.setData(getIntent().getIntExtra(ACTIVITY_ID, -1), 2);
        getSupportFragmentManager().beginTransaction().replace(R.id.tcaking_fission,
                tcaking_fission).commit();

    }

    @OnClick({R.id.em_btn, R.id.onlook_tk_mask})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.em_btn:  //返回键
                onBackPressed();
                break;
            case R.id.onlook_tk_mask:
                // Reads the extra again instead of caching it, so it gets the same -1 default when
                // the extra was never set.
                PopularizationEffectActivity.startActivity(this, getIntent().getIntExtra(ACTIVITY_ID, -1));
                break;
        }
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Override
    protected int pageId() {
        return 0;
    }

}
