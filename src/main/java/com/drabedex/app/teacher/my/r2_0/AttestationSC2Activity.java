/*
 * Collects an image of an institution's qualification certificate and sends it, with the school
 * details passed in through the intent, as a certification application. The school data is read
 * once in initView. The picked file and its decoded preview come from the gallery picker in
 * showTypeDialog or from the camera result in onActivityResult, and both paths update the same
 * fields and hide the same placeholder views. The submit button checks the preview, sets the
 * iscomplie flag and calls subimtData, which posts a multipart request. A 200 reply opens the
 * non-cancelable dialog built by showDiaglog.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.google.gson.Gson;
import com.library.app.wrapper.storage.CompatibleUri;
import com.library.app.wrapper.toast.Toaster;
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
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors;
import com.drabedex.app.teacher.utils.wrapper.media.MediaUtils;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent;
import com.drabedex.app.teacher.zxiaotong3.event.OpeningAiEvent;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.OpeningAiActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PopupWindowTan;
import com.drabedex.app.teacher.zxiaotong3.weiget.BaseCallBack;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;

@Deprecated
public class AttestationSC2Activity extends AppCompatActivity implements View.OnClickListener {


    private static final String TAG = "AttestationSC2Activity";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.img_affirm_logo)
    ImageView imgAffirmLogo;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.tv_not_have_file)
    TextView tvNotHaveFile;
    @BindView(R.id.tv_subimt_file)
    TextView tvSubimtFile;
    @BindView(R.id.renzheng_zhehei)
    AutoRelativeLayout renzhengZhehei;
    /**
     * Rebuilt on every back-button click; the field holds only the most recent popup.
     */
    private PopupWindowTan popupWindowTan;
    @BindView(R.id.activity_attestation_sc2)
    AutoRelativeLayout activityAttestationSc2;
    private AlertDialog dialog;
    /**
     * The file that is uploaded as ceSchoolPermits; stays null until the gallery copy or the
     * camera result sets it.
     */
    private File submitFile = null;
    /**
     * Decoded preview of submitFile; the submit button tests this field, not submitFile, to decide
     * whether an image was chosen.
     */
    private Bitmap bitmap = null;

    /**
     * Stays null when the intent carries no "data" extra, in which case subimtData shows an error
     * and closes the screen.
     */
    private SchoolDataBean data;
    private final boolean sucess = false;
    private Bean bean;
    /**
     * Guard against duplicate uploads: set before subimtData runs and reset only on a non-200
     * reply, on onError, or by the customer-service button. After a 200 reply it stays true, so
     * later taps only show the "please wait" toast.
     */
    private boolean iscomplie = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attestation_sc2);
        // Binding has to happen after setContentView and before initView, because initView writes
        // into the bound title view.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        title.setText("机构及管理人认证申请");
        if (getIntent() != null) {
            data = (SchoolDataBean) getIntent().getSerializableExtra("data");
        }
    }

    private void initListener() {
        back.setOnClickListener(this);
        imgAffirmLogo.setOnClickListener(this);
        tvNotHaveFile.setOnClickListener(this);
        tvSubimtFile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back does not close the screen directly: it shows the renzhengZhehei overlay and
                // a confirmation popup, and only a click on the view with id rezheng_sure calls
                // finish.
                renzhengZhehei.setVisibility(View.VISIBLE);
                popupWindowTan = new PopupWindowTan(this, "马上就要认证成功了，确定要现在取消吗？", activityAttestationSc2, renzhengZhehei, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.rezheng_sure:
                                finish();
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case R.id.img_affirm_logo:
                showTypeDialog();
                break;
            case R.id.tv_not_have_file:
                // Forwards the same school data to the next screen without finishing this one, so
                // returning comes back here.
                Intent intent0 = new Intent(this, AttestationSC3Activity.class);
                intent0.putExtra("data", data);
                startActivity(intent0);
                break;
            case R.id.tv_subimt_file:
                // With no preview an upload is never attempted; otherwise iscomplie lets only the
                // first tap through until it is reset.
                if (bitmap == null) {
                    ToastUtile.showText(this, "请上传图片");
                } else {
                    if (!iscomplie) {
                        iscomplie = true;
                        subimtData();
                    } else {
                        ToastUtile.showText(this, "提交中 请稍后");
                    }
                }
                break;
            default:
                break;
        }
    }

    private void subimtData() {
        if (data == null) {
            Toast.makeText(this, "错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (submitFile == null) {
            Toast.makeText(this, "还未选择文件", Toast.LENGTH_SHORT).show();
        } else {
            // Both pick paths set tvFlag to GONE, so a visible tvFlag means no image has been
            // placed yet.
            if (tvFlag.getVisibility() != View.VISIBLE) {
                HttpParams params = new HttpParams();
                params.put("ceSchoolAllName", data.getMy_school_name());
                params.put("userId", MySPreferences.getLong("userId"));
                // Address and detail are joined with no separator, so "A District" and "No. 5 B
                // Road" become "A DistrictNo. 5 B Road".
                params.put("ceWorkAddress", data.getMy_school_address() + data.getMy_school_address_detailed());
                params.put("ceWorkPhone", data.getMy_school_phone());
                params.put("ceApplicationTag", 1);
                params.put("mySchoolId", data.getMy_school_id());
                // 资质证书
                params
                        .put("ceSchoolPermits", submitFile);
                // The boolean from OpeningAiActivity is sent as an integer: true gives 1, false
                // gives 0.
                params.put("autoAi", OpeningAiActivity.Companion.getIS_AUTO_OPENED_AI() ? 1 : 0);
                PostRequest okGo = OkGo.post(Urls2_0.SCHOOL_ADD_AFFIRM);
                // Multipart is needed because one of the params is a File.
                okGo.isMultipart(true).params(params).execute(new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.e(TAG, "onSuccess: " + response.body());
                        // An empty body skips everything below, including the iscomplie reset and
                        // both events.
                        if (!TextUtils.isEmpty(response.body())) {
                            bean = new Gson().fromJson(response.body(), Bean.class);
                            // On 200 the result dialog opens and iscomplie stays true; any other
                            // code shows the server message and allows another submit.
                            if (bean.getCode() == 200) {
                                showDiaglog();
                            } else {
                                Toast.makeText(AttestationSC2Activity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                iscomplie = false;
                            }
                            // Both events are posted after every parsed reply, whether or not the
                            // code was 200.
                            EventBus.getDefault().post(new HomeEvent());
                            EventBus.getDefault().post(new OpeningAiEvent());
                        }


                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole raw body as a string; an OkHttp response body can be
                        // consumed only once.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Cleared so the user can tap submit again after a network failure.
                        iscomplie = false;
                        Log.e(TAG, "onError: ");
                        Toast.makeText(AttestationSC2Activity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }.openLoadingDialog(this));
            } else {
                Toast.makeText(this, "请提交资质图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 图片选择器
     */
    private void showTypeDialog() {
        // A local dialog, separate from the dialog field used by showDiaglog.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_select_photo, null);
        // mutate gives this view its own drawable copy, so setting the alpha does not change other
        // views that share the same background resource.
        view.getBackground().mutate().setAlpha(255);
        TextView tvSelectGallery = (TextView) view.findViewById(R.id.tv_select_gallery);//从相册选择
        TextView tvSelectCamera = (TextView) view.findViewById(R.id.tv_select_camera);//拍照
        tvSelectGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Takes the first selected image and copies it into the private external cache
                // under the image's own name, then points submitFile and bitmap at the copy and
                // hides the placeholders; failures are shown as a toast.
                MediaSelectors.singleImage(AttestationSC2Activity.this).useFirst((mediaInfo) -> MediaUtils.copyPublicFileToPrivateFile(mediaInfo,
                        (mediaInfo1) -> Storage.Private.External.Cache.sandboxImages(mediaInfo1.getName()).get(),
                        (src) -> {
                            AttestationSC2Activity.this.submitFile = new File(src);
                            AttestationSC2Activity.this.bitmap = BitmapFactory.decodeFile(submitFile.getPath());
                            AttestationSC2Activity.this.imgFlag.setVisibility(View.GONE);
                            AttestationSC2Activity.this.tvFlag.setVisibility(View.GONE);
                            AttestationSC2Activity.this.imgAffirmLogo.setImageBitmap(bitmap);
                        },
                        (error) -> Toaster.create("操作失败").error(error).show()));
            }
        });
        tvSelectCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera flow starts before this dialog is dismissed.
                openSystemCamere();
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private static final int RESULT_SYSTEM_CAMERA = 45533;

    private void openSystemCamere() {
        // The capture intent is built inside the callback given to easyApply, after the
        // camera-permission explanation is set, so nothing is launched from this method directly.
        Permissions.target(this).camera()
                .explanation("相机权限说明", "便于您使用该功能拍摄要使用的资料，请您确认授权，否则无法使用该功能。")
                .easyApply(() -> {
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    File file = Storage.Private.External.Cache.activityCoverImageSrc().get();
                    // The fixed cache path is deleted and recreated so the camera writes into a
                    // fresh empty file.
                    if (file.exists()) {
                        file.delete();
                    }
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    CompatibleUri compatibleUri = Storage.compatUri(file);
                    // Passing EXTRA_OUTPUT makes the camera save the full image at that URI
                    // instead of returning a thumbnail in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, compatibleUri.value());
                    compatibleUri.writable().compatIntent(intent);
                    AttestationSC2Activity.this.startActivityForResult(intent, RESULT_SYSTEM_CAMERA);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult: :" + requestCode);
        // Only a successful camera request is handled here; the gallery path updates state through
        // its own callback.
        if (resultCode == RESULT_OK && requestCode == RESULT_SYSTEM_CAMERA) {
            File file = Storage.Private.External.Cache.activityCoverImageSrc().get();
            // The capture is moved to its own name so a later capture cannot clear the chosen photo.
            File kept = new File(file.getParentFile(), "camera_" + System.currentTimeMillis() + ".jpg");
            // If the rename fails, the fixed cache path is used as is; otherwise the file becomes
            // "camera_" plus the current millisecond count plus ".jpg" in the same folder.
            this.submitFile = file.renameTo(kept) ? kept : file;
            bitmap = BitmapFactory.decodeFile(submitFile.getPath());
            imgFlag.setVisibility(View.GONE);
            tvFlag.setVisibility(View.GONE);
            imgAffirmLogo.setImageBitmap(bitmap);
        }
        // Called for every result so that other result handling still runs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Success dialog. Because setCancelable is false, only the confirm and customer-service
     * buttons close it; tapping the QQ text leaves it open.
     */
    private void showDiaglog() {
        dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.activity_attestation_tan, null);
        TextView qq = (TextView) view.findViewById(R.id.tv_qq);
        Button know = (Button) view.findViewById(R.id.rezheng_sure);
        Button kefu = (Button) view.findViewById(R.id.kefu);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AttestationSC2Activity.this, MySchoolActivity.class);
                startActivity(intent);
                // MySchoolClosePageBean is posted only when this static flag is set.
                if (InteractiveWeb.isMySchoolClose) {
                    EventBus.getDefault().post(new MySchoolClosePageBean());
                }
                // bean was set by the 200 reply that opened this dialog, so its message is shown
                // here.
                Toast.makeText(AttestationSC2Activity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
                // Copies this fixed text to the clipboard.
                cmb.setText("123456789"); //写入剪贴板
                Toast.makeText(AttestationSC2Activity.this, "复制QQ成功！", Toast.LENGTH_SHORT).show();
            }
        });
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the guard so another submit is possible after contacting support.
                iscomplie = false;
                CustomerServiceUtils.startCustomerService(AttestationSC2Activity.this);//联系客服
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

}
