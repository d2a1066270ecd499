/*
 * Shows a swipeable pager of attendance pictures with a caption for the current page: the student
 * name, and either an arrival time or a leave time depending on a flag. startActivity packs the
 * entity list, start index, flag and name into intent extras, and initializationActivity reads
 * them back to build the adapter, jump to the start page and fill the caption. A page listener
 * refreshes the caption while scrolling and posts the selected index on EventBus. It also shows a
 * toast once per drag when the last page is reached.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.CheckWorkPicSelectEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeStudentEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.CheckWorkPictureAdapter;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckWorkPictureLookActivity extends BaseActivity {

    /**
     * Intent extra keys; startActivity writes them and initializationActivity reads them back, so
     * both sides must use these same constants.
     */
    private static final String PUSHENTITY = "PUSHENTITY";
    private static final String INDEX = "INDEX";
    private static final String IS_MORE = "IS_MORE";
    private static final String STUDENT_NAME = "STUDENT_NAME";

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_body)
    RelativeLayout titleBody;
    @BindView(R.id.page_body)
    ViewPager pageBody;
    @BindView(R.id.baby_name_text)
    TextView babyNameText;
    @BindView(R.id.data_time_text)
    TextView dataTimeText;

    /**
     * Copied from the IS_MORE extra; true makes every caption use getArriveSchoolTime with the
     * arrival label, false uses getLeaveSchoolTime with the leave label.
     */
    private boolean isArrive = false;

    private CheckWorkPictureAdapter aiaPictureAdapter;

    /**
     * The list is cast to Serializable, so the caller's List must be serializable, and it is read
     * back as an ArrayList; index is later passed straight to get, so it must lie inside the list.
     */
    public static void startActivity(Context context, List<SafeStudentEntity> pushEntity, int index, boolean isMore, String studentName) {
        Intent intent = new Intent(context, CheckWorkPictureLookActivity.class);
        intent.putExtra(PUSHENTITY, (Serializable) pushEntity);
        intent.putExtra(INDEX, index);
        intent.putExtra(IS_MORE, isMore);
        intent.putExtra(STUDENT_NAME,studentName);
        context.startActivity(intent);
    }

    @Override
    protected int initView() {
        return R.layout.activity_checkwork_picture_look;
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        isArrive = getIntent().getBooleanExtra(IS_MORE, false);
        // The adapter holds the list taken from the extra, and every caption below reads its
        // entries back through getPushEntities.
        aiaPictureAdapter = new CheckWorkPictureAdapter((ArrayList) getIntent().getSerializableExtra(PUSHENTITY), isArrive, this);
        // The name label is shown only when a non-empty studentName extra was passed, yet its text
        // is set below from the entry's own getStudentName, not from that extra.
        if(!TextUtils.isEmpty(getIntent().getStringExtra(STUDENT_NAME))){
            babyNameText.setVisibility(View.VISIBLE);
        }else{
            babyNameText.setVisibility(View.GONE);
        }
        pageBody.setAdapter(aiaPictureAdapter);
        // With no INDEX extra this starts at page 0; the same default index picks the entry for
        // the first caption.
        pageBody.setCurrentItem(getIntent().getIntExtra(INDEX, 0));

        String timeH = "";
        if (isArrive) {
            timeH = DateTimeFromatUtil.toCustomTime(aiaPictureAdapter.getPushEntities().get(getIntent().getIntExtra(INDEX, 0)).getArriveSchoolTime(), "yyyy-MM-dd HH:mm");
        } else {
            timeH = DateTimeFromatUtil.toCustomTime(aiaPictureAdapter.getPushEntities().get(getIntent().getIntExtra(INDEX, 0)).getLeaveSchoolTime(), "yyyy-MM-dd HH:mm");
        }
        // For example, with isArrive true and a formatted time, the text is the arrival label
        // followed by a "yyyy-MM-dd HH:mm" value; if toCustomTime returns an empty string, "- -"
        // is shown instead.
        dataTimeText.setText((isArrive ? "到校时间：" : "离校时间：") + (TextUtils.isEmpty(timeH) ? "- -" : timeH));
        babyNameText.setText(aiaPictureAdapter.getPushEntities().get(getIntent().getIntExtra(INDEX, 0)).getStudentName());

        pageBody.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Set when a drag starts and cleared when the pager goes idle or the toast has fired,
            // so the toast appears at most once per drag.
            private boolean showToast = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The list size is read again from the intent extra on each scroll callback; with
                // 5 pictures, the toast fires when position is 4 during a drag.
                if (showToast && position == ((List) getIntent().getSerializableExtra(PUSHENTITY)).size() - 1) {
                    ToastUtile.showText(CheckWorkPictureLookActivity.this, "没有更多图片了");
                    showToast = false;
                }

                // position here is the page at the left edge of the scroll, so the caption follows
                // the swipe as it moves rather than waiting for the page to be selected.
                String timeH = "";
                if (isArrive) {
                    timeH = DateTimeFromatUtil.toCustomTime(aiaPictureAdapter.getPushEntities().get(position).getArriveSchoolTime(), "yyyy-MM-dd HH:mm");
                } else {
                    timeH = DateTimeFromatUtil.toCustomTime(aiaPictureAdapter.getPushEntities().get(position).getLeaveSchoolTime(), "yyyy-MM-dd HH:mm");
                }
                dataTimeText.setText((isArrive ? "到校时间：" : "离校时间：") + (TextUtils.isEmpty(timeH) ? "- -" : timeH));
                babyNameText.setText(aiaPictureAdapter.getPushEntities().get(position).getStudentName());
            }

            @Override
            public void onPageSelected(int position) {
                // Sends the newly selected index to any EventBus subscriber of
                // CheckWorkPicSelectEvent.
                EventBus.getDefault().post(new CheckWorkPicSelectEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    showToast = true;
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    showToast = false;
                }
            }
        });

    }

    @OnClick({R.id.back_btn})
    @Optional
    public void onViewClicked(View view) {
        // Only back_btn triggers a back press; the click binding routes that one view here.
        if (view.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    @Override
    protected int pageId() {
        return 0;
    }
}
