/*
 * Shows a full-width popup that lists schools and keeps one of them marked as chosen. A choice can
 * come from a tap on a row (onItemClick), from a ChooseAiEvent received on the default EventBus,
 * or from a new list passed to setSchoolDataResponses, which falls back to the first entry. The
 * row-tap and event paths, and a non-empty new list, run isSelct. isSelct flags the chosen entry,
 * posts an AiaSchoolChooseEvent with its id and refreshes the adapter; the entity is also handed
 * to the OnItemClickListener. homeChooseId holds an id from an event that arrived before the list,
 * so the next list load can select it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.event.AiaSchoolChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.event.ChooseAiEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PullBoxAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ChooseAiaSchoolDialog extends PopupWindow implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    private final Context context;
    /**
     * Id asked for by a ChooseAiEvent that is still waiting to be applied; -1 means none.
     * setSchoolDataResponses uses it and then resets it to -1.
     */
    private int homeChooseId = -1;
    private List<SchoolEntity> schoolDataResponses;
    private AutoLinearLayout dialog_body;
    private PullBoxAdapter pullBoxAdapter;
    private RecyclerView school_list;
    private final OnItemClickListener onItemClickListener;
    private View contentView;

    public ChooseAiaSchoolDialog(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        schoolDataResponses = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
        // Registering in the constructor means onEvent can fire before any list is set, which is
        // why onEvent only records the id when the list is still empty.
        EventBus.getDefault().register(this);
        init();
    }


    /**
     * Replaces the list and selects an entry at once: the one whose id equals homeChooseId, else
     * index 0. For example, with homeChooseId 7 and ids 3, 7, 9 the loop stops at index 1; if 7 is
     * absent, index stays 0. On a null or empty list nothing is selected, but the pending id is
     * still cleared.
     */
    public void setSchoolDataResponses(List<SchoolEntity> schoolDataResponses) {
        this.schoolDataResponses = schoolDataResponses;
        if (schoolDataResponses != null && schoolDataResponses.size() > 0) {
            int index = 0;
            if (homeChooseId != -1) {
                int i = 0;
                for (SchoolEntity entity : schoolDataResponses
                ) {
                    if (homeChooseId == entity.getId()) {
                        index = i;
                        break;
                    }
                    i++;
                }
            }
            // Here the listener is told before isSelct posts the AiaSchoolChooseEvent.
            onItemClickListener.onItemClick(schoolDataResponses.get(index));
            isSelct(index);
        }
        homeChooseId = -1;
        pullBoxAdapter.notifyDataSetChanged();

    }


    /**
     * 接收广播的
     */
    @Subscribe
    public void onEvent(ChooseAiEvent typeEvent) {
        // An id of -1 carries no choice and is ignored.
        if (typeEvent.getSchoolId() != -1) {
            homeChooseId = typeEvent.getSchoolId();
            // With no list yet, the id stays in homeChooseId for setSchoolDataResponses to apply.
            if (schoolDataResponses.size() == 0) {
                return;
            } else {
                int index = 0;
                // Here isSelct runs before the listener, the reverse of setSchoolDataResponses. If
                // no entry has the id, nothing changes now, but the id stays in homeChooseId for
                // the next list load.
                for (SchoolEntity entity : schoolDataResponses
                ) {
                    if (homeChooseId == entity.getId()) {
                        isSelct(index);
                        onItemClickListener.onItemClick(schoolDataResponses.get(index));
                        return;
                    }
                    index++;
                }
            }
        }
    }

    /**
     * Builds the popup view once; the adapter starts with an empty list. Being focusable and
     * outside-touchable with a background drawable lets a touch outside the window dismiss the
     * popup.
     */
    private void init() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_aia_school, null);
        this.setContentView(contentView);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);

        this.setOutsideTouchable(true);

        this.update();
        // A color value of zero gives a fully transparent background.
        ColorDrawable dw = new ColorDrawable(0000000000);

        this.setBackgroundDrawable(dw);
        school_list = contentView.findViewById(R.id.school_list);
        dialog_body = contentView.findViewById(R.id.dialog_body);
        // A tap on the body container closes the popup without changing the choice.
        dialog_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        school_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        pullBoxAdapter = new PullBoxAdapter(new ArrayList<>(), context);
        pullBoxAdapter.setOnRecyclerViewItemClickListener(this);
        school_list.setAdapter(pullBoxAdapter);

    }

    /**
     * 是否选择所好的状态
     */
    public void isSelct(int position) {
        for (int i = 0; i < schoolDataResponses.size(); i++) {
            if (schoolDataResponses.get(i) == null) {
                continue;
            }
            schoolDataResponses.get(i).setPan((position == i));
        }

        EventBus.getDefault().post(new AiaSchoolChooseEvent(schoolDataResponses.get(position).getId()));
        pullBoxAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int pos) {
        isSelct(pos);
        onItemClickListener.onItemClick(schoolDataResponses.get(pos));
        dismiss();
    }

    public interface OnItemClickListener {
        void onItemClick(SchoolEntity entity);
    }
}
