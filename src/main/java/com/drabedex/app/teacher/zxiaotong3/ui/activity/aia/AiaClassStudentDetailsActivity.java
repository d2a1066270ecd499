/*
 * Shows the people of one group, which the caller passes in the intent as a serialized ListBean,
 * in a vertical RecyclerView. The presenter loads them through getStudents and hands them back
 * through onEvent together with a turnstile flag. Event-bus events either schedule a reload for
 * the next onResume (add, edit) or reload at once (delete). The add button opens a two-choice
 * menu. A one-time explanatory dialog is controlled by a shared preference. A post-add guide
 * dialog is controlled by continueAddNeedTip and a per-user database row.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.library.app.click.debounce.DebouncedOnClickListener;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.dialog.DownMenuDialogManager;
import com.drabedex.app.teacher.ui.common.SimpleTipsDialog;
import com.drabedex.app.teacher.ui.my.ShareHuiPaiMiniProgramQrActivity;
import com.drabedex.app.teacher.utilitys.ActivityUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utils.PhotoUploadUtils;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.AddStudentEvent;
import com.drabedex.app.teacher.zxiaotong3.event.DeleteStudentEvent;
import com.drabedex.app.teacher.zxiaotong3.event.StudentInfomationConmitEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.UserAddGuideDBEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.module.db.UserAddGuideDBEntityDao;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.ClassStudentDetailsPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ClassStudentDetailsAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.AddStudentGuideDialog;
import com.drabedex.app.teacher.zxiaotong3.view.ai.ClassStudentDetailsView;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, which supplies presenter from iPresenter and the layout from initView.
 */
