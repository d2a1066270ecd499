/*
 * Backs an editable weekly timetable list in which each ClassChdulePanResponse is one day card.
 * Each card is labelled from its pan value 1 to 7 and filled with rows built from its course list.
 * Tapping a card's add area inflates an empty row, records it with the card's position in
 * redactListViewAdds and keeps it in that position's view list. Each later bind of the card
 * rebuilds the server rows and then re-attaches the added ones. Each row's start and end fields
 * open a time picker that clears a start later than the end, and getRedactListViewAdds checks the
 * added rows before handing back sourceAdds.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassChdulePanResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassCourseResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.RedactListViewAdd;
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTimePickerDialogManagerTwo;
import com.drabedex.app.teacher.zxiaotong3.weiget.GetWeekDay;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @effect 修改课程
 */

public class RedactClassSchduleAdapter extends PagingBaiscAdapter<ClassChdulePanResponse> {

    /**
     * Each entry pairs an added row view with the card position it was added to;
     * getRedactListViewAdds reads the row's text fields back from these views rather than from any
     * bean.
     */
    private List<RedactListViewAdd> redactListViewAdds = new ArrayList<>();

    public List<ClassCourseResponse.DataBean> getSourceAdds() {
        return sourceAdds;
    }

    public void setSourceAdds(List<ClassCourseResponse.DataBean> sourceAdds) {
        this.sourceAdds = sourceAdds;
    }

    private final ClassCourseResponse.DataBean dataBeanjia = new ClassCourseResponse.DataBean();

    /**
     * Returned unchanged by getRedactListViewAdds when the check passes; nothing in this adapter
     * adds to it, so it holds whatever the caller set through setSourceAdds or this public field.
     */
    public List<ClassCourseResponse.DataBean> sourceAdds = new ArrayList<>();
    /**
     * Only rows whose day is a valid index into this list, 0 up to its size minus one, are checked
     * in getRedactListViewAdds.
     */
    private final List<GetWeekDay.DayBean> weekData = GetWeekDay.getWeekData();

    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final boolean panHun = true;

    /**
     * Set when any checked row has an empty required field; it is read only at the end of
     * getRedactListViewAdds.
     */
    private boolean addPankong = false;

    private int classId;

    /**
     * Each data item becomes one day card inflated from adapter_redactschdule.
     */
    public RedactClassSchduleAdapter(List<ClassChdulePanResponse> data, Context context) {
        super(R.layout.adapter_redactschdule, data, context);
    }

    /**
     * 存储的数组
     */

