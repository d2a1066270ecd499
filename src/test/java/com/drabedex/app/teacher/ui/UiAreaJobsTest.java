package com.drabedex.app.teacher.ui;

import static com.drabedex.app.teacher.JobTests.intent;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.RadioGroup;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.drabedex.app.teacher.data.entity.ReportContentType;
import com.drabedex.app.teacher.data.entity.response.PurchasableCouponInfo;
import com.drabedex.app.teacher.data.source.remote.api.AiApi2021;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.ui.aiCreation.BuyTextQuotaActivity;
import com.drabedex.app.teacher.ui.aiCreation.TextQuotasActivity;
import com.drabedex.app.teacher.ui.aiCreation.TextEditingActivity;
import com.drabedex.app.teacher.ui.aiCreation.TextRecordsActivity;
import com.drabedex.app.teacher.ui.aiCreation.TextWritingActivity;
import com.drabedex.app.teacher.ui.coupon.CouponOrderingActivity;
import com.drabedex.app.teacher.ui.coupon.DispatchToPublicAccountActivity;
import com.drabedex.app.teacher.ui.coupon.MyCouponListActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.ui.curator.AddOrUpdateCuratorActivity;
import com.drabedex.app.teacher.ui.curator.CuratorListActivity;
import com.drabedex.app.teacher.ui.report.CreateReportActivity;
import com.wangqing.huipai.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/**
 * Jobs of the AI-creation, guardian, report and coupon screens (JOBS.md 45, 49, 50, 51, 52), each screen opened with
 * the intent its opener sends, against the backend stand-in; then the checks they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class UiAreaJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        JobTests.loggedIn();
    }

    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As TextWritingActivity.start(context, schoolId) opens it from the AI creation tab. */
    private static TextWritingActivity openTextWriting() {
        return Robolectric.buildActivity(TextWritingActivity.class,
                intent(TextWritingActivity.class).putExtra("school_id", 7)).setup().get();
    }

    /** As TextRecordDetailActivity opens it: CreateReportActivity.start(this, AI_CREATION_TEXT.value, record.id). */
    private static CreateReportActivity openReport() {
        Intent open = intent(CreateReportActivity.class)
                .putExtra("reportContentType", ReportContentType.AI_CREATION_TEXT.getValue())
                .putExtra("reportContentId", 15);
        return Robolectric.buildActivity(CreateReportActivity.class, open).setup().get();
    }

    @Test
    public void job49_aiWritesCopyText() throws Exception {
        // the presets the AI server keeps for the school (its console): a pick from each of 题材, 关键词, 类别 fills the topic in its template
        JobTests.serveJson(BaseUrls.BASE_AI + "/aiCreation/saveTextPresetInfo", "{\"schoolId\":7,\"endingWords\":\"欢迎咨询\",\"presets\":{\"categories\":"
                + "[\"招生\"],\"literaryForms\":[\"朋友圈\"],\"keywords\":[\"美术\"],\"questionTemplate\":\"{category}{literaryForm}：{keywords}\"}}");
        TextWritingActivity writing = openTextWriting();
        waitFor(() -> ((TextView) writing.findViewById(R.id.tv_ending_words)).getText().length() > 0);
        for (int row : new int[] {R.id.tv_literary_form, R.id.tv_keywords, R.id.tv_category}) {
            assertTrue(writing.findViewById(row).getWidth() > 0); // its word shown (题材 ...), a finger can tap it
            writing.findViewById(row).performClick();
            RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rv_options);
            options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
            options.layout(0, 0, 1000, 300);
            options.getChildAt(0).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        }
        assertEquals("招生朋友圈：美术", ((EditText) writing.findViewById(R.id.et_topic)).getText().toString());
        ((EditText) writing.findViewById(R.id.et_topic)).setText("春季招生：小班美术课体验");
        writing.findViewById(R.id.tv_start_writing).performClick();
        waitFor(() -> "撰写完成".equals(ShadowToast.getTextOfLatestToast()));

        // The answer streamed back piece by piece is shown as the latest text.
        assertEquals("撰写完成", ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) writing.findViewById(R.id.tv_latest_text)).getText().toString().contains("春季招生"));
        // 编辑 → 保存 changes the text written
        writing.findViewById(R.id.tv_edit_latest_text).performClick();
        TextEditingActivity editing = Robolectric.buildActivity(TextEditingActivity.class, shadowOf(writing).getNextStartedActivity()).setup().get();
        ((EditText) editing.findViewById(R.id.et)).setText("春季招生：美术课免费体验");
        editing.findViewById(R.id.tv_save).performClick();
        waitFor(editing::isFinishing);
        // the text history (tv_text_history) lists what was written, as edited
        writing.findViewById(R.id.tv_text_history).performClick();
        Intent next = shadowOf(writing).getNextStartedActivity();
        assertEquals(TextRecordsActivity.class.getName(), next.getComponent().getClassName());
        TextRecordsActivity records = Robolectric.buildActivity(TextRecordsActivity.class, next).setup().get();
        waitFor(() -> records.findViewById(R.id.tv_question) != null);
        assertEquals("春季招生：小班美术课体验", ((TextView) records.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("春季招生：美术课免费体验", ((TextView) records.findViewById(R.id.tv_answer_preview)).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), ((TextView) records.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void emptyTopicIsNotSentToTheAi() {
        TextWritingActivity writing = openTextWriting();
        writing.findViewById(R.id.tv_start_writing).performClick();

        assertEquals("还未确定文案主题", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendStandIn.records(BaseUrls.BASE_AI + "/aiCreation/textRecords").isEmpty());
    }

    @Test
    public void job51_reportGeneratedText() throws Exception {
        CreateReportActivity report = openReport();
        RecyclerView reasons = report.findViewById(R.id.rv_reasons);
        waitFor(() -> reasons.getChildCount() > 0);
        reasons.getChildAt(0).performClick();
        ((EditText) report.findViewById(R.id.et_desc)).setText("文案内容与事实不符");
        report.findViewById(R.id.tv_commit).performClick();
        waitFor(report::isFinishing);

        assertTrue(report.isFinishing());
        assertEquals(1, BackendStandIn.records(BaseUrls.BASE_AI + "/report/createReport").size());
        assertEquals("文案内容与事实不符", BackendStandIn.records(BaseUrls.BASE_AI + "/report/createReport").get(0).get("description"));
        // the title bar's right button, which opens the report records, says so
        assertEquals("举报记录", ((TextView) report.findViewById(R.id.title_bar).findViewById(R.id.right_text_btn)).getText().toString());
        // which lists the report sent, its reason and description, its unset parts blank, not "null"
        report.findViewById(R.id.title_bar).findViewById(R.id.right_text_btn).performClick();
        Intent next = shadowOf(report).getNextStartedActivity();
        android.app.Activity records = Robolectric.buildActivity(com.drabedex.app.teacher.ui.report.ReportRecordsActivity.class, next).setup().get();
        RecyclerView list = ((com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView) records.findViewById(R.id.srv)).getDataView();
        waitFor(() -> JobTests.rowText(list, 0, R.id.tv_title) != null);
        assertEquals("有害信息/文案内容与事实不符", JobTests.rowText(list, 0, R.id.tv_title));
        assertEquals("[]", JobTests.rowText(list, 0, R.id.tv_result));
        assertTrue(JobTests.rowText(list, 0, R.id.tv_time).startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void reportWithoutAReasonIsRefused() {
        CreateReportActivity report = openReport();
        ((EditText) report.findViewById(R.id.et_desc)).setText("文案内容与事实不符");
        report.findViewById(R.id.tv_commit).performClick();

        assertEquals("还未选择举报内容问题", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        assertTrue(BackendStandIn.records(BaseUrls.BASE_AI + "/report/createReport").isEmpty());
    }

    @Test
    public void job52_buyCouponsStaysUnpaid() throws Exception {
        // WeChat is there to pay with; the order comes back to be paid, and nothing pays it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("00")}; // not WeChat's own
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(weChat);
        PurchasableCouponInfo coupon = new PurchasableCouponInfo();
        coupon.setOneLevelId(3L);
        coupon.setTwoLevelId(4L);
        coupon.setSalePrice(9.9);
        // As PurchasableCouponListActivity's 购买 opens it: CouponOrderingActivity.start(this, code, info, schoolId).
        Intent open = intent(CouponOrderingActivity.class).putExtra("coupon_info", coupon).putExtra("school_id", 7L);
        CouponOrderingActivity ordering = Robolectric.buildActivity(CouponOrderingActivity.class, open).setup().get();

        ordering.findViewById(R.id.btn_pay).performClick();
        Dialog methods = ShadowDialog.getLatestDialog();
        methods.findViewById(R.id.tv_ok).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast()); // WeChat can't take the order: the user is told
        assertFalse(ordering.isFinishing());
        // the order is placed, and stays to be paid
        assertNotNull(ordering.getPresenter().getOrderNumber());

        // 我的优惠券: the coupons the HuiPai server keeps for the institution, and its coupon page's address, on which
        // 派发 builds the coupon's link (放到公众号 shows it to copy)
        JobTests.serveForm(BaseUrls.BASE_HUI_PAI + "/coupon/save_organ_buy_coupons", "organId=7&couponName=%E6%8B%8D%E7%85%A7%E5%88%B8&couponTwoLevelId=4");
        JobTests.serveForm(BaseUrls.BASE_HUI_PAI + "/coupon/saveLink", "link=https%3A%2F%2Fh5.huipai.example%2Fcoupon");
        HomeSchoolEntity school = new HomeSchoolEntity();
        school.setMySchoolId(7);
        HomePresenter.Companion.getHomeSchoolsEntity().add(school); // as Home read the user's institutions
        MyCouponListActivity mine = Robolectric.buildActivity(MyCouponListActivity.class, intent(MyCouponListActivity.class)).setup().get();
        waitFor(() -> JobTests.shown(mine.findViewById(R.id.srv), "派发") != null);
        JobTests.tap(JobTests.shown(mine.findViewById(R.id.srv), "派发"));
        JobTests.tap(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "放到公众号"));
        Intent dispatch = shadowOf(mine).getNextStartedActivity();
        assertEquals(DispatchToPublicAccountActivity.class.getName(), dispatch.getComponent().getClassName());
        assertEquals("https://h5.huipai.example/coupon?organization_id=7&coupon_two_level_id=4", dispatch.getStringExtra("coupon_link"));

        // 交易记录: the coupons given out today, as the HuiPai server recorded them, each with its time; not yesterday's, nor
        // another institution's
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String record = BaseUrls.BASE_HUI_PAI + "/coupon/save_organ_coupon_buy_record";
        String made = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date());
        JobTests.serveForm(record, "organizationId=7&actionRecord=3&couponTwoLevelName=%E6%8B%8D%E7%85%A7"); // given out now: the server's time
        JobTests.serveForm(record, "organizationId=8&actionRecord=3&operationTime=" + day.format(new java.util.Date()) + "+15%3A00%3A00");
        JobTests.serveForm(record, "organizationId=7&actionRecord=3&operationTime=" + day.format(new java.util.Date(System.currentTimeMillis() - 86_400_000L)) + "+16%3A00%3A00");
        mine.findViewById(R.id.tv_trading_records).performClick();
        android.app.Activity trading = Robolectric.buildActivity(com.drabedex.app.teacher.ui.coupon.CouponTradingRecordsActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView rows = ((com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView) trading.findViewById(R.id.srv)).getDataView();
        waitFor(() -> JobTests.rowText(rows, 0, R.id.tv_time) != null);
        String shown = JobTests.rowText(rows, 0, R.id.tv_time);
        assertTrue(shown, shown.equals(made) || shown.equals(new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date())));
        assertEquals(1, ((com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView) trading.findViewById(R.id.srv)).getDataAdapter().getData().size());
    }

    @Test
    public void job50_buyTextQuotaStaysUnpaid() throws Exception {
        JobTests.serveJson(BaseUrls.BASE_AI + "/aiCreation/saveTextQuotaGoods", "{\"schoolId\":7,\"name\":\"1000次文案\",\"quota\":1000,\"price\":\"19.9\"}");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("00")}; // not WeChat's own
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(weChat);
        // TextWritingActivity's title button opens TextQuotasActivity.start(this, schoolId); its 购买 opens the shop.
        TextQuotasActivity quotas = Robolectric.buildActivity(TextQuotasActivity.class,
                intent(TextQuotasActivity.class).putExtra("school_id", 7)).setup().get();
        // The goods on offer are no quota of the school: none was given or bought.
        TextView free = quotas.findViewById(R.id.tv_monthly_free_quota_max);
        waitFor(() -> free.getText().length() > 0);
        assertEquals("本月免费额度：0", free.getText().toString());
        assertEquals("购买额度", ((TextView) quotas.findViewById(R.id.tv_buy_quota)).getText().toString());
        quotas.findViewById(R.id.tv_buy_quota).performClick();
        Intent next = shadowOf(quotas).getNextStartedActivity();
        assertEquals(BuyTextQuotaActivity.class.getName(), next.getComponent().getClassName());
        BuyTextQuotaActivity buy = Robolectric.buildActivity(BuyTextQuotaActivity.class, next).setup().get();
        waitFor(() -> buy.findViewById(R.id.btn_sure).getVisibility() == View.VISIBLE);

        // Nothing chosen yet: no payment dialog and no order.
        RadioGroup goods = buy.findViewById(R.id.rg_goods_group);
        waitFor(() -> goods.getChildCount() == 1);
        buy.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择要购买的", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // The goods chosen and paid by WeChat, which can't take the order: the user is told, nothing is bought.
        goods.getChildAt(0).performClick();
        // three of them (+ twice) cost 59.7 in all
        JobTests.tapAMomentLater(buy.findViewById(R.id.tv_increase));
        JobTests.tapAMomentLater(buy.findViewById(R.id.tv_increase));
        assertEquals("￥59.7", ((TextView) buy.findViewById(R.id.tv_total_price)).getText().toString());
        JobTests.tapAMomentLater(buy.findViewById(R.id.btn_sure));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_order).performClick();
        waitFor(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(buy.isFinishing());
        // once paid (the server's record of it, which the test stands in for), the title's order list shows the purchase
        // with when it was made
        JobTests.serveJson(BaseUrls.BASE_AI + "/aiCreation/saveTextQuotaPurchaseRecords", "{\"schoolId\":7,\"goodsNum\":1,"
                + "\"goodsPrice\":\"19.9\",\"money\":\"19.9\",\"quota\":1000,\"availableQuota\":1000,\"desc\":\"1000次文案\"}");
        JobTests.tapAMomentLater(buy.findViewById(R.id.right_img_btn));
        android.app.Activity orders = Robolectric.buildActivity(com.drabedex.app.teacher.ui.aiCreation.TextQuotaOrderListActivity.class,
                shadowOf(buy).getNextStartedActivity()).setup().get();
        RecyclerView rows = ((com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView) orders.findViewById(R.id.srv)).getDataView();
        waitFor(() -> JobTests.rowText(rows, 0, R.id.tv_amount) != null);
        assertEquals("1000次文案", JobTests.rowText(rows, 0, R.id.tv_amount));
        assertTrue(String.valueOf(JobTests.rowText(rows, 0, R.id.tv_title)).startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }

    @Test
    public void job45_childsGuardiansOfferToAddOne() throws Exception {
        // The AI server keeps the child's moon box (job 46), and the guardians parents filled in on the page 家长来填 shares.
        JobTests.serveForm(BaseUrls.BASE_AI + "/moonbox/saveImgIsHave", "studentId=21&time=2021-05-01%2008:00:00&status=1");
        // (two, each with a photo: the page's multipart part file)
        for (String name : new String[] {"李强", "王芳"}) {
            okhttp3.MultipartBody form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("childIds", "21")
                    .addFormDataPart("schoolId", "7").addFormDataPart("name", name).addFormDataPart("phoneNumber", "13800138000").addFormDataPart("relationType", "1")
                    .addFormDataPart("file", "face.jpg", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), new byte[] {1, 2, 3})).build();
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(BaseUrls.BASE_AI + "/curator/saveorupdate").post(form).build()).execute().close();
        }
        // As the growth archive opens it: CuratorListActivity.start(context, studentName, studentId).
        Intent open = intent(CuratorListActivity.class).putExtra("student_name", "小明").putExtra("student_id", 21L);
        CuratorListActivity full = Robolectric.buildActivity(CuratorListActivity.class, open).setup().get();
        RecyclerView rows = full.findViewById(R.id.rv);
        waitFor(() -> rows.getChildCount() == 2);
        // two guardians, the most allowed: none can be added; each row shows the guardian's photo
        assertFalse(full.findViewById(R.id.btn_add_curator_info).isEnabled());
        assertTrue(((com.drabedex.app.teacher.data.entity.response.CuratorInfo) ((com.library.app.adapter.ext.BrvahLoadMoreAdapter<?>) rows.getAdapter())
                .getData().get(0)).getParentBasePic().endsWith("face.jpg"));
        // 删除 of the first (李强), confirmed
        rows.getChildAt(0).findViewById(R.id.fl_delete_curator).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> BackendStandIn.records(BaseUrls.BASE_AI + "/curator/getpage").size() == 1);
        CuratorListActivity list = Robolectric.buildActivity(CuratorListActivity.class, open).setup().get();
        View add = list.findViewById(R.id.btn_add_curator_info);
        waitFor(() -> JobTests.shows(list.getWindow().getDecorView(), "监护人姓名：王芳"));
        assertFalse(JobTests.shows(list.getWindow().getDecorView(), "监护人姓名：李强"));
        assertTrue(JobTests.shows(list.getWindow().getDecorView(), "关系：妈妈"));
        // the list pulls to refresh, and its one 删除 is the guardian's own
        assertSame(list.findViewById(R.id.srl), list.findViewById(R.id.rv).getParent());
        ArrayList<View> deletes = new ArrayList<>();
        list.getWindow().getDecorView().findViewsWithText(deletes, "删除", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, deletes.size());

        // One guardian of the two allowed: adding one is offered, as 家长来填 / 我来填.
        assertTrue(add.isEnabled());
        add.performClick();
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "我来填", View.FIND_VIEWS_WITH_TEXT);
        View mine = found.get(0);
        while (!mine.hasOnClickListeners()) {
            mine = (View) mine.getParent();
        }
        mine.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AddOrUpdateCuratorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("student_id"));
        // 与宝宝的关系 opened before one is chosen: 保存 there asks for one and hands none back.
        AddOrUpdateCuratorActivity form = Robolectric.buildActivity(AddOrUpdateCuratorActivity.class, next).setup().get();
        JobTests.tapAMomentLater(form.findViewById(R.id.tv_relation_type));
        android.app.Activity relation = Robolectric.buildActivity(com.drabedex.app.teacher.ui.curator.ChooseCuratorRelationTypeActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        JobTests.tapAMomentLater(relation.findViewById(R.id.btn_save));
        assertEquals("请选择与宝宝的关系", ShadowToast.getTextOfLatestToast());
        assertFalse(relation.isFinishing());
    }

    @Test
    public void guardianWithoutANameIsRefused() {
        // As CuratorListActivity's 我来填 opens it: AddOrUpdateCuratorActivity.start(this, studentId, schoolId, code).
        Intent open = intent(AddOrUpdateCuratorActivity.class).putExtra("student_id", "21").putExtra("school_id", 7L);
        AddOrUpdateCuratorActivity add = Robolectric.buildActivity(AddOrUpdateCuratorActivity.class, open).setup().get();
        ((EditText) add.findViewById(R.id.et_curator_phone)).setText("13800138000");
        add.findViewById(R.id.btn_save).performClick();

        assertEquals("请输入监护人姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
