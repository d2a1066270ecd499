/*
 * Sets up a tabbed pager for language summaries. Three tab titles and a fragment list holding one
 * PositiveLanguageFragment are handed to FragmentViewPagerAdapter, the TabLayout is attached to
 * the pager, and a fixed text is written into noErrorNoticeUp. There is no presenter, and the
 * views are released when the fragment's view is destroyed.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AiaSuperLanguageSummarizationFragment extends BaseFragment {

    @BindView(R.id.managecenter_tablayout)
    TabLayout managecenterTablayout;
    @BindView(R.id.audio_pages)
    ViewPager audioPages;
    @BindView(R.id.no_error_notice_up)
    TextView noErrorNoticeUp;
    @BindView(R.id.empty_body)
    AutoRelativeLayout emptyBody;
    /**
     * Child pages handed to the adapter; filled only in initializationActivity.
     */
    private List<Fragment> fragments;
    @Override
    protected void initializationActivity(Bundle savedInstanceState) throws ParseException {
        List<String> titles = new ArrayList<>();
        titles.add("\u6b63\u5411\u8bed\u8a00");
        titles.add("\u8fdd\u89c4\u8bed\u8a00\u544a\u8b66");
        titles.add("\u5b89\u9759\u6307\u6570");
        fragments = new ArrayList<>();
        fragments.add(new PositiveLanguageFragment());

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(),
                fragments, titles);
        audioPages.setAdapter(adapter);
        // Tabs come from the adapter set just above, so this must follow setAdapter.
        managecenterTablayout.setupWithViewPager(audioPages);
        // A limit of 99 keeps every created page alive instead of destroying off-screen ones.
        audioPages.setOffscreenPageLimit(99);

        // The notice text is set each time the view is initialized.
        noErrorNoticeUp.setText("功能研发中");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only delegates; the layout comes from initView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null and must not be used.
        unbindButterKnife();
    }


    @Override
    protected BaseIPresenter iPresenter() {
        // No presenter; this fragment only lays out its pages.
        return null;
    }

    @Override
    protected int initView() {
        // The layout must contain the four ids bound for this fragment.
        return R.layout.fragment_aia_language_summarization;
    }
}
