/*
 * Bottom-anchored dialog that lists class types plus one trailing custom entry, and reports the
 * confirmed choice through OnClassTypeChoose together with a Mode. setClassRoomEntities fills the
 * shared list and appends the custom entry, and onCreate builds the adapter over that list.
 * show(ClassTypeEntity) marks a preselection and returns to the list view. Item clicks move the
 * chosen flag and switch to the name field when the last entry is hit. Sure returns the first
 * chosen entry, with the typed name attached in custom mode; cancel just closes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassTypeEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ClassTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassTypeDialog extends Dialog implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    /**
     * NOMAL means a listed type is picked; CUSTOM means the appended last entry is picked and the
     * name field is shown.
     */
    public enum Mode implements Serializable{
        NOMAL, CUSTOM
    }

    @BindView(R.id._class_name)
    TextView ClassName;

    /**
     * Receives the first chosen entry, which is null when nothing is marked in NOMAL mode, and the
     * mode active when sure was pressed.
     */
    public interface OnClassTypeChoose {
        void onChoose(ClassTypeEntity classRoomEntity, Mode mode);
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
    private ClassTypeAdapter classTypeAdapter;
    /**
     * Final and shared with the adapter: setClassRoomEntities refills this same instance, so the
     * adapter built in onCreate sees later contents.
     */
    private final List<ClassTypeEntity> classTypeEntities = new ArrayList<>();
    private OnClassTypeChoose onClassRoomChoose;
    /**
     * Reset to NOMAL by every show and by clicking any row but the last; only a click on the last
     * row sets CUSTOM.
     */
    private Mode mode = Mode.NOMAL;

    @BindView(R.id.et_class_name)
    EditText etClassName;
    @BindView(R.id.class_name)
    LinearLayout className;
    @BindView(R.id.costom_view)
    RelativeLayout costomView;
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;
    /**
     * Holds the last confirmed custom name, written in onViewClicked at the same time it is copied
     * onto the chosen entity.
     */
    private String custom = "";

    public ClassTypeDialog(Context context) {
        super(context, R.style.BottomDialogSoftInput);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the window size is set explicitly in onViewShow rather
        // than taken from a parent.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_class_type, null);
        setContentView(contentView);
        // Binding must come before classRoomList and etClassName are used below, or those fields
        // are still null.
        ButterKnife.bind(this, contentView);
        // Runs after setContentView so contentView exists for measuring.
        onViewShow();
        // Built over the shared list, so entries set before the first show, including the appended
        // custom entry, appear at once.
        classTypeAdapter = new ClassTypeAdapter(classTypeEntities, getContext());
        classRoomList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        classRoomList.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        classRoomList.setAdapter(classTypeAdapter);
        // Routes item child clicks to onItemChildClick, which drives selection and the mode
        // switch.
        classTypeAdapter.setOnRecyclerViewItemChildClickListener(this);
        etClassName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 12; for example five typed characters give
                // 5/12.
                tvTextCount.setText(s.length() + "/12");
            }
        });
    }

    /**
     * 显示对话框
     *
     * @param classTypeEntity 默认选中数据 ，可以为null
     */
    public void show(ClassTypeEntity classTypeEntity) {
        // The adapter exists only after onCreate, which super.show() triggers on the first
        // show, so it is called before the preselection is applied.
        super.show();
        if (classTypeAdapter != null) {
            // A null argument clears every mark, so nothing is preselected.
            if (classTypeEntity == null) {
                for (ClassTypeEntity classRoomEntity1 : classTypeAdapter.getData()) {
                    classRoomEntity1.setChoose(false);
                }
            } else {
                for (ClassTypeEntity classRoomEntity1 : classTypeAdapter.getData()) {
                    // Marks each entry whose id matches the argument's and clears the rest.
                    classRoomEntity1.setChoose(classRoomEntity1.getId() == classTypeEntity.getId());
                }
            }
            classTypeAdapter.notifyDataSetChanged();
        }
        // Each show starts in list mode even if the dialog was closed while the name field was
        // showing; the field's text is kept.
        mode = Mode.NOMAL;
        classRoomList.setVisibility(View.VISIBLE);
        costomView.setVisibility(View.INVISIBLE);
    }

    /**
     * Clears the shared list, copies in the caller's entries, then appends a custom entry with id
     * 0 so it is always last; for three entries the list holds four and the custom one sits at
     * index 3, which onItemChildClick relies on.
     */
    public void setClassRoomEntities(List<ClassTypeEntity> classRoomEntities1) {
        this.classTypeEntities.clear();
        ClassTypeEntity classTypeEntity = new ClassTypeEntity();
        classTypeEntity.setId(0);
        classTypeEntity.setCourseFatherName("自定义");
        this.classTypeEntities.addAll(classRoomEntities1);
        this.classTypeEntities.add(classTypeEntity);
        // Before onCreate the adapter is absent and will be built from this list; afterwards
        // setNewData hands it the same instance.
        if (classTypeAdapter != null) {
            classTypeAdapter.setNewData(this.classTypeEntities);
        }
    }

    public void setOnClassRoomChoose(OnClassTypeChoose onClassRoomChoose) {
        this.onClassRoomChoose = onClassRoomChoose;
    }

    /**
     * Anchors the window at the bottom at full screen width, takes its height from the content's
     * measured size, and dims the background by 0.6.
     */
    private void onViewShow() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels; // 宽度
        // Both specs 0 mean UNSPECIFIED, so the content reports its natural height rather than one
        // bounded by a parent.
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight(); // 高度
        lp.dimAmount = 0.6f; // 黑暗度
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.cancel_btn, R.id.sure_btn})
    @Optional
    public void onViewClicked(View view) {
        // Sure reports and then closes, cancel closes with no callback, and any other id returns
        // without closing.
        switch (view.getId()) {
            case R.id.sure_btn:
                ClassTypeEntity classRoomEntity1 = null;
                // Takes the first chosen entry; if none is chosen the result stays null.
                for (int i = 0; i < classTypeAdapter.getData().size(); i++) {
                    ClassTypeEntity item = classTypeAdapter.getData().get(i);
                    if (item.isChoose()) {
                        classRoomEntity1 = item;
                        break;
                    }
                }
                if (mode == Mode.CUSTOM) {
                    // An empty name keeps the dialog open with a toast instead of reporting.
                    if (TextUtils.isEmpty(etClassName.getText().toString())) {
                        ToastUtile.showText(getContext(), "请填写课程名称");
                        return;
                    }
                    custom = etClassName.getText().toString();
                    // The typed name is stored on the chosen entity, the one whose click switched
                    // the dialog into custom mode.
                    classRoomEntity1.setCustom(custom);
                }
                if (onClassRoomChoose != null) {
                    onClassRoomChoose.onChoose(classRoomEntity1, mode);
                }
                break;
            case R.id.cancel_btn:
                break;
            default:
                return;
        }
        // Reached by sure after reporting and by cancel.
        dismiss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every flag first so only the clicked entry ends up chosen.
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object t = adapter.getData().get(i);
            if (t instanceof ClassTypeEntity) {
                final ClassTypeEntity item = (ClassTypeEntity) t;
                item.setChoose(false);
            }
        }
        Object t = adapter.getData().get(position);
        if (t instanceof ClassTypeEntity) {
            final ClassTypeEntity item = (ClassTypeEntity) t;
            item.setChoose(true);
        }
        // Redraws all rows so both the old and the new mark update.
        adapter.notifyDataSetChanged();
        // The last position is the custom entry appended by setClassRoomEntities; picking it hides
        // the list and shows the name field until the next show.
        if (position == adapter.getData().size() - 1) {
            //是自定义
            classRoomList.setVisibility(View.INVISIBLE);
            costomView.setVisibility(View.VISIBLE);
            mode = Mode.CUSTOM;
        } else {
            // Any other row leaves the list visible and selects normal mode.
            mode = Mode.NOMAL;
        }
    }
}
