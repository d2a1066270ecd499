/*
 * Shows a titled list built from a local list of strings, with a back button that finishes the
 * activity. initView binds views, attaches an adapter to datas, fills datas with five identical
 * entries and then scrolls to the last of them. No request is made and nothing is read from the
 * intent.
 */
package com.drabedex.app.teacher.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.my.adapter.MyDetailRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyMessageDetailActivity extends StatisticsActivity implements View.OnClickListener {

  @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
  TextView title;
  @BindView(R.id.recycler)
  RecyclerView recyclerView;

  private MyDetailRecyclerAdapter adapter;
  private List<String> datas;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_message_detail);
    initView();
  }

  private void initView() {
    ButterKnife.bind(this);
    setStatistics(this);
    ImageView img_back = findViewById(R.id.img_back);
    img_back.setOnClickListener(this);
    title.setText("林院长");
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    datas = new ArrayList<>();
    // Reuses the item layout that MyMessageActivity's list uses.
    adapter = new MyDetailRecyclerAdapter(R.layout.item_my_message_detail_recycler,datas);
    recyclerView.setAdapter(adapter);
    initData();
    // Must follow initData: with five entries it scrolls to position 4, whereas before filling,
    // size minus one would be -1.
    layoutManager.scrollToPosition(datas.size()-1);
  }

  private void initData() {

    datas.add("123");
    datas.add("123");
    datas.add("123");
    datas.add("123");
    datas.add("123");
  }


  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.img_back) {
      finish();
    }
  }
}
