/*
 * Shows a swipeable set of pictures, each a PushEntity with its category and time, and lets the
 * user download, select or delete the picture on screen. A caller builds the Intent through
 * startActivity, which packs the list, the starting index, a multi-select flag and two names as
 * extras. initializationActivity reads these back into an AiaPictureAdapter shown in a ViewPager.
 * The pager listener keeps the check box and labels in step with the visible page, and
 * onViewClicked acts on the pager's current item. Deletions go to the server before the local list
 * shrinks, and selection changes and completed deletions are reported to other screens through
 * EventBus.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.AiaSafePhotoDeleteEvent;
import com.drabedex.app.teacher.zxiaotong3.event.PushEntityPictureChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.DelAbnormalResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaPictureAdapter;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class AiaSafePictureLookActivity extends BaseActivity {
    /**
     * Extra keys shared by startActivity, which writes them, and by initializationActivity and the
     * page listener, which read them.
     */
    private static final String PUSHENTITY = "PUSHENTITY";
    private static final String INDEX = "INDEX";
    private static final String IS_MORE = "IS_MORE";
    private static final String STUDENT_NAME = "STUDENT_NAME";
    private static final String CLASS_NAME = "CLASS_NAME";


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.check_btn)
    CheckBox checkBtn;
    @BindView(R.id.title_body)
    RelativeLayout titleBody;
    @BindView(R.id.download_btn)
    TextView downloadBtn;
    @BindView(R.id.page_body)
    ViewPager pageBody;
    @BindView(R.id.class_name_text)
    TextView classNameText;
    @BindView(R.id.emotion_type_text)
    TextView emotionTypeText;
    @BindView(R.id.data_time_text)
    TextView dataTimeText;
    @BindView(R.id.class_text)
    TextView classText;
    @BindView(R.id.delete_btn)
    TextView deleteBtn;
    /**
     * Set once a server deletion has succeeded. onBackPressed then posts AiaSafePhotoDeleteEvent
     * so listeners can refresh.
     */
    private boolean isDelte = false;
    private AiaPictureAdapter aiaPictureAdapter;//图片

    @Override
    protected int initView() {
        return R.layout.activity_safe_aia_picture_look;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked. The views are null before this call.
        ButterKnife.bind(this);

    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The list extra is cast back to List<PushEntity>. A missing extra hands the adapter null.
        aiaPictureAdapter = new AiaPictureAdapter((List<PushEntity>) getIntent().getSerializableExtra(PUSHENTITY), this);
        // Without a student name the name line is hidden, and the page listener also hides the
        // category and time lines.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(STUDENT_NAME))) {
            classNameText.setText(getIntent().getStringExtra(STUDENT_NAME));
        } else {
            classNameText.setVisibility(View.GONE);
        }
        classText.setText(getIntent().getStringExtra(CLASS_NAME));
        pageBody.setAdapter(aiaPictureAdapter);
        // INDEX defaults to 0, so a missing index opens the first picture. The check box then
        // mirrors that entity's isChoose flag.
        pageBody.setCurrentItem(getIntent().getIntExtra(INDEX, 0));
        checkBtn.setChecked(aiaPictureAdapter.getPushEntities().get(getIntent().getIntExtra(INDEX, 0)).isChoose());

        // The check box is shown only when the caller asked for multi-select through IS_MORE.
        if (getIntent().getBooleanExtra(IS_MORE, false)) {
            checkBtn.setVisibility(View.VISIBLE);
        } else {
            checkBtn.setVisibility(View.GONE);
        }
        //滑动监听
        pageBody.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // True while the user drags and cleared when scrolling goes idle, so the end-of-list
            // toast shows once per drag rather than on every scroll frame.
            private boolean showToast = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                // The category and time labels are refreshed from the entity at position on every
                // scroll callback, not once per selected page.
                if (!TextUtils.isEmpty(getIntent().getStringExtra(STUDENT_NAME))) {
                    emotionTypeText.setText("类        别：" + chooseEmotionSelection(aiaPictureAdapter.getPushEntities().get(position).getEmotion()));

                    dataTimeText.setText("时        间：" + DateTimeFromatUtil.toCustomTime(aiaPictureAdapter.getPushEntities().get(position).getImgTime(), "yyyy-MM-dd HH:mm"));

                } else {
                    emotionTypeText.setVisibility(View.GONE);
                    dataTimeText.setVisibility(View.GONE);

                }
                // Compares against the size of the list stored in the intent. For example, with 5
                // pictures, dragging on the page at position 4 shows the toast once.
                if (showToast && position == ((List<PushEntity>) getIntent().getSerializableExtra(PUSHENTITY)).size() - 1) {
                    ToastUtile.showText(AiaSafePictureLookActivity.this, "没有更多图片了");
                    showToast = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the check box in step with the stored choice of the newly selected page.
                checkBtn.setChecked(aiaPictureAdapter.getPushEntities().get(position).isChoose());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 1 and 0 are ViewPager's dragging and idle scroll states. The settling state (2)
                // leaves the flag unchanged.
                if (state == 1) {
                    showToast = true;
                } else if (state == 0) {
                    showToast = false;
                }
            }
        });

    }


    /**
     * Turns an emotion code into display text. Codes 0, 3, 4 and 6 have fixed labels, and any
     * other code is shown as its number, so 5 becomes "5".
     */
    public String chooseEmotionSelection(int position) {
        String emotionSelection = null;
        switch (position) {
            case 0:
                emotionSelection = "*";
                break;
            case 3:
                emotionSelection = "伤心";
                break;
            case 4:
                emotionSelection = "生气";
                break;
            case 6:
                emotionSelection = "恐惧";
                break;
            default:
                emotionSelection = String.valueOf(position);
                break;
        }
        return emotionSelection;
    }


    /**
     * Entry point for callers. The list is cast to Serializable, so it must be a serializable List
     * implementation or the cast throws ClassCastException.
     */
    public static void startActivity(Context mContext, List<PushEntity> list, int index, boolean isMore, String studentName, String className) {
        Intent intent = new Intent(mContext, AiaSafePictureLookActivity.class);
        intent.putExtra(PUSHENTITY, (Serializable) list);
        intent.putExtra(INDEX, index);
        intent.putExtra(IS_MORE, isMore);
        intent.putExtra(STUDENT_NAME, studentName);
        intent.putExtra(CLASS_NAME, className);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.back_btn, R.id.download_btn, R.id.check_btn, R.id.delete_btn})
    @Optional
    public void onViewClicked(View view) {
        // Every branch acts on pageBody.getCurrentItem(), the page on screen when the click
        // arrives.
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.download_btn:
                // Downloads the image URL of the current page's entity.
                DownloadHelpers.downloadFsd(AiaSafePictureLookActivity.this, aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem()).getImgUrl());
                break;
            case R.id.delete_btn:
                // Nothing to delete once the list is empty, and returning here avoids indexing
                // into an empty list.
                if (aiaPictureAdapter.getPushEntities().size() == 0)
                    return;
                // The request runs on the io scheduler and its reply is handled on the main
                // thread. onNext shows the server's message and then removes the picture locally.
                final PushEntity deletedEntity = aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem());
                // The entity is captured before the request. The reply therefore removes the
                // picture that was on screen at the click, even if the user has swiped since.
                NetHelper.instance().getAiApi().delAbnormal(String.valueOf(deletedEntity.getId())).subscribeOn(Schedulers.io())//请求数据
                        .observeOn(AndroidSchedulers.mainThread())//执行主线程
                        .subscribe(new BaseNetCallBack<DelAbnormalResponse>() {

                            @Override
                            public void onNext(DelAbnormalResponse delAbnormalResponse) {
                                AiaSafePictureLookActivity.this.showToast(delAbnormalResponse.getMsg());
                                // The local removal waits for the server reply.
                                isDelte = true;
                                // remove(Object) drops the first entry equal to the deleted page's entity.
                                aiaPictureAdapter.getPushEntities().remove(deletedEntity);
                                aiaPictureAdapter.notifyDataSetChanged();
                                // When the last picture is gone the screen closes. onBackPressed
                                // then also posts the delete event, because isDelte is already
                                // true.
                                if (aiaPictureAdapter.getPushEntities().size() == 0) {
                                    showToast("已经全部删除");
                                    onBackPressed();
                                }

                            }
                        }.openLoadingDialog(this));


                break;
            case R.id.check_btn:

                // By the time the click is handled the CheckBox has already toggled, so
                // isChecked() is the new state written to the entity.
                aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem()).setChoose(checkBtn.isChecked());

                // Sends the updated entity so other screens can mirror the selection.
                EventBus.getDefault().post(new PushEntityPictureChooseEvent(aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem())));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The delete event is posted only after super.onBackPressed has begun closing the screen,
        // and only if at least one deletion succeeded.
        super.onBackPressed();
        if (isDelte) {
            EventBus.getDefault().post(new AiaSafePhotoDeleteEvent());
        }
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected BaseIPresenter iPresenter() {
        // No presenter; the delete request goes straight through NetHelper.
        return null;
    }
}
