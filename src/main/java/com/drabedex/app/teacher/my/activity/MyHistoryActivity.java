/*
 * Shows a history list in a RecyclerView, which initView fills with ten local items cycling
 * through live, hear and read types. The header's edit text toggles an edit mode. The toggle
 * writes isCompile into every item and into the activity's own isCompile field, then refreshes the
 * whole adapter.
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

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.bean.CompileItem;
import com.drabedex.app.teacher.bean.HomeRecommendHearItem;
import com.drabedex.app.teacher.bean.HomeRecommendLiveItem;
import com.drabedex.app.teacher.bean.HomeRecommendReadItem;
import com.drabedex.app.teacher.my.adapter.MyCollectRecyclerAdapter;

import java.util.ArrayList;

/**
 * 历史
 */
public class MyHistoryActivity extends StatisticsActivity implements View.OnClickListener
{
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private ArrayList<MultiItemEntity> data;
    private MyCollectRecyclerAdapter adapter;
    @BindView(R.id.tv_title)
    TextView title;//标题
    @BindView(R.id.tv_go)
    TextView compile;//编辑、退出

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_collect);
        initView();
    }

    private void initView()
    {
        // Must run before any bound field is used below.
        ButterKnife.bind(this);
        setStatistics(this);
        title.setText("历史");
        compile.setText("编辑");
        compile.setVisibility(View.VISIBLE);
        compile.setOnClickListener(this);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        // i % 3 picks the type: indices 0, 3, 6 and 9 give four live items, 1, 4 and 7 give three
        // hear items, and 2, 5 and 8 give three read items.
        for (int i = 0; i < 10; i++)
        {
            if (i % 3 == 0)
            {
                data.add(new HomeRecommendLiveItem());
            } else if (i % 3 == 1)
            {
                data.add(new HomeRecommendHearItem());
            } else if (i % 3 == 2)
                data.add(new HomeRecommendReadItem());
        }
        adapter = new MyCollectRecyclerAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_go:
                // Every entry is cast to CompileItem, so each item added to data must be one, or
                // the click throws ClassCastException.
                if (!isCompile)
                {
                    for (int i = 0; i < data.size(); i++)
                    {
                        ((CompileItem) data.get(i)).isCompile = true;
                    }
                } else
                {
                    for (int i = 0; i < data.size(); i++)
                    {
                        ((CompileItem) data.get(i)).isCompile = false;
                    }
                }
                // The activity flag flips only after all items are updated, which keeps it equal
                // to the flag stored in each item.
                isCompile = !isCompile;
                // A full refresh is used because every row's edit state has changed.
                adapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * Shared by both branches of the edit click; false means the next tap turns edit mode on.
     */
    boolean isCompile = false;
}
