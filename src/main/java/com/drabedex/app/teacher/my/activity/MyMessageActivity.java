/*
 * Shows the signed-in user's message list and opens the matching content page when an entry is
 * tapped. onCreate sets the layout and page id and reports entry to the statistics helper.
 * initView then binds views, wires the adapter to the shared datas list, attaches the click
 * handler and starts one POST request. The response fills datas with user messages first and
 * system messages second, so the adapter and the click handler read one list. The request is
 * tagged with the activity so onDestroy can cancel it before the exit statistics call.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.adapter.MyRecyclerAdapter;
import com.drabedex.app.teacher.my.bean.MyMessageBean;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends StatisticsActivity implements View.OnClickListener {
  private static final String TAG = "MyMessageActivity";
  @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
  TextView title;
  @BindView(R.id.recycler)
  RecyclerView recyclerView;
  @BindView(R.id.activity_my_message)
  AutoLinearLayout myMessage;

  private MyRecyclerAdapter adapter;
  /**
   * The adapter holds this same list instance, so items added here appear after
   * notifyDataSetChanged without handing over a new list.
   */
  private List<MyMessageBean.SuccessBean.MessageUserBean> datas;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_message);
    // PID must be set before entranceAction receives it, and exitAction in onDestroy reads the
    // same value.
    PID = 11;
    infoStatistics.entranceAction(PID);
    initView();
  }

  private void initView() {
    ButterKnife.bind(this);
    setStatistics(this);
    // mutate gives this view its own drawable state so the alpha change does not reach other views
    // sharing that background; 255 is fully opaque.
    myMessage.getBackground().mutate().setAlpha(255);
    title.setText("\u6d88\u606f\u901a\u77e5");
    ImageView img_back = findViewById(R.id.img_back);
    img_back.setOnClickListener(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    datas = new ArrayList<>();
    // datas is created before the adapter so that the activity and the adapter share one list.
    adapter = new MyRecyclerAdapter(R.layout.item_my_message_detail_recycler,datas);
    recyclerView.setAdapter(adapter);
    initListener();
    initData();
  }

  private void initListener() {
    adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        if (datas.size()<position){
          return;
        }
        // The relation type picks the target page and the type id is the value passed to it; both
        // arrive from the server as strings.
        String id = datas.get(position).getRelationtType();
        String value = datas.get(position).getTypeId();
        Log.e(TAG,"onItemClick: "+id+":"+value);
        // Entries with no type are ignored rather than parsed.
        if (TextUtils.isEmpty(id)){
          return;
        }
        Intent intent = null;
        // Types other than 26, 27, 32 and 38 leave intent null, so the tap does nothing. Example:
        // type 27 with value "88" starts VideoActivity with vodId set to the string "88".
        switch (new Integer(id)) {
          case 26:
            intent  = new Intent(MyMessageActivity.this, VideoSpecialActivity.class);
            intent.putExtra("id",value);
            break;
          case 27:
            intent  = new Intent(MyMessageActivity.this, VideoActivity.class);
            intent.putExtra("vodId",value);
            break;
          case 32:
            try {
              intent  = new Intent(MyMessageActivity.this, HearDetailActivity.class);
              // HearDetailActivity receives the id as an Integer extra, while cases 26 and 27 pass
              // the raw string.
              intent.putExtra("id",new Integer(value));
              break;
            } catch (Exception e){
            }
            // a non-numeric id falls back to the read detail page
          case 38:
            intent  = new Intent(MyMessageActivity.this, ReadDetailActivity.class);
            try {
              // If value is not numeric the page still opens, only without a contentId extra.
              intent.putExtra("contentId",new Integer(value));
            } catch (Exception e){
            }
            break;

        }
        if (intent!=null){
          startActivity(intent);
        }
      }
    });

  }


  private void initData(){
    // Without a connection only a toast is shown and no request is made, so the list stays empty
    // and no empty view is set.
    if (!utile.isNetworkConnected(this)) {
      Toast.makeText(this, "\u5f53\u524d\u65e0\u7f51\u7edc", Toast.LENGTH_SHORT).show();
      return;
    }
    // Sends platform 1 with the stored userId and token; NO_CACHE means every visit fetches fresh
    // data.
    OkGo.<String>post(Urls.MY_MESSAGE)
        .params("platform","1")
        .params("userId",MySPreferences.getLong("userId"))
        .params("token",MySPreferences.getStringData("token"))
        .tag(this)
        .cacheMode(CacheMode.NO_CACHE)
        .execute(new AbsCallback<String>() {
          @Override
          public String convertResponse(okhttp3.Response response) throws Throwable {
            return response.body().string();
          }

          @Override
          public void onSuccess(Response<String> response) {
            try {
              Log.e(TAG,"onSuccess: "+response.body());
              MyMessageBean myMessageBean = new Gson().fromJson(response.body(), MyMessageBean.class);
              // The msg field carries a status code as text: 316 hands off to
              // tokenUtilitys.ColseAPP and stops, 200 fills the list, and any other value shows
              // the empty layout.
              if (TextUtils.equals("316",myMessageBean.getMsg())){
                tokenUtilitys.ColseAPP(MyMessageActivity.this);
                return;
              }
              if (TextUtils.equals("200",myMessageBean.getMsg())){
                if (myMessageBean.getSuccess().getMessageUser()!=null){
                  // User messages are appended before system messages, which fixes the row order
                  // the click handler indexes into.
                  datas.addAll(myMessageBean.getSuccess().getMessageUser());
                }
                if (myMessageBean.getSuccess().getSystemMessage()!=null){
                  datas.addAll(myMessageBean.getSuccess().getSystemMessage());
                }
                // When both lists are null or empty, nothing is redrawn and the stored count is
                // left as it was.
                if (datas.size()>0){
                  adapter.notifyDataSetChanged();
                  // The stored count is the combined number of entries, e.g. 3 user plus 2 system
                  // messages stores 5 under message.
                  MySPreferences.putInt("message",datas.size());
                }
              }else {
                Log.e(TAG,"onSuccess: ");
                // The empty layout is sized to fill the list area before it is handed to the
                // adapter.
                View emptyView = View.inflate(MyMessageActivity.this,R.layout.custom_layout_empty,null);
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adapter.setEmptyView(true,emptyView);
                adapter.notifyDataSetChanged();
              }
            } catch (JsonSyntaxException e) {
              // Malformed JSON is only printed, leaving the list unchanged.
              e.printStackTrace();
            }

          }

          @Override
          public void onError(Response<String> response) {
            super.onError(response);
            // Skips touching views once the activity is finishing, since a failure can arrive
            // after the user has left.
            if (!isFinishing()) {
              Log.e(TAG,"onError: ");
              View emptyView = View.inflate(MyMessageActivity.this,R.layout.custom_layout_empty,null);
              emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
              adapter.setEmptyView(true,emptyView);
              adapter.notifyDataSetChanged();
            }
          }
        });
  }


  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.img_back) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels any in-flight request tagged in initData so its callbacks do not reach a destroyed
    // activity.
    OkGo.getInstance().cancelTag(this);
    infoStatistics.exitAction(PID);
  }
}
