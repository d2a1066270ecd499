/*
 * Shows a school's address and opens a map screen when its body is tapped. onCreateView inflates
 * the layout and binds the address text and tappable body; setSchoolInfoBean stores the bean and
 * writes the address into the bound text; the click handler hands the stored bean's data to
 * MapLocationActivity. onDestroyView releases the bindings through unbindButterKnife.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolInfoBean;
import com.drabedex.app.teacher.my.recruit.MapLocationActivity;
import com.zhy.autolayout.AutoRelativeLayout;

public class MapPointFragment extends Fragment {
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.s_body)
    AutoRelativeLayout sBody;
    private Unbinder unbinder;
    private SchoolInfoBean schoolInfoBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map_point, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    public void setSchoolInfoBean(SchoolInfoBean schoolInfoBean) {
        this.schoolInfoBean = schoolInfoBean;
        // The shown text is the school address and its detailed part joined by two spaces;
        // addressText must already be bound, so this has to run after onCreateView.
        addressText.setText(schoolInfoBean.getData().getMy_school_address()+"  "+schoolInfoBean.getData().getMy_school_address_detailed());
    }

    @Optional
    @OnClick(R.id.s_body)
    public void onViewClicked() {
        // Opens the map with the data of the bean last passed to setSchoolInfoBean.
        MapLocationActivity.startActivity(getActivity(), schoolInfoBean.getData());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }
    protected void unbindButterKnife() {
        // The null check makes repeat calls harmless, since unbind itself throws when called a
        // second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
