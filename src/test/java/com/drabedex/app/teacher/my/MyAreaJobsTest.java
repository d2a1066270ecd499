/*
 * Runs the My-area screens (nickname editor, shop payment, wallet and bank cards, pay password,
 * institution form, job ads and the debug screen) through Robolectric against BackendStandIn. Each
 * test starts logged in through JobTests.loggedIn and ends by idling the main looper. Screens are
 * opened with JobTests.intent or from the intent the previous screen queued; where one screen
 * starts another for a result, the test builds the second, lets it finish, and hands its result
 * code and intent back with receiveResult. Server-side effects are checked through
 * BackendStandIn.records, and private helpers repeat steps several tests share, such as binding a
 * card or withdrawing 100.
 */
package com.drabedex.app.teacher.my;

import static com.drabedex.app.teacher.JobTests.typeCode;
import static com.drabedex.app.teacher.JobTests.intent;
import static com.drabedex.app.teacher.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drabedex.app.teacher.JobTests;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.activity.MyDeBugActivity;
import com.drabedex.app.teacher.my.activity.MychangeUseNameActivity;
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity;
import com.drabedex.app.teacher.my.r2_0.compile.CompileNameActivity;
import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.my.recruit.MyRecruitActivity;
import com.drabedex.app.teacher.my.recruit.SeeJobActivity;
import com.drabedex.app.teacher.recruitment.DIYJob;
import com.drabedex.app.teacher.recruitment.JobDescriptionActivity;
import com.drabedex.app.teacher.recruitment.JobRequirement2Activity;
import com.drabedex.app.teacher.recruitment.RecrPopupActivity;
import com.drabedex.app.teacher.recruitment.RecruitActivity;
import com.drabedex.app.teacher.recruitment.RecruitPreviewActivity;
import com.drabedex.app.teacher.campaign.RealNameShowActivity;
import com.drabedex.app.teacher.safety.AccountCashActivity;
import com.drabedex.app.teacher.safety.AddMyBankActivity;
import com.drabedex.app.teacher.safety.GetCodeActivity;
import com.drabedex.app.teacher.safety.MyAccountActivity;
import com.drabedex.app.teacher.safety.MyBankCardsActivity;
import com.drabedex.app.teacher.safety.PaySafeActivity;
import com.drabedex.app.teacher.safety.RealNameActivity;
import com.drabedex.app.teacher.safety.SecondpwdActivity;
import com.drabedex.app.teacher.safety.SecurityCodeView;
import com.drabedex.app.teacher.safety.SetpwdActivity;
import com.drabedex.app.teacher.shopping.ShoppingPayActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.order.ShoppingMallPaymentActivity;
import com.wangqing.huipai.R;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import standin.backend.BackendStandIn;

