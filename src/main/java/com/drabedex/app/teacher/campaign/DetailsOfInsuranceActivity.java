/*
 * Shows one insurance product's name, cover image, company and detail text, all read from an
 * InsuranceEntity passed as a serializable intent extra. startActivity packs the entity; initData
 * reads it back, and initView, which runs afterwards, fills the views from it. The back image
 * simply closes the screen.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.InsuranceEntity;

public class DetailsOfInsuranceActivity extends BasicKActivity {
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
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.cover_img)
    ImageView coverImg;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.content_text)
    TextView contentText;

    /**
     * Private, so other classes launch this screen through startActivity.
     */
    private static final String INSURANCE_ENTITY = "INSURANCE_ENTITY";

    private InsuranceEntity insuranceEntity;    //保险详情实体类

    @Override
    protected void initData() {
        // Null if the screen was started without the extra; initView expects a non-null entity.
        insuranceEntity = (InsuranceEntity) getIntent().getSerializableExtra(INSURANCE_ENTITY);
    }

    /**
     * @param context
     * @param insuranceEntity 保险实体类
     */
    public static void startActivity(Context context, InsuranceEntity insuranceEntity) {
        Intent intent = new Intent(context, DetailsOfInsuranceActivity.class);
        intent.putExtra(INSURANCE_ENTITY, insuranceEntity);
        // Plain start; nothing is returned to the caller.
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_details_of_insurance;
    }

    @Override
    protected int pageId() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleName.setText(insuranceEntity.getInsuranceName());
        // Glide loads the cover only when a URL is present; otherwise the image view keeps its
        // layout default.
        if (insuranceEntity.getImgUrl() != null) {
            Glide.with(this).load(insuranceEntity.getImgUrl()).into(coverImg);
        }
        companyName.setText(insuranceEntity.getInsuranceCompany());
        contentText.setText(insuranceEntity.getInsuranceDetail());
    }

    @Override
    protected void netError(RequestErrorBean requestErrorBean) {

    }

    @Optional
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
