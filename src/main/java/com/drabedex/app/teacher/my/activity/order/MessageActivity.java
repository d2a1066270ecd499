/*
 * Shows the messages of one message type and routes a tapped message to a matching screen.
 * onCreate reads the type id and title from the intent and the app's version code. onResume asks
 * the presenter for the list; it reads the id and version through getmessageTypeId and
 * getversionsid and returns the result through listviewjk. Tapped in-app messages choose a target
 * by relationtType using albumId and typeId. A listening item with both ids first fetches album
 * detail in playactivity, fills the shared MusicData.allMusicList and then opens the player.
 */
package com.drabedex.app.teacher.my.activity.order;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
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
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.campaign.SignUpManagerActivity;
import com.drabedex.app.teacher.campaign.TakeYouToDoItActivity;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearPlayActivity;
import com.drabedex.app.teacher.hear.MusicData;
import com.drabedex.app.teacher.hear.bean.HearDetailBean;
import com.drabedex.app.teacher.hear.entity.AlbumMessage;
import com.drabedex.app.teacher.hear.entity.MusicMessage;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.adapter.InFormantionListAdapter;
import com.drabedex.app.teacher.my.bean.InformantiongListBean;
import com.drabedex.app.teacher.my.bean.SuccessInformBean;
import com.drabedex.app.teacher.my.orderfrom.ParticularsActivity;
import com.drabedex.app.teacher.my.portjk.viewjk.InFormantionListViewJk;
import com.drabedex.app.teacher.my.presenter.InformantionListPresenter;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 消息中心类型
 */
