/*
 * Shows the students of one trial class, whose bean arrives serialized in the intent, loading them
 * through the presenter's getStudents and receiving them back in onEvent(List). The add button
 * opens the add-student screen unless the list already holds OUTSIZENEEDTIP entries. Event-bus
 * events drive reloading: a submit or add sets infomationRefresh so that onResume reloads, while a
 * delete reloads at once. After each load, when continueAddNeedTip is true and the activity is in
 * the foreground, a guide dialog is shown. A per-user flag stored through the presenter's DAO can
 * suppress that dialog.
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

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ActivityUtils;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.PhotoUploadUtils;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.AddStudentEvent;
import com.drabedex.app.teacher.zxiaotong3.event.DeleteStudentEvent;
import com.drabedex.app.teacher.zxiaotong3.event.StudentInfomationConmitEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.UserAddGuideDBEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse;
import com.drabedex.app.teacher.zxiaotong3.module.db.UserAddGuideDBEntityDao;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.TryExperienceClassStudentDetailsPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ClassStudentDetailsAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.AddStudentGuideDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog;
import com.drabedex.app.teacher.zxiaotong3.view.ai.TryExperienceClassStudentDetailsView;
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TryExperienceClassStudentDetailsActivity extends BaseActivity<TryExperienceClassStudentDetailsPresenter> implements TryExperienceClassStudentDetailsView {

  /**
   * Request code that startActivity uses, so the calling activity's onActivityResult can tell this
   * screen's result apart.
   */
  public static final int    REQUEST_CODE = 0x84b;
  public static final String CLASSMANAGERSHOU_INTENT = "CLASSMANAGERSHOU_INTENT";
  @BindView(R.id.recruit_img_back_jia)
  ImageView recruitImgBackJia;
  @BindView(R.id.recruit_img_back)
  ImageView recruitImgBack;
  @BindView(R.id.recruit_tv_guan)
  TextView recruitTvGuan;
  @BindView(R.id.recruit_tv_title)
  TextView recruitTvTitle;
  @BindView(R.id.recruit_img_upclose)
  TextView recruitImgUpclose;
  @BindView(R.id.recruit_img_share)
  ImageView recruitImgShare;
  @BindView(R.id.recruit_view)
  View recruitView;
  @BindView(R.id.student_name)
  TextView studentName;
  @BindView(R.id.mug_shot)
  TextView mugShot;
  @BindView(R.id.biaoti)
  AutoLinearLayout biaoti;
  @BindView(R.id.recycle_view)
  RecyclerView recycleView;
  @BindView(R.id.add_student_btn)
  DragView addStudentBtn;


  public ClassStudentDetailsAdapter classStudentDetailsAdapter;
  private AddStudentGuideDialog     addStudentGuideDialog;
  private TipsDialog                dialog;
  /**
   * Limit on list size. At this count the add button refuses, and onEvent sets outSizeNeedTip.
   * With the value 1, a single student fills the class.
   */
  public int OUTSIZENEEDTIP      = 1;  //试玩班最多可添加的人物数
  /**
   * Public. Add and delete events and dismissing either dialog set it to false. The code here only
   * reads it to decide whether the guide dialog appears.
   */
  public boolean continueAddNeedTip = false;
  public boolean outSizeNeedTip = false;
  private boolean  neverTip     = false;
  /**
   * Set by the submit and add events and never cleared here, so once it is true every later
   * onResume reloads the list.
   */
  private boolean  infomationRefresh = false;

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading is deferred to onResume so the list refreshes when the user returns from the add
    // or edit screen that posted the event.
    if (infomationRefresh) presenter.getStudents();
  }

  @Override
  protected void initializationActivity(Bundle savedInstanceState) {
    System.out.println("周期initializationActivity");
    statusBarMode(true);
    classStudentDetailsAdapter = new ClassStudentDetailsAdapter(new ArrayList<>(), this);
    // Reads the same extra that startActivity writes under CLASSMANAGERSHOU_INTENT. This literal
    // key must stay equal to that constant.
    classStudentDetailsAdapter.setData((ClassManagerShouResponse.DataBean.ListBean) getIntent().getSerializableExtra("CLASSMANAGERSHOU_INTENT"));
    recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    recycleView.setAdapter(classStudentDetailsAdapter);
    // The students arrive through onEvent(List), which replaces the adapter's data.
    presenter.getStudents();
    recruitImgUpclose.setVisibility(View.GONE);
    recruitTvTitle.setText(((ClassManagerShouResponse.DataBean.ListBean) getIntent().getSerializableExtra("CLASSMANAGERSHOU_INTENT")).getClassName() + "人物组");
    addStudentBtn.setOnClickListener(new DragView.OnClickListener() {
      @Override
      public void onClick() {
        // For example, with OUTSIZENEEDTIP at 1 and one student listed, 1 >= 1 holds, so a toast
        // states the limit and nothing opens.
        if (classStudentDetailsAdapter.getData().size() >= OUTSIZENEEDTIP){
          ToastUtile.showText(TryExperienceClassStudentDetailsActivity.this,"试玩班最多添加"+OUTSIZENEEDTIP+"名人物");
          return;
        }
          AiaAddStudentClassInformationActivity.startActivityADD(TryExperienceClassStudentDetailsActivity.this, (ClassManagerShouResponse.DataBean.ListBean) getIntent().getSerializableExtra("CLASSMANAGERSHOU_INTENT"));
      }
    });
  }

  //资料提交回传刷新
  @Subscribe
  public void onRefresh(StudentInfomationConmitEvent event){
    infomationRefresh = true;
  }

  @Subscribe
  public void onEvent(AddStudentEvent event){
    continueAddNeedTip = false;
    infomationRefresh = true;
  }

  @Subscribe
  public void onDeleteEvent(DeleteStudentEvent event){
    // Unlike the add and submit events, a delete reloads immediately instead of waiting for
    // onResume.
    continueAddNeedTip = false;
    presenter.getStudents();
  }

  public static void startActivity(Activity context, ClassManagerShouResponse.DataBean.ListBean classListBean) {
    Intent intent = new Intent(context, TryExperienceClassStudentDetailsActivity.class);
    intent.putExtra(CLASSMANAGERSHOU_INTENT, classListBean);
    context.startActivityForResult(intent, REQUEST_CODE);
  }

  @Override
  protected TryExperienceClassStudentDetailsPresenter iPresenter() {
    return new TryExperienceClassStudentDetailsPresenter(this);
  }

  @Override
  protected int initView() {
    return R.layout.activity_class_student_details;
  }

  @Override
  protected int pageId() {
    return 0;
  }

  @OnClick({R.id.recruit_img_back_jia, R.id.recruit_img_back})
  @Optional
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.recruit_img_back_jia:
      case R.id.recruit_img_back:
        onBackPressed();
        break;
    }
  }

  @Override
  public void onEvent(List<StudentListBeanEntity> list) {
    // Computed before the dialog check so that showGuideDialog picks its variant from the new
    // size. For example, one student with a limit of 1 gives true, which selects the single-button
    // TipsDialog.
    outSizeNeedTip = list.size() >= OUTSIZENEEDTIP;
    // The dialog is shown only when ActivityUtils.isForeground reports this activity, so a load
    // that finishes while another screen is on top shows nothing.
    if (continueAddNeedTip && ActivityUtils.isForeground(this)){
      showGuideDialog();
    }
    classStudentDetailsAdapter.setNewData(list);
  }

  /**
   * Returns true only when a row exists for the current user id and its needTip is true. A missing
   * row yields false.
   */
  private Boolean getNeedTip(){
    if (presenter.userAddGuideDBEntityDao.queryBuilder()
            .where(UserAddGuideDBEntityDao.Properties.UserId.eq(getUserId_2()))
            .build()
            .unique() == null){
      return false;
    }else {
      if (presenter.userAddGuideDBEntityDao.queryBuilder()
              .where(UserAddGuideDBEntityDao.Properties.UserId.eq(getUserId_2()))
              .build()
              .unique().getNeedTip()){
        return true;
      }else {
        return false;
      }
    }
  }

  /**
   * Writes one row that uses the user id for both constructor ids and replaces any earlier row, so
   * getNeedTip reads back the last stored value.
   */
  private void setNeedTip(Boolean NeedTip){
    presenter.userAddGuideDBEntityDao.insertOrReplace(new UserAddGuideDBEntity(Long.valueOf(getUserId_2()),Long.valueOf(getUserId_2()),NeedTip));
  }

  private void showGuideDialog(){
    // neverTip holds getNeedTip's result, so a stored true suppresses the dialog.
    neverTip = getNeedTip();
    if (continueAddNeedTip && !neverTip){
        // Below the limit, a two-choice guide offers to continue adding. At or above the limit, a
        // single-button TipsDialog offers only the upload feature.
        if (!outSizeNeedTip) {
          addStudentGuideDialog = AddStudentGuideDialog.getInstance(this);
          addStudentGuideDialog.setOkBtnText("继续添加");
          addStudentGuideDialog.setCancelText("体验上传并识别");
          addStudentGuideDialog.setContentText("人物添加成功！ 快去试试上传并识别功能吧！");
          addStudentGuideDialog.setClickListener(new AddStudentGuideDialog.DialogClickListener() {
            @Override
            public void onClick(View view, AddStudentGuideDialog.ClickType type) {
              if (type == AddStudentGuideDialog.ClickType.CANCLE) {
                // Choosing upload stores true, so the guide does not appear again for this user.
                setNeedTip(true);
                PhotoUploadUtils.showTakePhotosOrSelectPhotosDialog(TryExperienceClassStudentDetailsActivity.this, HomePresenter.Companion.getChooseSchoolEntity().getMySchoolId());
              }
              if (type == AddStudentGuideDialog.ClickType.OK) {
                // Stores whatever the dialog's getNoTip reports, so the guide comes back later
                // only if that value is false.
                setNeedTip(addStudentGuideDialog.getNoTip());
                AiaAddStudentClassInformationActivity.startActivityADD(TryExperienceClassStudentDetailsActivity.this, (ClassManagerShouResponse.DataBean.ListBean) getIntent().getSerializableExtra("CLASSMANAGERSHOU_INTENT"));
              }
            }
          });
          addStudentGuideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              continueAddNeedTip = false;
            }
          });
          addStudentGuideDialog.show();
        } else {
          // The TipsDialog is created once and reused, and its text and listeners are set again on
          // every show.
          if (dialog == null) dialog = new TipsDialog(this);
          dialog.setOkBtnText("体验上传并识别");
          dialog.cancelBtnHidden();
          dialog.setContentText("人物添加成功！ 快去试试上传并识别功能吧！");
          dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              PhotoUploadUtils.showTakePhotosOrSelectPhotosDialog(TryExperienceClassStudentDetailsActivity.this, HomePresenter.Companion.getChooseSchoolEntity().getMySchoolId());
            }
          });
          // A touch outside the dialog does not dismiss it.
          dialog.setCanceledOnTouchOutside(false);
          dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              continueAddNeedTip = false;
            }
          });
          dialog.show();
        }
    }

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dismisses the guide dialog if it is still showing, so it does not outlive the activity's
    // window.
    if (addStudentGuideDialog != null && addStudentGuideDialog.isShowing())
      addStudentGuideDialog.dismiss();
  }
}