    public List<ClassCourseResponse.DataBean> getRedactListViewAdds() throws ParseException {
        // Returns sourceAdds only when every added row has start time, end time, content and the
        // class_name_edittext field filled. Otherwise it shows a toast and returns null, and a null
        // or empty sourceAdds also gives null with the toast. The flag is reset first so an
        // earlier failed check does not carry over.
        addPankong = false;
        if (redactListViewAdds != null && redactListViewAdds.size() > 0) {
            for (int i = 0; i < redactListViewAdds.size(); i++) {
                RedactListViewAdd listViewAdd = redactListViewAdds.get(i);
                int day = listViewAdd.getDay();
                View sours = listViewAdd.getSours();
                EditText start_time = sours.findViewById(R.id.start_time);
                EditText schdule_content = sours.findViewById(R.id.schdule_content);
                EditText select_class = sours.findViewById(R.id.class_name_edittext);
                EditText end_time = sours.findViewById(R.id.end_time);
                // The inner loop matches the row's day against each index, so a row whose day lies
                // outside the week list's index range is never checked and cannot set addPankong.
                for (int a = 0; a < weekData.size(); a++) {
                    if (day == a) {
                        weekData.get(a).getTime();
                        // The three branches form one chain: an empty start or end, class name or
                        // content marks the whole set as incomplete, and one such row is enough to
                        // fail it.
                        if (start_time.getText().toString().equals("") || end_time.getText().toString().equals("")) {
                            addPankong = true;
                        } else if (select_class.getText().toString().equals("")) {
                            addPankong = true;
                        } else if (schdule_content.getText().toString().equals("")) {
                            addPankong = true;
                        }
                    }
                }
            }
        }

        // For example, two added rows where the second lacks content leave addPankong true, so the
        // toast shows and null comes back even though sourceAdds is not empty.
        if (sourceAdds != null && sourceAdds.size() > 0 && !addPankong) {
            return sourceAdds;
        }else{
            Toast.makeText(mContext, "填写的课程信息不能为空", Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * The adapter appends to the list it was given, so a caller that passes its own list sees
     * every row added afterwards by the add button.
     */
    public void setRedactListViewAdds(List<RedactListViewAdd> redactListViewAdds) {
        this.redactListViewAdds = redactListViewAdds;
    }

    /**
     * Rows added per day card for positions 0 through 6; on rebind these same views are put back.
     */
    private final List<View> oneviews = new ArrayList<>();
    private final List<View> twoviews = new ArrayList<>();
    private final List<View> threeviews = new ArrayList<>();
    private final List<View> fourviews = new ArrayList<>();
    private final List<View> fiveviews = new ArrayList<>();
    private final List<View> sixviews = new ArrayList<>();
    private final List<View> sevenviews = new ArrayList<>();

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final ClassChdulePanResponse response) {
        final AutoLinearLayout line_layout = baseViewHolder.getView(R.id.line_layout);
        // Cleared on every bind because the holder may have shown another card; without this, rows
        // would pile up or appear under the wrong day.
        line_layout.removeAllViews();

        // The position is read when the add area is tapped, not when the card is bound, so the new
        // row is filed under the card's current position.
        baseViewHolder.setOnClickListener(R.id.add_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View view1 = createChildItem(dataBeanjia, true, baseViewHolder.getPosition());
                RedactListViewAdd redactListViewAdd = new RedactListViewAdd();
                redactListViewAdd.setDay(baseViewHolder.getPosition());
                redactListViewAdd.setSours(view1);
                redactListViewAdds.add(redactListViewAdd);
                // Goes into the container of the card this listener was set on.
                line_layout.addView(view1);
                // Only positions 0 to 6 are kept for rebinding; a row added on a card at position
                // 7 or later is still recorded in redactListViewAdds but is not re-attached on
                // that card's next bind.
                if (baseViewHolder.getPosition() == 0) {
                    oneviews.add(view1);
                } else if (baseViewHolder.getPosition() == 1) {
                    twoviews.add(view1);
                } else if (baseViewHolder.getPosition() == 2) {
                    threeviews.add(view1);
                } else if (baseViewHolder.getPosition() == 3) {
                    fourviews.add(view1);
                } else if (baseViewHolder.getPosition() == 4) {
                    fiveviews.add(view1);
                } else if (baseViewHolder.getPosition() == 5) {
                    sixviews.add(view1);
                } else if (baseViewHolder.getPosition() == 6) {
                    sevenviews.add(view1);
                }
            }
        });
        // Delete taps are passed to the item-child click handling of the adapter, so what a delete
        // does is decided by the listener registered on the adapter.
        baseViewHolder.setOnClickListener(R.id.delete_layout, new BaseQuickAdapter.OnItemChildClickListener());
        // A null response skips all labelling and row building, which leaves the card empty after
        // the clear above.
        if (response != null && !String.valueOf(response.getPan()).equals("")) {
            // Pan values 1 to 7 map to the Monday to Sunday labels; any other value leaves
            // whatever label text the holder last showed.
            if (response.getPan() == 1) {
                baseViewHolder.setText(R.id.xingqiji, "星期一");
            }
            if (response.getPan() == 2) {
                baseViewHolder.setText(R.id.xingqiji, "星期二");
            }
            if (response.getPan() == 3) {
                baseViewHolder.setText(R.id.xingqiji, "星期三");
            }
            if (response.getPan() == 4) {
                baseViewHolder.setText(R.id.xingqiji, "星期四");
            }
            if (response.getPan() == 5) {
                baseViewHolder.setText(R.id.xingqiji, "星期五");
            }
            if (response.getPan() == 6) {
                baseViewHolder.setText(R.id.xingqiji, "星期六");
            }
            if (response.getPan() == 7) {
                baseViewHolder.setText(R.id.xingqiji, "星期天");
            }

            // Server rows are added first and saved rows after them, so within a bind the rows the
            // user added sit below the existing courses.
            if (response.getList().size() > 0) {
                for (int i = 0; i < response.getList().size(); i++) {
                    line_layout.addView(createChildItem(response.getList().get(i), false, baseViewHolder.getPosition()));
                }
            }
            // Same position-to-list mapping as in the add listener; each saved list is re-attached
            // only to the card at its own position.
            if (baseViewHolder.getPosition() == 0) {
                if (oneviews != null && oneviews.size() > 0) {
                    for (int i = 0; i < oneviews.size(); i++) {
                        // The rows added earlier are put back, keeping their text and their
                        // entries in redactListViewAdds.
                        line_layout.addView(detach(oneviews.get(i)));
                    }
                }
            }
            if (baseViewHolder.getPosition() == 1) {
                if (twoviews != null && twoviews.size() > 0) {
                    for (int i = 0; i < twoviews.size(); i++) {
                        line_layout.addView(detach(twoviews.get(i)));
                    }
                }
            }
            if (baseViewHolder.getPosition() == 2) {
                if (threeviews != null && threeviews.size() > 0) {
                    for (int i = 0; i < threeviews.size(); i++) {
                        line_layout.addView(detach(threeviews.get(i)));
                    }
                }
            }
            if (baseViewHolder.getPosition() == 3) {
                if (fourviews != null && fourviews.size() > 0) {
                    for (int i = 0; i < fourviews.size(); i++) {
                        line_layout.addView(detach(fourviews.get(i)));
                    }
                }
            }
            if (baseViewHolder.getPosition() == 4) {
                if (fiveviews != null && fiveviews.size() > 0) {
                    for (int i = 0; i < fiveviews.size(); i++) {
                        line_layout.addView(detach(fiveviews.get(i)));
                    }
                }
            }
            if (baseViewHolder.getPosition() == 5) {
                if (sixviews != null && sixviews.size() > 0) {
                    for (int i = 0; i < sixviews.size(); i++) {
                        line_layout.addView(detach(sixviews.get(i)));
                    }
                }
            }
            if (baseViewHolder.getPosition() == 6) {
                if (sevenviews != null && sevenviews.size() > 0) {
                    for (int i = 0; i < sevenviews.size(); i++) {
                        line_layout.addView(detach(sevenviews.get(i)));
                    }
                }
            }
        }
    }

