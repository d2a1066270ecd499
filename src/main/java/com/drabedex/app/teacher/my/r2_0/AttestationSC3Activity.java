/*
 * Collects four photos for an institution and manager certification request and posts them as one
 * multipart request, together with school details passed in through the intent. Tapping one of
 * four frames records its slot in index and offers a gallery pick or a camera capture.
 * onActivityResult then stores the image at that slot's cache path, and setImageToView shows it
 * and hides the slot's hint text. The hint TextViews double as the completion state, so submission
 * is refused while any of them is visible. isCompile blocks repeat submits, and a successful
 * response opens a non-cancellable dialog that deletes the cached photos.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.library.app.wrapper.io.BytesReader;
import com.library.app.wrapper.storage.CompatibleUri;
import com.library.app.wrapper.utils.FileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.InteractiveWeb;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.r2_0.bean.Bean;
import com.drabedex.app.teacher.my.r2_0.bean.MySchoolClosePageBean;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolDataBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.CustomerServiceUtils;
import com.drabedex.app.teacher.utils.wrapper.Permissions;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent;
import com.drabedex.app.teacher.zxiaotong3.event.OpeningAiEvent;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.OpeningAiActivity;
import com.drabedex.app.teacher.zxiaotong3.weiget.BaseCallBack;
import com.zhy.autolayout.AutoFrameLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;

@Deprecated
public class AttestationSC3Activity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.frame0)
    AutoFrameLayout frame0;
    @BindView(R.id.frame1)
    AutoFrameLayout frame1;
    @BindView(R.id.frame2)
    AutoFrameLayout frame2;
    @BindView(R.id.frame3)
    AutoFrameLayout frame3;
    @BindView(R.id.img_logo0)
    ImageView imgLogo0;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.img_logo1)
    ImageView imgLogo1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img_logo2)
    ImageView imgLogo2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.img_logo3)
    ImageView imgLogo3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * Read from the "data" extra in initView; if it is null, subimtData shows an error and
     * finishes the activity instead of sending anything.
     */
    private SchoolDataBean data;
    /**
     * tvs, frameLayouts, imgs and files are parallel arrays indexed by slot 0 to 3, matching
     * frame0 to frame3; a visible tvs entry means that slot has no image yet.
     */
    private TextView[] tvs;
    private AutoFrameLayout[] frameLayouts;
    /**
     * Slot of the frame last tapped, set in onClick and read again when the gallery or camera
     * result arrives, so it must stay unchanged between launching the picker and handling its
     * result.
     */
    private int index;
    private ImageView[] imgs;
    private File[] files;
    private static final String TAG = "AttestationSC2Activity";
    /**
     * Set when a submit starts and cleared on a network error, a non-200 code or the
     * customer-service button; while it is true, tapping tv_go only shows a wait message.
     */
    private boolean isCompile = false;
    private AlertDialog dialog;
    /**
     * Parsed server reply, kept so the success dialog's confirm button can show its message later.
     */
    private Bean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attestation_sc3);

        // Views must be bound before initView, which copies them into the slot arrays.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        title.setText("机构及管理人认证申请");

        tvs = new TextView[]{tv0, tv1, tv2, tv3};
        frameLayouts = new AutoFrameLayout[]{frame0, frame1, frame2, frame3};
        imgs = new ImageView[]{imgLogo0, imgLogo1, imgLogo2, imgLogo3};
        // Each slot starts out pointing at its fixed cache file without checking that the file
        // exists; submission is gated on the hint texts, not on these files.
        files = new File[]{

                Storage.Private.External.Cache.affirmLogo(0).get(),
                Storage.Private.External.Cache.affirmLogo(1).get(),
                Storage.Private.External.Cache.affirmLogo(2).get(),
                Storage.Private.External.Cache.affirmLogo(3).get(),
        };


        if (getIntent() != null) {
            data = (SchoolDataBean) getIntent().getSerializableExtra("data");

        }


    }

    private void initListener() {
        back.setOnClickListener(this);
        frame0.setOnClickListener(this);
        frame1.setOnClickListener(this);
        frame2.setOnClickListener(this);
        frame3.setOnClickListener(this);
        tvGo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.frame0:
                index = 0;
                showTypeDialog();
                break;
            case R.id.frame1:
                index = 1;
                showTypeDialog();
                break;
            case R.id.frame2:
                index = 2;
                showTypeDialog();
                break;
            case R.id.frame3:
                index = 3;
                showTypeDialog();
                break;

            case R.id.tv_go:
                // Only setImageToView hides a hint text, so any visible one means that slot still
                // lacks a photo.
                if (tv0.getVisibility() == View.VISIBLE
                        || tv1.getVisibility() == View.VISIBLE
                        || tv2.getVisibility() == View.VISIBLE
                        || tv3.getVisibility() == View.VISIBLE) {
                    ToastUtile.showText(AttestationSC3Activity.this, "请补全所需图片");
                    return;
                }
                // Only the first tap starts a request; later taps are rejected until a callback or
                // the dialog clears the flag.
                if (!isCompile) {
                    isCompile = true;
                    subimtData();
                } else {
                    ToastUtile.showText(AttestationSC3Activity.this, "提交中,请稍后");
                }

                break;
        }
    }

    private void subimtData() {
        if (data == null) {
            Toast.makeText(this, "错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (tv0.getVisibility()==View.VISIBLE){
            Toast.makeText(this, "请添加身份证正面照", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tv1.getVisibility()==View.VISIBLE){
            Toast.makeText(this, "请添加身份证反面照", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tv2.getVisibility()==View.VISIBLE){
            Toast.makeText(this, "请添加手持身份证照", Toast.LENGTH_SHORT).show();
            return;
        }

        if (tv3.getVisibility()==View.VISIBLE){
            Toast.makeText(this, "请添加认证单位大门照", Toast.LENGTH_SHORT).show();
            return;
        }

        HttpParams params = new HttpParams();
        params.put("ceSchoolAllName", data.getMy_school_name());
        params.put("userId", MySPreferences.getLong("userId"));
        // Address and detail are joined with no separator, so "A" and "B" are sent as "AB".
        params.put("ceWorkAddress", data.getMy_school_address() + data.getMy_school_address_detailed());
        params.put("ceWorkPhone", data.getMy_school_phone());
        params.put("ceApplicationTag", 1);
        params.put("mySchoolId", data.getMy_school_id());
        params.put("ceIDCardPositiveImage", files[0]);
        params.put("ceIDCardOppositeImage", files[1]);
        params.put("ceIDCardHandImage", files[2]);
        params.put("ceUnitImage", files[3]);
        // Sends 1 when the auto-opened AI flag is set and 0 otherwise.
        params.put("autoAi", OpeningAiActivity.Companion.getIS_AUTO_OPENED_AI() ? 1 : 0);


        // isMultipart(true) makes the request a multipart body, which carries the four image files
        // as parts.
        PostRequest<String> request = OkGo.<String>post(Urls2_0.SCHOOL_ADD_AFFIRM)
                .isMultipart(true)
                .params(params);
        request.execute(new BaseCallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!TextUtils.isEmpty(response.body())) {

                    bean = new Gson().fromJson(response.body(), Bean.class);

                    // On code 200, isCompile stays true, so the user cannot resubmit while the
                    // success dialog is showing; any other code shows the server message and
                    // allows a retry.
                    if (bean.getCode() == 200) {
                        showDiaglog();

                    } else {
                        Toast.makeText(AttestationSC3Activity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        isCompile = false;
                    }
                    // Both events are posted after any non-empty reply, whether or not its code
                    // was 200.
                    EventBus.getDefault().post(new HomeEvent());
                    EventBus.getDefault().post(new OpeningAiEvent());
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                // Hands the raw body text to onSuccess, where Gson parses it into Bean.
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "onError: ");
                // Clearing the flag lets the user tap tv_go again after a failure.
                isCompile = false;
                Toast.makeText(AttestationSC3Activity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }.openLoadingDialog(AttestationSC3Activity.this));
    }


    /**
     * Success dialog whose confirm button cleans up and moves on to MySchoolActivity, and whose
     * other controls copy a contact number or open customer service.
     */
    private void showDiaglog() {
        dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.activity_attestation_tan, null);
        TextView tv_qq = view.findViewById(R.id.tv_qq);
        Button btn_sure = view.findViewById(R.id.rezheng_sure);
        Button btn_kefu = view.findViewById(R.id.kefu);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the four cached photos once the server has accepted them; every entry in
                // files is a non-null path, so the loop needs no null check.
                for (File file : files) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
                Toast.makeText(AttestationSC3Activity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                Intent mIntent = new Intent(AttestationSC3Activity.this, MySchoolActivity.class);
                AttestationSC3Activity.this.startActivity(mIntent);

                // The close-page event is posted only when the web page's static flag asks for it.
                if (InteractiveWeb.isMySchoolClose) {
                    EventBus.getDefault().post(new MySchoolClosePageBean());
                }
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies a fixed contact number to the clipboard for the user to paste elsewhere.
                cm.setText("1000000001");// qq
                Toast.makeText(AttestationSC3Activity.this, "复制QQ成功！", Toast.LENGTH_SHORT).show();
            }
        });
        btn_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows a new submit after the user goes to customer service instead of
                // confirming.
                isCompile = false;
                CustomerServiceUtils.startCustomerService(AttestationSC3Activity.this);
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        // With cancelling disabled, only the confirm and customer-service buttons dismiss the
        // dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showTypeDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        final View view = View.inflate(this, R.layout.dialog_select_photo, null);
        // mutate() keeps this alpha change from altering other users of the same background
        // drawable.
        view.getBackground().mutate().setAlpha(255);
        final TextView tvGallery = (TextView) view.findViewById(R.id.tv_select_gallery);
        final TextView tvCamera = (TextView) view.findViewById(R.id.tv_select_camera);
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Request code 1 is handled by the gallery branch of onActivityResult.
                AttestationSC3Activity.this.startActivityForResult(intent, 1);

                dialog.dismiss();
            }
        });
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera intent is built and launched only inside the callback passed to
                // easyApply, once camera permission is in place.
                Permissions.target(AttestationSC3Activity.this)
                        .camera()
                        .explanation("相机权限说明", "便于您使用该功能拍摄要使用的资料，请您确认授权，否则无法使用该功能。")
                        .easyApply(() -> {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra("noFaceDetection", true);
                            // The camera writes the full image to the slot's cache path, and result
                            // case 2 reads it back. A cancelled capture leaves the slot's file as
                            // it was.
                            CompatibleUri uri = Storage.compatUri(Storage.Private.External.Cache.affirmLogo(index).get());
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri.value());
                            uri.writable().compatIntent(intent);
                            // Request code 2 is handled by the camera branch of onActivityResult.
                            AttestationSC3Activity.this.startActivityForResult(intent, 2);
                            dialog.dismiss();
                        });
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult: :" + requestCode);
        switch (requestCode) {
            case 1:
                // Needs both RESULT_OK and a returned URI; otherwise the slot is left as it was.
                if (resultCode == RESULT_OK && data.getData() != null) {
                    // The gallery answers with a content URI, so the photo is copied into the
                    // slot's cache path, as the camera writes it.
                    File file = Storage.Private.External.Cache.affirmLogo(index).get();
                    try {
                        BytesReader.copy(FileUtils.getFileInputStream(this, data.getData().toString()), new FileOutputStream(file));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtile.showText(AttestationSC3Activity.this, "图片转存失败");
                        // The break skips setImageToView, so after a failed copy the slot's hint
                        // text stays visible and tv_go still refuses to submit.
                        break;
                    }
                    setImageToView(file);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // The image was written to the slot's cache path, so this relies on index
                    // being unchanged since the capture started.
                    setImageToView(Storage.Private.External.Cache.affirmLogo(index).get());
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void setImageToView(File file) {
        // Both callers pass affirmLogo(index), so this stores the same path the array was
        // initialised with.
        files[index] = file;
        try {
            // Hiding the hint marks the slot as filled for the check in onClick.
            tvs[index].setVisibility(View.GONE);
            frameLayouts[index].setBackgroundResource(R.color.color_f1f1f1);
            Glide.with(this).load(files[index].getPath()).into(imgs[index]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
