/*
 * Lists requirement categories, each row holding its name and a 4-column grid of the category's
 * options drawn by RequirementsadapterAdapter. Choices are kept in static fields shared by every
 * instance: map holds category name to chosen text, viewmap holds category name to chosen
 * TextView, and list holds highlighted TextViews. The constructor seeds map with defaults. Each
 * convert builds a fresh option adapter, may take over that adapter's static preselection map and
 * list, and sets a click listener that records the tapped option and re-highlights. Callers read
 * the choices through the static getters.
 */
package com.drabedex.app.teacher.recruitment.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.recruitment.DIYmoneyActivity;
import com.drabedex.app.teacher.recruitment.RequirementsActivity;
import com.drabedex.app.teacher.recruitment.bean.RecruitmentBean;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RequirementsAdapter extends BaseQuickAdapter<RecruitmentBean.DataBean> implements Serializable {

    private static final String TAG = "AllTypeAdapter" ;
    /**
     * Static, so the contents outlive any adapter instance and are shared by all of them, and
     * every construction writes the five defaults back.
     */
    public  static LinkedHashMap<String, String> map = new LinkedHashMap<>();
    public  static LinkedHashMap<String, TextView> viewmap = new LinkedHashMap<>();
    public  static ArrayList<TextView> list = new ArrayList<>();
    /**
     * Replaced on every convert, so the field holds only the grid adapter of the row bound last.
     */
    private RequirementsadapterAdapter itemAdapter;
    private final RequirementsActivity content;
    private LinkedHashMap<String,TextView> chooseviewmap;
    private ArrayList<TextView> chooseviewlist;

    public static LinkedHashMap getMap() {
        return map;
    }

    public static List<TextView> getviewlist(){

        return list;

    }
    public static LinkedHashMap<String, TextView> getviewmap(){

        return viewmap;

    }


    public RequirementsAdapter(List<RecruitmentBean.DataBean> data, RequirementsActivity context) {
        super(R.layout.item_requirements_adapter_item,data);
        this.content = context;
        // The defaults cover job nature, education, experience, headcount and salary, so map has a
        // value for these keys even before any tap.
        map.put("职位性质","正式");
        map.put("学历","大专");
        map.put("工作经验","不限经验");
        map.put("招聘人数","不限人数");
        map.put("薪资","3k以下");

    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentBean.DataBean item) {
        helper.setText(R.id.tv_item_requirementsadapter,item.getName());
        RecyclerView rcbag = helper.getView(R.id. tv_item_requirementsrecycler);
        // Each bind gives the row's inner grid a new layout manager with four columns.
        rcbag.setLayoutManager(new GridLayoutManager(mContext, 4));

        itemAdapter = new RequirementsadapterAdapter(R.layout.item_recruit_downdialog_validity,item.getValue());

        rcbag.setAdapter(itemAdapter);
        chooseviewmap = RequirementsadapterAdapter.getChooseviewmap();
        chooseviewlist = RequirementsadapterAdapter.getChooseviewlist();
        Log.e(TAG, "RequirementsAdapter: list:"+chooseviewlist );
        // When the option adapter has preselected views, the static view map and list are replaced
        // by its static collections, so from then on both adapters share the same objects.
        if (!chooseviewmap.isEmpty()&&!chooseviewlist.isEmpty()) {
            viewmap = chooseviewmap;

            list = chooseviewlist;

        }
        itemAdapter.setOnRecyclerViewItemClickListener(
                new OnRecyclerViewItemClickListener() {
                    @Override
            public void onItemClick(View view, int i) {
               AutoRelativeLayout vg= (AutoRelativeLayout) view;
                TextView v1 = vg.findViewById(R.id.item_recruit_downtext);
                // Tapping "面议" opens DIYmoneyActivity, but the tap is also recorded below like any
                // other option.
                if (TextUtils.equals(v1.getText().toString(),"面议")) {
                    Log.e("李华mfjsdlfjsdl", "onItemClick: "+v1.getText() );
                    Intent intent = new Intent(content, DIYmoneyActivity.class);
                    content.startActivity(intent);

                }
                    TextView tv = view.findViewById(R.id.item_recruit_downtext);
                    String s = tv.getText().toString();
                    // The tapped text and view are stored under the category name, so each
                    // category holds one choice and a later tap overwrites the earlier one.
                    map.put(item.getName(), s);
                    list.add(tv);
                    viewmap.put(item.getName(), tv);

                    // keep only the currently chosen views highlighted
                    for (int j = 0; j < list.size(); j++) {

                        if (!viewmap.containsValue(list.get(j))) {
                            list.get(j).setBackgroundResource(R.drawable.unchoosetag_bg);
                            list.remove(j);
                            // Stepping j back after remove(j) makes the next pass look at the
                            // element that slid into index j.
                            j--;
                        } else {
                            tv.setBackgroundResource(R.drawable.choosetag_bg);
                        }
                    }
            }});

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh = super.onCreateViewHolder(parent, viewType);
        // The AutoLayout library scales the new row's sizes to the screen before the row is first
        // bound.
        AutoUtils.autoSize(vh.getConvertView());

        return vh;
    }
}
