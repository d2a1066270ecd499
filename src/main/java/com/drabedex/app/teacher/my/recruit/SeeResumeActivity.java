/*
 * Shows the resumes received for one job posting, under a header with a banner of the garden
 * image, the garden name and the job title. onCreate binds views, registers with EventBus, reads
 * the garden, posting id and name from the intent and requests the resumes. It then sets up the
 * toolbar, the collapsing-title listener and the banner. initData must run before initView,
 * because initView reads gardenBean and publishName. The FindReSumeResponse event fills the
 * RecyclerView through a ResumeQuickAdapter over the returned list.
 */
package com.drabedex.app.teacher.my.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.adapter.ResumeQuickAdapter;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.ResumeRlistBean;
import com.drabedex.app.teacher.my.recruit.bean.response.FindReSumeResponse;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SeeResumeActivity extends AppCompatActivity {
    /**
     * Extra keys written by startActivity and read back in initData.
     */
    public static final String GARDEN_BEAN = "GARDEN_BEAN";
    public static final String PUBLISH_ID = "PUBLISH_ID";
    public static final String PUBLISH_NAME = "PUBLISH_NAME";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.r_list)
    RecyclerView rList;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.coordinator_Layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.g_name)
    TextView gName;
    @BindView(R.id.re_name)
    TextView reName;
    /**
     * Starts at 0 but is always overwritten by initData, which falls back to 83 when the extra is
     * missing.
     */
    private int publishId = 0;
    private GardenBean gardenBean;
    private String publishName = "";
    @BindView(R.id.banner)
    Banner banner;
    private List<ResumeRlistBean> dataBeans;
    private ResumeQuickAdapter resumeQuickAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_resume);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Makes the status bar translucent for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initData();
        initView();
    }

    private void initData() {
        // Reads the Serializable GardenBean put by startActivity; it is null if the caller left it
        // out, and initView dereferences it.
        gardenBean = (GardenBean) getIntent().getSerializableExtra(GARDEN_BEAN);
        publishId = getIntent().getIntExtra(PUBLISH_ID, 83);
        publishName = getIntent().getStringExtra(PUBLISH_NAME);
        // The resume list comes back as a FindReSumeResponse event handled by onEvent.
        NetController.findReSume(this, publishId);
    }

    private void initView() {
        setToolBarReplaceActionBar();
        setTitleToCollapsingToolbarLayout();
        banner = (Banner) findViewById(R.id.banner);
        // The banner hands every image load to this loader, which passes the path object straight
        // to Glide.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context)
                        .load(path)
                        .into(imageView);
            }
        });
        // A one-item list, so the banner shows only the garden image.
        List<String> list = new ArrayList<>();
        list.add(gardenBean.getImage());
        banner.setImages(list);
        // Started only after both the loader and the images are set.
        banner.start();
        gName.setText(gardenBean.getGardenName());
        reName.setText("应聘岗位:" + publishName);
    }

    /**
     * Builds a new vertical layout manager and adapter on each event, so a later response replaces
     * the list rather than appending to it.
     */
    @Subscribe
    public void onEvent(FindReSumeResponse findReSumeResponse) {
        dataBeans = findReSumeResponse.getData();
        mLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        resumeQuickAdapter = new ResumeQuickAdapter(dataBeans, this);
        rList.setNestedScrollingEnabled(false);
        rList.setLayoutManager(mLayoutManager);
        rList.setAdapter(resumeQuickAdapter);
    }

    public static void startActivity(Context context, GardenBean gardenBean, int publishId, String publishName) {
        Intent intent = new Intent(context, SeeResumeActivity.class);
        intent.putExtra(GARDEN_BEAN, gardenBean);
        intent.putExtra(PUBLISH_NAME, publishName);
        intent.putExtra(PUBLISH_ID, publishId);
        context.startActivity(intent);
    }

    /**
     * Makes the toolbar the action bar; its navigation icon closes the activity instead of going
     * up.
     */
    private void setToolBarReplaceActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_hear_back2);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * verticalOffset is 0 when fully expanded and grows more negative while collapsing. With a
     * 400-pixel banner the threshold is -200: an offset of -250 counts as collapsed and recolours
     * the titles, while -100 only clears the title. The title text is empty in both branches.
     */
    private void setTitleToCollapsingToolbarLayout() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset是负数
                if (verticalOffset <= -(banner.getHeight()/2)) {
                    collapsingToolbarLayout.setTitle("");
                    collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
                    collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
                    //折叠状态
                } else {
                    collapsingToolbarLayout.setTitle("");
                    //展开状态
                }
            }
        });
    }
}