    /**
     * A View can have only one parent and addView throws if it already has one, so a saved row
     * still held by an earlier container is removed from it first; a row with no parent passes
     * through unchanged.
     */
    private View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * Builds one row from the child layout and wires its start and end time pickers; the row comes
     * back without a parent, and the caller adds it to a card.
     */
    private View createChildItem(final ClassCourseResponse.DataBean dataBean, boolean sss
            , final int postion) {
        View item_childschdule_parent = LayoutInflater.from(mContext).inflate(R.layout.adapter_redactschdule_child, null);
        final EditText start_time = item_childschdule_parent.findViewById(R.id.start_time);
        final ImageView select_class_iamge = item_childschdule_parent.findViewById(R.id.select_class);
        final ImageView select = item_childschdule_parent.findViewById(R.id.select);
        // add_start_time and add_end_time keep the picked time as hour:min:00, so hour "09" and
        // min "05" give "09:05:00", next to the shown value in the edit fields.
        final TextView add_start_time = item_childschdule_parent.findViewById(R.id.add_start_time);
        final TextView add_end_time = item_childschdule_parent.findViewById(R.id.add_end_time);
        final EditText end_time = item_childschdule_parent.findViewById(R.id.end_time);
        start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateTimePickerDialogManagerTwo.Builder(mContext).setTitle("请选择课程开始时间").create(new DateTimePickerDialogManagerTwo.OnDateTimeSelectListener() {
                    @Override
                    public void onDateTimeselectTwo(int flag, String hour, String min) throws ParseException {
                        // When an end time is already set, the new start is written first and then
                        // compared with it; when the end is empty the start is written with no
                        // check.
                        if (!end_time.getText().toString().equals("")) {
                            if (flag == 0) {
                                start_time.setText(hour + ": " + min);
                                add_start_time.setText(hour + ":" + min + ":00");

                            } else {
                                // Afternoon: 12 is added to the shown and the stored hour, as the
                                // picker's own 24-hour value does, so hour 3 and min 30 give "15: 30".
                                start_time.setText(Integer.parseInt(hour) % 12 + 12 + ": " + min);
                                add_start_time.setText(Integer.parseInt(hour) % 12 + 12 + ":" + min + ":00");

                            }
                            // Only a start strictly later than the end is cleared, so equal times
                            // pass; start 10:00 against end 09:30 empties the start field and
                            // shows the toast.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                            Date parse = simpleDateFormat.parse(start_time.getText().toString());
                            Date parse1 = simpleDateFormat.parse(end_time.getText().toString());
                            if (parse.getTime() > parse1.getTime()) {
                                start_time.setText("");
                                Toast.makeText(mContext, "课程开始时间不能大于课程结束时间", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (flag == 0) {
                                start_time.setText(hour + ": " + min);
                                add_start_time.setText(hour + ":" + min + ":00");

                            } else {
                                start_time.setText(Integer.parseInt(hour) % 12 + 12 + ": " + min);
                                add_start_time.setText(Integer.parseInt(hour) % 12 + 12 + ":" + min + ":00");

                            }
                        }
                    }
                }).show();
            }
        });
        end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateTimePickerDialogManagerTwo.Builder(mContext).setTitle("请选择课程结束时间").create(new DateTimePickerDialogManagerTwo.OnDateTimeSelectListener() {
                    @Override
                    public void onDateTimeselectTwo(int flag, String hour, String min) throws ParseException {
                        // Mirrors the start picker: the end is compared only when a start exists,
                        // and an end earlier than the start clears the end field.
                        if (!start_time.getText().toString().equals("")) {
                            if (flag == 0) {
                                end_time.setText(hour + ": " + min);
                                add_end_time.setText(hour + ":" + min + ":00");
                            } else {
                                // As in the start picker, 12 is added when flag is not 0.
                                end_time.setText(Integer.parseInt(hour) % 12 + 12 + ": " + min);
                                add_end_time.setText(Integer.parseInt(hour) % 12 + 12 + ":" + min + ":00");
                            }
                            // Equal values are kept here as well; for example, start 14:00 with
                            // end 14:00 passes without a toast.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                            Date parse = simpleDateFormat.parse(start_time.getText().toString());
                            Date parse1 = simpleDateFormat.parse(end_time.getText().toString());
                            if (parse.getTime() > parse1.getTime()) {
                                end_time.setText("");
                                Toast.makeText(mContext, "课程结束时间不能小于课程开始时间", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (flag == 0) {
                                end_time.setText(hour + ": " + min);
                                add_end_time.setText(hour + ":" + min + ":00");
                            } else {
                                end_time.setText(Integer.parseInt(hour) % 12 + 12 + ": " + min);
                                add_end_time.setText(Integer.parseInt(hour) % 12 + 12 + ":" + min + ":00");
                            }
                        }
                    }
                }).show();
            }
        });
        select_class_iamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return item_childschdule_parent;
    }


    public void setClassId(int classId) {
        this.classId = classId;
    }
}
