/*
 * Builds a screen with two text fields, a vertical RecyclerView and a back image, and fills the
 * list with a three-entry string list through ClassLanguageDetailsAdapter. The base class drives
 * the screen through four overrides: initView, iPresenter, initializationActivity and pageId.
 * initializationActivity reads the @BindView fields, so ClassLanguageDetailsActivity_ViewBinding
 * must have filled them before it runs. The back image is the only click handled, and it finishes
 * the activity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ClassLanguageDetailsAdapter;

import java.util.ArrayList;

public class ClassLanguageDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.className)
    TextView className;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.recruit_img_back_jia)
    ImageView recruitImgBackJia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_class_language_details;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // The activity is its own listener, so every click it registers arrives in onClick, which
        // switches on the view id.
        recruitImgBackJia.setOnClickListener(this);
        // A RecyclerView with no LayoutManager lays out no children, so this must be set for the
        // rows to appear. LinearLayoutManager gives a vertical list by default.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String>strings=new ArrayList<>();
        strings.add("333");
        strings.add("333");
        strings.add("333");
        // The adapter receives the list and this activity. The list holds three equal strings.
        ClassLanguageDetailsAdapter classLanguageDetailsAdapter=new ClassLanguageDetailsAdapter(strings,this);
        recycleView.setAdapter(classLanguageDetailsAdapter);
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Only the back image's id is matched, so a click with any other id does nothing.
        switch (v.getId()){
            case R.id.recruit_img_back_jia:
                finish();
                break;
        }
    }
}
