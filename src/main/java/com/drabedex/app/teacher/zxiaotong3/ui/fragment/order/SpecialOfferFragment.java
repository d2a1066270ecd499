/*
 * Shows a timed special-offer block. It contains a horizontal list whose adapter comes from
 * SpecialOfferPresenter, hour, minute and second labels, and a body container, which the presenter
 * updates through the SpecialOfferView callbacks. The presenter is created in iPresenter and must
 * exist before initializationActivity asks it for the adapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.SpecialOfferPresenter;
import com.drabedex.app.teacher.zxiaotong3.view.order.SpecialOfferView;
import com.zhy.autolayout.AutoRelativeLayout;

public class SpecialOfferFragment extends BaseFragment<SpecialOfferPresenter> implements SpecialOfferView {
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.hour)
    TextView hourText;
    @BindView(R.id.minute)
    TextView minuteText;
    @BindView(R.id.second)
    TextView secondText;
    @BindView(R.id.timedspe_show_list)
    RecyclerView timedspeShowList;
    @BindView(R.id.s_body)
    AutoRelativeLayout sBody;


    @Override
    protected SpecialOfferPresenter iPresenter() {
        return new SpecialOfferPresenter(this);
    }

    @Override
    protected int initView() {
        return R.layout.item_timedespecials;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // With nested scrolling off, this horizontal list does not take part in the nested
        // scrolling of an enclosing scrolling parent.
        timedspeShowList.setNestedScrollingEnabled(false);
        timedspeShowList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        timedspeShowList.setAdapter(presenter.getSpecialOfferAdapter());
    }

    public static SpecialOfferFragment instance() {
        return new SpecialOfferFragment();
    }

    @Override
    public void implementationTime(String hour, String minute, String second) {
        try {
            if (hourText != null) {
                hourText.setText(hour);
                minuteText.setText(minute);
                secondText.setText(second);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bodyShowState(boolean isShow) {
        try {
            if (sBody != null)
                sBody.setVisibility(isShow ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
