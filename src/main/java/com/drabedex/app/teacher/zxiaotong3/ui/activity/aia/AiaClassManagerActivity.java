/*
 * Screen that lists the administrators of one class, lets the user add admins from a chooser
 * dialog, and delete either chosen admins or the whole class. Class id, school id and a delete
 * mode arrive as intent extras written by startActivity; the mode only decides whether the
 * class-edit icon shows. Requests go out through AddClassManagerPresenter and results come back
 * through the AddClassManagerView callbacks, which fill AddclassAdatper and ChooseClassAnimDialog.
 * The adapter's current list is the shared state that the add, delete and duplicate-phone checks
 * all read. Returning from any activity started from here reloads the admin list.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.dialog.PromptDialog;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.view.AutoCardView;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.event.SchoolPhoneAppendEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AdminMsgEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassWithAdminEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassAdminResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddClassManagerPresenter;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddClassManagerPresenter.Companion.DeleteMode;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AddclassAdatper;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ChooseClassAnimDialog;
import com.drabedex.app.teacher.zxiaotong3.view.ai.AddClassManagerView;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//人物组与管理员
public class AiaClassManagerActivity
    extends BaseActivity<AddClassManagerPresenter>
    implements AddClassManagerView {

  /**
   * Request code passed to startActivityForResult by startActivity; onActivityResult here does not
   * check it.
   */
  public static final int REQUEST_CODE = 18812;//监听返回值


  public static final String SCHOOL_ID = "SCHOOL_ID";
  public static final String CLASS_ID = "CLASS_ID";
  public static final String DELETE_MODE = "DELETE_MODE";

  @BindView(R.id.img_more)
  ImageView imgMore;

  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(R.id.addclassrycle)
  RecyclerView addclassrycle;
  @BindView(R.id.button_quanxuan)
  CheckBox buttonQuanxuan;

  @BindView(R.id.class_body_btn)
  AutoCardView classBodyBtn;
  @BindView(R.id.parent_layout)
  AutoRelativeLayout parentLayout;


  @BindView(R.id.layout_two)
  AutoRelativeLayout layoutTwo;
  @BindView(R.id.cardVIewhei)
  AutoRelativeLayout cardVIewhei;
  @BindView(R.id.activity_addclass_layout_zhehei)
  AutoRelativeLayout activityAddclassLayoutZhehei;
  @BindView(R.id.cardVIewhei_two)
  AutoRelativeLayout cardVIewheiTwo;

  @BindView(R.id.addmanage_icon_bottom)
  RoundImageView addmanageIconBottom;
  @BindView(R.id.button_class_xuan)
  CheckBox buttonClassXuan;
  @BindView(R.id.card_zong)
  AutoCardView cardZong;

  @BindView(R.id.class_bianji)
  ImageView classBianji;


  @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_compile)
  TextView tvCompile;
  @BindView(R.id.class_name)
  TextView className;

  @BindView(R.id.name)
  TextView name;

  @BindView(R.id.delete_btn)
  AutoRelativeLayout deleteBtn;

  @BindView(R.id.add_class_btn)
  AutoRelativeLayout addClassBtn;
  @BindView(R.id.img_more_title)
  ImageView imgMoreTitle;
  @BindView(R.id.view_xian)
  View viewXian;
  private AddclassAdatper addclassAdatper;
  /**
   * True while delete-selection mode is on; flipped only by moreLayout.
   */
  private boolean isMoreLayout = false;
  private PromptDialog promptDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initializationActivity(Bundle savedInstanceState) {
    statusBarMode(true);
    tvTitle.setText("人物组与管理员");
    // A missing extra gives null, which is not UN_DELETE, so the edit icon is shown in that case
    // too.
    if (((AddClassManagerPresenter.Companion.DeleteMode) getIntent().getSerializableExtra(DELETE_MODE)) ==
        DeleteMode.UN_DELETE) {
      classBianji.setVisibility(View.GONE);
    } else {
      classBianji.setVisibility(View.VISIBLE);
    }
    tvCompile.setVisibility(View.VISIBLE);
    tvCompile.setText("删除");
    addclassAdatper = new AddclassAdatper(new ArrayList<>(), this);
    addclassrycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
        false));
    addclassrycle.setAdapter(addclassAdatper);
    promptDialog = new PromptDialog(this);
    buttonQuanxuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        addclassAdatper.selectAll(isChecked);
      }
    });

    // The chooser dialog is built once here and reused; teacherFind uses it without a null check,
    // so it relies on this running first.
    chooseClassAnimDialog = new ChooseClassAnimDialog(this);
    chooseClassAnimDialog.setDatas(new ArrayList<>());
    chooseClassAnimDialog.getClassRoomAdapter().setCancelCheck(true);

    // Called with the entries picked in the dialog: if the list already holds phone A and the pick
    // has A and B, only B becomes an AdminMsgEntity and is sent to getAddManager.
    chooseClassAnimDialog.setOnCompleterChoose(new Function1<ArrayList<ClassWithAdminEntity>,
        Unit>() {
      @Override public Unit invoke(ArrayList<ClassWithAdminEntity> classWithAdminEntities) {
        // only add admins whose phone is not listed yet
        List<AdminMsgEntity> find = new ArrayList<>();
        for (ClassWithAdminEntity it : classWithAdminEntities){
          if(!findExitFind(it.getPhoneNumber())){
            find.add(new AdminMsgEntity(it.getName(),it.getPhoneNumber()));
          }
        }
        // A pick made only of duplicates makes no presenter call.
        if(find.size()!=0) {
          presenter.getAddManager(find);
        }
        return null;
      }
    });
  }


  /**
   * Linear scan over the adapter's rows by exact phone string; a null argument never matches, but
   * each row's phone must be non-null since equals is called on it.
   */
  public boolean findExitFind(String phone){
    for (ClassAdminResponse.DataBean.ListBean itme:
    addclassAdatper.getData() ){
      if(itme.getPhone().equals(phone)){
        return true;
      }
    }
    return false;
  }


  @Override
  protected AddClassManagerPresenter iPresenter() {
    return new AddClassManagerPresenter(this);
  }

  /**
   * Opens this screen for a result, so the caller's onActivityResult fires on return.
   */
  public static void startActivity(Activity activity, int classId, int schoolId,
                                   AddClassManagerPresenter.Companion.DeleteMode mode) {
    Intent intent = new Intent(activity, AiaClassManagerActivity.class);
    intent.putExtra(CLASS_ID, classId);
    intent.putExtra(SCHOOL_ID, schoolId);
    intent.putExtra(DELETE_MODE, mode);
    activity.startActivityForResult(intent, REQUEST_CODE);
  }

  /**
   * From normal mode one call sets the label to 完成, hides the add button, shows the delete card
   * and calls openAll(true) on the adapter; a second call restores all of it.
   */
  public void moreLayout() {
    isMoreLayout = !isMoreLayout;
    if (isMoreLayout) {
      tvCompile.setText("完成");
      addClassBtn.setVisibility(View.GONE);
      cardZong.setVisibility(View.VISIBLE);
    } else {
      tvCompile.setText("删除");
      addClassBtn.setVisibility(View.VISIBLE);
      cardZong.setVisibility(View.GONE);
    }
    addclassAdatper.openAll(isMoreLayout);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
    // Reloads whatever the request or result code, so returning from the edit screen or any other
    // started activity refreshes the list.
    presenter.getclassAdmin();
  }

  @OnClick({R.id.img_back, R.id.tv_compile, R.id.class_bianji, R.id.add_class_btn, R.id.delete_btn})
  @Optional
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        onBackPressed();
        break;
      case R.id.tv_compile:
        moreLayout();
        break;
      case R.id.class_bianji:
        // Passes the name currently shown and the class id, or -1 if the extra was never set.
        AiaAddMannagerTwoActivity.startEidtClassActivity(
            this, className.getText().toString(),
            getIntent().getIntExtra(CLASS_ID, -1));
        break;
      case R.id.add_class_btn:
        // Copies the current rows into chooser entries with the last flag set to true before
        // showing the dialog.
        ArrayList<ClassWithAdminEntity> data = new ArrayList<>();
        for (ClassAdminResponse.DataBean.ListBean it : addclassAdatper.getData()) {
          data.add(new ClassWithAdminEntity(it .getId(),
              it.getName(),
              "{乌拉}",it.getPhone(),
              true
          ));
        }

        chooseClassAnimDialog.show(data);

        break;
      case R.id.delete_btn:
        // The whole-class checkbox wins over row selection: when checked, selected rows are
        // ignored and the class id, or -1 if absent, goes to delClass after confirmation.
        if (buttonClassXuan.isChecked()) {// 全选的
          promptDialog.setContent("删除人物组后整个人物组和管理员均会消失，是否确认删除？");
          promptDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
              int classId = getIntent().getIntExtra(CLASS_ID, -1);
              presenter.delClass(classId);
            }
          });
          promptDialog.show();
        } else { // 删除人
          List<Integer> ids = new ArrayList<>();
          // Ends as the index of the last selected row; it only matters when exactly one row is
          // selected.
          int xia = 0;
          for (int i = 0; i < addclassAdatper.getData().size(); i++) {
            if (addclassAdatper.getData().get(i).isPanDelete()) {
              ids.add(addclassAdatper.getData().get(i).getId());
              xia = i;
            }
          }
          if (ids.size() == 0) {
            showToast("请选择要删除的对象");
            return;
          }
          if (ids.size() == 1) {
            // Positions are 1-based in the message, so a lone selection at index 2 reads as 管理员3.
            promptDialog.setContent
                ("是否确认删除管理员" + (xia + 1) + " ( 姓名：" + addclassAdatper.getData().get(xia).getName() + "   手机号：" +
                    addclassAdatper.getData().get(xia).getPhone() + " )" + "  ？");
          } else {
            promptDialog.setContent("是否确认将这" + ids.size() + "个管理员删除？");
          }
          promptDialog.show();
          promptDialog.setOkClick(new PromptDialog.onDialogBtnClick() {
            @Override
            public void onClick() {
              // ids is never reassigned, which lets the inner listener capture it.
              presenter.deleteManage(ids);
            }
          });
        }
        break;
    }
  }

  @Override
  protected int initView() {
    return R.layout.activity_addclassmanager;
  }

  @Override
  protected int pageId() {
    return 0;
  }

  @Override
  public void classAndAnima(List<ClassAdminResponse.DataBean.ListBean> data) {
    // Replaces the adapter's rows wholesale; findExitFind and the delete branch then read this new
    // list.
    addclassAdatper.setNewData(data);
  }

  @Override public void classInfo(ClassAdminResponse.DataBean data) {
    className.setText(data.getAiClass().getClassName());
  }


  private ChooseClassAnimDialog chooseClassAnimDialog;

  /**
   * A phone appended elsewhere is pre-marked in the chooser, then the school's users are requested
   * again.
   */
  @Subscribe
  public void onEvent(SchoolPhoneAppendEvent event){
    // Only the pre-marking is skipped while the dialog is unset; the reload still runs.
    if(chooseClassAnimDialog!=null){
      chooseClassAnimDialog.getDefaultChoosePhone().add(event.getPhone());
    }
    presenter.getUserByschool();
  }

  @Override
  public void teacherFind(List<ClassWithAdminEntity> data) {
    // The cast requires the presenter to hand over an ArrayList; any other List type throws
    // ClassCastException here.
    chooseClassAnimDialog.setDatas((ArrayList<ClassWithAdminEntity>) data);
  }
}