public class MessageActivity extends StatisticsActivity implements View.OnClickListener, InFormantionListViewJk {
    /**
     * typeId and albumId hold the most recently tapped message's ids, set to "" when null;
     * playactivity reads them again in its response callback, so a later tap before the response
     * changes what it uses.
     */
    private String typeId;
    private HearDetailBean hearDetailBean;
    private List<MusicMessage> datas;
    private AutoLinearLayout no_informantion;
    private InformantionListPresenter informantionListPresenter;
    private RecyclerView informantion_recyclerView;
    private int id;
    private String messageTypeId;
    private String messageTypeName;
    /**
     * Stays 0 if the package lookup fails; handed to the presenter through getversionsid.
     */
    int versioncode = 0;
    private TextView title;
    private String albumId;
    /**
     * Assigned only in video()'s response; until then VideoActivity receives a null "img" extra.
     */
    private String img;
    /**
     * Bound to the looper of the thread that constructs the activity, the main thread, so posted
     * work runs there.
     */
    private final Handler handler = new Handler(Looper.myLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        try {
            // Reads this app's own package info; on failure the exception is printed and
            // versioncode keeps 0.
            int version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
           versioncode = version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; returned to the presenter as the message type
        // id.
        id = intent.getIntExtra("id", 0);
        messageTypeName = intent.getStringExtra("messageTypeName_name");

        // Page id 147 is set before setActionsInfo so the action is recorded under this page.
        PID = 147;
        infoStatistics.setActionsInfo(PID, 1);
        initVeiw();
    }

    private void initVeiw() {
        title = (TextView) findViewById(com.bytedance.sdk.open.aweme.R.id.tv_title);
        setStatistics(this);
        title.setText(messageTypeName);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(this);
        no_informantion = (AutoLinearLayout) this.findViewById(R.id.no_informantion);
        // Created here and first used in onResume, which runs after onCreate, so it is non-null by
        // then.
        informantionListPresenter = new InformantionListPresenter(this);
        informantion_recyclerView = (RecyclerView) findViewById(R.id.message_list_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        informantion_recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * 返回键
             */
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 显示消息列表
     *
     * @param list
     */
    @Override
    public void listviewjk(final List<InformantiongListBean.SuccessBean.MessageUserBean> list) {
        // A null list only shows a toast and leaves visibility unchanged; an empty list shows the
        // placeholder and hides the list. Otherwise a new adapter and click listener are set, so
        // each reload from onResume replaces the previous ones.
        if (list == null) {
            ToastUtile.showText(this, "没有数据");
        } else if (list != null) {
            if (list.size() <= 0) {
                no_informantion.setVisibility(View.VISIBLE);
                informantion_recyclerView.setVisibility(View.GONE);
            } else {
                no_informantion.setVisibility(View.GONE);
                informantion_recyclerView.setVisibility(View.VISIBLE);
                final InFormantionListAdapter informantionListAdapter = new InFormantionListAdapter(R.layout.system_notificationnn, list);
                informantion_recyclerView.setAdapter(informantionListAdapter);
                informantionListAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                    private String stationOutUrl;

                    @Override
                    public void onItemClick(View view, int position) {
                        // Only in-app items make this row child visible on tap.
                        TextView view1=(TextView)view.findViewById(R.id.list_informantion_textyi);
                        InformantiongListBean.SuccessBean.MessageUserBean bean = list.get(position);
                        // stationType "1" routes inside the app and "2" opens the message's
                        // outside URL in the web screen; "0", empty and any other value do
                        // nothing.
                        String stationType = bean.getStationType();
                        String stationOutUrl=bean.getStationOutUrl();
                        if (stationType.equals("1")) {//应用内
                            view1.setVisibility(View.VISIBLE);
                            String relationtType = bean.getRelationtType();
                            albumId=bean.getAlbumId();
                            typeId = bean.getTypeId();
                            // Null ids become "" so the equals checks below compare strings rather
                            // than dereference null.
                            if (albumId==null){
                                albumId="";
                            }
                            if (typeId==null){
                                typeId="";
                            }
                            // For "26", an album id alone opens the album list, both ids open one
                            // video with typeId as vodId, and an empty album id does nothing.
                            if (relationtType.equals("26")) {//课程
                                if (!albumId.equals("")&&typeId.equals("")){
                                    Intent intent = new Intent(MessageActivity.this, VideoSpecialActivity.class);
                                    intent.putExtra("id",albumId);
                                    startActivity(intent);
                                }else if (!albumId.equals("")&&!typeId.equals("")){
                                    Intent intent = new Intent(MessageActivity.this, VideoActivity.class);
                                    intent.putExtra("vodId", typeId);
                                    intent.putExtra("img",img);
                                    startActivity(intent);
                                }

                            } else if (relationtType.equals("32")) {//倾听
                                if (!albumId.equals("")&&typeId.equals("")){
                                    // albumId must be decimal digits here; Integer.valueOf throws
                                    // otherwise.
                                    Integer cfid=Integer.valueOf(albumId);
                                    Intent intent = new Intent(MessageActivity.this, HearDetailActivity.class);
                                    intent.putExtra("id", cfid);
                                    startActivity(intent);
                                }else if (!albumId.equals("")&&!typeId.equals("")){
                                    playactivity();
                                }
                            } else if (relationtType.equals("38")) {//资讯
                                // The "38", "39" and "41" branches require typeId to be decimal
                                // digits, since Integer.valueOf throws on "" or other text.
                                Integer contentId=Integer.valueOf(typeId);
                                Intent intent1 = new Intent(MessageActivity.this, ReadDetailActivity.class);
                                intent1.putExtra("contentId", contentId);
                                startActivity(intent1);
                            } else if (relationtType.equals("39")) {//活动
                                Integer ID=Integer.valueOf(typeId);
                                Intent intent = new Intent(MessageActivity.this, TakeYouToDoItActivity.class);
                                intent.putExtra("ID", ID);
                                startActivity(intent);
                            }else if (relationtType.equals("41")) {//H5活动
                                Integer ID=Integer.valueOf(typeId);
                                WebActivitySettings webActivitySettings = new WebActivitySettings();
                                Intent intent2 = new Intent(MessageActivity.this, MultipurposeWebActivity.class);
                                // Fills the template's placeholders: status 2, userId from
                                // preferences, lookId from typeId, and 0 for every other one. For
                                // example typeId "57" with userId 8 yields lookId=57 and userId=8
                                // in the URL.
                                String url = BaseUrls.WEB_ACTIVITY_H5.replace("{status}",String.valueOf(2))
                                        .replace("{state}",String.valueOf(0))
                                        .replace("{userId}", String.valueOf(MySPreferences.getLong("userId")))
                                        .replace("{lookId}", String.valueOf(ID))
                                        .replace("{activityId}", String.valueOf(0))
                                        .replace("{baskId}", String.valueOf(0))
                                        .replace("{activitId}", String.valueOf(0))
                                        .replace("{share}", String.valueOf(0))
                                        .replace("{explain}", String.valueOf(0));
                                intent2.putExtra("URL", url);
                                intent2.putExtra("WEB_ACTIVITY_SETTINGS", webActivitySettings);
                                startActivity(intent2);

                            } else if (relationtType.equals("42")) {//商品
                                // The result is discarded, and a non-numeric albumId is ignored.
                                try {
                                    Integer.valueOf(albumId);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                // typeId is passed unparsed as the order number string.
                                Intent intent2 = new Intent(MessageActivity.this, ParticularsActivity.class);
                                intent2.putExtra("orderNo", typeId);
                                intent2.putExtra("title", "商品");
                                intent2.putExtra("tag", "1");
                                startActivity(intent2);
                            } else if (relationtType.equals("43")) {//报名管理
                                // For "43", typeId is the sign-up id and albumId acts as a flag: 1
                                // opens the manager with true, 0 with false, and any other number
                                // opens nothing.
                                Integer  signupID=   Integer.valueOf(typeId);
                                Integer openSign= Integer.valueOf(albumId);
                                if (openSign == 1) {
                                    SignUpManagerActivity.startActivity(MessageActivity.this, signupID, true,
                                            "活动_进行中_报名管理");
                                } else if (openSign == 0) {
                                    SignUpManagerActivity.startActivity(MessageActivity.this, signupID, false,
                                            "活动_进行中_报名管理");
                                }
                            }
                        } else if (stationType.equals("2")) { //应用外
                            WebActivitySettings webActivitySettings = new WebActivitySettings();
                            Intent intent2 = new Intent(MessageActivity.this, MultipurposeWebActivity.class);
                            // The message's outside URL is passed as is, with default web
                            // settings.
                            intent2.putExtra("URL", stationOutUrl);
                            intent2.putExtra("WEB_ACTIVITY_SETTINGS", webActivitySettings);
                            startActivity(intent2);
                        } else if (stationType.equals("0")) {

                        } else if (stationType.length() == 0) {

                        }
                    }
                });
            }
        }
    }
    
    
    
    /**
     * Posts tag 27 and a fixed id, then parses the body on the handler's looper and stores the
     * image URL in img.
     */
    private void video() {

        PostRequest<String> postRequest = OkGo
                .<String>post(Urls.POST_CESHI_HEAD).params("tag","27",new boolean[0]).params("id","1065334191038568622",new boolean[0]).tag(this);

        postRequest.execute(new StringCallback() {
            @Override

            public void onSuccess(Response<String> response) {
                final String body = response.body();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SuccessInformBean bean = new Gson().fromJson(body, SuccessInformBean.class);
                        img = bean.getSuccess().getImg();
                    }
                });
            }
        });
    }
    /**
     * Returns the intent's "id" extra, or 0 when it was absent.
     */
    @Override
    public Integer getmessageTypeId() {
        return id;
    }

    @Override
    public Integer getversionsid() {
        return versioncode;
    }
    /**
     * Fetches the album named by albumId, keeps the episode whose cfid equals typeId unless its
     * notice flag is 1, copies it into an AlbumMessage, and opens the player with the album id and
     * 1. Example: typeId "12" with episodes 10, 12 and 15 leaves a one-item list holding episode
     * 12; if episode 12 has notice 1 the list is empty and the player still opens.
     */
    public void playactivity(){
        PostRequest<String> postRequest = OkGo.<String>post(Urls.HEAR_DETAIL).params("id",albumId,new boolean[0]).tag(this);
        postRequest.execute(new StringCallback() {
            @Override

            public void onSuccess(Response<String> response) {
                final String body = response.body();
                HearDetailBean hearDetailBean = new Gson().fromJson(body, HearDetailBean.class);
                int size = hearDetailBean.getChatFreeLies().size();
                Integer cfids = Integer.valueOf(typeId);
                datas = new ArrayList<>();
                for (int j = 0; j < size; j++) {
                    int cfid = hearDetailBean.getChatFreeLies().get(j).getCfid();
                    // Comparing the Integer with an int unboxes it, so this is a numeric
                    // comparison.
                    if (cfids == cfid) {
                        // Resetting on each match keeps only the last matching episode if the id
                        // repeats.
                        datas = new ArrayList<>();
                        if (hearDetailBean.getChatFreeLies().get(j).getChatFreelyNotice() != 1) {
                            AlbumMessage albumMessage = new AlbumMessage();
                            String shiChang = hearDetailBean.getChatFreeLies().get(j).getShiChang();
                            if (!TextUtils.isEmpty(shiChang)) {
                                // Duration is set only when the text is non-empty, and it must be
                                // an integer string.
                                albumMessage.setDuration(Integer.parseInt(shiChang));
                            }
                            albumMessage.setTitle(hearDetailBean.getChatFreeLies().get(j).getCfname());
                            albumMessage.set_data(hearDetailBean.getChatFreeLies().get(j).getCfmp3());
                            albumMessage.setImgLogo(hearDetailBean.getChatFreeLies().get(j).getThemeimage());
                            albumMessage.setPlayNum(hearDetailBean.getChatFreeLies().get(j).getPlayNumbar());
                            albumMessage.setId(hearDetailBean.getChatFreeLies().get(j).getCfid());
                            albumMessage.setContent(hearDetailBean.getChatFreeLies().get(j).getContent());
                            albumMessage.setUrl(hearDetailBean.getChatFreeLies().get(j).getStaticChaFreelyUrl());
                            datas.add(albumMessage);
                        }
                    }
                }
                // Clears and refills the shared static list in place, so anything holding the same
                // list object sees the new contents.
                MusicData.allMusicList.clear();
                MusicData.allMusicList.addAll(datas);
                Integer cfID = Integer.valueOf(albumId);
                HearPlayActivity.starttActivity(MessageActivity.this, cfID, 1);
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list refreshes after returning from a screen opened
        // here.
        informantionListPresenter.listinformantion(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity; both posts in this class use that
        // tag.
        OkGo.getInstance().cancelTag(this);
    }
}
