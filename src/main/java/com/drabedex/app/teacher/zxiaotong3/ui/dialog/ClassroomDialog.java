/*
 * Bottom-anchored dialog that lists classrooms and reports the chosen one through
 * OnClassRoomChoose when sure is pressed. setClassRoomEntities supplies the list, onCreate builds
 * the adapter over it, and show(ClassRoomEntity) marks the preselected entry by id before the
 * window appears. Unlike the class type dialog it adds no extra entry, has no text input and
 * registers no item click listener in this class.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassRoomEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ClassRoomAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassroomDialog extends Dialog {
    /**
     * The argument is null when no entry is marked at confirmation.
     */
    public interface OnClassRoomChoose {
        void onChoose(ClassRoomEntity classRoomEntity);
    }

    private View contentView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.class_room_list)
    RecyclerView classRoomList;
    private ClassRoomAdapter classRoomAdapter;
    /**
     * Replaced, not copied, by setClassRoomEntities, so after that call it is the caller's own
     * list.
     */
    private List<ClassRoomEntity> classRoomEntities = new ArrayList<>();
    private OnClassRoomChoose onClassRoomChoose;


    public ClassroomDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the window size comes from onViewShow.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_classroom, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Needs contentView set above for measuring.
        onViewShow();
        // Built over the list current at creation; later lists arrive through setNewData.
        classRoomAdapter = new ClassRoomAdapter(classRoomEntities, getContext());
        classRoomList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        classRoomList.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        classRoomList.setAdapter(classRoomAdapter);
    }

    /**
     * 显示对话框
     *
     * @param classRoomEntity 默认选中数据 ，可以为null
     */
    public void show(ClassRoomEntity classRoomEntity) {
        // The adapter exists only after onCreate, which super.show() triggers on the first show;
        // until then the preselection is applied to the list the adapter will be built from.
        List<ClassRoomEntity> data = classRoomAdapter != null ? classRoomAdapter.getData() : classRoomEntities;
        // Skips marking when no list is set.
        if (data != null) {
            // A null argument clears every mark.
            if (classRoomEntity == null) {
                for (ClassRoomEntity classRoomEntity1 : data) {
                    classRoomEntity1.setChoose(false);
                }
            } else {
                for (ClassRoomEntity classRoomEntity1 : data) {
                    // Entries whose id matches the argument's are chosen and all others cleared;
                    // since the list is the caller's, these flags land on the caller's objects.
                    classRoomEntity1.setChoose(classRoomEntity1.getId() == classRoomEntity.getId());
                }
            }
            if (classRoomAdapter != null) {
                // Only an existing adapter needs redrawing; before creation the marks are read
                // when it is built.
                classRoomAdapter.notifyDataSetChanged();
            }
        }
        // Shown after marking so the first frame already reflects the preselection.
        super.show();
    }

    public void setClassRoomEntities(List<ClassRoomEntity> classRoomEntities) {
        // Stores the reference, so changes the caller later makes to this list also reach the
        // dialog.
        this.classRoomEntities = classRoomEntities;
        if (classRoomAdapter != null) {
            classRoomAdapter.setNewData(classRoomEntities);
        }
    }

    public void setOnClassRoomChoose(OnClassRoomChoose onClassRoomChoose) {
        this.onClassRoomChoose = onClassRoomChoose;
    }

    /**
     * Bottom gravity, full screen width, height from the content's unconstrained measure (both
     * specs 0), and a 0.6 dim behind the window.
     */
    private void onViewShow() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels; // 宽度
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight(); // 高度
        lp.dimAmount = 0.6f; // 黑暗度
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.cancel_btn, R.id.sure_btn})
    @Optional
    public void onViewClicked(View view) {
        // There is no default branch, so any id falls through to dismiss.
        switch (view.getId()) {
            case R.id.sure_btn:
                ClassRoomEntity classRoomEntity1 = null;
                // The first chosen entry wins; if none is chosen the result stays null.
                for (ClassRoomEntity classRoomEntity : classRoomAdapter.getData()) {
                    if (classRoomEntity.isChoose()) {
                        classRoomEntity1 = classRoomEntity;
                        break;
                    }
                }
                // Without a listener the choice is dropped and the dialog still closes.
                if (onClassRoomChoose != null)
                    onClassRoomChoose.onChoose(classRoomEntity1);
                break;
            case R.id.cancel_btn:
                break;
        }
        dismiss();
    }
}
