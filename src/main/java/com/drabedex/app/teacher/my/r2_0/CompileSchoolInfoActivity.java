/*
 * Shows an editable form with a picture slot that the user fills with a gallery image or a camera
 * photo, cropped to 2:1. A tap on imgCompileTag or a long press on imgCompileLogo opens
 * showTypeDialog. The gallery branch copies the image and calls cropPhoto; the camera branch
 * writes into schoolLogo() and reaches cropPhoto through request code 2. The crop runs as request
 * code 3, after which setImageToView decodes schoolLogo() and swaps the tag image for the logo, so
 * that file is the state every step shares.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.app.wrapper.storage.CompatibleUri;
import com.library.app.wrapper.toast.Toaster;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utils.wrapper.Permissions;
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors;
import com.drabedex.app.teacher.utils.wrapper.media.MediaUtils;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;

import java.io.File;

public class CompileSchoolInfoActivity extends AppCompatActivity implements View.OnTouchListener, View.OnClickListener, View.OnLongClickListener {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_compile_name)
    TextView tvCompileName;
    @BindView(R.id.img_compile_tag)
    ImageView imgCompileTag;
    @BindView(R.id.img_compile_logo)
    ImageView imgCompileLogo;
    @BindView(R.id.et_compile_content)
    EditText etCompileContent;
    @BindView(R.id.et_compile_address)
    EditText etCompileAddress;
    @BindView(R.id.et_compile_pro_num)
    EditText etCompileProNum;
    @BindView(R.id.et_compile_detail)
    EditText etCompileDetail;
    @BindView(R.id.et_compile_web)
    EditText etCompileWeb;
    @BindView(R.id.et_compile_phone)
    EditText etCompilePhone;

    /**
     * Starts as false; while it stays false, the back key shows the dialog in onKeyDown instead of
     * leaving the screen.
     */
    private boolean isAttestation;//判断是否认证

    private static final String TAG = "CompileSchActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compile_school_info);
        // Binding must follow setContentView so the ids exist, and must precede initView and
        // initListener, which use the bound fields.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        etCompileContent.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);        //内容
        etCompileContent.setHorizontalScrollBarEnabled(false);
        etCompileContent.setSingleLine(false);
    }

    private void initListener() {
        // Only the content field gets the touch listener, the tag only a click and the logo only a
        // long click, so each gesture has one route.
        etCompileContent.setOnTouchListener(this);
        imgCompileTag.setOnClickListener(this);
        imgCompileLogo.setOnLongClickListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.et_compile_content:
                // While the text can scroll, the parent is asked not to intercept, so drags scroll
                // the field instead of being taken by the parent; the request is lifted on
                // ACTION_UP.
                if (canVerticalScroll(etCompileContent)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the EditText still handles it for
        // scrolling and editing.
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     * @param editText  需要判断的EditText
     * @return  true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // scrollDifference is layout height minus visible height. For example, 600px of text in a
        // 300px field with 10px top and bottom padding gives 600 - 280 = 320, while 0 means the
        // text exactly fits.
        if(scrollDifference == 0) {
            return false;
        }

        // With the 320 example, scrollY 0 gives 0 < 319 and any scrollY above 0 is true as well.
        // When the text is shorter, say 200 against 280, the difference is -80, so scrollY 0 fails
        // both tests and false comes back.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    //图片选择
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_compile_tag:
                showTypeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent eventx) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Both dialog buttons cancel the dialog; only tv_dialog_black also finishes the
            // activity. Before attestation the key is consumed here; otherwise it reaches super.
            if (!isAttestation){           //未认证去认证
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                final View view = View.inflate(this, R.layout.dialog_attest, null);
                TextView tv_dialog_black = view.findViewById(R.id.tv_dialog_black);
                tv_dialog_black.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                        finish();
                    }
                });
                TextView tv_dialog_go = view.findViewById(R.id.tv_dialog_go);
                tv_dialog_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                        // This button only cancels the dialog and shows a toast; the activity
                        // stays open.
                        Toast.makeText(CompileSchoolInfoActivity.this,"去认证",Toast.LENGTH_SHORT).show();
                    }
                });
                alertDialog.setView(view);
                alertDialog.show();
                return true;
            }

        }
        // Other keys, and the back key once isAttestation is true, take the default handling.
        return super.onKeyDown(keyCode, eventx);
    }

    private void showTypeDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        final View view = View.inflate(this, R.layout.dialog_select_photo, null);

        // mutate() gives this view its own drawable state, so setting alpha to 255 (fully opaque)
        // does not alter other users of the same background resource.
        Drawable background = view.getBackground();
        background.mutate().setAlpha(255);

        TextView tv_select_gallery = view.findViewById(R.id.tv_select_gallery);
        TextView tv_select_camera = view.findViewById(R.id.tv_select_camera);
        //在图库中选择
        tv_select_gallery.setOnClickListener((View v) -> {
            alertDialog.dismiss();
            // Only the first selected image is used. It is copied with schoolLogo() as the target,
            // the path reported back is cropped, and a failure shows an error toast built from the
            // exception.
            MediaSelectors.singleImage(this)
                    .useFirst(info -> MediaUtils.copyPublicFileToPrivateFile(info, target -> schoolLogo(), path -> cropPhoto(Uri.fromFile(new File(path))), e -> Toaster.create("操作失败")
                            .error(e)
                            .show()));
        });
        //拍照
        tv_select_camera.setOnClickListener(v -> {
            alertDialog.dismiss();
            // The camera is launched only inside the callback passed to easyApply, after the
            // camera permission request with its explanation text.
            Permissions.target(this)
                    .camera()
                    .explanation("相机权限说明", "便于您使用该功能拍摄宣传图，请您确认授权，否则无法使用该功能。")
                    .easyApply(() -> {
                        Intent intent0 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent0.putExtra("noFaceDetection", true);
                        // The photo goes to the same file the crop later reads, so request 2 needs
                        // no data from the result intent.
                        CompatibleUri uri = Storage.compatUri(schoolLogo());
                        intent0.putExtra(MediaStore.EXTRA_OUTPUT, uri.value());
                        uri.writable().compatIntent(intent0);
                        startActivityForResult(intent0, 2);
                    });
        });
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * One fixed file serves as camera output, crop input and output, and the source shown on
     * screen, so each new picture replaces the last.
     */
    private File schoolLogo() {
        return Storage.Private.External.Files.schoolLogo().get();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.e(TAG,"onActivityResult: :"+requestCode);

        switch (requestCode) {
            case 2:
                //startActivityForResult 2
                /**
                 * 拍照剪裁图片
                 */
                if (resultCode == RESULT_OK) {
                    // A cancelled or failed capture skips the crop, and the views stay as they
                    // were.
                    cropPhoto(Uri.fromFile(schoolLogo()));
                }
                break;
            case 3:
                Log.e(TAG,"onActivityResult: 3");
                // The crop result is acted on whenever data is non-null, whatever resultCode is;
                // the picture itself is read from the file, not from data.
                if (data != null) {
                    setImageToView(data);
                }
                break;
            default:break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 重新打开照片剪裁
     */
    public void cropPhoto(Uri uri) {
        CompatibleUri compatUri = Storage.compatUri(uri.toString());
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(compatUri.value(), "image/*");
        //下面这个crop=true是设置在开启的Intent中设置显示的View可以剪裁
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例,这里设置为2:1
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        //outputX, outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 720);
        intent.putExtra("outputY", 360);
        // Output goes to the same URI as the input, so the cropped JPEG replaces the source file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, compatUri.value());
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//返回格式
        intent.putExtra("noFaceDetection", true); // no face detection
        // With return-data false the image is not placed in the result intent, which is why
        // setImageToView decodes the file instead.
        intent.putExtra("return-data", false);
        // Both readable() and writable() are applied because the crop app reads and writes the
        // same URI.
        compatUri.readable().writable().compatIntent(intent);
        startActivityForResult(intent, 3);
    }

    private void setImageToView(Intent data) {
        /**
         * 拿到剪裁之后的数据 设置给ImageView
         */
        data.getExtras();
        try {
            // If decoding yields null, getByteCount throws, the catch prints it, and both image
            // views keep their previous state.
            Bitmap bitmap = BitmapFactory.decodeFile(schoolLogo().getAbsolutePath());
            Log.d("size", bitmap.getByteCount() + "");
            // Hiding the tag and showing the logo moves the entry point, so further changes come
            // through the long press on imgCompileLogo.
            imgCompileTag.setVisibility(View.GONE);
            imgCompileLogo.setVisibility(View.VISIBLE);
            imgCompileLogo.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()){
            case R.id.img_compile_logo:
                showTypeDialog();
                break;
        }
        return false;
    }
}
