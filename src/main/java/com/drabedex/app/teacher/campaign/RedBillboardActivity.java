/*
 * Shows one entry of a leaderboard as an award card and lets the user share it. A caller picks a
 * startActivity overload and passes a response bean, the entry's position in its list and a mode
 * number. initData reads these back from the Intent into the one field that matches the mode, and
 * initView then fills or hides the bound views for that mode. Modes 1 and 2 use a
 * FinBandDateByIdFireResponse, 3 and 4 a FinBandDateByIdActiveResponse, 5 a
 * FinBandDateByIdEffectResponse and 7 a FinBandDateByIdPkExResponse. Sharing builds a link from
 * BaseUrls.WEB_ACTIVITY_H5 for modes 1 to 5 and passes it to ShareUtile; share results come back
 * through onActivityResult.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdActiveResponse;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdEffectResponse;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdFireResponse;
import com.drabedex.app.teacher.campaign.bean.response.FinBandDateByIdPkExResponse;
import com.drabedex.app.teacher.campaign.fragment.MostExplosiveBaseFragment;
import com.drabedex.app.teacher.campaign.widget.ChineseNumberText;
import com.drabedex.app.teacher.campaign.widget.EscapeUnescape;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DecimalFormat;

/**
 * Only the bean field that matches the mode is ever assigned and the others stay null, so every
 * block below checks MODE_RESUNT before it touches a bean.
 */
