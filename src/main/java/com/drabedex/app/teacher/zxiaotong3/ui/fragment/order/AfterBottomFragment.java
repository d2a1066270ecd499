/*
 * Bottom bar of an after-sale screen with two text buttons whose clicks are forwarded to an
 * AfterBtnClick listener supplied by the host. The view binding wires both buttons to
 * onViewClicked, which picks the interface method by view id. The listener has to be in place
 * before any click, which instance() arranges. There is no presenter and no setup beyond inflating
 * the layout.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

public class AfterBottomFragment extends BaseFragment {
    @BindView(R.id.zf_kf_btn)
    TextView zfKfBtn;
    @BindView(R.id.line_kf_btn)
    TextView lineKfBtn;
    @BindView(R.id.fragment_body)
    CardView fragmentBody;

    /**
     * Held only in memory, so it is gone after the system recreates the fragment; onViewClicked
     * checks for null before using it.
     */
    private AfterBtnClick afterBtnClick;

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.after_bottom_fragment;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {

    }

    public void setAfterBtnClick(AfterBtnClick afterBtnClick){
        this.afterBtnClick = afterBtnClick;
    }

    /**
     * Create the fragment through this so the listener is set before any click arrives. A
     * fragment the system recreates has none, and its clicks do nothing.
     */
    public static AfterBottomFragment instance(AfterBtnClick afterBtnClick){
        AfterBottomFragment afterBottomFragment = new AfterBottomFragment();
        afterBottomFragment.setAfterBtnClick(afterBtnClick);
        return afterBottomFragment;
    }

    @OnClick({R.id.zf_kf_btn, R.id.line_kf_btn})
    @Optional
    public void onViewClicked(View view) {
        if (afterBtnClick == null) {
            return;
        }
        // Dispatch by id: zf_kf_btn calls zf_kf_btn(), line_kf_btn calls line_kf_btn(), and any
        // other id does nothing.
        switch (view.getId()){
            case R.id.zf_kf_btn:
                afterBtnClick.zf_kf_btn();
                break;
            case R.id.line_kf_btn:
                afterBtnClick.line_kf_btn();
                break;
        }
    }
    /**
     * 售后底部点击回调
     * */

    public interface AfterBtnClick{
        void zf_kf_btn();
        void line_kf_btn();
    }
}
