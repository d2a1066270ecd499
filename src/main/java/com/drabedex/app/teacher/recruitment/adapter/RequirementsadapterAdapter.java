/*
 * Shows one category's options as tags and highlights those whose text matches a view already
 * chosen in RecruitActivity's static view map. For each match it records this cell under the
 * category key in the static chooseviewmap and adds it to chooseviewlist, which
 * RequirementsAdapter reads after setting this adapter on a grid. Under FlexboxLayoutManager each
 * tag grows to share the width of its line.
 */
package com.drabedex.app.teacher.recruitment.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.recruitment.RecruitActivity;
import com.drabedex.app.teacher.recruitment.bean.RecruitmentBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RequirementsadapterAdapter extends BaseQuickAdapter<RecruitmentBean.DataBean.ValueBean> {

    /**
     * Read from RecruitActivity when the adapter is created; later binds go on using that
     * reference.
     */
    private LinkedHashMap<String,TextView> getviewmap = RecruitActivity.getviewmap;
    /**
     * Static and never cleared here, so entries from earlier binds and other instances build up,
     * with one entry per category key.
     */
    public  static LinkedHashMap<String,TextView> chooseviewmap = new LinkedHashMap<>();
    public  static ArrayList<TextView> chooseviewlist = new ArrayList<>();

    public static LinkedHashMap<String, TextView> getChooseviewmap() {

        return chooseviewmap;
    }

    public static  ArrayList<TextView> getChooseviewlist() {

        return chooseviewlist;
    }

    public RequirementsadapterAdapter(int layoutResId, @Nullable List<RecruitmentBean.DataBean.ValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentBean.DataBean.ValueBean item) {
        TextView itemRecruitDowntext = helper.getView(R.id.item_recruit_downtext);
        // A recycled cell starts unchosen.
        helper.setBackgroundRes(R.id.item_recruit_downtext, R.drawable.unchoosetag_bg);

        // With a null map no option is preselected and the shared collections stay as they are.
        if (getviewmap!=null){

            for (String s : getviewmap.keySet()) {
                TextView view = getviewmap.get(s);
                Log.e("改变颜色", "RequirementsadapterAdapter: s1:" +view.getText().toString() );
                // The match is on text alone. For example, if the map holds 学历 with a view showing
                // "本科", the cell for item "本科" is stored under 学历 and highlighted.
                if (TextUtils.equals(view.getText().toString(), item.getName())){
                   chooseviewmap.put(s,itemRecruitDowntext);
                   // The contains check keeps a cell from entering the list twice when several
                   // keys match it or it is bound again.
                   if (!chooseviewlist.contains(itemRecruitDowntext)){
                       chooseviewlist.add(itemRecruitDowntext);
                   }

                    helper.setBackgroundRes(R.id.item_recruit_downtext,R.drawable.choosetag_bg);
                }

            }

        }


        helper.setText(R.id.item_recruit_downtext,item.getName());

        ViewGroup.LayoutParams layoutParams = itemRecruitDowntext.getLayoutParams();
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            Log.e("flex", "convert: flex" );
            FlexboxLayoutManager.LayoutParams p = (FlexboxLayoutManager.LayoutParams) layoutParams;
            p.setFlexGrow(1);

            //设置自己特有的LayoutParams
            p.setAlignSelf(1);
        }

    }


   @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh = super.onCreateViewHolder(parent, viewType);
        // The AutoLayout library scales the new cell's sizes to the screen when the holder is
        // created.
        AutoUtils.autoSize(vh.getConvertView());
        return vh;
    }

}