public class RedBillboardActivity extends BasicKActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_layout)
    AutoRelativeLayout titleLayout;
    @BindView(R.id.job_name)
    TextView jobName;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.table_one_text)
    TextView tableOneText;
    @BindView(R.id.action_name)
    TextView actionName;
    @BindView(R.id.table_one)
    AutoRelativeLayout tableOne;
    @BindView(R.id.table_tow_text)
    TextView tableTowText;
    @BindView(R.id.action_pserson_number)
    TextView actionPsersonNumber;
    @BindView(R.id.table_tow)
    AutoRelativeLayout tableTow;
    @BindView(R.id.table_three_text)
    TextView tableThreeText;
    @BindView(R.id.action_hs_number)
    TextView actionHsNumber;
    @BindView(R.id.table_three)
    AutoRelativeLayout tableThree;
    @BindView(R.id.table_fowr_text)
    TextView tableFowrText;
    @BindView(R.id.action_fire)
    TextView actionFire;
    @BindView(R.id.table_fowr)
    AutoRelativeLayout tableFowr;
    @BindView(R.id.action_details_btn)
    TextView actionDetailsBtn;
    @BindView(R.id.analysis_btn)
    TextView analysisBtn;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.pd_name)
    TextView pdName;
    @BindView(R.id.lansc_name)
    TextView lanscName;
    /**
     * Assigned only in modes 1 and 2; the details, analysis and share handlers read it.
     */
    private FinBandDateByIdFireResponse dataBean;
    /**
     * Holds the active-response bean, assigned only in modes 3 and 4.
     */
    private FinBandDateByIdActiveResponse finBandDateByIdFireResponse;
    /**
     * Assigned only in mode 5.
     */
    private FinBandDateByIdEffectResponse finBandDateByIdEffectResponse;
    /**
     * Assigned only in mode 7.
     */
    private FinBandDateByIdPkExResponse finBandDateByIdPkExResponse;
    /**
     * These keys are shared by the startActivity overloads and initData, so both sides must keep
     * using the same constant or the extra reads back as its default.
     */
    private static final String DATA_BEAN = "DATA_BEAN";
    private static final String INDEX_RESUNT = "INDEX_RESUNT";
    private static final String CURRENT_INDEX = "CURRENT_INDEX";

    private static final String MODE_RESUNT = "MODE_RESUNT";
    /**
     * Position of the shown entry in getAcList(); a missing extra leaves -1, which is not a valid
     * list position.
     */
    private int index = 0;
    /**
     * Only the first startActivity overload sends this, so with the other overloads it stays -1;
     * sharing in modes 1 and 2 compares it with the period number.
     */
    private int currentIndex = -1;

    /**
     * Meant for modes 1 and 2. initData casts DATA_BEAN according to the mode, so passing this
     * bean with mode 3, 4, 5 or 7 throws ClassCastException, and any other mode leaves it unread.
     */
    public static void startActivity(Context context, FinBandDateByIdFireResponse dataBean, int index,int mode,int currentIndex) {
        Intent intent = new Intent(context, RedBillboardActivity.class);
        intent.putExtra(DATA_BEAN, dataBean);
        intent.putExtra(INDEX_RESUNT, index);
        intent.putExtra(CURRENT_INDEX, currentIndex);
        intent.putExtra(MODE_RESUNT, mode);
        context.startActivity(intent);
    }

    /**
     * Meant for modes 3 and 4; currentIndex is not sent, so it reads back as -1.
     */
    public static void startActivity(Context context, FinBandDateByIdActiveResponse dataBean, int index,int mode) {
        Intent intent = new Intent(context, RedBillboardActivity.class);
        intent.putExtra(DATA_BEAN, dataBean);
        intent.putExtra(INDEX_RESUNT, index);
        intent.putExtra(MODE_RESUNT, mode);

        context.startActivity(intent);
    }

    /**
     * Meant for mode 5 only.
     */
    public static void startActivity(Context context, FinBandDateByIdEffectResponse dataBean, int index,int mode) {
        Intent intent = new Intent(context, RedBillboardActivity.class);
        intent.putExtra(DATA_BEAN, dataBean);
        intent.putExtra(INDEX_RESUNT, index);
        intent.putExtra(MODE_RESUNT, mode);
        context.startActivity(intent);
    }

    /**
     * Meant for mode 7 only.
     */
    public static void startActivity(Context context, FinBandDateByIdPkExResponse dataBean, int index,int mode) {
        Intent intent = new Intent(context, RedBillboardActivity.class);
        intent.putExtra(DATA_BEAN, dataBean);
        intent.putExtra(INDEX_RESUNT, index);
        intent.putExtra(MODE_RESUNT, mode);
        context.startActivity(intent);
    }


    @Override
    protected int layout() {
        return R.layout.activity_red_billboard;
    }

    @Override
    protected int pageId() {
        return 159;
    }

    @Override
    protected void initData() {
        // Each check rereads MODE_RESUNT with a default of -1, so an Intent without a mode loads
        // no bean, and initView then changes only the window flag.
        if (getIntent().getIntExtra(MODE_RESUNT, -1) == 1 || getIntent().getIntExtra(MODE_RESUNT, -1) == 2) {
            dataBean = (FinBandDateByIdFireResponse) getIntent().getSerializableExtra(DATA_BEAN);
        }
        if (getIntent().getIntExtra(MODE_RESUNT, -1) == 3 || getIntent().getIntExtra(MODE_RESUNT, -1) == 4) {
            finBandDateByIdFireResponse = (FinBandDateByIdActiveResponse) getIntent().getSerializableExtra(DATA_BEAN);
        }
        if (getIntent().getIntExtra(MODE_RESUNT, -1) == 5) {
            finBandDateByIdEffectResponse = (FinBandDateByIdEffectResponse) getIntent().getSerializableExtra(DATA_BEAN);
        }
        if (getIntent().getIntExtra(MODE_RESUNT, -1) == 7) {
            finBandDateByIdPkExResponse = (FinBandDateByIdPkExResponse) getIntent().getSerializableExtra(DATA_BEAN);
        }
        // Read after the bean, whatever the mode; initView uses it to index getAcList().
        index = getIntent().getIntExtra(INDEX_RESUNT, -1);
        currentIndex = getIntent().getIntExtra(CURRENT_INDEX, -1);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are bound only after the base onCreate returns, and initView and
        // the click handler dereference them.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Depends on initData having filled the bean field for the current mode; a mode whose bean
        // is null would throw on the first getData() call below.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (getIntent().getIntExtra(MODE_RESUNT, -1) == 1 || getIntent().getIntExtra(MODE_RESUNT, -1) == 2) {

            schoolName.setText(dataBean.getData().getAcList().get(index).getSchoolName());
            // A positive period number is turned into words by ChineseNumberText and shown with
            // randTime on a second line. Zero or a negative number shows the current-period label
            // instead.
            if (dataBean.getData().getNumber()>0) {
                jobName.setText("第" + ChineseNumberText.toChinese(String.valueOf(dataBean.getData().getNumber())) + "期\n" +

                        dataBean.getData().getRandTime());
            }else {
                jobName.setText("当前期  " +

                        dataBean.getData().getRandTime());
            }
            actionName.setText(dataBean.getData().getAcList().get(index).getActivityName());
            actionPsersonNumber.setText(dataBean.getData().getAcList().get(index).getJoinNum() + "人");
            // Both rows get the same getLeavlHot() value. This row goes through this class's
            // timeConversion, while the next row uses MostExplosiveBaseFragment's version of it.
            actionHsNumber.setText(timeConversion(dataBean.getData().getAcList().get(index).getLeavlHot()));
            actionFire.setText(MostExplosiveBaseFragment.timeConversion(dataBean.getData().getAcList().get(index).getLeavlHot()));

            if (getIntent().getIntExtra(MODE_RESUNT, -1) == 1) {
                lanscName.setText("荣获  最火爆周榜");
            }

            if (getIntent().getIntExtra(MODE_RESUNT, -1) == 2) {
                lanscName.setText("荣获  最火爆月榜");
            }
            // When isLastMy() is true, the rank comes from the bean's getSort(); otherwise it is
            // the list position plus one, so index 0 shows "第 1 名".
            if (dataBean.getData().getAcList().get(index).isLastMy()) {
                pdName.setText("第 " + dataBean.getData().getAcList().get(index).getSort() + " 名");
            } else {
                pdName.setText("第 " + (index + 1) + " 名");

            }
        }
        // Modes 3 and 4 keep only the first table row, relabelled as the activity count, and hide
        // the other three rows.
        if (getIntent().getIntExtra(MODE_RESUNT, -1) == 3 || getIntent().getIntExtra(MODE_RESUNT, -1) == 4) {

            if (getIntent().getIntExtra(MODE_RESUNT, -1) == 3) {
                lanscName.setText("荣获  最具活力季");
            }
            if (getIntent().getIntExtra(MODE_RESUNT, -1) == 4) {
                lanscName.setText("荣获  最具活力年");
            }

            jobName.setText("第" + ChineseNumberText.toChinese(String.valueOf(finBandDateByIdFireResponse.getData().getNumber())) + "期\n" +
                    finBandDateByIdFireResponse.getData().getRandTime());

            tableOneText.setText("活动数量：");
            schoolName.setText(finBandDateByIdFireResponse.getData().getAcList().get(index).getSchoolName());
            actionName.setText(finBandDateByIdFireResponse.getData().getAcList().get(index).getActivityNum() + "个");

            tableThree.setVisibility(View.GONE);
            tableFowr.setVisibility(View.GONE);
            tableTow.setVisibility(View.GONE);
            if (finBandDateByIdFireResponse.getData().getAcList().get(index).isLastMy()) {
                pdName.setText("第 " + finBandDateByIdFireResponse.getData().getAcList().get(index).getSort() + " 名");

            } else {
                pdName.setText("第 " + (index + 1) + " 名");

            }
            // The details and analysis handlers read dataBean, which is null outside modes 1 and
            // 2, so these buttons must stay hidden here.
            actionDetailsBtn.setVisibility(View.GONE);
            analysisBtn.setVisibility(View.GONE);


        }
        // Mode 5 follows the same one-row layout as modes 3 and 4, but the first row shows the
        // number of participants.
        if (getIntent().getIntExtra(MODE_RESUNT, -1) == 5) {

            lanscName.setText("荣获  最具影响力");
            if (finBandDateByIdEffectResponse.getData().getAcList().get(index).isLastMy()) {
                pdName.setText("第 " + finBandDateByIdEffectResponse.getData().getAcList().get(index).getSort() + " 名");

            } else {
                pdName.setText("第 " + (index + 1) + " 名");

            }

            jobName.setText("第" + ChineseNumberText.toChinese(String.valueOf(finBandDateByIdEffectResponse.getData().getNumber())) + "期\n" +
                    finBandDateByIdEffectResponse.getData().getRandTime());
            schoolName.setText(finBandDateByIdEffectResponse.getData().getAcList().get(index).getSchoolName());
            tableOneText.setText("参加总人数：");
            actionName.setText(finBandDateByIdEffectResponse.getData().getAcList().get(index).getJoinNum() + "人");

            tableThree.setVisibility(View.GONE);
            tableFowr.setVisibility(View.GONE);
            tableTow.setVisibility(View.GONE);
            actionDetailsBtn.setVisibility(View.GONE);
            analysisBtn.setVisibility(View.GONE);

        }

        // Mode 7 sets only the rank and hides the details and analysis buttons, so the other views
        // keep the layout's defaults.
        if (getIntent().getIntExtra(MODE_RESUNT, -1) == 7) {
            pdName.setText("第 " + (index + 1) + " 名");
            actionDetailsBtn.setVisibility(View.GONE);
            analysisBtn.setVisibility(View.GONE);


        }
    }

    /**
     * Parses values shaped like "amount/count", after the 人 and 秒 markers are removed, and formats
     * the amount as seconds, minutes or hours. Null or empty input, or a zero amount or count,
     * gives "未报名". For example, "500秒/3人" gives "500秒", "3600秒/3人" gives 60 minutes, shown as
     * "60.00分", and "120000/3" gives 2000 minutes, which becomes 33.333 hours, shown as "33.33小时".
     */
    public String timeConversion(String timer) {
        try {
            if (TextUtils.isEmpty(timer)) {
                return "未报名";

            }

            String timerT = timer.replace("人", "");
            // timer is reassigned before any parsing, so the fallback return after the catch gives
            // the stripped text and not the input.
            timer = timerT.replace("秒", "");
            String[] split = timer.split("/");
            // Input without "/" fails on split[1], and a non-numeric part fails to parse; both end
            // in the catch.
            double num = Double.parseDouble(split[0]);
            int allNum = Integer.parseInt(split[1]);
            if (num == 0 || allNum == 0)
                return "未报名";
            // The pattern always prints two decimal places.
            DecimalFormat df = new DecimalFormat("#.00");
            double s = num / 60;
            // Hours are used once the minute value reaches 1000, which means an amount of at least
            // 60000. Minutes are used from an amount of 1000 upwards. Anything below 1000 is shown
            // as whole seconds, cut down to an integer.
            if (s >= 1000) {
                return df.format(s / 60) + "小时";
            } else if (num >= 1000) {
                return df.format(s) + "分";
            } else {
                return (int) num + "秒";
            }
        } catch (Exception e) {
            // unparsable value: fall back to the stripped text
        }
        return timer;
    }

    @OnClick({R.id.back_btn, R.id.share_btn, R.id.action_details_btn, R.id.analysis_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This case and the next read dataBean, which is safe only because modes 3, 4, 5 and 7
            // hide both buttons.
            case R.id.action_details_btn:
                MultipurposeWebActivity.startActivity(this).openActivityPublishLook(dataBean.getData().getAcList().get(index).getId());
                break;
            case R.id.analysis_btn:
                AnalysisDetailsActivity.startActivity(this, dataBean.getData().getAcList().get(index).getId(),
                        dataBean.getData().getAcList().get(index).getActivityName(), "活动_分析详情");
                break;

            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.share_btn:

                // Mode 7 matches none of the three branches, so the share button does nothing in
                // that mode.
                if (getIntent().getIntExtra(MODE_RESUNT, -1) == 1 || getIntent().getIntExtra(MODE_RESUNT, -1) == 2) {
                    // When the shown period equals currentIndex, the bean's number is overwritten
                    // with -1 and stays -1 for later shares. With currentIndex 12 and number 12,
                    // lookId becomes "-1,1,1" in mode 1.
                    if (currentIndex == dataBean.getData().getNumber()){
                        dataBean.getData().setNumber(-1);
                    }
                    // Each replace swaps every copy of a placeholder in the template for a fixed
                    // flag or a value from the bean. lookId joins the period number, the mode and
                    // 1.
                    String oneUrl = BaseUrls.WEB_ACTIVITY_H5
                            .replace("{status}", 13 + "")
                            .replace("{state}", 0 + "")
                            .replace("{userId}", MySPreferences.getLong("userId") + "")
                            .replace("{lookId}", (dataBean.getData().getNumber() + "," + getIntent().getIntExtra(MODE_RESUNT, -1) + "," + 1)
                                    .replace("{activityId}", dataBean.getData().getAcList().get(index).getId() + ""))
                            .replace("{baskId}", 0 + "")
                            .replace("{activitId}", 0 + "")
                            .replace("{share}", 1 + "")
                            .replace("{explain}", 0 + "")
                            .replace("{activityId}", dataBean.getData().getAcList().get(index).getId() + "");
                    // The title always uses index + 1 as the rank, even where the rank view shows
                    // getSort().
                    ShareUtile.share(RedBillboardActivity.this,
                            dataBean.getData().getAcList().get(index).getSchoolName() + lanscName.getText().toString() + "第" + (index + 1) + "名", "喜报！我们的活动上榜啦！", oneUrl);
                }
                if (getIntent().getIntExtra(MODE_RESUNT, -1) == 3 || getIntent().getIntExtra(MODE_RESUNT, -1) == 4) {
                    // The rank follows the same rule as in initView, getSort() when isLastMy() is
                    // true, and it is sent inside lookId.
                    int minesIndex = 0;
                    if (finBandDateByIdFireResponse.getData().getAcList().get(index).isLastMy()) {
                        minesIndex = finBandDateByIdFireResponse.getData().getAcList().get(index).getSort();
                    } else {
                        minesIndex = index + 1;
                    }
                    // For modes 3 and 4, lookId carries the period number, mode, 2, the escaped
                    // randTime, the rank and the activity count. activityId is set to 0, and
                    // explain carries the escaped school name.
                    String oneUrl = BaseUrls.WEB_ACTIVITY_H5
                            .replace("{status}", 13 + "")
                            .replace("{state}", 0 + "")
                            .replace("{userId}", MySPreferences.getLong("userId") + "")
                            .replace("{lookId}", (finBandDateByIdFireResponse.getData().getNumber() + "," + getIntent().getIntExtra(MODE_RESUNT, -1) + "," + 2+","+stringToUnicode(finBandDateByIdFireResponse.getData().getRandTime())+","+minesIndex+","+finBandDateByIdFireResponse.getData().getAcList().get(index).getActivityNum())
                            )
                            .replace("{activityId}", 0 + "")
                            .replace("{baskId}", 0 + "")
                            .replace("{activitId}", 0 + "")
                            .replace("{share}", 1 + "")

                            .replace("{explain}", stringToUnicode(finBandDateByIdFireResponse.getData().getAcList().get(index).getSchoolName()));
                    ShareUtile.share(RedBillboardActivity.this,
                            finBandDateByIdFireResponse.getData().getAcList().get(index).getSchoolName() + lanscName.getText().toString() + "第" + (index + 1) + "名", "喜报！我们的活动上榜啦！", oneUrl);

                }
                // Mode 5 builds the same link as modes 3 and 4, but lookId ends with the
                // participant count instead of the activity count.
                if (getIntent().getIntExtra(MODE_RESUNT, -1) == 5) {
                    int minesIndex = 0;
                    if (finBandDateByIdEffectResponse.getData().getAcList().get(index).isLastMy()) {
                        minesIndex = finBandDateByIdEffectResponse.getData().getAcList().get(index).getSort();
                    } else {
                        minesIndex = index + 1;
                    }
                    String oneUrl = BaseUrls.WEB_ACTIVITY_H5
                            .replace("{status}", 13 + "")
                            .replace("{state}", 0 + "")
                            .replace("{userId}", MySPreferences.getLong("userId") + "")
                            .replace("{lookId}", (finBandDateByIdEffectResponse.getData().getNumber() + "," + getIntent().getIntExtra(MODE_RESUNT, -1) + "," + 2 + ","
                                    + stringToUnicode(finBandDateByIdEffectResponse.getData().getRandTime()) + ","
                                    + minesIndex + "," + finBandDateByIdEffectResponse.getData().getAcList().get(index).getJoinNum())
                            )
                            .replace("{activityId}", 0 + "")
                            .replace("{baskId}", 0 + "")
                            .replace("{activitId}", 0 + "")
                            .replace("{share}", 1 + "")

                            .replace("{explain}", stringToUnicode(finBandDateByIdEffectResponse.getData().getAcList().get(index).getSchoolName()));
                    ShareUtile.share(RedBillboardActivity.this,
                            finBandDateByIdEffectResponse.getData().getAcList().get(index).getSchoolName() + lanscName.getText().toString() + "第" + (index + 1) + "名", "喜报！我们的活动上榜啦！", oneUrl);

                }


                break;

        }
    }

    /**
     * Passes the text straight to EscapeUnescape.escape before it is placed in the share link.
     */
    public String stringToUnicode(String str) {

        return EscapeUnescape.escape(str);
    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed on to ShareUtile, after the default handling, for the share
        // flow started in onViewClicked.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);
    }
}
