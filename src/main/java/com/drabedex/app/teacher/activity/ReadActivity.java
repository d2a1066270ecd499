/*
 * Hosts a ReadHomeFragment in read_framelayout and closes when the back image is tapped. onCreate
 * binds the views, stores itself in context, puts the fragment in place and then sets the back
 * listener.
 */
package com.drabedex.app.teacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.read.ReadHomeFragment;

/**
 * 阅读
 */

public class ReadActivity extends StatisticsActivity {
    private ReadActivity context;
    @BindView(R.id.read_framelayout)
    FrameLayout readFramelayout;
    @BindView(R.id.img_back)
    ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readhoom);
        ButterKnife.bind(this);
        context = this;
        initView();
        initListener();
    }

    private void initListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        ReadHomeFragment readHomeFragment = new ReadHomeFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the frame before adding the new one, so the
        // frame holds only this one; commit schedules the change rather than applying it at once.
        transaction.replace(R.id.read_framelayout,readHomeFragment);
        transaction.commit();
    }
}
