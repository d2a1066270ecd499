/*
 * Builds a filter menu of single-choice labels for one of four categories (garden, job nature,
 * post name, minimum education) and records the choice in static state shared by every instance.
 * switchView fills the FluidLayout with the category's labels and sets index to its slot, then
 * customDefault assigns ids, checks the remembered label and attaches the listener. A tap runs the
 * listener, which keeps one label checked and saves its id; radioOnSelect then turns the label
 * into filter strings, posts EventBus events and calls netSearch. Two parallel sets of static
 * state keep separate choices for MOD_INTERVIEW and MOD_PERSON.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fynn.fluidlayout.FluidLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.bean.EducationBean;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.ImageChangeEvent;
import com.drabedex.app.teacher.my.recruit.bean.JobNatureBean;
import com.drabedex.app.teacher.my.recruit.bean.SelectMenuEvent;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.recruitment.bean.JobNameBean;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MenuContentFragment extends Fragment {
    /**
     * Selects which set of static filter state a call reads and writes: MOD_INTERVIEW uses the
     * unsuffixed fields, MOD_PERSON the fields ending in Tow.
     */
    public static final int MOD_INTERVIEW = 1;
    public static final int MOD_PERSON = 2;
    @BindView(R.id.menu_type_text)
    TextView menuTypeText;
    @BindView(R.id.radio_content)
    FluidLayout radioContent;
    @BindView(R.id.s_body)
    AutoLinearLayout sBody;
    private Unbinder unbinder;
    /**
     * Slot of the selection lists that the current menu fills: 0 garden, 1 job nature, 2 post
     * name, 3 education, set by switchView.
     */
    private int index = 0;
    /**
     * Per-slot id of the checked label; 0 means no choice, which customDefault shows by checking
     * the first label. Being static, these lists and the strings below outlive the fragment and
     * are shared by all instances.
     */
    public static List<Integer> selectMenuNumbers = new ArrayList<>();//面试
    public static List<Integer> selectMenuNumbersTow = new ArrayList<>();//人才
    /**
     * Filter strings passed to netSearch; each holds the chosen label text with 全部 removed (for
     * education, 不限 and 以上), and resetData returns them to empty.
     */
    public static String jobNature = "";//面试
    public static String publishName = "";
    public static String publishEducation = "";
    public static String jobNatureTow = "";//人才
    public static String publishNameTow = "";
    public static String publishEducationTow = "";
    /**
     * Mode of the menu last opened through switchView; the checked-change listener and netSearch
     * read this field.
     */
    private int mode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_menu_content, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Registering here means a garden chosen in this menu, which radioOnSelect posts, also
        // reaches this instance's onEvent.
        EventBus.getDefault().register(this);
        radioContent.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        sBody.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (selectMenuNumbers == null) {
            selectMenuNumbers = new ArrayList<>();
        }
        if (selectMenuNumbersTow == null) {
            selectMenuNumbersTow = new ArrayList<>();
        }
        // Appends four zeros to each list, one per slot, so the set calls by index in resetData,
        // onEvent and the listener have slots 0 to 3 to write.
        selectMenuNumbers.add(0);
        selectMenuNumbers.add(0);
        selectMenuNumbers.add(0);
        selectMenuNumbers.add(0);
        selectMenuNumbersTow.add(0);
        selectMenuNumbersTow.add(0);
        selectMenuNumbersTow.add(0);
        selectMenuNumbersTow.add(0);
    }

    public View createLabel(String name) {
        return createLabel(name, null);
    }

    public View createLabel(String name, Object tag) {
        // Labels are RadioButtons with the check mark removed and a menu_label background; the tag
        // carries the bean radioOnSelect inspects to decide which filter the label sets.
        RadioButton textView = new RadioButton(getActivity());
        textView.setTag(tag);
        FluidLayout.LayoutParams layoutParams = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 23;
        layoutParams.topMargin = 30;
        textView.setButtonDrawable(null);
        textView.setLayoutParams(layoutParams);
        textView.setText(name);
        textView.setMinWidth(150);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getActivity().getResources().getColor(R.color.color66));
        textView.setTextSize(12);
        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.menu_label));
        return textView;
    }

    //sp转px
    public static int sp2px(Context context, float spVal) {
        // Rounds to the nearest pixel: 12sp at a scaledDensity of 2.0 gives (int)(24 + 0.5) = 24.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 重置默认选项
     */
    public void resetData(int mode) {
        // Clears slots 1 to 3 and the matching strings but leaves slot 0, so the chosen garden
        // survives a reset.
        if (mode == MOD_INTERVIEW) {
            selectMenuNumbers.set(1, 0);
            selectMenuNumbers.set(2, 0);
            selectMenuNumbers.set(3, 0);
            jobNature = "";//面试
            publishName = "";
            publishEducation = "";
        }

        if (mode == MOD_PERSON) {
            selectMenuNumbersTow.set(1, 0);
            selectMenuNumbersTow.set(2, 0);
            selectMenuNumbersTow.set(3, 0);
            jobNatureTow = "";//人才
            publishNameTow = "";
            publishEducationTow = "";
        }
        // If the listener is already attached from an earlier pass and the first label was not
        // checked, checking it here fires the listener, which stores its id and runs netSearch.
        customDefault(mode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void switchView(int id, int mode) {
        this.mode = mode;
        if (radioContent == null) {
            return;
        }
        // Old labels go first so each category's labels start at child 0, which customDefault
        // relies on for ids and the default choice.
        radioContent.removeAllViews();
        switch (id) {
            case R.id.garden_select:
                index = 0;
                menuTypeText.setText("请选择机构");
                for (GardenBean bean : DataStorage.getInstance().getGardenBeans()) {
                    radioContent.addView(createLabel(bean.getGardenName(), bean));
                }
                break;
            case R.id.type_select:
                index = 1;
                menuTypeText.setText("请选择职位性质");
                // These beans are empty markers: only their type matters, as radioOnSelect reads
                // the label text instead.
                radioContent.addView(createLabel("全部", new JobNatureBean()));
                radioContent.addView(createLabel("正式", new JobNatureBean()));
                radioContent.addView(createLabel("实习", new JobNatureBean()));
                radioContent.addView(createLabel("兼职", new JobNatureBean()));
                break;
            case R.id.post_select:
                index = 2;
                menuTypeText.setText("岗位名称");
                // The 全部 entry with id -1 is added first so it is child 0 and the default;
                // choosing it leaves publishName empty.
                JobNameBean.DataBean allDB = new JobNameBean.DataBean();
                allDB.setJopTitleId("-1");
                allDB.setJopTitleName("全部");
                radioContent.addView(createLabel("全部", allDB));
                if (DataStorage.getInstance().getJobNameBean() != null && DataStorage.getInstance().getJobNameBean().getData() != null) {
                    for (JobNameBean.DataBean dataBean : DataStorage.getInstance().getJobNameBean().getData()) {
                        radioContent.addView(createLabel(dataBean.getJopTitleName(), dataBean));
                    }
                }
                break;
            case R.id.learn_select:
                index = 3;
                menuTypeText.setText("最低学历");
                radioContent.addView(createLabel("不限", new EducationBean()));
                radioContent.addView(createLabel("高中以上", new EducationBean()));
                radioContent.addView(createLabel("中专以上", new EducationBean()));
                radioContent.addView(createLabel("大专以上", new EducationBean()));
                radioContent.addView(createLabel("本科以上", new EducationBean()));
                radioContent.addView(createLabel("硕士以上", new EducationBean()));
                break;
        }
        // Must follow the addView calls, since ids, the default check and the listener reach only
        // the labels present now.
        customDefault(mode);
    }

    @Subscribe
    public void onEvent(ImageChangeEvent event) {
        // A garden chosen in either mode becomes slot 0 of both lists.
        selectMenuNumbers.set(0, event.gardenBean.getId());
        selectMenuNumbersTow.set(0, event.gardenBean.getId());
    }

    public void customDefault(int mode) {
        if (radioContent == null) {
            return;
        }
        for (int i = 0; i < radioContent.getChildCount(); i++) {
            RadioButton radioButton = ((RadioButton) radioContent.getChildAt(i));
            if (radioButton.getTag() instanceof GardenBean) {
                // Garden labels take their bean's id and others i + 15, so ids stay stable across
                // rebuilds: in the job-nature menu 实习, the third label, always gets id 17.
                radioButton.setId(((GardenBean) radioButton.getTag()).getId());
            } else {
                radioButton.setId(i + 15);
            }
            if (mode == MOD_INTERVIEW) {
                // The remembered id rechecks its label; for example slot 1 holding 17 checks 实习
                // when the job-nature menu reopens.
                if (radioButton.getId() == selectMenuNumbers.get(index)) {
                    radioButton.setChecked(true);
                    radioButton.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                // A zero slot means nothing was chosen, so the first label is checked instead,
                // which is 全部 or 不限 outside the garden menu.
                if (selectMenuNumbers.get(index) == 0 && i == 0) {
                    radioButton.setChecked(true);
                    radioButton.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
            }
            if (mode == MOD_PERSON) {
                if (radioButton.getId() == selectMenuNumbersTow.get(index)) {
                    radioButton.setChecked(true);
                    radioButton.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                if (selectMenuNumbersTow.get(index) == 0 && i == 0) {
                    radioButton.setChecked(true);
                    radioButton.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
            }
            // Attached after the checks above, so on freshly added labels the default check does
            // not fire a search.
            radioButton.setOnCheckedChangeListener(onCheckedChangeListener);

        }
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking every child and rechecking the tapped one keeps a single choice, since
            // the labels sit in a FluidLayout rather than a RadioGroup; each other label that was
            // checked fires this listener with false and turns back to color66.
            if (isChecked) {
                for (int i = 0; i < radioContent.getChildCount(); i++) {
                    RadioButton radioButton = ((RadioButton) radioContent.getChildAt(i));
                    radioButton.setChecked(false);
                }
                buttonView.setChecked(true);
                if (mode == MOD_INTERVIEW) {
                    // Saves the label's id in the current slot so customDefault can restore the
                    // choice when the menu is rebuilt.
                    selectMenuNumbers.set(index, buttonView.getId());
                }
                if (mode == MOD_PERSON) {
                    selectMenuNumbersTow.set(index, buttonView.getId());
                }
                buttonView.setTextColor(getActivity().getResources().getColor(R.color.white));
                radioOnSelect((RadioButton) buttonView);
            } else {
                buttonView.setTextColor(getActivity().getResources().getColor(R.color.color66));
            }
        }
    };

    public void radioOnSelect(RadioButton button) {
        // At most one tag type matches a label; an untagged label, as made by createLabel(name),
        // goes straight to netSearch.
        if (button.getTag() != null) {
            if (button.getTag() instanceof GardenBean) {
                // This post also reaches this fragment's onEvent, which copies the id into slot 0
                // of both lists; the select flags then mark only this bean among the stored
                // gardens.
                EventBus.getDefault().post(new ImageChangeEvent((GardenBean) button.getTag()));
                for (GardenBean bean : DataStorage.getInstance().getGardenBeans()) {
                    bean.setSelect(false);
                }
                ((GardenBean) button.getTag()).setSelect(true);
            }

            if (button.getTag() instanceof JobNameBean.DataBean) {
                JobNameBean.DataBean dataBean = (JobNameBean.DataBean) button.getTag();
                if (mode == MOD_INTERVIEW) {
                    publishName = dataBean.getJopTitleName();
                    publishName = publishName.replace("全部", "");
                }
                if (mode == MOD_PERSON) {
                    publishNameTow = dataBean.getJopTitleName();
                    publishNameTow = publishNameTow.replace("全部", "");
                }

                // SelectMenuEvent codes name the category: 3 post name, 2 job nature, 4 education;
                // the post event also carries the bean and the unstripped name.
                EventBus.getDefault().post(new SelectMenuEvent(3, dataBean.getJopTitleName(), dataBean, mode));
            }
            if (button.getTag() instanceof JobNatureBean) {
                if (mode == MOD_INTERVIEW) {
                    jobNature = button.getText().toString();
                    jobNature = jobNature.replace("全部", "");
                }
                if (mode == MOD_PERSON) {
                    jobNatureTow = button.getText().toString();
                    jobNatureTow = jobNatureTow.replace("全部", "");
                }

                EventBus.getDefault().post(new SelectMenuEvent(2, button.getText().toString(), mode));
            }
            if (button.getTag() instanceof EducationBean) {
                if (mode == MOD_INTERVIEW) {
                    publishEducation = button.getText().toString();
                    // Both words are stripped, so 本科以上 becomes 本科 and 不限 becomes an empty string.
                    publishEducation = publishEducation.replace("不限", "");
                    publishEducation = publishEducation.replace("以上", "");
                }
                if (mode == MOD_PERSON) {
                    publishEducationTow = button.getText().toString();
                    publishEducationTow = publishEducationTow.replace("不限", "");
                    publishEducationTow = publishEducationTow.replace("以上", "");
                }

                EventBus.getDefault().post(new SelectMenuEvent(4, button.getText().toString(), mode));
            }
        }
        netSearch();
    }

    private void netSearch() {
        // No request is made until DataStorage has a selected garden; its id and the current
        // mode's three strings go to findResumeByManyConditions for MOD_INTERVIEW or findtalPool
        // for MOD_PERSON.
        if (DataStorage.getInstance().getSelectGarden() != null) {
            int id = DataStorage.getInstance().getSelectGarden().getId();
            if (mode == MOD_INTERVIEW) {
                NetController.findResumeByManyConditions(getActivity(), id, jobNature, publishName, publishEducation);
            }
            if (mode == MOD_PERSON) {
                NetController.findtalPool(getActivity(), id, jobNatureTow, publishNameTow, publishEducationTow);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    protected void unbindButterKnife() {
        // The null check lets this run more than once, since unbind throws on a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
