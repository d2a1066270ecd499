/*
 * Extends the picture viewer with a cap on how many pictures can be chosen. startActivity adds the
 * number already chosen and the limit to the usual extras. initializationActivity reads both after
 * the parent's setup. The overridden click handler keeps a running count and refuses a check that
 * would pass the limit, while clicks other than the checkbox go to the parent.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.event.PushEntityPictureChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AiaPictureLookLimitActivity extends AiaPictureLookActivity {
    protected static final String LIMIT_NUM = "LIMIT_NUM";
    private int selectCountNum = 0;
    private int limitCount = 0;
    protected static final String SELECT_COUNT = "SELECT_COUNT";
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        super.initializationActivity(savedInstanceState);

        selectCountNum = getIntent().getIntExtra(SELECT_COUNT, 0);
        // Without a limit extra, 9999 acts as the cap.
        limitCount = getIntent().getIntExtra(LIMIT_NUM, 9999);
    }

    public static void startActivity(Context context, List<PushEntity> pushEntityList, int index, boolean checkMore, String studentName, int selectCount, int limitNum) {
            PUSHENTITY = pushEntityList;
            System.gc();
            Intent intent = new Intent(context, AiaPictureLookLimitActivity.class);
            intent.putExtra(INDEX, index);
            intent.putExtra(IS_MORE, checkMore);
            intent.putExtra(STUDENT_NAME, studentName);
            intent.putExtra(SELECT_COUNT, selectCount);
            intent.putExtra(LIMIT_NUM, limitNum);
            context.startActivity(intent);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_btn:
                if (aiaPictureAdapter.getPushEntities().isEmpty())
                    return;
                if (checkBtn.isChecked()) {
                    // The count is raised before the comparison. With a limit of 3 and 3 already
                    // chosen, it becomes 4; since 3 < 4, the check is undone, the count drops back
                    // to 3 and a toast names the limit.
                    if (limitCount < ++selectCountNum) {
                        checkBtn.setChecked(false);
                        --selectCountNum;
                        showToast("已经超过选择上限,只可以选择" + limitCount + "张图片");
                        return;
                    }
                } else {
                    // Unchecking frees one slot.
                    --selectCountNum;
                }
                aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem()).setChoose(checkBtn.isChecked());
                EventBus.getDefault().post(new PushEntityPictureChooseEvent(aiaPictureAdapter.getPushEntities().get(pageBody.getCurrentItem())));
                // Returning here keeps the parent's own checkbox handling from running a second
                // time.
                return;
        }
        super.onViewClicked(view);
    }
}
