/*
 * Pages through a list of pushed child photos, showing each photo's category, time and child name.
 * The user can download the current photo or mark it as chosen. The list, the start index and
 * whether the choose box is shown all come from the intent built by startActivity, which starts
 * the screen for a result. The adapter's list is the shared state: the check box reads from it
 * when a page is selected and writes to it when tapped. onBackPressed returns that list in the
 * result under the same key, so the caller receives the changed choices.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.drabedex.app.teacher.utilitys.EmotionCastUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.wrapper.download.DownloadHelpers;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaPictureChildAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AiaPictureChildLookActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.emotion_type_text)
    TextView emotionTypeText;
    @BindView(R.id.title_body)
    RelativeLayout titleBody;
    @BindView(R.id.download_btn)
    TextView downloadBtn;
    @BindView(R.id.check_btn)
    CheckBox checkBtn;
    @BindView(R.id.page_body)
    ViewPager pageBody;
    @BindView(R.id.data_time_text)
    TextView dataTimeText;
    @BindView(R.id.class_name_text)
    TextView classNameText;
    /**
     * Key for the photo list, used both to pass it in and to hand the edited list back.
     */
    public static final String PUSHENTITY = "PUSHENTITY";
    private static final String INDEX = "INDEX";
    private static final String IS_MORE = "IS_MORE";
    private AiaPictureChildAdapter aiaPictureAdapter;

    @Override
    protected void initializationActivity(Bundle optInstanceSave) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        aiaPictureAdapter = new AiaPictureChildAdapter((ArrayList) getIntent().getSerializableExtra(PUSHENTITY), this);
        pageBody.setAdapter(aiaPictureAdapter);
        // INDEX defaults to 0. An index outside the list makes the get on the next line throw.
        pageBody.setCurrentItem(getIntent().getIntExtra(INDEX, 0));
        // setCurrentItem does not set the box for the starting page, so it is set here from the
        // same entry.
        checkBtn.setChecked(aiaPictureAdapter.getPushEntities().get(getIntent().getIntExtra(INDEX, 0)).isChoose());
        // The choose box is shown only when the caller passed isMore as true.
        if (getIntent().getBooleanExtra(IS_MORE, false)) {
            checkBtn.setVisibility(View.VISIBLE);
        } else {
            checkBtn.setVisibility(View.GONE);
        }
        pageBody.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Set while the user drags and cleared when scrolling goes idle, so the end-of-list
            // message shows at most once per drag.
            private boolean showToast = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The three labels are rewritten on every scroll callback from the entry at
                // position, which is the page at the left edge during a swipe.
                emotionTypeText.setText("类别：" + EmotionCastUtil.chooseEmotionSelection(aiaPictureAdapter.getPushEntities().get(position).getEmotion()));
                dataTimeText.setText("时间：" + DateTimeFromatUtil.toCustomTime(aiaPictureAdapter.getPushEntities().get(position).getImgTime(), "yyyy-MM-dd HH:mm"));
                classNameText.setText(aiaPictureAdapter.getPushEntities().get(position).getChildName());
                if (showToast) {
                    // Compares against the list size read again from the intent, not from the
                    // adapter. With 4 photos, the message shows when position is 3 during a drag.
                    if (position == ((List<PushChildrenEntity>) getIntent().getSerializableExtra(PUSHENTITY)).size() - 1) {
                        ToastUtile.showText(AiaPictureChildLookActivity.this, "没有更多图片了");
                        showToast = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the box in step with the entry now on screen.
                checkBtn.setChecked(aiaPictureAdapter.getPushEntities().get(position).isChoose());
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

    @Override
    public void onBackPressed() {
        // Puts the adapter's list, with its chosen flags, back into the same intent, so the
        // caller's onActivityResult receives it under PUSHENTITY.
        getIntent().putExtra(PUSHENTITY, aiaPictureAdapter.getPushEntities());
        setResult(Activity.RESULT_OK, getIntent());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Request code the caller matches in onActivityResult to recognise this screen's result.
     */
    public static int REQUEST_CODE = 0x821;

    public static void startActivity(Activity context, List<PushChildrenEntity> pushTeammateEntites, int position, boolean isMore) {
        Intent intent = new Intent(context, AiaPictureChildLookActivity.class);
        // The list must be Serializable at runtime; a list type that is not Serializable makes
        // this cast throw ClassCastException.
        intent.putExtra(PUSHENTITY, (Serializable) pushTeammateEntites);
        intent.putExtra(INDEX, position);
        intent.putExtra(IS_MORE, isMore);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int initView() {
        return R.layout.activity_aia_picture_look;
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int pageId() {
        return 0;
    }


    @OnClick({R.id.back_btn, R.id.download_btn, R.id.check_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.download_btn:
                // Downloads the image of the page currently shown.
                DownloadHelpers.downloadFsd(this, aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem()).getImgUrl());

                break;
            case R.id.check_btn:
                // Stores the box's state on the current page's entry, which onBackPressed then
                // returns to the caller.
                aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem()).setChoose(checkBtn.isChecked());
                break;
        }
    }

}
