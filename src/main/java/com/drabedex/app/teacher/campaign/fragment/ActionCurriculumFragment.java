/*
 * Shows a vertical list of album entries whose data is handed in from outside through setDate; the
 * fragment loads nothing itself. onCreateView binds reList and gives it its layout manager.
 * setDate therefore only works after the view exists and before onDestroyView clears reList.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.ActionCurriculumAdapter;
import com.drabedex.app.teacher.campaign.bean.entity.EntAlbumBean;

import java.util.List;

public class ActionCurriculumFragment extends BasicKFragment {
    public static final int VIDEO=0;
    public static final int AUDIO=1;
    @BindView(R.id.re_list)
    RecyclerView reList;

    private Unbinder unbinder;

    public ActionCurriculumFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_action_curriculum, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        reList.setNestedScrollingEnabled(false);
        reList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * Each call replaces the whole adapter rather than adding rows. type and list go to the
     * adapter as given.
     */
    public void setDate(int type,List<EntAlbumBean> list){
        reList.setAdapter(new ActionCurriculumAdapter(list,getContext(),type));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    /**
     * The null check stops a second onDestroyView from making the binding throw.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }
}