/**
 * Jobs of the My tab area (JOBS.md 13 institution profile, 67 shop payment, 70 recruitment, 71 pay
 * password, 72 debug servers) on their screens, against the backend stand-in; then the checks they
 * rest on. Job 6 and the job-ad check are in MyAreaBlockedJobsTest (their screens are not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
public class MyAreaJobsTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void loggedIn() {
        JobTests.loggedIn();
    }

    /** Runs what the screens left posted (ButterKnife re-enables its click debounce this way). */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyNicknameIsRefused() {
        // The name extra gives the editor a current nickname, which the test then empties.
        Intent open = intent(MychangeUseNameActivity.class);
        open.putExtra("name", "李老师");
        MychangeUseNameActivity rename = Robolectric.buildActivity(MychangeUseNameActivity.class, open).setup().get();
        ((TextView) rename.findViewById(R.id.et_use_name)).setText("");
        rename.findViewById(R.id.save).performClick();

        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());
        // No request reached MY_EDIT_NAME, so the empty name was refused before anything was sent.
        assertTrue(BackendStandIn.records(Urls.MY_EDIT_NAME).isEmpty());
    }

    @Test
    public void job67_shopPaymentStaysUnpaid() throws Exception {
        // The shop page (a web page) calls shoppingPay(number) on the app's JavaScript bridge: 微信支付 is refused, the screen stays.
        android.app.Activity shop = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The bridge is built over a plain activity and a fresh WebView, so the intents its calls
        // start are queued on that activity.
        com.drabedex.app.teacher.activity.web.InteractiveWeb bridge = new com.drabedex.app.teacher.activity.web.InteractiveWeb(shop, new android.webkit.WebView(shop), 0);
        bridge.shoppingPay("SO-1000");
        // shoppingPay started the mall payment screen from the shop activity; the test builds it
        // from that intent.
        android.app.Activity mall = Robolectric.buildActivity(ShoppingMallPaymentActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        mall.findViewById(R.id.wx_pay_btn).performClick();
        // Any toast ends the wait; the next line pins it to 未支付.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(mall.isFinishing());

        // Its pay(orderNo) opens the older pay screen.
        bridge.pay("SO-1001");
        Intent open = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShoppingPayActivity.class.getName(), open.getComponent().getClassName());
        ShoppingPayActivity pay = Robolectric.buildActivity(ShoppingPayActivity.class, open).setup().get();
        // orderNo is emptied before the WeChat tap so the check below can show this tap stored
        // nothing.
        MySPreferences.setStringData("orderNo", "");

        View progress = pay.findViewById(R.id.pb_horizontal);
        // The toast is reset so the later 未支付 can only come from this tap, not from the mall
        // screen.
        ShadowToast.reset();
        pay.findViewById(R.id.rb_pay_activity_weichat).performClick();
        // The progress bar shows straight after the tap, before the server's answer; the wait ends
        // when the answer hides it again.
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> progress.getVisibility() == View.GONE);

        // The order server's answer is no WeChat order (code 1 would be one): nothing is paid, the
        // screen stays, says why, and no order is remembered as waiting for the WeChat result.
        assertEquals(View.GONE, progress.getVisibility());
        assertFalse(pay.isFinishing());
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        // orderNo still holds the empty string set above.
        assertEquals("", MySPreferences.getStringData("orderNo"));

        // 零钱支付 (it asks nothing of the server) tapped first leaves 微信支付 to be tapped after it.
        pay.findViewById(R.id.rb_pay_activity_loose).performClick();
        // Idling runs what the 零钱支付 tap posted; the bar stays hidden because no request is made
        // for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());
        // Reset again so the wait below sees only the toast of this second WeChat tap.
        ShadowToast.reset();
        pay.findViewById(R.id.rb_pay_activity_weichat).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job71_realNameAndPayPasswordOpenWithdrawal() throws Exception {
        // the balance the backend's own accounting keeps for the user (another client)
        JobTests.serveForm(BaseUrls.BASE_ACTIVITY + "/reAccount/saveAccount", "userId=42&accountMoney=500.0");
        // the wallet (a web page opens it) asks for the real name before the bank cards
        MyAccountActivity wallet = openWallet();
        // The row is found by its text; a height above zero shows it is laid out and visible, not
        // collapsed.
        View cardsRow = JobTests.shown(wallet.getWindow().getDecorView(), "我的银行卡");
        assertTrue(cardsRow.getHeight() > 0);
        JobTests.tap(cardsRow);
        Intent toForm = shadowOf(wallet).getNextStartedActivity();
        // Without a certified real name, the bank-card row leads to the real-name form instead of
        // the cards.
        assertEquals(RealNameActivity.class.getName(), toForm.getComponent().getClassName());
        // the form's back arrow leaves it
        RealNameActivity left = Robolectric.buildActivity(RealNameActivity.class, toForm).setup().get();
        JobTests.tap(left.findViewById(R.id.img_back));
        assertTrue(left.isFinishing());
        // A second form is built from the same intent, since the first was finished by its back
        // arrow.
        RealNameActivity form = Robolectric.buildActivity(RealNameActivity.class, toForm).setup().get();
        ((TextView) form.findViewById(R.id.real_name)).setText("李华");
        ((TextView) form.findViewById(R.id.real_idcard)).setText("11010519491231002X");
        // Confirming goes to the backend, so the test waits for the next started screen before
        // reading the toast.
        form.findViewById(R.id.real_name_sure).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("成功", ShadowToast.getTextOfLatestToast()); // the wallet's callers show msg as it is
        RealNameShowActivity shown = Robolectric.buildActivity(RealNameShowActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals("李华", ((TextView) shown.findViewById(R.id.real_name)).getText().toString());

        // 提现 then asks for a pay password, set twice alike
        wallet = openWallet();
        // With no pay password yet, 提现 leads to setting one.
        wallet.findViewById(R.id.my_account_cash).performClick();
        Intent toSet = shadowOf(wallet).getNextStartedActivity();
        assertEquals(SetpwdActivity.class.getName(), toSet.getComponent().getClassName());
        SetpwdActivity first = Robolectric.buildActivity(SetpwdActivity.class, toSet).setup().get();
        // The first entry starts SecondpwdActivity; the second entry must type the same six digits
        // for the save to go through.
        typeCode(first.findViewById(R.id.setpwd_secur), "258369");
        SecondpwdActivity second = Robolectric.buildActivity(SecondpwdActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        typeCode(second.findViewById(R.id.setpwd_secur), "258369");
        second.findViewById(R.id.setpwd_button).performClick();
        waitFor(second::isFinishing);

        // now 提现 goes on to the bank cards (none bound yet), whose new card is held by the certified name
        MyAccountActivity again = openWallet();
        // The same button, now that a pay password exists, leads to the bank-card list after the
        // wallet asks the backend.
        again.findViewById(R.id.my_account_cash).performClick();
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent toCards = shadowOf(again).getNextStartedActivity();
        assertEquals(MyBankCardsActivity.class.getName(), toCards.getComponent().getClassName());
        MyBankCardsActivity cards = Robolectric.buildActivity(MyBankCardsActivity.class, toCards).setup().get();
        // The card list is loaded before the add button is tapped, since the new-card intent
        // carries data the list screen read.
        waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(cards, "banklistBean") != null);
        cards.findViewById(R.id.add_bankcard).performClick();
        Intent toAdd = shadowOf(cards).getNextStartedActivity();
        // The cardholder extra carries the name certified on the real-name form.
        assertEquals("李华", toAdd.getStringExtra("cardholder"));
        // a card bound (its bank, number and phone, then the code) lets 提现 go on to the withdrawal
        AddMyBankActivity add = Robolectric.buildActivity(AddMyBankActivity.class, toAdd).setup().get();
        add.findViewById(R.id.add_bank_name).performClick();
        // Picks the fifth entry of the bank list, which the assertions below expect to be 建设银行.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4);
        ((TextView) add.findViewById(R.id.add_bank_card)).setText("6222020200998877665");
        ((TextView) add.findViewById(R.id.add_bank_mobile)).setText("13800138071");
        add.findViewById(R.id.add_bank_next).performClick();
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        GetCodeActivity code = Robolectric.buildActivity(GetCodeActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        ((TextView) code.findViewById(R.id.code_num)).setText("123456");
        // The code typed is 123456, and confirming binds the card through the backend before the
        // screen finishes.
        code.findViewById(R.id.code_confirm).performClick();
        waitFor(code::isFinishing);
        // A fresh card screen is built from the earlier intent so the list is read again with the
        // new card in it.
        MyBankCardsActivity listed = Robolectric.buildActivity(MyBankCardsActivity.class, toCards).setup().get();
        waitFor(() -> listed.findViewById(R.id.bank_card_num) != null);
        // Only the last four digits are shown: 6222020200998877665 gives 7665.
        assertEquals("7665", ((TextView) listed.findViewById(R.id.bank_card_num)).getText().toString());
        assertEquals("建设银行", ((com.drabedex.app.teacher.safety.safetybean.BanklistBean) org.robolectric.util.ReflectionHelpers
                .getField(listed, "banklistBean")).getData().getList().get(0).getBankName());
        MyAccountActivity bound = openWallet();
        bound.findViewById(R.id.my_account_cash).performClick();
        waitFor(() -> shadowOf(bound).peekNextStartedActivity() != null);
        Intent toCash = shadowOf(bound).getNextStartedActivity();
        assertEquals(AccountCashActivity.class.getName(), toCash.getComponent().getClassName());
        // 提现 of 100 (within the backend's single limit: the fee notice only) asks the pay password: a wrong one is
        // refused, the one set takes it from the balance to the card chosen
        AccountCashActivity cash = Robolectric.buildActivity(AccountCashActivity.class, toCash).setup().get();
        waitFor(() -> ReflectionHelpers.getField(cash, "banklistBean") != null);
        // The 500.0 is the balance posted for userId 42 at the start of the test, so the test
        // relies on 42 being the user JobTests.loggedIn sets up.
        waitFor(() -> "零钱余额￥500.0".equals(((TextView) cash.findViewById(R.id.balance_text)).getText().toString()));
        assertEquals("零钱余额￥500.0", ((TextView) cash.findViewById(R.id.balance_text)).getText().toString());
        // 000000 is not the password set above, so the backend's refusal is read from the toast
        // and the screen stays.
        withdraw(cash, "000000");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cash.isFinishing());
        // With 258369 the withdrawal goes through, the screen finishes and starts the completion
        // screen.
        withdraw(cash, "258369");
        waitFor(cash::isFinishing);
        Intent toDone = shadowOf(cash).getNextStartedActivity();
        assertEquals("建设银行", toDone.getStringExtra("bankname"));
        com.drabedex.app.teacher.safety.AcshCompletActivity done = Robolectric.buildActivity(com.drabedex.app.teacher.safety.AcshCompletActivity.class, toDone).setup().get();
        assertEquals("7665", ((TextView) done.findViewById(R.id.acsh_bank_num)).getText().toString());
        // The balance drops by the amount withdrawn: 500.0 minus 100 gives 400.0.
        assertEquals("400.0", ((TextView) openWallet().findViewById(R.id.my_account_money)).getText().toString());
        // 零钱明细 lists it
        MyAccountActivity listing = openWallet();
        listing.findViewById(R.id.my_small_change).performClick();
        com.drabedex.app.teacher.safety.SmallChangeActivity change = Robolectric.buildActivity(com.drabedex.app.teacher.safety.SmallChangeActivity.class,
                shadowOf(listing).getNextStartedActivity()).setup().get();
        waitFor(() -> change.findViewById(R.id.ldetail_chaneg_m) != null);
        // The small-change list shows the withdrawal as a minus entry of 100.
        assertEquals("- 100", ((TextView) change.findViewById(R.id.ldetail_chaneg_m)).getText().toString());
        // and so does the withdrawal screen's 提现记录, with the card
        MyAccountActivity later = openWallet();
        later.findViewById(R.id.my_account_cash).performClick();
        waitFor(() -> shadowOf(later).peekNextStartedActivity() != null);
        AccountCashActivity cashAgain = Robolectric.buildActivity(AccountCashActivity.class, shadowOf(later).getNextStartedActivity()).setup().get();
        cashAgain.findViewById(R.id.history_records).performClick();
        com.drabedex.app.teacher.safety.BHisRecordsActivity history = Robolectric.buildActivity(com.drabedex.app.teacher.safety.BHisRecordsActivity.class,
                shadowOf(cashAgain).getNextStartedActivity()).setup().get();
        waitFor(() -> history.findViewById(R.id.hisrec_card_num) != null);
        // The history row joins the bank name and the card's last four digits in brackets.
        assertEquals("建设银行(7665)", ((TextView) history.findViewById(R.id.hisrec_card_num)).getText().toString());
        // and the pay safety screen names the user as certified
        again.findViewById(R.id.my_pay_safe).performClick();
        PaySafeActivity safe = Robolectric.buildActivity(PaySafeActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        waitFor(() -> ((TextView) safe.findViewById(R.id.text_real_name)).getText().length() > 0);
        // The certified name 李华 is shown masked as **华, keeping only its last character.
        assertEquals("**华", ((TextView) safe.findViewById(R.id.text_real_name)).getText().toString());
    }

    @Test
    public void job71_eachCardRemovedIsTheOneOnTheRowTapped() throws Exception {
        // two cards bound on 我的银行卡; the first row's 删除, then the 删除 of the row that takes its place
        bindCard("6222020200998877665");
        // Two cards are bound one after the other, each through the full add flow.
        bindCard("6217000010001234567");
        MyBankCardsActivity cards = Robolectric.buildActivity(MyBankCardsActivity.class, intent(MyBankCardsActivity.class)).setup().get();
        ViewGroup rows = cards.findViewById(R.id.bank_cards_rv);
        waitFor(() -> rows.getChildCount() == 2);
        // A copy of the shown list is taken before any deletion, since the screen's own list
        // changes as rows are removed.
        List<?> shown = new java.util.ArrayList<>((List<?>) ReflectionHelpers.getField(cards, "cardlist"));
        // After the first row is deleted, the second card moves up to row 0, so both taps hit the
        // same row position.
        rows.getChildAt(0).findViewById(R.id.bank_item_del).performClick();
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.bank_item_del).performClick();
        waitFor(() -> rows.getChildCount() == 0);

        List<java.util.Map<String, Object>> sent = BackendStandIn.records(Urls2_0.RELEASE_BANK);
        // Each request to RELEASE_BANK must carry the id of the card that stood in the tapped row,
        // in tap order: first card 0, then card 1.
        for (int i = 0; i < 2; i++) {
            assertEquals(String.valueOf(((com.drabedex.app.teacher.safety.safetybean.BanklistBean.DataBean.ListBean) shown.get(i)).getId()),
                    String.valueOf(sent.get(i).get("bankId")));
        }
    }

    /** A card bound as 我的银行卡's 添加 binds it: its bank, number and phone, then the code. */
    private static void bindCard(String number) throws InterruptedException {
        // The card list screen is the way in; its list must load before its add button is tapped.
        MyBankCardsActivity cards = Robolectric.buildActivity(MyBankCardsActivity.class, intent(MyBankCardsActivity.class)).setup().get();
        waitFor(() -> ReflectionHelpers.getField(cards, "banklistBean") != null);
        cards.findViewById(R.id.add_bankcard).performClick();
        AddMyBankActivity add = Robolectric.buildActivity(AddMyBankActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.add_bank_name).performClick();
        // The same fifth bank entry as in the withdrawal test is chosen, and every card is bound
        // with the phone 13800138071.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4);
        ((TextView) add.findViewById(R.id.add_bank_card)).setText(number);
        ((TextView) add.findViewById(R.id.add_bank_mobile)).setText("13800138071");
        add.findViewById(R.id.add_bank_next).performClick();
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        GetCodeActivity code = Robolectric.buildActivity(GetCodeActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        ((TextView) code.findViewById(R.id.code_num)).setText("123456");
        code.findViewById(R.id.code_confirm).performClick();
        // The helper returns only once the code screen has finished, so the card is bound when the
        // caller goes on.
        waitFor(code::isFinishing);
    }

    /** 提现 of 100 on the withdrawal screen: its fee notice gone on with, the pay password typed. */
    private static void withdraw(AccountCashActivity cash, String password) {
        ((TextView) cash.findViewById(R.id.acash_money)).setText("100");
        // The withdraw button first shows the fee dialog; its no button goes on with the
        // withdrawal.
        cash.findViewById(R.id.btn_cacsh).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick(); // the fee: on
        // The password box is started for a result; the two activities are built separately, so
        // the result is handed back to cash by hand.
        Intent asked = shadowOf(cash).getNextStartedActivityForResult().intent;
        android.app.Activity box = Robolectric.buildActivity(com.drabedex.app.teacher.safety.InputPasswordActivity.class, asked).setup().get();
        typeCode(box.findViewById(R.id.setpwd_secur), password);
        // receiveResult gives cash the password box's result code and intent, as if the box had
        // returned to it.
        shadowOf(cash).receiveResult(asked, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());
    }

    private static MyAccountActivity openWallet() throws InterruptedException {
        // The wallet is built fresh each time, and the helper waits until the balance text is
        // filled in from the backend.
        MyAccountActivity wallet = Robolectric.buildActivity(MyAccountActivity.class, intent(MyAccountActivity.class)).setup().get();
        waitFor(() -> ((TextView) wallet.findViewById(R.id.my_account_money)).getText().length() > 0);
        return wallet;
    }

    @Test
    public void payPasswordsThatDifferAreRefused() {
        Intent open = intent(SecondpwdActivity.class);
        // The pwd extra holds the first entry, 258369, which the second entry must match.
        open.putExtra("pwd", "258369");
        open.putExtra("setpwd", true);
        SecondpwdActivity second = Robolectric.buildActivity(SecondpwdActivity.class, open).setup().get();
        typeCode(second.findViewById(R.id.setpwd_secur), "111111");
        // 111111 differs from 258369, so the submit is refused on the spot.
        second.findViewById(R.id.setpwd_button).performClick();

        assertEquals("密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
        // No request reached SET_PWD, so nothing was saved.
        assertTrue(BackendStandIn.records(Urls2_0.SET_PWD).isEmpty());
    }

    /** The institution form (CompileSchoolIFActivity) opens the name editor with the current name. */
    private static CompileNameActivity openNameEditor() {
        Intent open = intent(CompileNameActivity.class);
        open.putExtra("name", "阳光幼儿园");
        // The name extra gives the editor its current name, as the institution form would.
        return Robolectric.buildActivity(CompileNameActivity.class, open).setup().get();
    }

    @Test
    public void job13_newInstitutionChoosesItsAddressFromTheProvinceList() throws Exception {
        // Home's create-school tip opens the form this way.
        Intent open = intent(CompileSchoolIFActivity.class);
        // Both extras set the form up as a new institution that is not publishing a campaign.
        open.putExtra("PUBLISH_CAMPAIGN", false);
        open.putExtra("NEWLY_CREATE", true);
        CompileSchoolIFActivity form = Robolectric.buildActivity(CompileSchoolIFActivity.class, open).setup().get();
        // the address picker opens once the province list is read
        waitFor(() -> {
            // The click is repeated inside the wait, because the address row only opens its picker
            // once the province list has been read.
            form.findViewById(R.id.ll_address).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker as it opened gives the address the assertion below expects.
        clickText(picker.getWindow().getDecorView(), "确定");

        assertEquals("北京市 市辖区 东城区", ((TextView) form.findViewById(R.id.compile_sc_if_address)).getText().toString());

        // the size row lists the sizes the server keeps (read beside the province list; the row does nothing before); the one tapped shows
        waitFor(() -> {
            // The size row is clicked inside the wait as well, since it opens its popup only after
            // the size list is read.
            form.findViewById(R.id.ll_scale).performClick();
            return shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow() != null;
        });
        View sizes = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        // The popup's content is measured and laid out at 1080 by up to 1920 pixels, so its list
        // has child rows to click.
        sizes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sizes.layout(0, 0, 1080, sizes.getMeasuredHeight());
        ((ViewGroup) sizes.findViewById(R.id.recycler)).getChildAt(1).performClick();
        assertEquals("50-100人", ((TextView) form.findViewById(R.id.compile_sc_if_scale)).getText().toString());

        // its web address typed on its own editor, and made (the rest as JobTests.createInstitution types it)
        form.findViewById(R.id.ll_web).performClick();
        // The web address editor is started for a result, which the test hands back to the form
        // after typing.
        Intent askedWeb = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity web = Robolectric.buildActivity(com.drabedex.app.teacher.my.r2_0.compile.CompileWebActivity.class, askedWeb).setup().get();
        ((TextView) web.findViewById(R.id.et_compile_web)).setText("www.yg.example");
        web.findViewById(R.id.tv_compile).performClick();
        shadowOf(form).receiveResult(askedWeb, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        // filledIn types the rest of the form with this name and saves it.
        JobTests.filledIn(form, "阳光幼儿园");
        waitFor(form::isFinishing);

        // then renamed on 我的机构's 编辑, which shows the web address given, and saved: Home shows the new name
        com.drabedex.app.teacher.my.r2_0.MySchoolActivity schools = Robolectric.buildActivity(
                com.drabedex.app.teacher.my.r2_0.MySchoolActivity.class, intent(com.drabedex.app.teacher.my.r2_0.MySchoolActivity.class)).setup().get();
        // The list of the user's institutions must show the one just made in its first row before
        // its edit button is tapped.
        ViewGroup list = schools.findViewById(R.id.data_view);
        waitFor(() -> "阳光幼儿园".equals(JobTests.rowText(list, 0, R.id.item_tv_school_name)));
        list.getChildAt(0).findViewById(R.id.item_school_compile).performClick();
        CompileSchoolIFActivity edit = Robolectric.buildActivity(CompileSchoolIFActivity.class, shadowOf(schools).getNextStartedActivity()).setup().get();
        // The edit form shows the web address given on the new-institution form, read back from
        // the backend.
        assertEquals("www.yg.example", ((TextView) edit.findViewById(R.id.compile_sc_if_web)).getText().toString());
        edit.findViewById(R.id.ll_name).performClick();
        // The name editor is also started for a result; its new name returns to the form through
        // receiveResult.
        Intent asked = shadowOf(edit).getNextStartedActivityForResult().intent;
        CompileNameActivity editor = Robolectric.buildActivity(CompileNameActivity.class, asked).setup().get();
        ((TextView) editor.findViewById(R.id.et_compile_name)).setText("阳光双语幼儿园");
        editor.findViewById(R.id.tv_compile).performClick();
        shadowOf(edit).receiveResult(asked, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        edit.findViewById(R.id.compile_sc_if_go).performClick();
        waitFor(edit::isFinishing);
        // A fresh main screen reads the current institution, so the Home view must show the new
        // name.
        View home = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup().get().findViewById(R.id.fragme);
        waitFor(() -> "阳光双语幼儿园".equals(((TextView) home.findViewById(R.id.school_name_text_btn)).getText().toString()));
        assertEquals("阳光双语幼儿园", ((TextView) home.findViewById(R.id.school_name_text_btn)).getText().toString());
    }

    @Test
    public void job13_changedWelfareLeftByTheBackArrowIsOfferedForSaving() {
        Intent open = intent(CompileSchoolIFActivity.class);
        // Only NEWLY_CREATE is set here; the welfare row opens its editor for a result.
        open.putExtra("NEWLY_CREATE", true);
        CompileSchoolIFActivity form = Robolectric.buildActivity(CompileSchoolIFActivity.class, open).setup().get();
        form.findViewById(R.id.ll_treatment).performClick();
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity welfare = Robolectric.buildActivity(com.drabedex.app.teacher.my.r2_0.compile.CompileTreatmentActivity.class, asked).setup().get();
        ((TextView) welfare.findViewById(R.id.et_compile_treatment)).setText("五险一金");
        // The back arrow does not finish the editor while the text is changed; it asks whether to
        // save first.
        welfare.findViewById(R.id.img_back).performClick();

        // the back arrow asks 是否保存福利？ and its 保存 hands the text to the form
        assertFalse(welfare.isFinishing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the dialog's save button posted before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(form).receiveResult(asked, shadowOf(welfare).getResultCode(), shadowOf(welfare).getResultIntent());
        // The form shows 完整 for the welfare row, not the text typed.
        assertEquals("完整", ((TextView) form.findViewById(R.id.compile_sc_if_treatment)).getText().toString());
    }

    @Test
    public void job13_newInstitutionSavedAgainAfterItsPreviewIsUpdated() throws Exception {
        // The same extras as a new institution that does not publish a campaign, set in a chain.
        Intent open = intent(CompileSchoolIFActivity.class).putExtra("NEWLY_CREATE", true).putExtra("PUBLISH_CAMPAIGN", false);
        CompileSchoolIFActivity form = Robolectric.buildActivity(CompileSchoolIFActivity.class, open).setup().get();
        // the two bundled covers deleted, two album photos added instead
        form.findViewById(R.id.img_del_0).performClick();
        form.findViewById(R.id.img_del_0).performClick();
        // The permission is granted so the add button goes on to the photo picker instead of
        // asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        form.findViewById(R.id.compile_sc_if_logo_add).performClick();
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        // Two small files are written into the cache directory and wrapped as image/jpeg
        // LocalMedia, one per name.
        for (String name : new String[] {"gate.jpg", "hall.jpg"}) {
            java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            java.nio.file.Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            picked.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg"));
        }
        // The picker screen must be started before its result listener is called.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // Handing the list to the selector's result listener acts as if the user picked the two
        // photos.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The delete button of the second slot shows once both photos are in place.
        waitFor(() -> form.findViewById(R.id.img_del_1).getVisibility() == View.VISIBLE);

        // 保存并预览 makes it and shows its page; back on the form, 保存并认证 saves it again as an update of it
        JobTests.filledIn(form, "阳光幼儿园", R.id.tv_preview);
        // A one-element array holds the intent because the lambda cannot assign a local; the wait
        // takes started intents until one is MySchoolInfoActivity.
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null
                && com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertFalse(form.isFinishing());
        // 保存并认证 saves the same institution again and closes the form.
        form.findViewById(R.id.compile_sc_if_go).performClick();
        waitFor(form::isFinishing);

        // the one institution made, updated (an update names it schoolName)
        assertEquals(1, BackendStandIn.records(Urls2_0.ADD_SCHOOL).size());
        assertEquals("阳光幼儿园", BackendStandIn.records(Urls2_0.ADD_SCHOOL).get(0).get("schoolName"));
    }

    private static void clickText(View v, String text) {
        // Clicks every TextView whose text matches exactly, then descends into each child of a
        // group, so nested matches are clicked too.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            v.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    @Test
    public void anEmptyInstitutionNameIsRefused() {
        CompileNameActivity editor = openNameEditor();
        ((TextView) editor.findViewById(R.id.et_compile_name)).setText("");
        // An empty name is refused with a toast and the editor stays open.
        editor.findViewById(R.id.tv_compile).performClick();

        assertEquals("请填写名称", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void job70_certifiedInstitutionPublishesAJobAd() throws Exception {
        // 发布招聘 (a web page opens it) goes on to the form once the backend's review has certified the institution
        long school = JobTests.createInstitution("阳光幼儿园");
        // createInstitution returns the id that certified then marks as certified on the backend.
        JobTests.certified(school);
        RecrPopupActivity popup = Robolectric.buildActivity(RecrPopupActivity.class, intent(RecrPopupActivity.class)).setup().get();
        // canRecruitment is read from the backend; the popup's button is tapped only once that
        // answer is in.
        waitFor(() -> ReflectionHelpers.getField(popup, "canRecruitment") != null);
        popup.findViewById(R.id.recrpop_click).performClick();
        RecruitActivity form = Robolectric.buildActivity(RecruitActivity.class, shadowOf(popup).getNextStartedActivity()).setup().get();

        // the description (its row shows its word): a name of one's own (自定义) and its three texts
        View describeRow = JobTests.shown(form.getWindow().getDecorView(), "职位描述");
        // A height above zero shows the description row is laid out and visible.
        assertTrue(describeRow.getHeight() > 0);
        JobTests.tap(describeRow);
        Intent toDescribe = shadowOf(form).getNextStartedActivityForResult().intent;
        JobDescriptionActivity describe = Robolectric.buildActivity(JobDescriptionActivity.class, toDescribe).setup().get();
        // The job-name list is loaded before its row opens the dialog of names.
        waitFor(() -> ReflectionHelpers.getField(describe, "jobNamebean") != null);
        describe.findViewById(R.id.recruit_layout1).performClick();
        waitFor(() -> JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自定义") != null);
        JobTests.tap(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自定义"));
        Intent toName = shadowOf(describe).getNextStartedActivityForResult().intent;
        DIYJob name = Robolectric.buildActivity(DIYJob.class, toName).setup().get();
        ((TextView) name.findViewById(R.id.diyjob_edit)).setText("配班老师");
        // The custom name is confirmed and handed back to the description screen through
        // receiveResult.
        name.findViewById(R.id.diyjob_true).performClick();
        shadowOf(describe).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        ((TextView) describe.findViewById(R.id.jobdescription_edit1)).setText("带班教学");
        ((TextView) describe.findViewById(R.id.jobdescription_edit2)).setText("学前教育专业");
        ((TextView) describe.findViewById(R.id.jobdescription_edit3)).setText("可升主班");
        // Tapping 保存为模版 makes the confirm below also save the description as a template.
        JobTests.tap(JobTests.shown(describe.getWindow().getDecorView(), "保存为模版")); // also saved as a template
        ShadowToast.reset();
        describe.findViewById(R.id.jobdescripton_tv_true).performClick();
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast())); // the template kept (shown late, its 成功 would pass for 发布's answer below)
        // The description is handed back to the form as its result.
        shadowOf(form).receiveResult(toDescribe, shadowOf(describe).getResultCode(), shadowOf(describe).getResultIntent());
        // opened again, a text changed and left by the back arrow: the form takes the change too
        JobTests.tap(describeRow);
        // Reopened for a result; the third text is changed and the back arrow still returns a
        // result the form takes.
        Intent toRedescribe = shadowOf(form).getNextStartedActivityForResult().intent;
        JobDescriptionActivity redescribe = Robolectric.buildActivity(JobDescriptionActivity.class, toRedescribe).setup().get();
        ((TextView) redescribe.findViewById(R.id.jobdescription_edit3)).setText("可升主班，带新人");
        redescribe.findViewById(R.id.recruit_img_back).performClick();
        shadowOf(form).receiveResult(toRedescribe, shadowOf(redescribe).getResultCode(), shadowOf(redescribe).getResultIntent());

        // the city, the requirements as they are offered (全职,大专,...), and the certified institution
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(form, "options1Items")).isEmpty());
        // The city list must be loaded before its picker opens; confirming it as opened picks the
        // city.
        form.findViewById(R.id.recruit_layout2).performClick();
        JobTests.tap(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        form.findViewById(R.id.recruit_layout3).performClick();
        Intent toAsk = shadowOf(form).getNextStartedActivityForResult().intent;
        JobRequirement2Activity ask = Robolectric.buildActivity(JobRequirement2Activity.class, toAsk).setup().get();
        // The requirements screen is usable once its adapter is set.
        waitFor(() -> ReflectionHelpers.getField(ask, "jobRequirementAdapter") != null);
        View options = ask.getWindow().getDecorView(); // its options laid out (the template saved is none of them)
        // Measuring and laying out the window at 1080 by 1920 creates the option rows so 全职 can be
        // found among them.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        assertNotNull(JobTests.shown(options, "全职")); // the requirement options the server keeps
        ask.findViewById(R.id.title_back).performClick();
        shadowOf(form).receiveResult(toAsk, shadowOf(ask).getResultCode(), shadowOf(ask).getResultIntent());
        // The list of institution names is loaded before its row opens the dialog, where the
        // certified one is picked.
        waitFor(() -> !((List<?>) ReflectionHelpers.getField(form, "namelist")).isEmpty());
        form.findViewById(R.id.recruit_layout6).performClick();
        waitFor(() -> JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "阳光幼儿园") != null);
        JobTests.tap(JobTests.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "阳光幼儿园"));
        assertEquals("阳光幼儿园", ((TextView) form.findViewById(R.id.item6_data)).getText().toString());

        // 保存 shows the ad as it will be seen; its 发布 publishes it
        form.findViewById(R.id.recruit_save).performClick();
        // 保存 starts the preview for a result; the preview shows the name, the requirement and the
        // changed third text.
        RecruitPreviewActivity preview = Robolectric.buildActivity(RecruitPreviewActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("配班老师", ((TextView) preview.findViewById(R.id.job_recruitpreview_jobname)).getText().toString());
        assertEquals("学前教育专业", ((TextView) preview.findViewById(R.id.job_recruitpreview_ask)).getText().toString());
        assertEquals("可升主班，带新人", ((TextView) preview.findViewById(R.id.job_recruitpreview_future)).getText().toString().trim());
        assertEquals("阳光幼儿园", ((TextView) preview.findViewById(R.id.job_recruitpreview_name)).getText().toString());
        preview.findViewById(R.id.recruit_tv_release).performClick();
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("成功", ShadowToast.getTextOfLatestToast()); // the recruitment service's callers show msg as it is
        List<String> opened = new java.util.ArrayList<>();
        // Takes every intent the preview started, so MainActivity is found wherever it stands in
        // the queue.
        for (Intent next; (next = shadowOf(preview).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent().getClassName());
        }
        assertTrue(opened.contains(MainActivity.class.getName())); // back to the main screen

        // 我的招聘 (the form's top button) lists it under the institution, 发布中
        form.findViewById(R.id.recruit_img_upclose).performClick();
        // The form's top button opens 我的招聘.
        MyRecruitActivity mine = Robolectric.buildActivity(MyRecruitActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        View page = mine.getWindow().getDecorView();
        // The page is measured and laid out on each call, so rows that arrived since the last call
        // exist before 配班老师 is searched for.
        java.util.function.Supplier<View> adShown = () -> { // its rows, laid out on a phone's screen
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 1920);
            return JobTests.shown(mine.findViewById(R.id.list_a), "配班老师");
        };
        waitFor(() -> adShown.get() != null);
        View row = adShown.get();
        // Climbs from the matched text to the view directly under list_a, which is the whole row
        // with its school name and buttons.
        while (row.getParent() != mine.findViewById(R.id.list_a)) {
            row = (View) row.getParent();
        }
        assertEquals("阳光幼儿园", ((TextView) row.findViewById(R.id.school_name)).getText().toString());

        // its 查看 shows the institution's region and the address detail its form was given
        row.findViewById(R.id.t_body).performClick();
        // The row's body opens SeeJobActivity, whose address joins the region and the detail from
        // the institution form.
        SeeJobActivity see = Robolectric.buildActivity(SeeJobActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        waitFor(() -> !((TextView) see.findViewById(R.id.address_text)).getText().toString().isEmpty());
        assertEquals("北京市 市辖区 东城区 花园路8号", ((TextView) see.findViewById(R.id.address_text)).getText().toString());

        // the copy 保存 kept before the preview waits in 待发布, not 发布中; 停止发布 moves the published one to 历史招聘
        com.google.android.material.tabs.TabLayout tabs = mine.findViewById(R.id.toolbar_tab);
        // Selects a tab and returns its fragment's adapter data; the index names the fields: 0
        // release, 1 resume, 3 waitPublish, 5 historyRecruit, so 3 reads waitPublishFragment and
        // its waitPublishQuickAdapter.
        java.util.function.IntFunction<List<?>> rows = at -> {
            tabs.getTabAt(at).select();
            String tab = new String[] {"release", "resume", "", "waitPublish", "", "historyRecruit"}[at];
            Object f = ReflectionHelpers.getField(mine, tab + "Fragment");
            return ((com.chad.library.v197.adapter.base.BaseQuickAdapter<?>) ReflectionHelpers.getField(f, tab + "QuickAdapter")).getData();
        };
        // One copy waits to be published, kept by 保存 before the preview, and one is published by
        // 发布.
        waitFor(() -> rows.apply(3).size() == 1);
        assertEquals(1, rows.apply(0).size());
        // two job seekers' phones apply to it: 应聘简历 lists both
        Object ad = ((com.drabedex.app.teacher.my.recruit.bean.response.ReleaseResponse.DataBean.PBean) rows.apply(0).get(0)).getPublishId();
        // Each application is posted to the saveReSume URL, made from FIND_RE_SUME by replacing
        // findReSume, naming the published ad by its publishId.
        for (String seeker : new String[] {"李老师", "王老师"}) {
            JobTests.serveJson(Urls2_0.FIND_RE_SUME.replace("findReSume", "saveReSume"), "{\"publishId\":" + ad + ",\"name\":\"" + seeker + "\",\"gender\":\"女\"}");
        }
        waitFor(() -> rows.apply(1).size() == 2);
        assertEquals(2, rows.apply(1).size());
        // Stopping asks for confirmation; its ok button moves the ad from 发布中 to 历史招聘.
        row.findViewById(R.id.stop_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        waitFor(() -> rows.apply(0).isEmpty());
        waitFor(() -> rows.apply(5).size() == 1);
        assertEquals(1, rows.apply(5).size());
        // the copy in 待发布, checked, and 一键发布: it is published (发布中), 待发布 empty
        rows.apply(3);
        adShown.get();
        ((androidx.fragment.app.Fragment) ReflectionHelpers.getField(mine, "waitPublishFragment")).getView().findViewById(R.id.wait_all_check).performClick();
        // 一键发布 publishes every checked copy, so 待发布 empties and 发布中 holds one ad again.
        mine.findViewById(R.id.one_key_all).performClick();
        waitFor(() -> rows.apply(3).isEmpty());
        waitFor(() -> rows.apply(0).size() == 1);
        assertEquals(1, rows.apply(0).size());

        // the description saved as a template is read back (我的模版)
        JobDescriptionActivity again = Robolectric.buildActivity(JobDescriptionActivity.class, toDescribe).setup().get();
        // A new description screen from the first intent reads the templates back; its first entry
        // is the custom name saved as a template.
        waitFor(() -> ReflectionHelpers.getField(again, "jobNamebean") != null);
        assertEquals("配班老师", ((com.drabedex.app.teacher.recruitment.bean.JobNameBean) ReflectionHelpers.getField(again, "jobNamebean")).getData().get(0).getJopTitleName());
    }

    @Test
    public void job70_myRecruitmentTurnedStillActsOnItsPages() {
        // 我的招聘 (the job ad form's top button opens it plainly), and the phone turned: the pages shown are restored
        org.robolectric.android.controller.ActivityController<MyRecruitActivity> mine =
                Robolectric.buildActivity(MyRecruitActivity.class, intent(MyRecruitActivity.class)).setup();
        // recreate destroys and rebuilds the activity, as a turned phone does, with its saved
        // state restored.
        mine.recreate();
        // 待发布's 一键发布 with nothing checked
        mine.get().findViewById(R.id.one_key_all).performClick();
        // With nothing checked the button only shows 未选中, which works only if the restored page is
        // still wired up.
        assertEquals("未选中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job72_debugScreenSavesServersAndLogsOut() throws Exception {
        // Unreferenced debug screen; opened plainly.
        MyDeBugActivity debug = Robolectric.buildActivity(MyDeBugActivity.class, intent(MyDeBugActivity.class)).setup().get();
        // The field starts with the base URL BaseUrls holds.
        EditText knowledge = debug.findViewById(R.id.zhishi);
        assertEquals(BaseUrls.DRABEDEX_BASE_URL, knowledge.getText().toString());

        knowledge.setText("http://127.0.0.1:9/drabedex-app-2");
        debug.findViewById(R.id.save_btn).performClick();
        // Idling runs what the save posted: the addresses are stored and the user is logged out.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://127.0.0.1:9/drabedex-app-2", MySPreferences.getStringData("DRABEDEX_BASE_URL"));
        // The recruitment address, left unchanged, is stored too, with the value BaseUrls holds.
        assertEquals(BaseUrls.RECRUITMENT_BASE_URL, MySPreferences.getStringData("RECRUITMENT_BASE_URL"));
        assertFalse(MySPreferences.getBoolean("login"));
        assertEquals(-1, MySPreferences.getLong("userId"));
        assertEquals("已保存 用户已登出 重启APP生效", ShadowToast.getTextOfLatestToast());

        // The next start (BaseUrls loaded afresh, as in a new process) takes the saved address; the
        // setting backend.url still moves it to the stand-in.
        Class<?> next = new ClassLoader(BaseUrls.class.getClassLoader()) {
            // Only BaseUrls is defined again from its class file in this loader, so its static
            // fields are set up afresh; every other class goes to the parent as usual.
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.equals(BaseUrls.class.getName())) return super.loadClass(name, resolve);
                // The class bytes come from the parent's resources by the class's path;
                // try-with-resources closes the stream, and an IOException becomes
                // ClassNotFoundException.
                try (java.io.InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    byte[] code = in.readAllBytes();
                    return defineClass(name, code, 0, code.length);
                } catch (java.io.IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        }.loadClass(BaseUrls.class.getName());
        // The fresh class keeps the saved path /drabedex-app-2 but on the address
        // BackendStandIn.start() returns; the static field is read with get(null).
        assertEquals(BackendStandIn.start() + "/drabedex-app-2", next.getField("DRABEDEX_BASE_URL").get(null));
    }
}
