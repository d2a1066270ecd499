/*
 * Shows a vertical list of messages, and tapping a row opens MessageActivity with that message's
 * id and type name. onCreate records the page entrance and builds the presenter. onResume asks the
 * presenter for data each time the activity comes to the front. The list arrives through
 * informantionjk, which installs a fresh adapter each time. Network calls are tagged with the
 * activity, so onDestroy can cancel any that are still pending.
 */
package com.drabedex.app.teacher.my.activity.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.my.adapter.InFormantionAdapter;
import com.drabedex.app.teacher.my.bean.InfromantionBean;
import com.drabedex.app.teacher.my.bean.SuccessInformBean;
import com.drabedex.app.teacher.my.portjk.viewjk.InFormantionViewJk;
import com.drabedex.app.teacher.my.presenter.InFromantionPresenter;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MyInformationActivity extends StatisticsActivity implements View.OnClickListener, InFormantionViewJk {

    private Button
            one, tow, three, four, fivie,
            oneone, towtow;

    private TextView title;

    private RecyclerView
            informantion_recyclerView;
    private AutoLinearLayout
            no_informantionn;

    /**
     * Bound to the looper of the thread that constructs the activity, which for an activity is the
     * main thread, so work posted here may touch fields and views.
     */
    private final Handler handler = new Handler(Looper.myLooper());

    private InFromantionPresenter
            inFromantionPresenter;
    private InFormantionAdapter inFormantionAdapter;

    private static final String TAG = "MyInformationActivity";

    private String img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_information);
        ButterKnife.bind(this);
        String tuisongMessage = getIntent().getStringExtra("tuisong");
        Log.e("tuitui", "onCreate: " + tuisongMessage);
        // PID must be assigned before entranceAction reads it on the next line.
        PID=11;
        infoStatistics.entranceAction(PID);
        // Built once here rather than in onResume, so one presenter serves every refresh.
        inFromantionPresenter = new InFromantionPresenter(this);
        initView();
    }

    //初始化控件
    private void initView() {
        title = findViewById(R.id.tv_title);
        setStatistics(this);
        title.setText("消息中心");
        ((ImageView) findViewById(R.id.iv_back_white)).setOnClickListener(this);
        informantion_recyclerView = findViewById(R.id.informantion_RecyclerView);
        //创建Manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置排序方式
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置布局管理器
        informantion_recyclerView.setLayoutManager(linearLayoutManager);

        informantion_recyclerView.addItemDecoration(new SpaceItemDecoration(10));

    }

    /**
     * Sends a tagged form POST. On success it parses the body with Gson on the handler's thread
     * and keeps the success object's image value in the img field.
     */
    private void video() {
        String url = "";
        PostRequest<String> post = OkGo.<String>post(url);

        post.params("tag", "27");
        post.params("id", "1065334191038568622");

        // The tag ties the request to this activity, so cancelTag in onDestroy drops it if it is
        // still running.
        post.tag(this).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                final String data = response.body();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        SuccessInformBean successInformBean = gson.fromJson(data, SuccessInformBean.class);
                        String img = successInformBean.getSuccess().getImg();
                        MyInformationActivity.this.img = img;
                    }
                });

            }
        });
    }

    //监听事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_white:
                finish();
                break;
        }
    }

    /**
     * Runs on first show and on every return, so reading a message and coming back fetches the
     * list again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取消息中心的数据
        inFromantionPresenter.getIftPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity, so no network callback runs after
        // teardown.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * A null list only shows a "no data" toast and leaves any earlier adapter in place. A non-null
     * list, even an empty one, replaces the adapter and its click listener.
     */
    @Override
    public void informantionjk(final List<InfromantionBean.SuccessBean> list) {
        if (list == null) {
            ToastUtile.showText(this, "没有数据");
            return;
        }
        if (list != null) {
            inFormantionAdapter = new InFormantionAdapter(R.layout.adpater_informantion, list);

            informantion_recyclerView.setAdapter(inFormantionAdapter);

            inFormantionAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                // Holds the id of the most recently clicked item; each click overwrites it before
                // it goes into the intent.
                private int id;

                @Override
                public void onItemClick(View view, int position) {
                    // Hides the clicked row's dot at once; the next refresh in onResume rebuilds
                    // the rows from fresh data.
                    TextView text_status = view.findViewById(R.id.dian_informantion_textview);
                    text_status.setVisibility(View.GONE);

                    // No header view is added to this adapter, so position indexes the captured
                    // list directly.
                    InfromantionBean.SuccessBean successBean = list.get(position);
                    id = successBean.getId();
                    String messageTypeName = successBean.getMessageTypeName();
                    Intent intent = new Intent(MyInformationActivity.this, MessageActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("messageTypeName_name", messageTypeName);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Pads rows by mSpace pixels. With 10, the first row gets 10 above and 10 below, and later
     * rows get only 10 below, so rows sit 10 apart and the list starts 10 from the top.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(int space) {
            this.mSpace = space;
        }

        //分割线
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // super resets outRect to zero, so every row except position 0 keeps a top of 0. A
            // view being removed reports NO_POSITION (-1) and also gets none.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;

            //Add top margin only for the first item to avoid double space between items
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = mSpace;

        }
    }
}
