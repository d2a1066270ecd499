/*
 * Service summary page: a radio group picks a filter, each pick asks the presenter for data, and
 * each non-empty reply replaces the rows of a vertical list. The panShou flag picks the request
 * form: after setServiceData it sends the user id and filter only, and after setSchoolId it also
 * sends the stored school id. The parent pushes rows in through setServiceData or switches schools
 * through setSchoolId, which, once the adapter exists, empties the list and requests the -1 filter
 * for that school.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassVipEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminHomeResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.ServiceOpeningPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ServiceOpenAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ServiceOpeningView;

import java.util.ArrayList;
import java.util.List;

// 服务开通汇总
public class ServiceOpeningFragment extends BaseFragment<ServiceOpeningPresenter> implements ServiceOpeningView {
    @BindView(R.id.service_rgp)
    RadioGroup serviceRgp;
    @BindView(R.id.serviceopen_chid_rycle)
    RecyclerView serviceopenChidRycle;

    // 汇总适配器
    private ServiceOpenAdapter serviceOpenAdapter;

    private int status;
    private Integer userId;
    /**
     * Rows of the last non-empty reply; null until one arrives, and that null is what
     * initializationActivity hands a new adapter.
     */
    private List<ClassVipEntity> list;
    private ServiceOpeningPresenter serviceOpeningPresenter;
    private List<AdminHomeResponse.DataBean> data;
    private List<ClassVipEntity> listjia = new ArrayList<>();

    /**
     * Sent with every request while panShou is false; it is 0 until setSchoolId runs.
     */
    private int schoolId;//园ID
    // true 时数据由 setServiceData 传入，查询不带园ID
    private boolean panShou;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Checked before the listener is attached, so this first check sends no request.
        serviceRgp.check(R.id.serviceopen_rbt_he);
        serviceOpeningPresenter = iPresenter();
        serviceRgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Filter values by button: serviceopen_rbt_he sends -1, vip_drop sends 1,
                // vip_litre sends 2; the same value goes in either request form.
                switch (checkedId) {
                    case R.id.serviceopen_rbt_he:
                        // True means the parent supplied the rows, so the request leaves out the
                        // school id.
                        if (panShou) {

                            serviceOpeningPresenter.getServiceData((int) MySPreferences.getLong("userId"), -1);
                        } else {
                            serviceOpeningPresenter.getServiceData((int) MySPreferences.getLong("userId"), schoolId, -1);
                        }
                        break;
                    case R.id.serviceopen_rbt_vip_drop:
                        if (panShou) {
                            serviceOpeningPresenter.getServiceData((int) MySPreferences.getLong("userId"), 1);

                        } else {
                            serviceOpeningPresenter.getServiceData((int) MySPreferences.getLong("userId"), schoolId, 1);
                        }
                        break;
                    case R.id.serviceopen_rbt_vip_litre:
                        if (panShou) {
                            serviceOpeningPresenter.getServiceData((int) MySPreferences.getLong("userId"), 2);
                        } else {
                            serviceOpeningPresenter.getServiceData((int) MySPreferences.getLong("userId"), schoolId, 2);
                        }
                        break;

                }
            }
        });

        ArrayList<double[]> arrayListJindu = new ArrayList<>();
        double[] jindu0 = new double[4];
        double[] jindu1 = new double[3];
        double[] jindu2 = new double[2];
        arrayListJindu.add(jindu0);
        arrayListJindu.add(jindu1);
        arrayListJindu.add(jindu2);
        // Builds the adapter only if setServiceData has not done so already, which keeps any rows
        // it set.
        if (serviceOpenAdapter == null) {
            serviceOpenAdapter = new ServiceOpenAdapter(list, getActivity());
            serviceopenChidRycle.setLayoutManager(new LinearLayoutManager(getActivity()));
            serviceopenChidRycle.setAdapter(serviceOpenAdapter);
        }


    }

    @Override
    protected ServiceOpeningPresenter iPresenter() {
        return new ServiceOpeningPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void serviceData(AdminHomeResponse adminHomeResponse) {
        // Replies with any code other than 200 are ignored and the current rows stay.
        if (adminHomeResponse.getCode() != 200) {
            return;
        }


        if (adminHomeResponse.getCode() == 200) {
            if (adminHomeResponse.getData() != null) {
                // An empty or missing list is not applied, so the previous rows stay visible.
                if (adminHomeResponse.getData().getList() != null && adminHomeResponse.getData().getList().size() > 0) {

                    list = adminHomeResponse.getData().getList();
                    serviceOpenAdapter.setNewData(list);
                }


            }

        }


    }

    /**
     * The parent passes the service rows from its own reply; if this page has no adapter yet, one
     * is built here, which needs serviceopenChidRycle already bound.
     */
    public void setServiceData(List<ClassVipEntity> list) {
        if (serviceOpenAdapter == null) {
            serviceOpenAdapter = new ServiceOpenAdapter(list, getActivity());
            serviceopenChidRycle.setLayoutManager(new LinearLayoutManager(getActivity()));
            serviceopenChidRycle.setAdapter(serviceOpenAdapter);
        }
        serviceOpenAdapter.setNewData(list);
        // From now on the radio buttons request without a school id, until setSchoolId clears this
        // flag.
        panShou = true;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_serviceopening;
    }

    public void setSchoolId(int id) {
        schoolId = id;

        // Before the adapter exists only the id is stored and no request is sent; the radio
        // buttons use the id later.
        if (serviceOpenAdapter != null && serviceOpenAdapter.getData() != null) {
            serviceOpenAdapter.getData().clear();
            serviceOpenAdapter.notifyDataSetChanged();
            serviceOpeningPresenter.getServiceData((int) MySPreferences.getLong("userId"), schoolId, -1);

        }
        // Cleared after the request, so later radio picks send the school id.
        panShou = false;
    }
}
