/*
 * Shows the job-title templates carried in the launching intent's JobNameBean, lets the user tick
 * one with a radio button, and on save returns that template's three text fields with result code
 * 0. Tapping a row instead opens TemplateActivity with request code 0. When that screen returns
 * data, its edited texts are passed straight back to this screen's caller and this screen closes.
 * The child-click listener and onClick share state: the last touched row's fields, the checked
 * RadioButton and the ischoose flag. Save only returns a result after a tick has set ischoose.
 */
package com.drabedex.app.teacher.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.recruitment.adapter.MytemplateAdapter;
import com.drabedex.app.teacher.recruitment.bean.JobNameBean;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.ArrayList;
import java.util.List;

public class RecruitTemplateActivity extends AppCompatActivity  implements View.OnClickListener{
    /**
     * Set to this activity in onCreate before any listener uses it as a Context.
     */
    private RecruitTemplateActivity contenxt;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruittemplate_recycleview)
    RecyclerView recruittemplateRecycleview;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_add)
    TextView recruitAdd;

    /**
     * Built in initData only when the bean has data; otherwise it stays null and no row listeners
     * exist.
     */
    private MytemplateAdapter Jobnameadapter;
    private List list;
    private Intent intent;
    private JobNameBean jobNamebean;
    /**
     * True while a radio button is checked; the save button refuses to return a result until it is
     * true.
     */
    private boolean ischoose=false;
    /**
     * Holds at most the one checked RadioButton, so a tick on another row can uncheck it.
     */
    private List<RadioButton> chooselist;
    private String unitTemplate;//单位介绍
    private String unitTemplateRequirements;//职位要求
    private String futureDevelopment;//发展前景

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_recruittemplate);
        // Binding must come first because initview, initData and initLinesten all touch the bound
        // views.
        ButterKnife.bind(this);
        recruitImgUpclose.setVisibility(View.INVISIBLE);
        contenxt=this;
        initview();
        initData();
        initLinesten();
    }

    private void initData(){
        // A null bean ends setup here, so no list, adapter or row listeners are created.
        if (getIntent()!=null){
            jobNamebean= (JobNameBean) getIntent().getSerializableExtra("jobNamebean");
            if(jobNamebean==null){
                return;
            }
        }
        list=new ArrayList<>(); //获取数据
        if(jobNamebean.getData()==null){
            return;
        }
        // Only the title name is shown; a row position maps back into jobNamebean.getData() by
        // index, so the two orders must match.
        for (int i=0;i<jobNamebean.getData().size();i++){
            list.add(jobNamebean.getData().get(i).getJopTitleName());
        }
        recruittemplateRecycleview.setLayoutManager(new LinearLayoutManager(contenxt));
        Jobnameadapter=new MytemplateAdapter(R.layout.item_mytemplate, list);
        recruittemplateRecycleview.setAdapter(Jobnameadapter);

        chooselist=new ArrayList<>(1);
        Jobnameadapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override  //复选键被点击
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The fields are captured on every tap, even one that ends up unchecking, so they
                // always hold the last row touched.
                unitTemplate = jobNamebean.getData().get(position).getUnitTemplate();
                unitTemplateRequirements = jobNamebean.getData().get(position).getUnitTemplateRequirements();
                futureDevelopment = jobNamebean.getData().get(position).getFutureDevelopment();
                RadioButton view1 = (RadioButton) view;
                // Example: row 0 is checked and row 2 is tapped; row 0 is unchecked, the list is
                // cleared and ischoose reset, so the else branch checks row 2.
                if(!chooselist.isEmpty()){
                    if(chooselist.get(0)!=view1){
                        chooselist.get(0).setChecked(false);
                        chooselist.clear();
                        ischoose=false;
                    }
                }
                // Tapping the already checked button lands here and unchecks it, but it stays in
                // chooselist.
                if (ischoose){
                    ischoose=false;
                    view1.setChecked(false);
                }else{
                    ischoose=true;
                    view1.setChecked(true);
                    chooselist.add(view1);
                }
            }
        });

        Jobnameadapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override  //条目点击事件
            public void onItemClick(View view, int position) {
                ToastUtile.showText(contenxt,"被点击");
               // Any exception while building the intent is printed and the tap does nothing more.
               try {
                   intent=new Intent(contenxt, TemplateActivity.class);
                   unitTemplate = jobNamebean.getData().get(position).getUnitTemplate();
                   unitTemplateRequirements = jobNamebean.getData().get(position).getUnitTemplateRequirements();
                   futureDevelopment = jobNamebean.getData().get(position).getFutureDevelopment();
                   // The concatenation turns a null title into the text "null" rather than a null
                   // extra.
                   intent.putExtra("titlename",""+jobNamebean.getData().get(position).getJopTitleName());
                   intent.putExtra("unitTemplate",unitTemplate);
                   intent.putExtra("unitTemplateRequirements",unitTemplateRequirements);
                   intent.putExtra("futureDevelopment",futureDevelopment);
                   // Request code 0 is the case that onActivityResult handles.
                   contenxt.startActivityForResult(intent,0);//跳转到编辑
               }catch (Exception ex){
                   ex.printStackTrace();
               }
            }
        });

    }


    private void initview(){
        recruitTvTitle.setText("我的模版");
    }
    private void  initLinesten(){
        recruitImgBack.setOnClickListener(this);
        recruitAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.recruit_img_back: //关闭
                contenxt.finish();
                break;
            case R.id.recruit_add:  //保存退出
                if (!ischoose){
                    ToastUtile.showText(contenxt,"您还没选择模版");
                    return;
                }
                intent=new Intent();
                intent.putExtra("unitTemplate",unitTemplate);
                intent.putExtra("unitTemplateRequirements",unitTemplateRequirements);
                intent.putExtra("futureDevelopment",futureDevelopment);
                // Uses result code 0 and the same three keys as onActivityResult, so the caller
                // reads one format.
                contenxt.setResult(0,intent);
                ToastUtile.showText(contenxt,"保存退出");
                finish();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An edit screen that returns no data leaves this screen open.
        if(data==null){
            return;
        }
        switch (requestCode){
            case 0:
                intent=new Intent();
                // The editor's change1 to change3 extras are renamed to the keys the save path
                // uses.
                intent.putExtra("unitTemplate",data.getStringExtra("change1"));
                intent.putExtra("unitTemplateRequirements",data.getStringExtra("change2"));
                intent.putExtra("futureDevelopment",data.getStringExtra("change3"));
                contenxt.setResult(0,intent);
                contenxt.finish();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
