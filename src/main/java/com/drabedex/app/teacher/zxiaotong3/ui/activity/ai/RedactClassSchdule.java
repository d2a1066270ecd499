/*
 * Shows an editable class schedule list and submits newly added schedule entries through a
 * presenter. initializationActivity obtains the presenter, starts a classroom query, builds the
 * per-day lists, wires the header buttons and fills the RecyclerView adapter from the "datas" and
 * "classId" intent extras. Pressing the save button reads the pending additions from the adapter,
 * turns them into a JSON string and passes that to the presenter's addSchduleData. The presenter
 * answers through the RedactClassSchduleView callbacks, which show the server message as a toast,
 * and a successful add (code 200) clears the adapter's pending additions.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.ai;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AddSchduleResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassChdulePanResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DeleteSchoursResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryClassroomResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdateSchudleResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.RedactClassSchdulePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.RedactClassSchduleAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.RedactClassSchduleView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own header click listener, the adapter's child-click listener and the view
 * the presenter reports results to.
 */
public class RedactClassSchdule extends BaseActivity<RedactClassSchdulePresenter> implements View.OnClickListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener, RedactClassSchduleView {

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_view)
    View recruitView;
    /**
     * Set in initializationActivity before anything uses it, and both the save handler and the
     * classroom query go through this instance.
     */
    private RedactClassSchdulePresenter redactClassSchdulePresenter;
    @BindView(R.id.recycle_View)
    RecyclerView recycleView;//课表展示列表
    private RedactClassSchduleAdapter redactClassSchduleAdapter;
    //声明一个要编辑的数据源（最后用于保存）
    private List<ClassCourseResponse.DataBean> week;
    private List<ClassCourseResponse.DataBean> Monday;
    private List<ClassCourseResponse.DataBean> Tuesday;
    private List<ClassCourseResponse.DataBean> Wednesday;
    private List<ClassCourseResponse.DataBean> Thursday;
    private List<ClassCourseResponse.DataBean> Friday;
    private List<ClassCourseResponse.DataBean> Saturday;
    /**
     * Filled in initializationActivity in a fixed order, so index 0 is Monday, index 5 is Saturday
     * and index 6 is the week list.
     */
    private List<List<ClassCourseResponse.DataBean>> datasjia = new ArrayList<>();//把星期一到星期六的数据拿到本类
    /**
     * Rows passed in by the starting screen under the "datas" extra, and the adapter is built
     * directly on this list.
     */
    private List<ClassChdulePanResponse> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // This must run before the queryClassroom call below, and since iPresenter builds a new
        // presenter on every call, later code reuses this stored reference.
        redactClassSchdulePresenter = iPresenter();
        recruitView.setVisibility(View.GONE);
        // The response comes back asynchronously through queryClassroom(QueryClassroomResponse).
        redactClassSchdulePresenter.queryClassroom(2);


        week = new ArrayList<>();
        Monday = new ArrayList<>();
        Tuesday = new ArrayList<>();
        Wednesday = new ArrayList<>();
        Thursday = new ArrayList<>();
        Friday = new ArrayList<>();
        Saturday = new ArrayList<>();
        //添加各至各个集合里面
        datasjia.add(Monday);
        datasjia.add(Tuesday);
        datasjia.add(Wednesday);
        datasjia.add(Thursday);
        datasjia.add(Friday);
        datasjia.add(Saturday);
        datasjia.add(week);
        //定义事件
        recruitImgUpclose.setOnClickListener(this);
        recruitImgBack.setOnClickListener(this);
        //对保存按钮的文字更改，仅做一次
        recruitImgUpclose.setText("保存");
        //对头部的标题更改
        recruitTvTitle.setText("编辑xx人物组课表");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        List<String> strings = new ArrayList<>();
        strings.add("");
        strings.add("");
        strings.add("");
        // This is an unchecked cast: the extra must be a Serializable List or a ClassCastException
        // is thrown here, and a missing extra yields null.
        datas = (List<ClassChdulePanResponse>) getIntent().getSerializableExtra("datas");
        redactClassSchduleAdapter = new RedactClassSchduleAdapter(datas, this);
        recycleView.setAdapter(redactClassSchduleAdapter);
        redactClassSchduleAdapter.setOnRecyclerViewItemChildClickListener(this);
        // Falls back to -1 when the caller did not pass "classId".
        redactClassSchduleAdapter.setClassId(getIntent().getIntExtra("classId",-1));

    }

    @Override
    protected RedactClassSchdulePresenter iPresenter() {
        return new RedactClassSchdulePresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recruit_img_upclose://保存
                List<ClassCourseResponse.DataBean> redactListViewAdds = null;
                // A ParseException from the adapter means a row's date text could not be parsed,
                // so the toast reports it, the list stays null and no request is sent.
                try {
                    redactListViewAdds = redactClassSchduleAdapter.getRedactListViewAdds();
                } catch (ParseException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "日期格式错误", Toast.LENGTH_SHORT).show();
                }
                // Saving with no pending additions sends nothing, so an empty list skips the
                // presenter call.
                if (redactListViewAdds != null && redactListViewAdds.size() > 0) {
                    String jsonAdd = changeArrayDateToJson(redactListViewAdds);
                    // The server's answer arrives in getAddSchdule.
                    redactClassSchdulePresenter.addSchduleData(jsonAdd);
                }
                break;
            case R.id.recruit_img_back:
                finish();
                break;

        }
    }



    /**
     * 每一个item里面的dataBean的每一个删除按钮的点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.delete_layout:
                break;
        }
    }


    @Override
    public void getAddSchdule(AddSchduleResponse Rdata) {
        // The message is shown for every response code, whether the add succeeded or not.
        Toast.makeText(this, Rdata.getMsg(), Toast.LENGTH_SHORT).show();
        // Only code 200 clears the pending additions, and on any other code the adapter is left as
        // it was so the user can retry the save.
        if (Rdata.getCode() == 200) {
            redactClassSchduleAdapter.setSourceAdds(null);//统一提交一次即可，防止重复添加

        }
    }

    @Override
    public void getUpdateShdule(UpdateSchudleResponse upData) {
        Toast.makeText(this, upData.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteSchours(DeleteSchoursResponse delData) {
        Toast.makeText(this, delData.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void queryClassroom(QueryClassroomResponse qryData) {
        // Both checks are needed, and a 200 response with null data is ignored.
        if (qryData.getCode() == 200 && qryData.getData() != null) {
            qryData.getData().size();
        }
    }

    /**
     * 对增加数据进行json的变化
     */
    private String changeArrayDateToJson(List<ClassCourseResponse.DataBean> list) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < list.size(); i++) {
            new JSONObject();
        }
        try {
            jsonObject.put("userDate", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }


    @Override
    protected int initView() {
        // Layout resource this screen returns to BaseActivity, and every id bound in
        // RedactClassSchdule_ViewBinding must exist in the content view or binding fails.
        return R.layout.activity_redact_class_schdule;
    }

    @Override
    protected int pageId() {
        return 0;
    }


}