public class AiaClassStudentDetailsActivity
    extends BaseActivity<ClassStudentDetailsPresenter> implements ClassStudentDetailsView {


  @BindView(R.id.recruit_img_back)
  ImageView recruitImgBack;
  @BindView(R.id.recruit_img_back_jia)
  ImageView recruitImgBackJia;
  @BindView(R.id.recruit_img_upclose)
  TextView recruitImgUpclose;
  @BindView(R.id.recruit_img_share)
  ImageView recruitImgShare;
  @BindView(R.id.recruit_view)
  View recruitView;
  @BindView(R.id.recruit_tv_guan)
  TextView recruitTvGuan;
  @BindView(R.id.recruit_tv_title)
  TextView recruitTvTitle;
  @BindView(R.id.recycle_view)
  RecyclerView recycleView;
  @BindView(R.id.student_name)
  TextView studentName;
  @BindView(R.id.mug_shot)
  TextView mugShot;
  @BindView(R.id.biaoti)
  AutoLinearLayout biaoti;
  /**
   * Public so the presenter callbacks and event handlers in this class share one adapter instance
   * for the whole lifetime of the screen.
   */
  public ClassStudentDetailsAdapter classStudentDetailsAdapter;
  @BindView(R.id.add_student_btn)
  DragView addStudentBtn;

  /**
   * Read once from the intent in initializationActivity; used for the share screen and the photo
   * upload dialog.
   */
  private int schoolId;

  /**
   * Passed to startActivityForResult, so the calling activity can recognise this screen's result.
   */
  public static final int REQUEST_CODE = 2123;
  //继续添加后是否需要弹出引导提示
  public boolean continueAddNeedTip = false;
  /**
   * Kept in a field so onDestroy can dismiss it if it is still showing.
   */
  private AddStudentGuideDialog addStudentGuideDialog;
  public static final String CLASSMANAGERSHOU_INTENT = "CLASSMANAGERSHOU_INTENT";

  /**
   * The intent extra must be present and must be a ListBean; if it is missing, the cast yields
   * null and getSchoolId throws.
   */
  @Override
  protected void initializationActivity(Bundle bundle) {
    System.out.println("周期initializationActivity");
    statusBarMode(true);
    schoolId = ((ClassManagerShouResponse.DataBean.ListBean)
        getIntent().getSerializableExtra(CLASSMANAGERSHOU_INTENT)).getSchoolId();
    // The adapter is attached before getStudents is called, so the presenter's onEvent callback
    // always finds it ready.
    classStudentDetailsAdapter = new ClassStudentDetailsAdapter(new ArrayList<>(), this);
    classStudentDetailsAdapter.setData((ClassManagerShouResponse.DataBean.ListBean)
        getIntent().getSerializableExtra(CLASSMANAGERSHOU_INTENT));
    recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    recycleView.setAdapter(classStudentDetailsAdapter);
    presenter.getStudents();
    recruitImgUpclose.setVisibility(View.GONE);
    // Title is the group's class name followed by a fixed suffix.
    recruitTvTitle.setText(((ClassManagerShouResponse.DataBean.ListBean)
        getIntent().getSerializableExtra(CLASSMANAGERSHOU_INTENT)).getClassName() + "人物组");
    addStudentBtn.setOnClickListener(new DragView.OnClickListener() {
      @Override public void onClick() {
        showAddStudentOptionsDialog();
      }
    });
    // Runs on every creation; it returns early once the user has confirmed it once.
    showAddStudentTipsDialog();
  }

  /**
   * Set by the add and edit events. Nothing in this class clears it, so once an event arrives each
   * later onResume reloads the list.
   */
  private boolean infomationRefresh = false;

  @Override protected void onResume() {
    super.onResume();
    if (infomationRefresh) {
      presenter.getStudents();
    }
  }

  /**
   * An edit elsewhere only marks the list stale; the reload happens when this screen resumes.
   */
  @Subscribe
  public void onRefresh(StudentInfomationConmitEvent studentInfomationConmitEvent) {
    infomationRefresh = true;
  }

  /**
   * Clearing continueAddNeedTip before the deferred reload keeps that reload from opening the
   * guide dialog.
   */
  @Subscribe
  public void onEvent(AddStudentEvent addStudentEvent) {
    continueAddNeedTip = false;
    infomationRefresh = true;
  }

  /**
   * A delete reloads right away instead of waiting for onResume, also with the guide dialog
   * suppressed.
   */
  @Subscribe
  public void onDeleteEvent(DeleteStudentEvent deleteStudentEvent) {
    continueAddNeedTip = false;
    presenter.getStudents();
  }

  /**
   * listBean travels as a Serializable extra and is read back three times with
   * getSerializableExtra under the same key.
   */
  public static void startActivity(Activity context, ClassManagerShouResponse.DataBean.ListBean listBean) {
    Intent intent = new Intent(context, AiaClassStudentDetailsActivity.class);
    intent.putExtra(CLASSMANAGERSHOU_INTENT, listBean);
    context.startActivityForResult(intent, REQUEST_CODE);
  }

  @Override
  protected int pageId() {
    return 0;
  }

  @Override
  protected int initView() {
    return R.layout.activity_class_student_details;
  }

  @Override protected ClassStudentDetailsPresenter iPresenter() {
    return new ClassStudentDetailsPresenter(this);
  }

  @OnClick({ R.id.recruit_img_back, R.id.recruit_img_back_jia})
  @Optional
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.recruit_img_back:
      case R.id.recruit_img_back_jia:
        onBackPressed();
    }
  }

  /**
   * Presenter callback. It replaces the adapter's rows and turnstile state, then opens the guide
   * dialog only when the flag is set and this activity is in the foreground, so a reload done in
   * the background shows no dialog.
   */
  @Override public void onEvent(List<StudentListBeanEntity> studentListBeanEntities,
      boolean isTurnstileOpening) {
    classStudentDetailsAdapter.setNewData(studentListBeanEntities);
    classStudentDetailsAdapter.setTurnstileOpening(isTurnstileOpening);
    if (continueAddNeedTip) {
      if (ActivityUtils.isForeground(AiaClassStudentDetailsActivity.this)) {
        showGuideDialog();
      }
    }
  }

  private boolean neverTip = false;

  /**
   * Looks up the current user's guide row. No row gives false, which lets the dialog show. An
   * existing row is queried a second time and its stored value is returned. True means the dialog
   * is suppressed.
   */
  private Boolean getNeedTip() {
    boolean needTip;
    if (presenter.userAddGuideDBEntityDao.queryBuilder().where(
        UserAddGuideDBEntityDao.Properties.UserId.eq(getUserId_2())).build().unique() == null) {
      needTip = false;
    } else {
      UserAddGuideDBEntity userAddGuideDBEntity = presenter.userAddGuideDBEntityDao.queryBuilder()
          .where(UserAddGuideDBEntityDao.Properties.UserId.eq(getUserId_2())).build().unique();
      needTip = userAddGuideDBEntity.getNeedTip();
    }
    return needTip;
  }

  /**
   * Writes the flag for the current user with insertOrReplace, passing the user id for both of the
   * first two constructor arguments.
   */
  private void setNeedTip(Boolean needTip) {
    presenter.userAddGuideDBEntityDao.insertOrReplace(
        new UserAddGuideDBEntity(Long.valueOf(getUserId_2()), Long.valueOf(getUserId_2()), needTip));
  }

  /**
   * Both guards apply: continueAddNeedTip must be true and the stored flag must be false. For
   * example, with no database row, getNeedTip returns false and the dialog shows; after the cancel
   * choice stores true, it never shows for that user again.
   */
  private void showGuideDialog() {
    neverTip = getNeedTip();
    if (!continueAddNeedTip || neverTip) {
      return;
    }
    addStudentGuideDialog = AddStudentGuideDialog.getInstance(this);

    addStudentGuideDialog.setOkBtnText("继续添加");
    addStudentGuideDialog.setCancelText("体验上传并识别");
    addStudentGuideDialog.setContentText("人物添加成功！ 快去试试上传并识别功能吧！");
    addStudentGuideDialog.setClickListener(new AddStudentGuideDialog.DialogClickListener() {
      @Override public void onClick(View view, AddStudentGuideDialog.ClickType clickType) {
        // The cancel choice suppresses the guide permanently and opens the take-or-select photo
        // dialog for this school.
        if (clickType == AddStudentGuideDialog.ClickType.CANCLE) {
          setNeedTip(true);
          PhotoUploadUtils.showTakePhotosOrSelectPhotosDialog(AiaClassStudentDetailsActivity.this, schoolId);
        }
        // The OK choice stores the dialog's own no-tip choice, then opens the add form for the
        // same group.
        if (clickType == AddStudentGuideDialog.ClickType.OK) {
          setNeedTip(addStudentGuideDialog.getNoTip());
          AiaAddStudentClassInformationActivity.startActivityADD(AiaClassStudentDetailsActivity.this,
              (ClassManagerShouResponse.DataBean.ListBean)
              getIntent().getSerializableExtra(CLASSMANAGERSHOU_INTENT));
        }
      }
    });
    // Any dismissal clears the flag, so the next list reload does not reopen the dialog.
    addStudentGuideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override public void onDismiss(DialogInterface dialog) {
        continueAddNeedTip = false;
      }
    });
    addStudentGuideDialog.show();

  }

  /**
   * The menu offers two ways to add someone: share a mini-program QR code for the school, or open
   * the add form directly.
   */
  private void showAddStudentOptionsDialog() {
    DownMenuDialogManager.instance(this)
        .setMenuTextColor(DownMenuDialogManager.M_MOD_2)
        .setItemDismiss(true)
        .addItem("邀请被识别人物或家长填写", new DownMenuDialogManager.OnMenuItemClickListener() {
      @Override public void onClick(String title) {
        // If the school is not in the presenter's cache, an empty school name is passed to the
        // share screen.
        HomeSchoolEntity cacheSchool = HomePresenter.Companion.findSchool(schoolId);
        ShareHuiPaiMiniProgramQrActivity.start(AiaClassStudentDetailsActivity.this, schoolId, cacheSchool == null ? "" : cacheSchool.getMySchoolName(), 1);
      }
    }).addItem("自己填写", new DownMenuDialogManager.OnMenuItemClickListener() {
      @Override public void onClick(String title) {
        AiaAddStudentClassInformationActivity.startActivityADD(AiaClassStudentDetailsActivity.this,
            (ClassManagerShouResponse.DataBean.ListBean)
                getIntent().getSerializableExtra(CLASSMANAGERSHOU_INTENT));
      }
    }).create().show();
  }

  /**
   * The preference defaults to true, so the dialog shows until it is confirmed. It cannot be
   * cancelled or dismissed by touching outside, so confirming is the only way to close it, and
   * confirming is what sets the preference to false.
   */
  private void showAddStudentTipsDialog() {
    if (!MySPreferences.getBoolean("show_add_student_tips", true)) {
      return;
    }
    SimpleTipsDialog dialog = new SimpleTipsDialog(this);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.hideCancelButton();
    dialog.hideNoMoreAlertCheckBox();
    dialog.getTvTitle().setText("重要提示");
    dialog.getTvContent().setText("只有将要被识别的人物添加到系统中后，您拍摄的照片才能根据人脸识别结果分类并推送给对应人物或其监护人。"
        + " 点击添加人物按钮，您可以自己添加人物或邀请被识别人或其家长进行填写。\n"
        + "\n"
        + "添加完成后，即可通过点击首页 “开始拍照上传” 图标进行照片拍摄和自动人脸识别分类推送啦。");
    dialog.getBtnConfirm().setText("我知道啦");
    dialog.getBtnConfirm().setOnClickListener(new DebouncedOnClickListener(v -> {
      MySPreferences.putBoolean("show_add_student_tips", false);
      dialog.dismiss();
    }));
    dialog.show();
  }

  /**
   * Dismisses a still-showing guide dialog so it does not outlive the activity's window.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (addStudentGuideDialog != null) {
      if (addStudentGuideDialog.isShowing()) {
        addStudentGuideDialog.dismiss();
      }
    }
  }
}
