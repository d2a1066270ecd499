/*
 * Shows a title bar with a back button and hosts HearAlbaFragment in fl_hear_type, passing the
 * category id on to it.
 */
package com.drabedex.app.teacher.hear;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.hear.fragment.HearAlbaFragment;

/**
 * The audio albums of one category: extras "title" (may be empty) and "id" (the category, sent to
 * HearAlbaFragment as "fid").
 */
public class HearTypeActivity extends StatisticsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hear_type);
        // An absent or empty title falls back to the fixed text "听书".
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "听书" : title);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is created only on first launch; after recreation the fragment manager
        // restores the existing one instead of replacing it with a fresh copy.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // A missing "id" extra arrives as -1.
            bundle.putInt("fid", getIntent().getIntExtra("id", -1));
            HearAlbaFragment fragment = new HearAlbaFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_hear_type, fragment).commit();
        }
    }
}
