/*
 * Fetches job-requirement options from the server and lists them with RequirementsAdapter, plus a
 * footer for a custom salary range. On confirm it returns the chosen values as one comma-joined
 * string under "recruitthree" with result code 3. Selection state lives in the collections
 * returned by RequirementsAdapter's static getters, which reset clears. The footer opens
 * DIYmoneyActivity with request code 0, and the range it returns fills the two footer boxes that
 * confirm reads. The back key, the back icon and confirm all leave through activityfinish.
 */
package com.drabedex.app.teacher.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.recruitment.adapter.RequirementsAdapter;
import com.drabedex.app.teacher.recruitment.bean.RecruitmentBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public class RequirementsActivity extends AppCompatActivity implements View.OnClickListener{
    protected RequirementsActivity context;//这个页面上下文
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.requirements_recycle)
    RecyclerView recycle;
    @BindView(R.id.requirement_reset_text)
    TextView requirementResetText;
    @BindView(R.id.requirement_true_text)
    TextView requirementTrueText;
    private Intent intent;
    private RecruitmentBean recruitmentBean;
    private RequirementsAdapter mAdapter;
    private List<RecruitmentBean.DataBean> mData;
    /**
     * Built only by confirm and reset to empty by reset; each value is followed by a comma, for
     * example "A,B,".
     */
    private String requirementsstr="";//返回数据拼接的字符串
    private ArrayList<TextView> viewlist;   //复选控件集合
    /**
     * Views whose background reset turns back to the unchosen look.
     */
    private LinkedHashMap<String,TextView> cleanviewmap;  //重置按钮颜色集合
    /**
     * Chosen values keyed by category; a LinkedHashMap keeps insertion order for the joined
     * string.
     */
    private LinkedHashMap<String,String> map;
    private AutoLinearLayout diymoney;
    private TextView first;
    private TextView last;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_requirements);
        ButterKnife.bind(this);
        context=this;
        viewlist=new ArrayList<>();
        cleanviewmap=new LinkedHashMap<>();
        recruitImgUpclose.setVisibility(View.INVISIBLE);
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
        // The fresh collections created above are replaced by the ones from RequirementsAdapter's
        // static getters.
        viewlist= (ArrayList<TextView>) RequirementsAdapter.getviewlist();
        cleanviewmap= RequirementsAdapter.getviewmap();
        map=RequirementsAdapter.getMap();
        // The list is built asynchronously: initData runs only from onSuccess, so mAdapter, first
        // and last stay null until a good response arrives.
        requestData();
        initLinesten();
    }


    private void initLinesten(){
        recruitImgBack.setOnClickListener(this);
        requirementResetText.setOnClickListener(this);
        requirementTrueText.setOnClickListener(this);
    }

    private void requestData(){
        // Posts the stored userId and token with caching off, tagged with this activity.
        OkGo.<String>post(Urls2_0.RECRUITMENT_REQUIRE)
                .tag(this)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if(response.body()==null){
                                return;
                            }
                            // Code 316 hands off to tokenUtilitys.ColseAPP; codes other than 316
                            // and 200 are ignored.
                            if(316==response.code()){
                                tokenUtilitys.ColseAPP(context);
                            }else if(200==response.code()){
                                // A malformed body throws JsonSyntaxException, which is caught
                                // below and leaves the list empty.
                                recruitmentBean = new Gson().fromJson(response.body(), RecruitmentBean.class);
                                initData();
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // The raw body text becomes the String that onSuccess receives.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtile.showText(context,"无法连接服务器");
                        super.onError(response);
                    }
                });

    }



    private void initData(){
        recruitTvTitle.setText("职位要求");
        mData=new ArrayList<>();
        // Null data returns before the adapter and footer are created.
        if(recruitmentBean.getData()==null){
            return;
        }
        mData = recruitmentBean.getData();
        mAdapter=new RequirementsAdapter(mData,context);
        // The footer is inflated with no parent; its two text boxes hold the salary range that
        // confirm reads.
        View view = View.inflate(context, R.layout.item_requirement_diymoney, null);
         diymoney = view.findViewById(R.id.diymoney);
         first = view.findViewById(R.id.requirement_firstmoney);
         last = view.findViewById(R.id.requirement_lastmoney);

        diymoney.setOnClickListener(this);

        mAdapter.addFooterView(view);
        recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        recycle.setHasFixedSize(true);
        recycle.setAdapter(mAdapter);
        recycle.addItemDecoration(new SimpleDividerItemDecoration(this));

        // Views in RecruitActivity's static getviewmap are given the chosen background once the
        // list loads.
        if(RecruitActivity.getviewmap!=null){
            Collection<TextView> values = RecruitActivity.getviewmap.values();
            for (TextView value : values) {
                value.setBackgroundResource(R.drawable.choosetag_bg);
            }
        }

    }
    private void activityfinish(){
        intent=new Intent();
        intent.putExtra("recruitthree",requirementsstr);
        // Result code 3 identifies this screen to the caller; the string is empty unless confirm
        // built it.
        context.setResult(3,intent);
        context.finish();
    }
    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(nonRoot);
    }

    @Override
    public void onBackPressed() {
        activityfinish();
        // activityfinish has already set the result and called finish before the default back
        // handling runs.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.recruit_img_back:
                activityfinish();
                break;
            case R.id.requirement_reset_text:  //重置
                // Reset gives every tracked view the unchosen background, empties all three
                // collections and the string, then redraws the list.
                for (int i=0;i<viewlist.size();i++){
                    viewlist.get(i).setBackgroundResource(R.drawable.unchoosetag_bg);
                }
                viewlist.clear();
                Collection<TextView> values = cleanviewmap.values();
                for (TextView value : values) {
                    value.setBackgroundResource(R.drawable.unchoosetag_bg);
                }
                cleanviewmap.clear();
                requirementsstr="";
                if(map!=null){
                    map.clear();
                }
                if(mAdapter!=null){
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.requirement_true_text: //确定
                try {
                    // Before the data loads, first and last are null and are treated as empty.
                    String s = first!=null?first.getText().toString():"";
                    String s1 = last!=null?last.getText().toString():"";
                    // Salary is added only when both boxes are non-empty and neither reads "0000";
                    // for example, "5" and "8" gives "5k - 8k".
                    if(!(TextUtils.equals("0000",s)||TextUtils.equals("0000",s1))
                            &&!TextUtils.isEmpty(s)&& !TextUtils.isEmpty(s1)){
                        map.put("薪资",s+"k - "+s1+"k");
                    }

                    Collection<String> values1 = map.values();
                    // Values are appended in map insertion order, each followed by a comma.
                    for (String s2 : values1) {
                        Log.e("fjlfjsdlfs", "onClick: "+requirementsstr );
                        requirementsstr+=s2+",";
                    }
                    activityfinish();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.diymoney:  //自定义开始薪资向结束跳转
                // Both boxes are cleared before the picker opens, so a pick that returns nothing
                // leaves them empty.
                intent=new Intent(context,DIYmoneyActivity.class);
                first.setText("");
                last.setText("");
                context.startActivityForResult(intent,0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 0:
                // Without data the boxes keep the empty text set by the footer click.
                if(data==null){
                    return;
                }
                String firstmoney = data.getStringExtra("firstmoney");
                String lastmoney = data.getStringExtra("lastmoney");
                // Only when both values are present do the boxes show them with the highlighted
                // background; otherwise they return to the unchosen look with an empty text that
                // confirm skips.
                if(!(TextUtils.isEmpty(firstmoney)||TextUtils.isEmpty(lastmoney))){
                    first.setBackgroundResource(R.drawable.choosediymoney_bg);
                    last.setBackgroundResource(R.drawable.choosediymoney_bg);
                    first.setText(firstmoney);
                    last.setText(lastmoney);
                }else{
                    first.setBackgroundResource(R.drawable.unchoosetag_bg);
                    last.setBackgroundResource(R.drawable.unchoosetag_bg);
                    first.setHint("0000");
                    last.setHint("0000");
                }
                break;
        }
    }

}
