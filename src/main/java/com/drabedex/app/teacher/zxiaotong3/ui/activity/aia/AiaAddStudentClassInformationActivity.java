/*
 * Drives a screen for adding a person to a class group, or for editing and removing one already in
 * it. A StudentListBeanEntity extra switches on edit mode, which prefills the fields and downloads
 * the current cover into a local file. A cover photo comes from the camera or the album and then
 * goes through UCrop, compression and a JPEG write that sets phoneFile. Side photos fill a grid
 * adapter whose last cell is the add slot. Saving checks name, birthday and cover, asks the
 * presenter for turnstile status and then submits through checkFaceNext; the view methods below
 * show a match dialog, add photos, post EventBus events and finish.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.library.app.click.debounce.DebouncedOnClickListener;
import com.library.app.logger.SLogger;
import com.library.app.wrapper.io.BitmapWriter;
import com.library.app.wrapper.media.ImageMediaInfo;
import com.library.app.wrapper.media.MediaInfo;
import com.library.app.wrapper.toast.Toaster;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.AiStudent;
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.ui.curator.AddOrUpdateCuratorActivity;
import com.drabedex.app.teacher.ui.my.ShareHuiPaiMiniProgramQrActivity;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.FastBlurUtility;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.StatusBarUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.image.ImageCompressUtils;
import com.drabedex.app.teacher.utils.wrapper.Permissions;
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors;
import com.drabedex.app.teacher.utils.wrapper.media.MediaUtils;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;
import com.drabedex.app.teacher.view.AutoCardView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.AddStudentEvent;
import com.drabedex.app.teacher.zxiaotong3.event.DeleteStudentEvent;
import com.drabedex.app.teacher.zxiaotong3.event.StudentInfomationConmitEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiStudentPhotoBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddStudentClassInformationPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.other.FaceSweepCameraActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaAddStudentPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.BabyConfirmDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ChooseBirthdayDialog;
import com.drabedex.app.teacher.zxiaotong3.view.ai.AddStudentClassInformationView;
import com.yalantis.ucrop.UCrop;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

public class AiaAddStudentClassInformationActivity extends BaseActivity<AddStudentClassInformationPresenter> implements AddStudentClassInformationView {
    /**
     * Intent extra keys. Both start methods always put the class item; only startActivityEdit puts
     * the entity and the edit mode.
     */
    public static final String CLASSMANAGERSHOU_INTENT = "CLASSMANAGERSHOU_INTENT";
    public static final String STUDENTLISTBEANENTITY_INTNET = "STUDENTLISTBEANENTITY_INTNET";
    public static final String EDITMODE_INTNET = "EDITMODE_INTNET";


    /**
     * Request code for the cover shot taken through FaceSweepCameraActivity. A RESULT_OK reply
     * sends the same cover file on to cropping under request code 0x45.
     */
    public static final int RESULT_SYSTEM_CAMERA = 1812;
    /**
     * Request code for a side-face shot; the reply adds or replaces a grid photo using sideFile.
     */
    public static final int RESULT_SYSTEM_CAMERA_OTCH = 1901;//侧脸相机

    /**
     * Request code that both start methods use when they launch this screen for a result.
     */
    public static final int REQUEST_CODE = 1212;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name_text)
    TextView titleNameText;
    @BindView(R.id.compelte_btn)
    TextView compelteBtn;
    @BindView(R.id.upload_phone_btn)
    RoundImageView uploadPhoneBtn;
    @BindView(R.id.icon_x_one)
    RoundImageView iconXOne;
    @BindView(R.id.student_name)
    EditText studentName;
    @BindView(R.id.layout_one)
    AutoRelativeLayout layoutOne;
    @BindView(R.id.icon_x_tow)
    RoundImageView iconXTow;
    @BindView(R.id.id_number)
    EditText idNumber;
    @BindView(R.id.relayout_two)
    AutoRelativeLayout relayoutTwo;
    @BindView(R.id.card_view_one)
    AutoCardView cardViewOne;
    @BindView(R.id.sava_remove_btn)
    TextView savaRemoveBtn;
    @BindView(R.id.photo_list)
    RecyclerView photoList;
    /**
     * Class item from the intent. Its class name builds the title, its id goes into joinClass and
     * into the success entity, and its school id feeds the invite entry. The title code reads it
     * without a null check, so callers must always pass it.
     */
    private ClassManagerShouResponse.DataBean.ListBean databena;
    /**
     * Cover picker menu: a camera shot or a single album image, and both choices end in the crop
     * flow.
     */
    private Dialog phoneDialog;
    /**
     * Opened from the grid's add or replace cells; what a shot does depends on the adapter's edit
     * index, which is set just before this menu is shown.
     */
    private Dialog phoneOnthDialog;//侧脸dialog
    /**
     * Local JPEG of the cover. It stays null until a download, crop or compression writes it, and
     * saving is refused while it is null.
     */
    public File phoneFile;

    private AiaAddStudentPhotoAdapter aiaAddStudentPhotoAdapter;
    /**
     * Non-null means edit mode: it shows the remove button, prefills the fields, seeds the
     * birthday from its card id and tells checkFaceNext this is an edit.
     */
    private StudentListBeanEntity studentListBeanEntity;
    /**
     * Read only when removing. EDITMODE_NOMAL calls deleteStudent; any other value, null included,
     * calls deleteLivingExperienceStudent.
     */
    private AddStudentClassInformationPresenter.EditMode editMode;
    /**
     * Filled by refreshAddSuccessData after an add; nextStep needs its id to open the guardian
     * screen.
     */
    private StudentListBeanEntity addStudentSuccessEntity;

    /**
     * Chosen birthday; while it is null, saving is blocked. It is set at startup from the card id
     * or from today, and later by the birthday dialog for dates that are not in the future.
     */
    private ChooseBirthdayDialog.DateTime studentBirthday;

    @Override
    protected int initView() {
        return R.layout.activity_add_student_class_information;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void initializationActivity(Bundle state) {
        statusBarMode(true);
        databena = (ClassManagerShouResponse.DataBean.ListBean) getIntent().getSerializableExtra(CLASSMANAGERSHOU_INTENT);
        studentListBeanEntity = (StudentListBeanEntity) getIntent().getSerializableExtra(STUDENTLISTBEANENTITY_INTNET);
        editMode = (AddStudentClassInformationPresenter.EditMode) getIntent().getSerializableExtra(EDITMODE_INTNET);
        promptDialog = new PromptDialog(this);
        // In edit mode Glide loads the existing image as a Bitmap and writes it to the cover file.
        // This sets phoneFile, so the user can save without picking a new cover. A failed write
        // only shows a toast and leaves phoneFile null.
        if (studentListBeanEntity == null) {
            savaRemoveBtn.setVisibility(View.GONE);
            titleNameText.setText("添加" + databena.getClassName() + "人物组人物");
        } else {
            savaRemoveBtn.setVisibility(View.VISIBLE);
            studentName.setText(studentListBeanEntity.getChildName());
            idNumber.setText(studentListBeanEntity.getCardId());
            Glide.with(this)
                    .asBitmap()
                    .load(studentListBeanEntity.getImgUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            uploadPhoneBtn.setImageBitmap(resource);
                            try {
                                File file = studentCoverFile();
                                BitmapWriter.jpg(resource)
                                        .target(new FileOutputStream(file))
                                        .write();
                                phoneFile = file;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toaster.show("图片保存失败");
                            }
                        }
                    });
            titleNameText.setText(databena.getClassName() + "班人物信息");
        }
        // Both menus are built before the adapter at 278 exists. The side menu's callbacks read
        // the adapter only when tapped, and by then it has been assigned.
        phoneDialog = DownMenuDialogManager
                .instance(this)//
                .setMenuTextColor(DownMenuDialogManager.M_MOD_2)//
                .setItemDismiss(true)//
                .addItem(getResources().getString(R.string.shot_text), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String name) {
                        // The camera screen gets the cover file path to write into, and the
                        // RESULT_SYSTEM_CAMERA reply then crops that same file.
                        Permissions
                                .target(AiaAddStudentClassInformationActivity.this)
                                .camera()
                                .explanation("相机权限说明", "便于您使用该功能拍摄封面照片，请您确认授权，否则无法使用该功能。")
                                .easyApply(() -> FaceSweepCameraActivity.Companion.startActivity(
                                        AiaAddStudentClassInformationActivity.this,
                                        studentCoverFile().getAbsolutePath(),
                                        RESULT_SYSTEM_CAMERA));
                    }
                }).addItem(getResources().getString(R.string.album_text), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String name) {
                        // An album pick skips the camera step and goes straight to UCrop with
                        // request code 0x45, the same handler the camera path reaches.
                        MediaSelectors
                                .singleImage(AiaAddStudentClassInformationActivity.this)
                                .useFirst(info -> utile.startUCrop(AiaAddStudentClassInformationActivity.this, info.getUri(), 0x45, 3f, 3f));
                    }
                }).create();

        phoneOnthDialog = DownMenuDialogManager
                .instance(this)//
                .setMenuTextColor(DownMenuDialogManager.M_MOD_2)//
                .setItemDismiss(true)//
                .addItem(getResources().getString(R.string.shot_text), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String name) {
                        Permissions
                                .target(AiaAddStudentClassInformationActivity.this)
                                .camera()
                                .explanation("相机权限说明", "便于您使用该功能拍摄侧面照片，请您确认授权，否则无法使用该功能。")
                                .easyApply(() -> {
                                    // Each side shot gets a new cache file named from the current
                                    // millisecond count plus sideImg.jpg. sideFile keeps it for
                                    // the RESULT_SYSTEM_CAMERA_OTCH reply.
                                    sideFile = Storage.Private.External.Cache.studentImage(System.currentTimeMillis() + "sideImg.jpg").get();
                                    FaceSweepCameraActivity.Companion.startActivity(
                                            AiaAddStudentClassInformationActivity.this,
                                            sideFile.getAbsolutePath(),
                                            RESULT_SYSTEM_CAMERA_OTCH);
                                });
                    }
                }).addItem(getResources().getString(R.string.album_text), new DownMenuDialogManager.OnMenuItemClickListener() {
                    @Override
                    public void onClick(String name) {
                        // The limit is four minus the adapter's non-media entries. With one such
                        // entry the album may return up to 3 images; with four or more it refuses
                        // and shows a toast.
                        int maxCount = 4 - aiaAddStudentPhotoAdapter.getNotMediaDataCount();
                        if (maxCount <= 0) {
                            Toaster.show("无法选择更多");
                            return;
                        }
                        // Collects the original picks already in the grid so the multi-image
                        // selector receives them along with the limit.
                        List<ImageMediaInfo> oldPaths = new ArrayList<>();
                        List<AiStudentPhotoBean> datas = aiaAddStudentPhotoAdapter.getData();
                        for (AiStudentPhotoBean data : datas) {
                            if (data.getOriginalPath() != null) {
                                oldPaths.add(data.getOriginalPath());
                            }
                        }
                        MediaSelectors
                                .multiImage(AiaAddStudentClassInformationActivity.this, maxCount, oldPaths)
                                .start(result -> {
                                    if (result.isSucceeded() && result.getData() != null) {
                                        List<ImageMediaInfo> realPaths = result.getData();
                                        // Selected files are copied into the private cache under
                                        // their own names, and the paths of the copies come back
                                        // in the second callback.
                                        MediaUtils.copyPublicFilesToPrivateFiles(new ArrayList<>(realPaths),
                                                info -> {
                                                    SLogger.d("转换前的路径：" + info.getUri());
                                                    return Storage.Private.External.Cache.studentImage(info.getName()).get();
                                                },
                                                paths -> {
                                                    SLogger.d("转换后的路径：" + paths);
                                                    if (paths != null && !paths.isEmpty()) {
                                                        // Album photos are replaced as a whole set. Earlier
                                                        // media entries are removed, then each copy is
                                                        // inserted just before the last cell, pairing
                                                        // realPaths.get(i) with paths.get(i). This relies on
                                                        // the copies keeping the selection order and not
                                                        // outnumbering the picks.
                                                        aiaAddStudentPhotoAdapter.removeAllMediaData();
                                                        for (int i = 0, length = paths.size(); i < length; i++) {
                                                            aiaAddStudentPhotoAdapter.add(aiaAddStudentPhotoAdapter.getData().size() - 1, new AiStudentPhotoBean(realPaths.get(i), paths.get(i)));
                                                        }
                                                        aiaAddStudentPhotoAdapter.notifyDataSetChanged();
                                                    }
                                                }, error -> {
                                                    error.printStackTrace();
                                                    Toaster.show("操作失败");
                                                });
                                    }
                                });
                    }
                })
                .create();
        // Runs after the edit-mode setText calls, so the clear icons start out matching the
        // prefilled text.
        initListner();

        aiaAddStudentPhotoAdapter = new AiaAddStudentPhotoAdapter(this);
        // Two-column grid. Nested scrolling is turned off, so the grid does not run its own nested
        // scroll inside the page.
        photoList.setLayoutManager(new GridLayoutManager(this, 2));
        photoList.setNestedScrollingEnabled(false);
        photoList.setAdapter(aiaAddStudentPhotoAdapter);

        // The last grid cell is the append slot. Tapping it sets edit index -1 so a new shot is
        // inserted; tapping any other photo stores its position so the shot replaces it. In a
        // three-item list, position 2 gives -1 and position 0 gives 0.
        aiaAddStudentPhotoAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.append_img:
                    if (position + 1 == adapter.getData().size()) {
                        aiaAddStudentPhotoAdapter.setEditIndex(-1);
                    } else {
                        aiaAddStudentPhotoAdapter.setEditIndex(position);
                    }
                    phoneOnthDialog.show();
                    break;
                case R.id.del_btn:
                    aiaAddStudentPhotoAdapter.remove(position);
                    aiaAddStudentPhotoAdapter.visiBody();
                    break;
            }
        });

        initInviteParentEntry();

        initChooseStudentBirthday();
    }

    /**
     * Shows each clear icon only while its field has text: first for the current contents, then
     * again after every change.
     */
    public void initListner() {
        if (TextUtils.isEmpty(studentName.getText().toString())) {
            iconXOne.setVisibility(View.GONE);
        } else {
            iconXOne.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(idNumber.getText().toString())) {
            iconXTow.setVisibility(View.GONE);
        } else {
            iconXTow.setVisibility(View.VISIBLE);
        }


        studentName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(studentName.getText().toString())) {
                    iconXOne.setVisibility(View.GONE);
                } else {
                    iconXOne.setVisibility(View.VISIBLE);
                }
            }
        });


        idNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(idNumber.getText().toString())) {
                    iconXTow.setVisibility(View.GONE);
                } else {
                    iconXTow.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected AddStudentClassInformationPresenter iPresenter() {
        return new AddStudentClassInformationPresenter(this);
    }

    /**
     * Opens the screen in add mode. With no entity extra, the remove button is hidden and the
     * title asks to add to the class.
     */
    public static void startActivityADD(Activity mContext, ClassManagerShouResponse.DataBean.ListBean listBean) {
        Intent intent = new Intent(mContext, AiaAddStudentClassInformationActivity.class);
        intent.putExtra(CLASSMANAGERSHOU_INTENT, listBean);
        mContext.startActivityForResult(intent, REQUEST_CODE);

    }

    /**
     * Opens the screen in edit mode for entity; editMode decides which delete call the remove
     * button makes.
     */
    public static void startActivityEdit(Activity mContext, ClassManagerShouResponse.DataBean.ListBean listBean, StudentListBeanEntity entity, AddStudentClassInformationPresenter.EditMode editMode) {
        Intent intent = new Intent(mContext, AiaAddStudentClassInformationActivity.class);
        intent.putExtra(CLASSMANAGERSHOU_INTENT, listBean);
        intent.putExtra(STUDENTLISTBEANENTITY_INTNET, entity);
        intent.putExtra(EDITMODE_INTNET, editMode);
        mContext.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_SYSTEM_CAMERA:
                if (resultCode == RESULT_OK) {
                    utile.startUCrop(this, studentCoverFile().getAbsolutePath(), 0x45, 3f, 3f);
                }
                break;
            // Crop result from either cover path. The output Uri becomes a path by removing the
            // file:/ prefix, and the file is decoded, compressed with limit 4000 and written as
            // the cover JPEG.
            case 0x45:
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    String filePath = "" + resultUri;
                    filePath = filePath.replace("file:/", "");
                    try {
                        // The callback gets either an error or a bitmap. On success, the file
                        // write sets phoneFile before the preview is swapped. A file error leaves
                        // phoneFile as it was.
                        ImageCompressUtils.compressBitmap(getBitmapFromUri(filePath), 4000, true, (bitmap, error) -> {
                            if (error != null) {
                                ToastUtile.showText(getApplicationContext(), "图片压缩失败");
                                return Unit.INSTANCE;
                            }
                            try {
                                File file = studentCoverFile();
                                BitmapWriter.jpg(bitmap)
                                        .target(new FileOutputStream(file))
                                        .write();
                                phoneFile = file;
                                uploadPhoneBtn.setImageBitmap(null);
                                uploadPhoneBtn.setImageBitmap(bitmap);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                ToastUtile.showText(getApplicationContext(), "图片压缩结果保存失败");
                            }
                            return Unit.INSTANCE;
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case RESULT_SYSTEM_CAMERA_OTCH:
                if (resultCode == RESULT_OK) {
                    // Edit index -1 inserts the new side shot just before the append slot. Any
                    // other index removes that photo and inserts the shot at the same position, so
                    // the list size stays the same.
                    if (aiaAddStudentPhotoAdapter.getEditIndex() == -1) {
                        aiaAddStudentPhotoAdapter.getData().add(aiaAddStudentPhotoAdapter.getData().size() - 1, new AiStudentPhotoBean(null, sideFile.getPath()));
                    } else {
                        aiaAddStudentPhotoAdapter.remove(aiaAddStudentPhotoAdapter.getEditIndex());
                        aiaAddStudentPhotoAdapter.getData().add(aiaAddStudentPhotoAdapter.getEditIndex(), new AiStudentPhotoBean(null, sideFile.getPath()));
                    }
                    aiaAddStudentPhotoAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Cache file of the latest side shot, set just before the side camera opens.
     */
    private File sideFile;


    /**
     * Wraps a plain file path in a file Uri and decodes it through the content resolver; an
     * IOException reaches the caller.
     */
    private Bitmap getBitmapFromUri(String uri) throws IOException {
        Uri iuri = Uri.fromFile(new File(uri));
        return MediaStore.Images.Media.getBitmap(getContentResolver(), iuri);
    }

    @OnClick({R.id.back_btn, R.id.compelte_btn, R.id.upload_phone_btn, R.id.icon_x_one, R.id.icon_x_tow, R.id.sava_remove_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                this.onBackPressed();
                break;
            case R.id.compelte_btn:
                // Checks run in the order name, birthday, cover, and only the first missing one is
                // shown; the id number is optional. When all three pass, the presenter is asked
                // for turnstile status, and submission continues in onGetTurnstileStatusSuccess.
                if (TextUtils.isEmpty(studentName.getText())) {
                    showToast("请输入人物姓名");
                } else if (studentBirthday == null) {
                    showToast("请选择人物生日");
                } else if (phoneFile == null) {
                    showToast("请选择人物照片");
                } else {
                    if (presenter != null) {
                        presenter.getTurnstileStatus();
                    }
                }
                break;
            case R.id.upload_phone_btn:
                phoneDialog.show();
                break;
            case R.id.icon_x_one:
                // The watcher on studentName would also hide this icon once the text is empty.
                view.setVisibility(View.GONE);
                studentName.setText("");
                break;
            case R.id.icon_x_tow:
                view.setVisibility(View.GONE);
                idNumber.setText("");
                break;
            //保存调整用户的移除
            case R.id.sava_remove_btn:

                // The remove button is only visible in edit mode, so studentListBeanEntity is set
                // here. The delete call runs only after the user confirms the prompt.
                promptDialog.setHtmlContent("<font color=red>监护人相关信息也会一并删除，</font>是否确认要从人物组移除人物" + studentListBeanEntity.getStudentFullName() + "?");

                promptDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
                    @Override
                    public void onClick() {
                        if (editMode == AddStudentClassInformationPresenter.EditMode.EDITMODE_NOMAL) {
                            presenter.deleteStudent();
                        } else {
                            presenter.deleteLivingExperienceStudent();
                        }
                    }
                });

                promptDialog.show();

                break;
        }

    }

    private PromptDialog promptDialog;


    @Override
    public void onGetTurnstileStatusSuccess() {
        startCommitStudentInfo();
    }

    /**
     * Gathers each non-empty current path in the grid. It passes them to checkFaceNext together
     * with the cover, name, id number, an edit flag that is true when an entity was passed, and
     * the birthday as yyyy-MM-dd.
     */
    private void startCommitStudentInfo() {
        List<String> oldPaths = new ArrayList<>();
        List<AiStudentPhotoBean> datas = aiaAddStudentPhotoAdapter.getData();
        for (AiStudentPhotoBean data : datas) {
            if (!TextUtils.isEmpty(data.getCurrentPath())) {
                oldPaths.add(data.getCurrentPath());
            }
        }
        presenter.checkFaceNext(phoneFile,
                studentName.getText().toString(),
                idNumber.getText().toString(),
                studentListBeanEntity != null,
                oldPaths,
                formatBirthday(studentBirthday));
    }

    @Override
    public void infoAiStudent(AiStudent student) {
        BabyConfirmDialog babyConfirmDialog = new BabyConfirmDialog(this);
        babyConfirmDialog.setNameText(student.getChildName());
        babyConfirmDialog.show();
        Bitmap blurBackgroundDrawer = FastBlurUtility.getBlurBackgroundDrawer(this);
        babyConfirmDialog.getWindow().getDecorView().setBackground(new BitmapDrawable(getResources(), blurBackgroundDrawer));
        babyConfirmDialog.setIvHead(student.getImgUrl());
        babyConfirmDialog.setBackgroundImage(blurBackgroundDrawer);
        babyConfirmDialog.setCancleClickListener(view -> {
            babyConfirmDialog.dismiss();
            phoneDialog.show();

        });

        babyConfirmDialog.setOkClickListener(view -> {
            List<String> oldPaths = new ArrayList<>();
            List<AiStudentPhotoBean> datas = aiaAddStudentPhotoAdapter.getData();
            for (AiStudentPhotoBean data : datas) {
                if (!TextUtils.isEmpty(data.getCurrentPath())) {
                    oldPaths.add(data.getCurrentPath());
                }
            }
            // Only the class id and the matched person's id are sent; the third argument is null.
            presenter.joinClass(databena.getId(), student.getId(), null);
            babyConfirmDialog.dismiss();
        });

        // Sizes the dialog to the display width and to the display height minus the status bar,
        // removes decor padding and centres it.
        Display d = getWindowManager().getDefaultDisplay();
        Window window = babyConfirmDialog.getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth();
        p.height = d.getHeight() - StatusBarUtil.getStatusBarHeight(this);
        window.setAttributes(p);
        window.setWindowAnimations(R.style.fullscreen_blast_animation);
    }

    @Override
    public void findBottomPhoto(String path) {
        aiaAddStudentPhotoAdapter.add(aiaAddStudentPhotoAdapter.getData().size() - 1, new AiStudentPhotoBean(null, path));
        aiaAddStudentPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshAddSuccessData(AiStudent aiStudent) {
        if (addStudentSuccessEntity == null) {
            addStudentSuccessEntity = new StudentListBeanEntity();
        }
        addStudentSuccessEntity.setClassId(databena.getId());
        addStudentSuccessEntity.setId(aiStudent.getId());
        addStudentSuccessEntity.setChildName(aiStudent.getChildName());
        addStudentSuccessEntity.setImgUrl(aiStudent.getImgUrl());
        EventBus.getDefault().post(new AddStudentEvent());
    }

    @Override
    public void refreshDeleteSuccessData() {
        EventBus.getDefault().post(new DeleteStudentEvent());
        finish();
    }

    /**
     * Every cover write and the cover camera path go through this cache file from Storage.
     */
    private File studentCoverFile() {
        return Storage.Private.External.Cache.studentCover().get();
    }

    /**
     * False when there is no presenter, in which case nextStep skips the guardian screen.
     */
    private boolean isTurnstileOpening() {
        return  presenter != null && presenter.isTurnstileOpening();
    }

    @Override
    public void nextStep() {
        if (studentListBeanEntity != null) {
            //编辑学生信息不跳转家长管理
            EventBus.getDefault().post(new StudentInfomationConmitEvent());
        } else {
            if (isTurnstileOpening()) {
                if (addStudentSuccessEntity != null) {
                    //新增学生后，未编辑学生信息的情况下跳转到添加家庭管理界面
                    AddOrUpdateCuratorActivity.start(this,
                            String.valueOf(addStudentSuccessEntity.getId()),
                            HomePresenter.Companion.getChooseSchoolId(),
                            0);
                }
            }
        }

        finish();
    }

    /**
     * The invite entry may be absent from the layout. When present, it is shown only in add mode.
     * It opens the share screen for the class's school, using an empty name if the school is not
     * found, and triggers the tips dialog.
     */
    private void initInviteParentEntry() {
        View inviteParentView = findViewById(R.id.tv_invite_parent);
        if (inviteParentView != null) {
            if (studentListBeanEntity == null) {
                //不是编辑模式（新增模式）显示入口
                inviteParentView.setVisibility(View.VISIBLE);
                inviteParentView.setOnClickListener(new DebouncedOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (databena != null) {
                            int schoolId = databena.getSchoolId();
                            HomeSchoolEntity school = HomePresenter.Companion.findSchool(schoolId);
                            ShareHuiPaiMiniProgramQrActivity.start(view.getContext(), schoolId, school == null ? "" : school.getMySchoolName(), 1);
                        }
                    }
                }));

                showInviteParentAlertDialog();
            } else {
                inviteParentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The tips keep showing until the user ticks not-alert-again and presses OK. The stored flag
     * defaults to true, so the dialog shows whenever the key was never written.
     */
    private void showInviteParentAlertDialog() {
        final String key = "show_invite_parent_to_add_student_tips";
        if (!MySPreferences.getBoolean(key, true)) {
            return;
        }
        Dialog alertDialog = new InviteParentAlertDialog(this) {
            @Override
            protected void onOkClicked(DialogInterface dialog, boolean notAlertAgain) {
                if (notAlertAgain) {
                    MySPreferences.putBoolean(key, false);
                }
                dialog.dismiss();
            }
        };
        alertDialog.show();
    }

    /**
     * Dialog whose OK button passes the checkbox state to onOkClicked. The checkbox is looked up
     * after the listener is set but before any click can happen, and a missing checkbox counts as
     * unticked.
     */
    private static abstract class InviteParentAlertDialog extends Dialog {

        private CheckBox cbNotAlertAgain;

        public InviteParentAlertDialog(Context context) {
            super(context, R.style.BaseDialog);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_alert_invite_parent_add_student, null));
            findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onOkClicked(InviteParentAlertDialog.this,
                            cbNotAlertAgain != null && cbNotAlertAgain.isChecked());
                }
            });
            cbNotAlertAgain = findViewById(R.id.cb_not_alert_again);
        }

        protected abstract void onOkClicked(DialogInterface dialog, boolean notAlertAgain);
    }

    /**
     * Seeds the birthday from the card id parsed as yyyy-MM-dd, or from today when there is none.
     * For example, 2015-03-07 parses to a Date with year 115 and month 2, giving DateTime(2015, 3,
     * 7). If parsing yields null, the birthday stays null and saving is blocked until one is
     * chosen.
     */
    private void initChooseStudentBirthday() {
        final TextView birthdayView = findViewById(R.id.tv_choose_birthday);
        if (birthdayView != null) {
            String idCard = studentListBeanEntity != null ? studentListBeanEntity.getCardId() : null;
            if (TextUtils.isEmpty(idCard)) {
                //没有证件号时默认使用当天日期
                idCard = DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd");
            }
            Date date = DateTimeFromatUtil.customTimeToDate(idCard, "yyyy-MM-dd");
            if (date != null) {
                studentBirthday = new ChooseBirthdayDialog.DateTime(
                        date.getYear() + 1900, date.getMonth() + 1, date.getDate());
                String birthdayText = formatBirthday(studentBirthday);
                birthdayView.setText(birthdayText);
            }
            birthdayView.setOnClickListener(new DebouncedOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showChooseStudentBirthdayDialog();
                }
            }));
        }
    }

    /**
     * Opens the picker at the current birthday. A future date shows a toast and keeps the old
     * value; any other date updates the field and the label.
     */
    private void showChooseStudentBirthdayDialog() {
        final TextView birthdayView = findViewById(R.id.tv_choose_birthday);
        ChooseBirthdayDialog chooseBirthdayDialog = new ChooseBirthdayDialog(this);
        chooseBirthdayDialog.setTitleText(getString(R.string.please_choose_baby_birthday_by_idcrad));
        chooseBirthdayDialog.setChooseComplete(new ChooseBirthdayDialog.ChooseComplete() {
            @Override
            public void choose(ChooseBirthdayDialog.DateTime dateTime) {
                if (dateTime.isFuture()) {
                    ToastUtile.showText(AiaAddStudentClassInformationActivity.this,
                            getString(R.string.can_not_choose_future_time_as_student_birthday));
                    return;
                }
                studentBirthday = dateTime;
                if (birthdayView != null) {
                    String birthdayText = formatBirthday(studentBirthday);
                    birthdayView.setText(birthdayText);
                }
            }
        });
        chooseBirthdayDialog.show(studentBirthday);
    }

    /**
     * Returns an empty string for null. Otherwise it pads a month or day from 0 to 9 with a
     * leading zero, so 2015, 3, 7 becomes 2015-03-07 and 2015, 12, 25 stays 2015-12-25; the year
     * is not padded.
     */
    private String formatBirthday(ChooseBirthdayDialog.DateTime birthdayDateTime) {
        if (birthdayDateTime == null) {
            return "";
        }
        //yyyy-MM-dd
        final int month = birthdayDateTime.getMonth();
        final int day = birthdayDateTime.getDay();
        return String.format("%s-%s-%s", birthdayDateTime.getYear(),
                month >= 0 && month <= 9 ? "0" + month : month,
                day >= 0 && day <= 9 ? "0" + day : day);
    }

}
