/*
 * Shows one page of a guide, chosen by the "index" argument, and reports when the page is shown
 * and left. Only index 0 is filled in: it gets a title, a picture and a bottom button that opens
 * MainActivity and finishes the host activity, while other indexes keep the layout as inflated.
 * onResume and onPause report to the shared InfoStatistics instance under one fixed page id, so
 * the guide pages are told apart in those reports only by their index.
 */
package com.drabedex.app.teacher.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;

public class GuideFragment extends Fragment {
    private int index;
    private final int PID = 82;
    private InfoStatistics infoStatistics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);

        ImageView imgGuide = view.findViewById(R.id.img_guide);
        ImageView bottomImg = view.findViewById(R.id.bottom_image);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // Bundle.getInt gives 0 for a missing key, so a page created without "index" behaves as
        // the first page.
        index = getArguments().getInt("index");
        imgGuide.setScaleType(ImageView.ScaleType.CENTER);
        infoStatistics = InfoStatistics.getIntance(getActivity());
        if (index == 0) {
            tvTitle.setText("慧拍AI，见证你的每一天");
            imgGuide.setImageResource(R.drawable.ic_guide02_new);
            bottomImg.setImageResource(R.drawable.ic_guide_button);
        }
        if (index == 0) {
            bottomImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), MainActivity.class));
                    getActivity().finish();
                }
            });
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The index is sent as a string, so page 0 reports "0".
        infoStatistics.setActionsInfo(PID, 1, "", index + "");
    }

    @Override
    public void onPause() {
        super.onPause();
        infoStatistics.exitAction(PID);
    }

}
