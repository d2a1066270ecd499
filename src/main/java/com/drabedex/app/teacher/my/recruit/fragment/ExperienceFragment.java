/*
 * A fragment that shows a titled vertical list of ExperienceIteBean items and opens
 * MoreExperienceActivity from its "more" button. onCreateView inflates and binds the views.
 * setData, which can only run after that, sets the titles and builds a fresh ExperienceAdapter for
 * the given type. onDestroyView releases the bindings.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.MoreExperienceActivity;
import com.drabedex.app.teacher.my.recruit.adapter.ExperienceAdapter;
import com.drabedex.app.teacher.my.recruit.bean.ExperienceIteBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ExperienceFragment extends Fragment {
    @BindView(R.id.title_text)
    TextView titleText;
    public static final int TYPE_ITEM_SMALL = 1;
    public static final int TYPE_ITEM_LARGE = 2;
    @BindView(R.id.look_list)
    RecyclerView lookList;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.more_btn)
    AutoLinearLayout moreBtn;
    private Unbinder unbinder;
    private ExperienceAdapter adapter;
    private List<ExperienceIteBean> items;

    public ExperienceFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_experience, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Nested scrolling is turned off so that the list does not scroll on its own inside a
        // scrolling parent.
        lookList.setNestedScrollingEnabled(false);
        return view;
    }

    /**
     * The views are bound only in onCreateView, so calling this before it or after onDestroyView
     * hits null views.
     */
    public void setData(List<ExperienceIteBean> items, String typeName, int type) {
        this.items = items;
        titleText.setText(typeName);
        initAdapter(type);
    }

    /**
     * This variant also shows the section title. The shorter variant never hides it, so once shown
     * it stays visible.
     */
    public void setData( String spaceName,List<ExperienceIteBean> items, String typeName, int type) {
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(spaceName);
        this.items = items;
        titleText.setText(typeName);
        initAdapter(type);
    }

    /**
     * Every setData call makes a new layout manager and a new adapter, replacing the previous ones
     * instead of refreshing them.
     */
    private void initAdapter(int type) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lookList.setLayoutManager(linearLayoutManager);
        adapter = new ExperienceAdapter(items, type);
        lookList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    protected void unbindButterKnife() {
        // The null check makes a repeat call harmless, since the unbinder throws when it is
        // unbound twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Optional
    @OnClick(R.id.more_btn)
    public void onViewClicked() {
    getActivity().startActivity(new Intent(getActivity(), MoreExperienceActivity.class));
    }
}
