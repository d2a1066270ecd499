/*
 * Shows the articles of one column under a title bar, with the list itself drawn by a
 * ReadListFragment placed in R.id.read_framelayout. The activity reads the "title" and "columnId"
 * extras from its intent and passes only the column id on to the fragment.
 */
package com.drabedex.app.teacher.read;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;

/**
 * The articles of one column (banner / recommend type 4): extras "title" (may be empty) and
 * "columnId".
 */
public class ReadCommonActivity extends StatisticsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_common);
        // A null or empty title falls back to the fixed heading, so the bar is never blank.
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? "阅读" : title);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only on first creation: after a recreation the fragment manager restores the fragment
        // already there, and adding another would stack a second list.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // A missing extra becomes -1, which ReadListFragment takes as no column filter.
            bundle.putInt("columnId", getIntent().getIntExtra("columnId", -1));
            ReadListFragment fragment = new ReadListFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.read_framelayout, fragment).commit();
        }
    }
}
