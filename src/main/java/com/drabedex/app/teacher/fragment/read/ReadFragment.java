/*
 * Shows a single centred text from string resources instead of inflating a layout, and reports the
 * page's start and end to Umeng analytics as it resumes and pauses.
 */
package com.drabedex.app.teacher.fragment.read;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;

public class ReadFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.text_read);
        return textView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The same page name goes to onPageStart and onPageEnd; keeping them identical lets the
        // analytics pair each start with its end.
        MobclickAgent.onPageStart("ReadFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ReadFragment");
    }
}
