/*
 * Lets the user type a custom job name and optionally pick one of the job entries passed in, shown
 * as wrapping tags, and returns the name together with the picked entry's template, requirements
 * and future-development strings. onCreate binds the views, then initView builds the flexbox
 * layout and the adapter over beanlist, initData fills that same list from the intent, and
 * initListerer wires the two buttons. Which tag is picked lives in a local list of views plus
 * three string fields, which the confirm button reads when it returns result code 1.
 */
package com.drabedex.app.teacher.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.recruitment.adapter.DIYjobAdapter;
import com.drabedex.app.teacher.recruitment.bean.JobNameBean;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义职位名称
 */

public class DIYJob extends AppCompatActivity implements View.OnClickListener {


    /**
     * Set to this in onCreate before initView runs, since the layout manager and utility calls
     * need it as a Context.
     */
    private DIYJob context;
    private Intent intent;
    private String path;


    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.diyjob_recy)
    RecyclerView recy;
    @BindView(R.id.diyjob_edit)
    EditText diyjobEdit;
    @BindView(R.id.diyjob_true)
    TextView diyjobTrue;
    private JobNameBean jobNamebean;
    private List<JobNameBean.DataBean> beanlist = new ArrayList<>();
    private DIYjobAdapter adapter;
    /**
     * These start empty so the returned extras are "" rather than null when no tag was picked, and
     * they go back to "" when a pick is undone.
     */
    private String template = "";
    private String requirements = "";
    private String future = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diyjob);
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
        initListerer();
    }

    private void initListerer() {
        recruitImgBack.setOnClickListener(this);
        diyjobTrue.setOnClickListener(this);
    }

    /**
     * Runs after initView, so the adapter was built while beanlist was still empty; the list is
     * filled in place here rather than replaced.
     */
    private void initData() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            jobNamebean = (JobNameBean) intent.getSerializableExtra("jobNamebean");

            // When the extra carries no data list, beanlist stays empty and no tags are shown.
            if (jobNamebean.getData() != null) {
                List<JobNameBean.DataBean> data = jobNamebean.getData();
                beanlist.addAll(data);

            }
        }

    }

    private void initView() {
        recruitTvTitle.setText("自定义");
        recruitImgUpclose.setVisibility(View.INVISIBLE);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        recy.setLayoutManager(manager);
        adapter = new DIYjobAdapter(R.layout.item_recruittag_adapter, beanlist);
        // Holds the currently picked tag view, at most one at a time; picks are matched by view
        // identity, not by adapter position.
        List<View> chooselist = new ArrayList<>();
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //item内部点击事件
                TextView view1 = (TextView) view;
                // Worked case: tapping tag A highlights it and loads A's strings; tapping A again
                // lands here, unhighlights it and resets the strings to ""; tapping B while A is
                // picked unhighlights A and clears the list, then picks B.
                if (chooselist.contains(view1)) {
                    chooselist.get(0).setBackgroundResource(R.drawable.unchoosetag_bg);
                    template="";
                    requirements="";
                    future="";
                    chooselist.clear();
                } else {
                    if (!chooselist.isEmpty()) {
                        chooselist.get(0).setBackgroundResource(R.drawable.unchoosetag_bg);
                        chooselist.clear();
                    }
                    if (chooselist.isEmpty()) {
                        chooselist.add(view1);
                        view1.setBackgroundResource(R.drawable.choosetag_bg);
                        // The strings are read from beanlist at the tapped position, so that list
                        // must still match what the adapter shows.
                        template=beanlist.get(position).getUnitTemplate();
                        requirements=beanlist.get(position).getUnitTemplateRequirements();
                        future=beanlist.get(position).getFutureDevelopment();
                    }
                }

            }
        });
        // A recycled tag view shows another tag next, so it drops its highlight and leaves
        // chooselist; the picked strings stay.
        recy.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                if (!chooselist.isEmpty() && holder.itemView.findViewById(R.id.tv_item_recruittag_text) == chooselist.get(0)) {
                    chooselist.get(0).setBackgroundResource(R.drawable.unchoosetag_bg);
                    chooselist.clear();
                }
            }
        });
        recy.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // The back button and the confirm button share this listener, told apart by view id.
        switch (v.getId()) {
            case R.id.recruit_img_back:
                // Leaves without calling setResult, so the calling screen receives no name or
                // strings.
                utile.packUpKeyBoard(context,diyjobEdit);
                finish();
                break;
            case R.id.diyjob_true:
                intent = new Intent();
                String s = diyjobEdit.getText().toString();
                // Empty input shows a toast and returns, so the screen stays open and no result is
                // set.
                if(TextUtils.isEmpty(s)){
                    ToastUtile.showText(context,"请输入职位名称");
                    return;
                }

               intent.putExtra("name",s);
                // The keys "Requirements" and "Future" are capitalised while "name" and "template"
                // are not, so whatever reads the result must use these exact strings.
                intent.putExtra("template",template);
                intent.putExtra("Requirements",requirements);
                intent.putExtra("Future",future);
                // Result code 1 is the value the caller receives alongside these extras.
                context.setResult(1,intent);
                utile.packUpKeyBoard(context,diyjobEdit);
                finish();
                break;
        }
    }


    /**
     * Only calls through to the superclass; no cleanup of its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
