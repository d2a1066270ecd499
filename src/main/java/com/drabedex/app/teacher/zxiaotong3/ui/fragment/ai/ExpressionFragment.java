/*
 * Shows a vertical list built from a fixed set of seven image addresses, grouped into rows of at
 * most two for ExpressionAllAdapter. No presenter is used.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ExpressionAllAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情
 */

public class ExpressionFragment extends BaseFragment {


    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Each inner list is one row holding at most two addresses.
     */
    private ArrayList<List<String>> lists;
    /**
     * The row being filled; it is replaced by a new empty list each time it reaches two items.
     */
    private ArrayList<String> strings1;
    private int pan=1;

    @Override
    protected int initView() {
        return R.layout.fragment_expressionfragment;
    }



    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        ArrayList<String> strings = new ArrayList<>();
        lists = new ArrayList<>();
        strings.add("http://n.sinaimg.cn/collect/crawl/20160314/gi6u-fxqhmve9176693.jpg");
        strings.add("http://n.sinaimg.cn/collect/crawl/20160314/gi6u-fxqhmve9176693.jpg");
        strings.add("http://n.sinaimg.cn/collect/crawl/20160314/gi6u-fxqhmve9176693.jpg");
        strings.add("http://n.sinaimg.cn/collect/crawl/20160314/gi6u-fxqhmve9176693.jpg");
        strings.add("http://n.sinaimg.cn/collect/crawl/20160314/gi6u-fxqhmve9176693.jpg");
        strings.add("http://n.sinaimg.cn/collect/crawl/20160314/gi6u-fxqhmve9176693.jpg");
        strings.add("http://n.sinaimg.cn/collect/crawl/20160314/gi6u-fxqhmve9176693.jpg");

        // 每两张图片分为一组
        strings1 = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            strings1.add(strings.get(i));
            // A row is closed at two items and a fresh one started. With seven addresses this
            // gives three full rows of two and leaves one address pending.
            if (strings1.size() == 2) {
               lists.add(strings1);

                if (strings1 != null) {
                    strings1 = null;
                }
                strings1 = new ArrayList<>();
            }

        }
        // Adds the leftover item as a one-item row, so seven addresses give four rows. With an
        // even count the pending row is empty and is skipped.
        if (strings1 != null && strings1.size() > 0) {

           lists.add(strings1);

        }

        ExpressionAllAdapter expressionAllAdapter = new ExpressionAllAdapter(lists, getActivity());
        // The rows are stacked vertically, one RecyclerView item per pair of images.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(expressionAllAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }
}
