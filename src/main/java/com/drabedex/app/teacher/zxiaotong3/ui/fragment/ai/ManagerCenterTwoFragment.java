/*
 * Manager home screen that asks the presenter for admin home data when it starts, and again when a
 * LoginSuccessEvent arrives, then builds its tab pages from the role in the reply. Role 0 gets a
 * service summary page and a class page, both given the first school's id, and the school list is
 * posted sticky on EventBus; role 1 gets a student page and a schedule page. The pages go into a
 * pager wired to the tab layout. setSchoolId forwards a new id to both role-0 pages, so those
 * pages must already exist.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminHomeResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.ManagerCenterTwoPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary.AiaScheduleSetFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary.AiaStudentManagerFragment;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ManagerCenterTwoView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面TABLAYOUT+V+P
 */

public class ManagerCenterTwoFragment extends BaseFragment<ManagerCenterTwoPresenter> implements ManagerCenterTwoView {
    // 班级对象
    private ClassManagementFragment classManagementFragment;
    // V+P适配器
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    // V集合
    private ArrayList<Fragment> fragments;
    // 标题集合 tablayout title标题
    private ArrayList<String> strings;

    @BindView(R.id.managecenter_tablayout)
    TabLayout managecenterTablayout;
    @BindView(R.id.managecenter_ban_viewpage)
    ViewPager managecenterBanViewpage;
    private int status;
    private ManagerCenterTwoPresenter managerCenterTwoPresenter;
    private Long userId;
    private int schoolId;
    // 角色 0 或 1
    private int role;
    private ServiceOpeningFragment serviceOpeningFragment;
    /**
     * Holds the reply's school list, which is also posted as a sticky event.
     */
    private List<SchoolEntity> schoolList;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Kept so the login handler can send later requests through the same presenter.
        managerCenterTwoPresenter = iPresenter();

        // The stored user id is a long narrowed to int, and both requests from this fragment pass
        // -1 as the second argument.
        managerCenterTwoPresenter.getServiceData((int) MySPreferences.getLong("userId"), -1);
        strings = new ArrayList<>();
        fragments = new ArrayList<>();

    }

    @Override
    protected ManagerCenterTwoPresenter iPresenter() {
        return new ManagerCenterTwoPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    /**
     * Delivered on the main thread; it re-requests the data after login and does nothing while the
     * stored id is -1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getUserId(LoginSuccessEvent event) {
        if (MySPreferences.getLong("userId") == -1) {
            return;
        }
        managerCenterTwoPresenter.getServiceData((int) MySPreferences.getLong("userId"), -1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();

    }

    @Override
    public void getManagerView(AdminHomeResponse adminHomeResponse) {
        if (MySPreferences.getLong("userId") == -1) {
            return;
        }
        if (adminHomeResponse == null || adminHomeResponse.getData() == null) {
            return;
        }
         // Roles other than 0 and 1 leave the lists untouched, so the adapter below is rebuilt
         // from the previous page set.
         role = adminHomeResponse.getData().getRole();
        if (role == 0) {
            classManagementFragment = new ClassManagementFragment();
            serviceOpeningFragment = new ServiceOpeningFragment();
            // Clearing first stops a second reply from appending a duplicate set of tabs.
            strings.clear();
            fragments.clear();
            strings.add("服务开通汇总");
            strings.add("人物组管理员");
            strings.add("推送情况全览");
            fragments.add(serviceOpeningFragment);
            fragments.add(classManagementFragment);
            if (schoolList != null) {
                schoolList.clear();
            }


            // Only a non-empty school list is published, and its first entry's id becomes the
            // starting school for both pages.
            if (adminHomeResponse.getData().getSchoolList() != null && adminHomeResponse.getData().getSchoolList().size() > 0) {
                for (int i = 0; i < adminHomeResponse.getData().getSchoolList().size(); i++) {
                    schoolList = adminHomeResponse.getData().getSchoolList();
                }
                // A sticky post keeps this list as the latest event of its type, so subscribers
                // that register later still receive it.
                EventBus.getDefault().postSticky(schoolList);
                classManagementFragment.setSchoolId(adminHomeResponse.getData().getSchoolList().get(0).getId(), getActivity());
                serviceOpeningFragment.setSchoolId(adminHomeResponse.getData().getSchoolList().get(0).getId());
            }

        }

        if (role == 1) {
            strings.clear();
            fragments.clear();
            strings.add("人物管理");
            strings.add("课表设置");
            fragments.add(new AiaStudentManagerFragment());
            fragments.add(new AiaScheduleSetFragment());

        }
        // A new adapter is built from the current lists on each reply; the child fragment manager
        // ties the pages to this fragment.
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments, strings);
        managecenterBanViewpage.setAdapter(fragmentViewPagerAdapter);
        managecenterTablayout.setupWithViewPager(managecenterBanViewpage);

        // Keeps up to 99 pages alive on each side of the current one, so every tab's fragment and
        // its data survive tab switches.
        managecenterBanViewpage.setOffscreenPageLimit(99);


        // Rows are passed only when the list is non-empty; setServiceData also switches that page
        // to requests without a school id.
        if (role == 0) {
            if (adminHomeResponse.getData().getList() != null && adminHomeResponse.getData().getList().size() > 0) {


                serviceOpeningFragment.setServiceData(adminHomeResponse.getData().getList());
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    protected int initView() {
        return R.layout.fragment_managercentertwo;
    }


    /**
     * Both targets exist only after getManagerView has handled a role-0 reply; called before that,
     * this dereferences null fields.
     */
    public void setSchoolId(int id) {
        schoolId = id;

        serviceOpeningFragment.setSchoolId(schoolId);
        classManagementFragment.setSchoolId(schoolId, getActivity());
    }
}
