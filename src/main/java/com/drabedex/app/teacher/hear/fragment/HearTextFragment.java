/*
 * Shows the teacher, emcee text and content of a detail object passed under the "data" argument.
 * Views are bound in onCreateView before initView fills them. onResume and onPause pair an entry
 * with an exit for the statistics page id each time the fragment becomes visible or hidden.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.hear.bean.HearDetailBean;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;

public class HearTextFragment extends Fragment {

    private static final String TAG = "HearTextFragment";
    @BindView(R.id.tv_hd_text_author)
    TextView mTextAuthor;
    @BindView(R.id.tv_hd_text_author_content)
    TextView mTextAuthorContent;
    @BindView(R.id.tv_hd_text_content)
    TextView mTextContent;
    private HearDetailBean datas;
    private InfoStatistics infoStatistics;
    private int PID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hear_text,
                container, false);
        // mutate() gives this view its own background drawable, so setting full opacity here does
        // not change other views that share the drawable.
        rootView.getBackground().mutate().setAlpha(255);
        ButterKnife.bind(this, rootView);
        // page id used for statistics
        PID = 85;
        infoStatistics = InfoStatistics.getIntance(getActivity());
        initView();
        return rootView;
    }

    private void initView() {
        // Expects the arguments to hold a HearDetailBean under "data".
        datas = (HearDetailBean) getArguments().getSerializable("data");
        mTextAuthor.setText("主讲人：" + datas.getTeacher());
        // The leading spaces indent the first line of the content.
        mTextContent.setText("      " + datas.getContent());
        mTextAuthorContent.setText(datas.getEmceeContent());
    }

    @Override
    public void onResume() {
        super.onResume();
        infoStatistics.entranceAction(PID);
    }

    @Override
    public void onPause() {
        super.onPause();
        infoStatistics.exitAction(PID);
    }
}
