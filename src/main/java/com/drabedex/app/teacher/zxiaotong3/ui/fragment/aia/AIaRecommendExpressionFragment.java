/*
 * Loads the recommended images for one class, student and day from the AI API and shows them in a
 * RecyclerView, with one status text for the loading, empty and error states. The static factory
 * sets the class, student, name, DataMode and settings listener in fields before the view exists.
 * initializationActivity then calls getImg, and refresh reloads for another student. Each response
 * picks one of two adapters: a three-column grid for a flat list, or a vertical list of grouped
 * images. The images end up in dataAll, which goes to EmotionPushManager and is exposed through
 * getData.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack;
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.QueryRecommendStudentImgResponse;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushRecommendPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.RecommendPhotoAdapter;
import com.drabedex.app.teacher.zxiaotong3.weiget.EmotionPushManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AIaRecommendExpressionFragment extends BaseFragment {


    @BindView(R.id.re_push_list)
    RecyclerView rePushList;
    @BindView(R.id.nested_scor)
    NestedScrollView nestedScor;


    @BindView(R.id.empty_text)
    TextView emptyText;
    private PushRecommendPhotoAdapter pushRecommendPhotoAdapter;
    private RecommendPhotoAdapter recommendPhotoAdapter;
    /**
     * Passed to whichever adapter getImg builds. Setting it later does not reach an adapter that
     * already exists, so set it before the load.
     */
    private PushPhotoAdapter.OnItemCheck onItemCheck;
    /**
     * Fixed key under which replacePushEmotions stores this fragment's images. getMode returns the
     * same value.
     */
    private int mode = 6;
    //学生历史推图
    private int studentId = 0;
    //获取推图日期
    private String time = "";
    //学生名字
    private String studentName = "";
    /**
     * Chooses the empty message. True gives plain "no data" text, and false (the default) gives
     * the clickable settings prompt.
     */
    private boolean isCurriculumExistence;
    /**
     * MODE_NOMAL makes the grid adapter's choose controls visible, and MODE_VIEW hides them. The
     * grouped adapter receives the value itself.
     */
    private DataMode dataMode = DataMode.MODE_NOMAL;
    /**
     * First argument of selectRecommendImg. Only instance sets it, so it stays 0 otherwise.
     */
    private int classId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setIsCurriculumExistence(boolean isCurriculumExistence) {
        this.isCurriculumExistence = isCurriculumExistence;
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_recommend_expressionfragment;
    }


    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Stops the list from taking focus inside the scroll container, so it does not pull the
        // scroll position toward itself when content arrives.
        rePushList.setFocusable(false);


        // The first load runs only after the views are bound, so the values set by instance must
        // already be in place.
        getImg();
    }

    public void setOnItemCheck(PushPhotoAdapter.OnItemCheck onItemCheck) {
        this.onItemCheck = onItemCheck;
    }

    /**
     * Returns the bound scroll view. It is null before binding and after onDestroyView unbinds.
     */
    public NestedScrollView getNestedScor() {
        return nestedScor;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public int getMode() {
        return mode;
    }


    /**
     * Every status helper checks emptyText for null, because network callbacks can arrive after
     * the view has been unbound.
     */
    private void loadingDataText() {
        if (emptyText != null) {
            emptyText.setText("加载中...");
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    private void emptyDataText() {
        if (emptyText != null) {
            if (isCurriculumExistence) {
                emptyText.setText("暂无数据");
                emptyText.setVisibility(View.VISIBLE);
            } else {
                // The string has 26 chars: the sentence takes indices 0 to 21 and the newline is
                // index 22. So span 23 to 26 covers exactly the three trailing characters.
                SpannableString spannableString = new SpannableString("课程未设置，建议园长/老师先完善此部分信息。\n去设置");
                // "去设置" at the end is clickable
                spannableString.setSpan(span, 23, 26, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                emptyText.setText(spannableString);
                // Without LinkMovementMethod the span still draws in its colour, but taps never
                // reach ClickableSpan.onClick.
                emptyText.setMovementMethod(LinkMovementMethod.getInstance());
                emptyText.setVisibility(View.VISIBLE);
            }

        }
    }

    private void haveDataText() {
        if (emptyText != null) {
            emptyText.setVisibility(View.GONE);
        }
    }


    //获取学生的历史推图
    public void getImg() {
        // Shows the loading text, then runs the request on the io scheduler and handles the result
        // on the main thread.
        loadingDataText();
        // The request time is the stored time with " 12:00:00" appended. An empty time sends just
        // " 12:00:00".
        NetHelper.instance().getAiApi().
                selectRecommendImg(classId, studentId, time + " 12:00:00").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetCallBack<QueryRecommendStudentImgResponse>() {
            @Override
            public void onNext(QueryRecommendStudentImgResponse recommendImgResponse) {
                // The response can arrive after onDestroyView has nulled the bindings. In that
                // case the result is dropped without touching the views.
                if (rePushList == null)
                    return;
                // A code other than 200 only toasts the message. dataAll and the adapters keep
                // their previous contents, so the status check below reflects the earlier data.
                if (recommendImgResponse.getCode() == 200) {
                    // A non-empty flat list goes into the grid. Otherwise the grouped
                    // recommendImgVos are shown as a vertical list.
                    if (recommendImgResponse.getData().getList().size() > 0) {
                        rePushList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        //存粹显示
                        recommendPhotoAdapter = new RecommendPhotoAdapter(new ArrayList<>(), getContext(), studentName);
                        recommendPhotoAdapter.setChooseVisibli(dataMode == DataMode.MODE_NOMAL ? true : false);
                        rePushList.setAdapter(recommendPhotoAdapter);
                        rePushList.setNestedScrollingEnabled(false);
                        ((RecommendPhotoAdapter) rePushList.getAdapter()).setOnItemCheck(onItemCheck);
                        // dataAll becomes the response's own list object, which is also handed to
                        // the adapter.
                        dataAll = recommendImgResponse.getData().getList();
                        recommendPhotoAdapter.setNewData(recommendImgResponse.getData().getList(), dataAll, 0);

                    } else {
                        // Flattens every group into one list. For example, groups holding 2 and 3
                        // images give 5 entries.
                        dataAll = new ArrayList<>();
                        for (QueryRecommendStudentImgResponse.DataBean.RecommendImgVosBean item : recommendImgResponse.getData().getRecommendImgVos()) {
                            dataAll.addAll(item.getList());
                        }
                        // The grouped adapter takes the mode, the check listener and the flattened
                        // list when it is constructed, rather than through setters.
                        pushRecommendPhotoAdapter = new PushRecommendPhotoAdapter(recommendImgResponse.getData().getRecommendImgVos(), getActivity(), studentName, dataMode, onItemCheck, dataAll);
                        rePushList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        rePushList.setAdapter(pushRecommendPhotoAdapter);
                        rePushList.setNestedScrollingEnabled(false);
                    }
                    // Runs after either branch, so the stored images always match what was just
                    // loaded.
                    EmotionPushManager.getInstance().replacePushEmotions(mode, dataAll);
                } else {
                    showToast(recommendImgResponse.getMsg());
                }
                // Either branch can leave zero entries. A grouped response with no groups, or only
                // empty ones, shows the empty message.
                if (dataAll == null || dataAll.size() == 0) {
                    emptyDataText();
                } else {
                    haveDataText();
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure, the empty message replaces the loading text. The list's previous
                // adapter and content stay in place.
                super.onError(e);
                emptyDataText();
            }
        });
    }

    /**
     * Replaced with a new list on each successful load, so references taken from getData earlier
     * go stale.
     */
    private List<PushEntity> dataAll = new ArrayList<>();

    /**
     * Returns the field itself, not a copy.
     */
    public List<PushEntity> getData() {
        return dataAll;
    }

    /**
     * Only instance sets this. When it is null, tapping the settings link does nothing.
     */
    private View.OnClickListener toSettinglistener;

    /**
     * Forwards taps on the settings link to toSettinglistener and draws the link in a fixed colour
     * with no underline.
     */
    ClickableSpan span = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (toSettinglistener != null) {
                System.out.println("点击了");
                toSettinglistener.onClick(widget);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The base call applies the default link colour and underline, and the next two lines
            // override both.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FF62bb51"));
            ds.setUnderlineText(false);
        }
    };

    /**
     * The values go straight into fields rather than an arguments Bundle. They exist only on this
     * instance.
     */
    public static AIaRecommendExpressionFragment instance(int studentid, String date, String studentName, int classId, DataMode dataMode, View.OnClickListener toSettinglistener) {
        AIaRecommendExpressionFragment fragment = new AIaRecommendExpressionFragment();
        fragment.classId = classId;
        fragment.studentName = studentName;
        fragment.dataMode = dataMode;
        fragment.toSettinglistener = toSettinglistener;
        fragment.setStudentId(studentid);
        fragment.setTime(date);
        return fragment;
    }

    /**
     * Pushes the new name into any existing adapters at once, then reloads. The reload builds new
     * adapters from the updated fields.
     */
    public void refresh(int studentid, String studentName) {
        this.studentName = studentName;
        setStudentId(studentid);
        setStudentNames(studentName);
        getImg();
    }

    /**
     * Both adapters may be non-null after loads that took different branches, so each one is
     * notified.
     */
    public void notifyDataSetChanged() {
        if (pushRecommendPhotoAdapter != null)
            pushRecommendPhotoAdapter.notifyDataSetChanged();
        if (recommendPhotoAdapter != null)
            recommendPhotoAdapter.notifyDataSetChanged();
    }

    public void setStudentNames(String studentName) {
        if (pushRecommendPhotoAdapter != null) {
            pushRecommendPhotoAdapter.studentName = studentName;
            pushRecommendPhotoAdapter.notifyDataSetChanged();
        }
        if (recommendPhotoAdapter != null) {
            recommendPhotoAdapter.setStudentName(studentName);
            recommendPhotoAdapter.notifyDataSetChanged();
        }
    }

    public DataMode getDataMode() {
        return dataMode;
    }

    /**
     * The field is stored before setVisible, because the grid adapter's flag is read from this
     * field.
     */
    public void setDataMode(DataMode dataMode) {
        this.dataMode = dataMode;
        setVisible(dataMode);
    }

    /**
     * The grouped adapter receives the argument, while the grid adapter's choose flag follows the
     * stored dataMode field.
     */
    public void setVisible(DataMode dataMode) {
        if (pushRecommendPhotoAdapter != null) {
            pushRecommendPhotoAdapter.dataMode = dataMode;
            pushRecommendPhotoAdapter.notifyDataSetChanged();
        }
        if (recommendPhotoAdapter != null) {
            recommendPhotoAdapter.setChooseVisibli(this.dataMode == DataMode.MODE_NOMAL ? true : false);
            recommendPhotoAdapter.notifyDataSetChanged();
        }
    }

    public enum DataMode {
        MODE_NOMAL, MODE_VIEW
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which turns the null checks above into no-ops for callbacks that
        // arrive late.
        unbindButterKnife();
    }
}
