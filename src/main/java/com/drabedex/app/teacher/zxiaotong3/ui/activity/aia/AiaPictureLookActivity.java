/*
 * Shows a swipeable pager of pictures that can be browsed, optionally chosen with a checkbox, and
 * downloaded. Callers go through startActivity, which parks the list in the static PUSHENTITY and
 * passes the start index, the choosing flag and a student name as extras. initializationActivity
 * then copies the list, builds the adapter and syncs the checkbox and captions with the page
 * shown. Checking a picture sets its choose flag and posts a PushEntityPictureChooseEvent on the
 * default EventBus. Downloading hands the current picture's URL to DownloadHelpers.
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
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.EmotionCastUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.PushEntityPictureChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaPictureAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AiaPictureLookActivity extends BaseActivity {

    protected static final String INDEX = "INDEX";
    protected static final String IS_MORE = "IS_MORE";
    protected static final String STUDENT_NAME = "STUDENT_NAME";
    /**
     * This is a static hand-off from startActivity to the new instance, and the list stays
     * referenced here after the activity has read it.
     */
    protected static List<PushEntity> PUSHENTITY;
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
    protected AiaPictureAdapter aiaPictureAdapter;
    /**
     * This list holds PUSHENTITY's entries, but the PushEntity objects themselves are shared with
     * the caller, so setChoose changes are visible there.
     */
    private final List<PushEntity> pushEntities = new ArrayList<>();

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.activity_aia_picture_look;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clearing first means the list holds only PUSHENTITY's entries, even if this method runs
        // again on the same instance.
        pushEntities.clear();
        if (PUSHENTITY != null)
            pushEntities.addAll(PUSHENTITY);

        aiaPictureAdapter = new AiaPictureAdapter(pushEntities, this);
        // A student name switches on the name label here and the category and time captions in
        // onPageScrolled; without a name, all three are hidden.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(STUDENT_NAME))) {

            classNameText.setText(getIntent().getStringExtra(STUDENT_NAME));
        } else {
            classNameText.setVisibility(View.GONE);
        }

        pageBody.setAdapter(aiaPictureAdapter);

        int currentItem = getIntent().getIntExtra(INDEX, 0);
        pageBody.setCurrentItem(currentItem);
        // The index extra is not validated, so the checkbox reads an entity only when the index
        // lies within the adapter's list. For example, index 7 with 5 pictures leaves it
        // unchecked.
        if (currentItem >= 0 && currentItem < aiaPictureAdapter.getPushEntities().size())
            checkBtn.setChecked(aiaPictureAdapter.getPushEntities().get(currentItem).isChoose());
        else
            checkBtn.setChecked(false);
        if (getIntent().getBooleanExtra(IS_MORE, false))
            checkBtn.setVisibility(View.VISIBLE);
        else
            checkBtn.setVisibility(View.GONE);

        pageBody.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // This flag is true from the start of a drag until the pager goes idle, so the
            // end-of-list toast appears at most once per drag.
            private boolean showToast = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra(STUDENT_NAME))) {

                    // The caption reads "类别：" (category) followed by the emotion label for the
                    // picture at the scrolled position.
                    emotionTypeText.setText("类别：" + EmotionCastUtil.chooseEmotionSelection(aiaPictureAdapter.getPushEntities().get(position).getEmotion()));

                    dataTimeText.setText("时间：" + DateTimeFromatUtil.toCustomTime(aiaPictureAdapter.getPushEntities().get(position).getImgTime(), "yyyy-MM-dd HH:mm"));
                } else {
                    emotionTypeText.setVisibility(View.GONE);
                    dataTimeText.setVisibility(View.GONE);
                }

                // For example, with 5 pictures and page 4 showing, a further drag sets showToast.
                // The next onPageScrolled then reports position 4, the "no more pictures" toast
                // shows, and the flag is cleared so the toast doesn't repeat during that drag.
                if (showToast && position == pushEntities.size() - 1) {
                    ToastUtile.showText(AiaPictureLookActivity.this, "没有更多图片了");
                    showToast = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                checkBtn.setChecked(aiaPictureAdapter.getPushEntities().get(position).isChoose());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // States 1 and 0 are the ViewPager's dragging and idle states; the settling state
                // leaves the flag unchanged.
                if (state == 1) {
                    //界面开始滑动
                    showToast = true;
                } else if (state == 0) {
                    showToast = false;
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.download_btn, R.id.check_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;

            case R.id.check_btn:
                if (aiaPictureAdapter.getPushEntities().isEmpty())
                    break;
                // The checkbox has already toggled by the time the click arrives, so its new state
                // is copied to the current picture.
                aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem()).setChoose(checkBtn.isChecked());
                EventBus.getDefault().post(new PushEntityPictureChooseEvent(aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem())));
                break;
            case R.id.download_btn:
                if (aiaPictureAdapter.getPushEntities().isEmpty())
                    break;
                DownloadHelpers.downloadFsd(this, aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem()).getImgUrl());
                break;
        }
    }

    /**
     * The list travels through a static field rather than the intent. Any exception while
     * launching is printed and swallowed, so the caller gets no sign that nothing opened.
     */
    public static void startActivity(Context context, List<PushEntity> pushEntityList, int index, boolean checkMore, String studentName) {
        try {
            PUSHENTITY = pushEntityList;
            System.gc();
            Intent intent = new Intent(context, AiaPictureLookActivity.class);
            intent.putExtra(INDEX, index);
            intent.putExtra(IS_MORE, checkMore);
            intent.putExtra(STUDENT_NAME, studentName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
