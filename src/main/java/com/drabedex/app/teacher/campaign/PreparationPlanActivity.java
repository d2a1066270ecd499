/*
 * Shows the preparation plan of an activity, built from a FindTackActivityDetailsResponse passed
 * in through the Intent. startActivity packs the response as an extra, initData reads it back and
 * sets up an empty two-column materials grid, and initView fills each section from the response. A
 * section is hidden when its data is null or empty. The audio and video beans read in initView are
 * kept in fields so that onViewClicked can open their detail screens. The article content is
 * handed to SchemeWebActivity.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.RelatedMaterialsAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.ShopGoodsListEntity;
import com.drabedex.app.teacher.campaign.bean.response.FindTackActivityDetailsResponse;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class PreparationPlanActivity extends BasicKActivity{
    /**
     * Extra key shared by startActivity and initData; both sides must use this same string for the
     * response to come back out of the Intent.
     */
    private static final String RESULT_RESPONSE = "RESULT_RESPONSE";

    @BindView(R.id.active_organization_video_corver)
    RoundImageView activeOrganizationVideoCorver;
    @BindView(R.id.active_organization_video_name)
    TextView activeOrganizationVideoName;
    @BindView(R.id.active_organization_video)
    AutoLinearLayout activeOrganizationVideo;
    @BindView(R.id.active_organization_video_layout)
    AutoLinearLayout activeOrganizationVideoLayout;
    @BindView(R.id.related_materials_list)
    RecyclerView relatedMaterialsList;
    @BindView(R.id.material_science)
    AutoLinearLayout materialScience;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.introduction_of_activities_text)
    TextView introductionOfActivitiesText;
    @BindView(R.id.introduction_of_type)
    TextView introductionOfType;
    @BindView(R.id.activity_target_text)
    TextView activityTargetText;
    @BindView(R.id.ic_my_more)
    ImageView icMyMore;
    @BindView(R.id.activity_scheme_text)
    TextView activitySchemeText;
    @BindView(R.id.activity_scheme_content_text)
    TextView activitySchemeContentText;
    @BindView(R.id.activity_scheme)
    AutoRelativeLayout activityScheme;
    @BindView(R.id.line2_view)
    View line2View;
    @BindView(R.id.live_explanation)
    TextView liveExplanation;
    @BindView(R.id.live_explanation_layout)
    AutoRelativeLayout liveExplanationLayout;
    @BindView(R.id.active_organization_audio_corver)
    RoundImageView activeOrganizationAudioCorver;
    @BindView(R.id.active_organization_audio_name)
    TextView activeOrganizationAudioName;
    @BindView(R.id.active_organization_audio_content)
    TextView activeOrganizationAudioContent;
    @BindView(R.id.active_organization_audio_date)
    TextView activeOrganizationAudioDate;
    @BindView(R.id.active_organization_audio)
    AutoRelativeLayout activeOrganizationAudio;
    @BindView(R.id.line1_view)
    View line1View;
    @BindView(R.id.active_organization_audio_layout)
    AutoLinearLayout activeOrganizationAudioLayout;
    private RelatedMaterialsAdapter relatedMaterialsAdapter;
    /**
     * Set from the Intent in initData, then dereferenced by initView and onViewClicked, so
     * initData must run before either of them.
     */
    private FindTackActivityDetailsResponse response;
    @BindView(R.id.activity_target_body)
    AutoLinearLayout activity_target_body;
    @BindView(R.id.introduction_of_activities_body)
    AutoLinearLayout introduction_of_activities_body;
    @BindView(R.id.introduction_of_type_body)
    AutoLinearLayout introduction_of_type_body;

    /**
     * The response goes in through putExtra and is read back with getSerializableExtra and a cast,
     * so it has to be Serializable.
     */
    public static void startActivity(Context context, FindTackActivityDetailsResponse response) {
        Intent intent = new Intent(context, PreparationPlanActivity.class);
        intent.putExtra(RESULT_RESPONSE, response);
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        // The view ids in this layout must match the @BindView fields and the lookups in
        // PreparationPlanActivity_ViewBinding.
        return R.layout.activity_preparation_plan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers after super.onCreate; each lookup in the
        // generated binding is required, so a missing id fails the binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        statusBarMode(true);
        // Restores the object that startActivity stored under RESULT_RESPONSE.
        response = (FindTackActivityDetailsResponse) getIntent().getSerializableExtra(RESULT_RESPONSE);

        // Starts with an empty list; initView later supplies the combined packages and goods
        // through setNewData.
        relatedMaterialsAdapter = new RelatedMaterialsAdapter(new ArrayList<>(), this);
        // Two materials per row.
        relatedMaterialsList.setLayoutManager(new GridLayoutManager(this, 2));
        relatedMaterialsList.setAdapter(relatedMaterialsAdapter);
        // Turned off so the grid scrolls with its enclosing layout instead of scrolling on its
        // own.
        relatedMaterialsList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("活动准备方案");
        // Stored in a field because the audio click branch of onViewClicked reads it later.
        audio = response.getData().getAudio();
        if (audio != null) {
            activeOrganizationAudioLayout.setVisibility(View.VISIBLE);
            line1View.setVisibility(View.VISIBLE);
            activeOrganizationAudioName.setText(audio.getAName());
            activeOrganizationAudioDate.setText(SimpleDateFormatUtil.formatYYYYMMDD(audio.getATime()));
            Glide.with(this).load(audio.getAImage()).into(activeOrganizationAudioCorver);

        } else {
            activeOrganizationAudioLayout.setVisibility(View.GONE);
            line1View.setVisibility(View.GONE);
        }
        // The scheme row is hidden when there is no article or its content is null or empty;
        // otherwise the trimmed content is rendered as HTML.
        if (response.getData().getArticle() == null || TextUtils.isEmpty(response.getData().getArticle().getContent())) {
            activityScheme.setVisibility(View.GONE);
        } else {
            activitySchemeContentText.setText(Html.fromHtml(response.getData().getArticle().getContent().trim()));
        }
        video = response.getData().getVideo();
        if (video != null) {
            activeOrganizationVideoName.setText(video.getVTitle());
            Glide.with(this).load(video.getVImage()).into(activeOrganizationVideoCorver);
            activeOrganizationVideoLayout.setVisibility(View.VISIBLE);
        } else {
            activeOrganizationVideoLayout.setVisibility(View.GONE);
        }
        // The live explanation block is hidden only when both audio and video are absent. In that
        // case line2View is shown; otherwise it is hidden.
        if (video == null && audio == null) {
            liveExplanationLayout.setVisibility(View.GONE);
            line2View.setVisibility(View.VISIBLE);
        } else {
            line2View.setVisibility(View.GONE);
        }

        // Packages first, then shop goods
        List<ShopGoodsListEntity> goodsListEntities = new ArrayList<>();
        List<FindTackActivityDetailsResponse.DataBean.ShopGoodsListBean> shopGoodsList = response.getData().getShopGoodsList();
        List<FindTackActivityDetailsResponse.DataBean.PackageListBean> packageList = response.getData().getPackageList();
        // A null list is skipped. For example, 2 packages and 3 goods give 5 entries, with the
        // packages at positions 0 and 1.
        if (packageList != null) {
            for (FindTackActivityDetailsResponse.DataBean.PackageListBean listBean : packageList) {
                goodsListEntities.add(new ShopGoodsListEntity(listBean));
            }
        }
        if (shopGoodsList != null) {
            for (FindTackActivityDetailsResponse.DataBean.ShopGoodsListBean listBean : shopGoodsList) {
                goodsListEntities.add(new ShopGoodsListEntity(listBean));
            }
        }
        // The materials section is hidden when both lists are null or empty, but the adapter still
        // receives the empty list below.
        if (goodsListEntities.size() == 0) {
            materialScience.setVisibility(View.GONE);
        }
        relatedMaterialsAdapter.setNewData(goodsListEntities);

        // getActivityMessage() must be non-null here; an empty introduction hides its whole
        // section rather than showing blank text.
        if (TextUtils.isEmpty(response.getData().getActivityMessage().getActivityIntroduce())) {
            introduction_of_activities_body.setVisibility(View.GONE);
        } else {
            introductionOfActivitiesText.setText(response.getData().getActivityMessage().getActivityIntroduce());
        }

        if (TextUtils.isEmpty(response.getData().getActivityMessage().getActivityAims())) {
            activity_target_body.setVisibility(View.GONE);
        } else {
            activityTargetText.setText(response.getData().getActivityMessage().getActivityAims());
        }
        // Each type name gets a leading comma, and the first comma is then removed. For example,
        // names A and B build ",A,B", which becomes "A,B". Null entries are skipped. If the list
        // is empty or all of its entries are null, str stays empty and the type section is hidden.
        if (response.getData().getTypeList() != null) {
            String str = "";
            for (FindTackActivityDetailsResponse.DataBean.TypeList typeList : response.getData().getTypeList()) {
                if (typeList == null) {
                    continue;
                }
                str += "," + typeList.getTypeName();
            }
            if (!TextUtils.isEmpty(str)){
                str = str.replaceFirst(",","");
            }else {
                introduction_of_type_body.setVisibility(View.GONE);
            }
            introductionOfType.setText(str);
        }else {
            introduction_of_type_body.setVisibility(View.GONE);
        }
    }

    /**
     * Set in initView and read by onViewClicked; null when the response carries no audio or video,
     * in which case that row is GONE and cannot be tapped.
     */
    private FindTackActivityDetailsResponse.DataBean.AudioBean audio;
    private FindTackActivityDetailsResponse.DataBean.VideoBean video;

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    /**
     * Dispatches on the clicked view's id; the generated binding attaches a listener to each of
     * these five ids.
     */
    @OnClick({R.id.img_back, R.id.tv_compile, R.id.active_organization_audio, R.id.active_organization_video, R.id.activity_scheme})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_compile:

                break;
            // Opens the audio detail screen with the audio's name and id plus the hearXx flag.
            // This row is visible only when audio was non-null in initView.
            case R.id.active_organization_audio:
                Intent intent = new Intent(this, HearDetailActivity.class);
                intent.putExtra("title", audio.getAName());
                intent.putExtra("hearXx", true);
                intent.putExtra("id", audio.getAId());
                startActivity(intent);
                break;
            case R.id.active_organization_video:
                intent = new Intent(this, VideoSpecialActivity.class);
                // The numeric video id is sent as a String by concatenating it with an empty
                // string.
                intent.putExtra("id", video.getVId() + "");
                intent.putExtra("isToActivity", true);
                startActivity(intent);
                break;
            case R.id.activity_scheme://活动方案
                // Returns when there is no article. Any non-null content, even an empty one, logs
                // the analytics event and opens SchemeWebActivity with the untrimmed content.
                if (response.getData().getArticle() == null) {
                    return;
                }
                if (response.getData().getArticle().getContent() != null) {
                    MobclickAgent.onEvent(PreparationPlanActivity.this, "活动_带你做活动_相关材料");
                    SchemeWebActivity.startActivity(PreparationPlanActivity.this, response.getData().getArticle().getContent(), "活动_带你做活动_活动方案");
                }
                break;
        }
    }
}
