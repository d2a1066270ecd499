/*
 * Shows one school's profile fetched from the server and routes the user to editing or
 * certification from it. onCreate binds views, registers with EventBus and reads the launch
 * extras. initView then prepares the static UI, and initData posts the school id; on a code-200
 * reply, addData fills the banner, texts and a status-dependent layout. The status is stored in
 * the shared field tag, which onClick reads later to decide whether edits are allowed and which
 * certification action to offer. schoolInfoBean stays null until a reply is parsed, and onClick
 * refuses to act before then. The page closes itself on a MySchoolClosePageBean event or on an
 * ActivityFinishEvent that names this class.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.bean.MySchoolClosePageBean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolInfoBean;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class MySchoolInfoActivity extends StatisticsActivity implements View.OnClickListener {

    public static final String TAG = "MySchoolInfoActivity";
    @BindView(R.id.banner_school_logo)
    Banner baLogo;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_compile)
    TextView tvCompile;//修改

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.img_school_start)
    ImageView imgStart;

    @BindView(R.id.img_info_compile)
    ImageView imgInfo;

    @BindView(R.id.img_content_compile)
    ImageView imgContent;

    @BindView(R.id.img_treatment_compile)
    ImageView imgTreatment;

    @BindView(R.id.img_phone_compile)
    ImageView imgPhone;

    @BindView(R.id.tv_school_web)
    TextView tvWeb;

    @BindView(R.id.tv_school_address)
    TextView tvAddress;

    @BindView(R.id.tv_school_content)
    TextView tvContent;

    @BindView(R.id.tv_school_treatment)
    TextView tvTreatment;

    @BindView(R.id.tv_school_phone)
    TextView tvPhone;

    private ClipboardManager clipboardManager;//复制粘贴

    /**
     * Read from the "id" extra in initView and defaults to 0 when absent; it is the only parameter
     * of the info request.
     */
    private int id;//机构ID

    private SchoolInfoBean schoolInfoBean;

    /**
     * Non-empty image URLs from the reply, in field order one to five; the banner pages are built
     * from this list.
     */
    private ArrayList<String> imageUrls;

    /**
     * Looked up by findViewById in initView rather than bound, so it must be found there before
     * initListener attaches its listener.
     */
    private TextView tvIdentification;//审核改变

    private AutoRelativeLayout rlSchoolIdentification;

    /**
     * Reason or hint text from the "dialogMsg" extra, shown in every certification dialog; it is
     * null when the launcher did not supply it.
     */
    private String dialogMsg;

    /**
     * Holds 0 until addData copies the status from the reply; 0 matches no branch that checks the
     * status.
     */
    private int tag;//审核状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_school_info);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the two onEvent handlers only run
        // while the page exists.
        EventBus.getDefault().register(this);
        // PID is not declared here and comes from the superclass; the same value is reported on
        // entry here and on exit in onDestroy.
        PID = 71;
        infoStatistics.entranceAction(PID);
        dialogMsg = getIntent().getStringExtra("dialogMsg");
        // initView must run before initData because it reads the id that the request sends, and
        // before initListener because it finds tvIdentification.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        tvIdentification = findViewById(R.id.tv_identification);

        rlSchoolIdentification = findViewById(R.id.rl_school_identification);
        // mutate gives this view its own drawable state, so setting alpha to 255 (fully opaque)
        // does not change other views that share the same background resource.
        Drawable drawable = rlSchoolIdentification.getBackground().mutate();
        drawable.setAlpha(255);
        title.setText("我的机构");
        tvCompile.setVisibility(View.VISIBLE);
        tvCompile.setText("修改");
        tvCompile.setTextColor(getResources().getColor(R.color.theme));
        id = getIntent().getIntExtra("id", 0);
        imageUrls = new ArrayList<>();

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // When the launcher passes isChange as true, the edit button stays hidden for the whole
        // visit; addData may also hide it but never shows it again.
        boolean isChange = getIntent().getBooleanExtra("isChange", false);
        if (isChange) {
            tvCompile.setVisibility(View.GONE);
        }
    }

    private void initData() {

        // Posts the id as a form parameter; convertResponse reads the raw body as a string, and
        // onSuccess parses it with Gson into SchoolInfoBean.
        OkGo.<String>post(Urls2_0.SCHOOL_INFO)
                .params("id", id)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body leaves the page unfilled and schoolInfoBean null, so later
                        // taps only show the server error toast.
                        if (TextUtils.isEmpty(response.body())) {
                            return;
                        }
                        schoolInfoBean = new Gson().fromJson(response.body(), SchoolInfoBean.class);
                        // Only code 200 fills the page; any other code shows the server's msg,
                        // although the parsed bean is still stored in schoolInfoBean.
                        if (schoolInfoBean.getCode() == 200) {
                            Log.e(TAG, "onSuccess: " + response.body());
                            addData();
                        } else {
                            Toast.makeText(MySchoolInfoActivity.this, schoolInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
    }

    /**
     * Launch helper that passes the school id and a fixed dialogMsg text; it sets no isChange
     * extra, so the edit button starts visible.
     */
    public static void startActivity(Context context, Integer schoolId) {
        Intent intent = new Intent(context, MySchoolInfoActivity.class);
        intent.putExtra("id", schoolId);
        intent.putExtra("dialogMsg", "未发布");
        context.startActivity(intent);
    }

    private void addData() {
        // Returns before touching any view when data is null, so the banner, texts and status
        // badge keep their layout defaults.
        if (schoolInfoBean.getData() == null) {
            return;
        }
        // addImage skips null or empty URLs; with only image1 and image3 set, for example, the
        // banner gets two pages in that order.
        addImage(schoolInfoBean.getData().getMy_school_image1());
        addImage(schoolInfoBean.getData().getMy_school_image2());
        addImage(schoolInfoBean.getData().getMy_school_image3());
        addImage(schoolInfoBean.getData().getMy_school_image4());
        addImage(schoolInfoBean.getData().getMy_school_image5());
        // The banner calls displayImage for each element of imageUrls, so the cast to String holds
        // because only strings are added to that list.
        baLogo.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = (String) path;
                Log.e(TAG, "displayImage: " + url);
                // Glide.with throws for a destroyed activity, so loading is skipped once this page
                // is finishing.
                if (!isFinishing()) {
                    Glide.with(context)
                            .load(url)
                            .apply(new RequestOptions().placeholder(R.color.colorFill))
                            .transition(new DrawableTransitionOptions().dontTransition())//去除过渡动画效果
                            .into(imageView);
                }
            }
        });
        // The list must be set before start, which builds the banner pages from it.
        baLogo.setImages(imageUrls);
        baLogo.start();
        tvName.setText(schoolInfoBean.getData().getMy_school_name());
        // Worked example: a tag of -1 with certificationState 3 becomes 3, hides the edit button,
        // shows the third badge and the identification bar, so tapping tv_identification opens the
        // reason dialog. If certificationState is null, tag stays -1, no case below matches, and
        // the badge and bar keep their layout state.
        tag = schoolInfoBean.getData().getTag();
        if (tag == -1) {
            if (schoolInfoBean.getData().getCertificationState() != null) {
                tag = schoolInfoBean.getData().getCertificationState();
                tvCompile.setVisibility(View.GONE);
            }

        }
        // Status 2, labelled as under review in select, hides all four edit icons and the
        // identification bar. Statuses 1 and 3 show the bar so tv_identification can start or
        // retry certification, and 4 hides it.
        switch (tag) {
            case 1:
                imgStart.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_attest_not));
                rlSchoolIdentification.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgStart.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_attest_doing));
                imgInfo.setVisibility(View.GONE);
                imgContent.setVisibility(View.GONE);
                imgTreatment.setVisibility(View.GONE);
                imgPhone.setVisibility(View.GONE);
                rlSchoolIdentification.setVisibility(View.GONE);
                break;
            case 3:
                imgStart.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_attest_not_out));
                rlSchoolIdentification.setVisibility(View.VISIBLE);
                break;
            case 4:
                imgStart.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_attested));
                rlSchoolIdentification.setVisibility(View.GONE);
                break;
        }
        // An empty web address hides the row; the text is set either way.
        if (TextUtils.isEmpty(schoolInfoBean.getData().getMy_school_web_address())) {
            tvWeb.setVisibility(View.GONE);
        }
        tvWeb.setText(schoolInfoBean.getData().getMy_school_web_address());

        // The region and the detailed address are joined with no separator between them.
        tvAddress.setText(schoolInfoBean.getData().getMy_school_address() + schoolInfoBean.getData().getMy_school_address_detailed());
        tvContent.setText(schoolInfoBean.getData().getMy_school_content());
        tvTreatment.setText(schoolInfoBean.getData().getWelfare());
        tvPhone.setText(schoolInfoBean.getData().getMy_school_phone());

        imgStart.setOnClickListener(this);
    }

    /**
     * Keeps absent images out of the banner so it shows no blank pages.
     */
    private void addImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            imageUrls.add(imageUrl);
        }
    }

    /**
     * Every listener routes to onClick; the badge's listener is attached later, in addData, once
     * data exists.
     */
    private void initListener() {
        tvIdentification.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        tvCompile.setOnClickListener(this);
        imgInfo.setOnClickListener(this);
        imgContent.setOnClickListener(this);
        imgTreatment.setOnClickListener(this);
        imgPhone.setOnClickListener(this);
    }

    /**
     * Each tap first requires a parsed schoolInfoBean. The editor intent, carrying getData() as
     * "data", is built up front but used only by the edit branches.
     */
    @Override
    public void onClick(View v) {
        if (schoolInfoBean == null) {
            Toast.makeText(MySchoolInfoActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, CompileSchoolIFActivity.class);
        intent.putExtra("data", schoolInfoBean.getData());
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // In status 2 the edit is refused with a toast; otherwise the editor opens and this
            // page finishes, so it is no longer on the back stack.
            case R.id.tv_compile:
                if (tag == 2) {
                    ToastUtile.showText(this, "当前状态不可修改");
                } else {
                    startActivity(intent);
                    finish();
                }
                break;
            // All four edit icons open the same editor and finish this page; taps are ignored in
            // status 2, where the icons are also hidden.
            case R.id.img_info_compile:
                if (tag == 2)
                    break;
                startActivityForResult(intent, 1);
                finish();
                break;
            case R.id.img_content_compile:
                if (tag == 2)
                    break;
                startActivityForResult(intent, 1);
                finish();
                break;
            case R.id.img_treatment_compile:
                if (tag == 2)
                    break;
                startActivityForResult(intent, 1);
                finish();
                break;
            case R.id.img_phone_compile:
                if (tag == 2)
                    break;
                startActivityForResult(intent, 1);
                finish();
                break;
            // Status 1 goes straight to AttestationSCActivity with the school id. Status 3 first
            // shows a non-cancelable dialog with dialogMsg as the reason, which frame_black closes
            // and tv_attestation continues to certification. Other statuses do nothing.
            case R.id.tv_identification:
                if (tag == 1) {
                    Intent intent1 = new Intent(MySchoolInfoActivity.this, AttestationSCActivity.class);
                    intent1.putExtra("id", schoolInfoBean.getData().getMy_school_id());
                    startActivity(intent1);
                } else if (tag == 3) {
                    final AlertDialog dialog = new AlertDialog.Builder(this).create();
                    View view = View.inflate(this, R.layout.dialog_attestation_not, null);
                    TextView textView = view.findViewById(R.id.tv_reason);
                    textView.setText(dialogMsg);
                    view.findViewById(R.id.frame_black).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    view.findViewById(R.id.tv_attestation).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(MySchoolInfoActivity.this, AttestationSCActivity.class);
                            intent.putExtra("id", schoolInfoBean.getData().getMy_school_id());
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                    dialog.setView(view);
                    dialog.setCancelable(false);
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Shows a non-cancelable dialog chosen by status, each displaying dialogMsg: 3 gives the
     * reason dialog with a certify action, 2 an informational dialog whose two buttons only
     * dismiss, and 1 a dialog that starts certification; any other value shows nothing.
     */
    private void select(int i) {
        if (i == 3) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(MySchoolInfoActivity.this, R.layout.dialog_attestation_not, null);
            TextView textView = view.findViewById(R.id.tv_reason);
            textView.setText(dialogMsg);
            view.findViewById(R.id.frame_black).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_attestation).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MySchoolInfoActivity.this, AttestationSCActivity.class);
                    intent.putExtra("id", schoolInfoBean.getData().getMy_school_id());
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.setView(view);
            dialog.setCancelable(false);
            dialog.show();
        } else if (i == 2) {//审核中
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(MySchoolInfoActivity.this, R.layout.dialog_doing_attestation, null);
            TextView tv = view.findViewById(R.id.tv_content);
            tv.setText(dialogMsg);
            view.findViewById(R.id.frame_black).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_true).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setView(view);
            dialog.setCancelable(false);
            dialog.show();
        } else if (i == 1) {
            //发起审核

            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(MySchoolInfoActivity.this, R.layout.dialog_attestation, null);
            TextView textView = view.findViewById(R.id.dialog_attemsg);
            textView.setText(dialogMsg);
            view.findViewById(R.id.frame_black).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_attestation).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MySchoolInfoActivity.this, AttestationSCActivity.class);
                    intent.putExtra("id", schoolInfoBean.getData().getMy_school_id());
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.setView(view);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; FLAG_ACTIVITY_NEW_TASK starts it as a separate task.
     */
    private void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @Subscribe
    public void onEvent(MySchoolClosePageBean school) {
        finish();
    }

    @Subscribe
    public void onEvent(ActivityFinishEvent activityFinishEvent) {
        // Only events carrying this class's simple name close the page; cancelEventDelivery then
        // stops the same event from reaching subscribers later in the delivery order.
        if (activityFinishEvent.getSimpleName().equals(MySchoolInfoActivity.this.getClass().getSimpleName())) {
            MySchoolInfoActivity.this.finish();
            EventBus.getDefault().cancelEventDelivery(activityFinishEvent);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate, and the exit report uses the
        // same PID as the entry report.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        infoStatistics.exitAction(PID);
    }
}
