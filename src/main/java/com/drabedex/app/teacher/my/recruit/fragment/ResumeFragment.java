/*
 * Lists resumes from DataStorage and offers four filter labels that open a shared menu popup under
 * the title bar. Clicking a label asks the static TitleSelectMenuDialog to show the menu for that
 * view's id, and the label is highlighted when it opens. EventBus events drive the rest: mode-1
 * menu selections rewrite three labels, a garden change rewrites the garden label, and a
 * conditions response replaces the resume list. onDestroy resets the static filter fields in
 * MenuContentFragment and drops the dialog so the next instance builds a fresh one.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.adapter.ResumeQuickAdapter;
import com.drabedex.app.teacher.my.recruit.bean.ImageChangeEvent;
import com.drabedex.app.teacher.my.recruit.bean.ResumeRlistBean;
import com.drabedex.app.teacher.my.recruit.bean.SelectMenuEvent;
import com.drabedex.app.teacher.my.recruit.bean.response.ResumeManyConditionsResponse;
import com.drabedex.app.teacher.my.recruit.dialog.TitleSelectMenuDialog;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

public class ResumeFragment extends Fragment implements NestedScrollView.OnScrollChangeListener{

    private View rootView;

    private RecyclerView.LayoutManager mLayoutManager;

    @BindView(R.id.garden_select)
    TextView gardenSelect;
    @BindView(R.id.type_select)
    TextView typeSelect;
    @BindView(R.id.post_select)
    TextView postSelect;
    @BindView(R.id.learn_select)
    TextView learnSelect;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.title_c)
    AutoLinearLayout titleC;
    @BindView(R.id.r_list)
    RecyclerView rList;
    @BindView(R.id.s_body)
    AutoLinearLayout sBody;
    @BindView(R.id.n_body)
    NestedScrollView nBody;
    private Unbinder unbinder;



    /**
     * Static, so it outlives this fragment instance. onCreateView creates it only when it is null,
     * and onDestroy sets it back to null.
     */
    public static TitleSelectMenuDialog titleSelectMenuDialog;

    private ResumeQuickAdapter resumeQuickAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_resume, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered before any reply can arrive and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        sBody.setBackgroundColor(getContext().getResources().getColor(R.color.colorf5));
        titleC.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        rList.setBackgroundColor(getContext().getResources().getColor(R.color.white));

        initData();

        nBody.setOnScrollChangeListener(this);

        typeSelect.setOnClickListener(menuSelect);
        gardenSelect.setOnClickListener(menuSelect);
        postSelect.setOnClickListener(menuSelect);
        learnSelect.setOnClickListener(menuSelect);

        if(titleSelectMenuDialog == null){
            titleSelectMenuDialog = new TitleSelectMenuDialog(getActivity());
        }




        return rootView;
    }


    public void initData(){

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        resumeQuickAdapter = new ResumeQuickAdapter(DataStorage.getInstance().getSeeResumeBeans(), getActivity());

        // Nested scrolling is off so the list moves with the enclosing NestedScrollView.
        rList.setNestedScrollingEnabled(false);
        rList.setLayoutManager(mLayoutManager);

        rList.setAdapter(resumeQuickAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    protected void unbindButterKnife(){
        if(unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Every label click resets all four labels to color66, then gives the clicked one color8a only
     * when showWindow returns true. The dismiss listener is replaced on each click and also resets
     * all four colours.
     */
    View.OnClickListener menuSelect = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            boolean operation = titleSelectMenuDialog.showWindow(titleC, view.getId(), 1);
            titleSelectMenuDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    typeSelect.setTextColor(getContext().getResources().getColor(R.color.color66));
                    gardenSelect.setTextColor(getContext().getResources().getColor(R.color.color66));
                    postSelect.setTextColor(getContext().getResources().getColor(R.color.color66));
                    learnSelect.setTextColor(getContext().getResources().getColor(R.color.color66));
                }
            });

            typeSelect.setTextColor(getContext().getResources().getColor(R.color.color66));
            gardenSelect.setTextColor(getContext().getResources().getColor(R.color.color66));
            postSelect.setTextColor(getContext().getResources().getColor(R.color.color66));
            learnSelect.setTextColor(getContext().getResources().getColor(R.color.color66));

            if(operation){
                TextView textView = (TextView) view;
                textView.setTextColor(getContext().getResources().getColor(R.color.color8a));
                return;
            }
        }
    };


    @Subscribe
    public void onEvent(SelectMenuEvent event) {
        // Only mode 1 is handled. Indexes 2, 3 and 4 set typeSelect, postSelect and learnSelect
        // with a ▼ suffix, while 1, 5 and any other index change nothing.
        if(event.getMode() == 1){
            switch (event.getIndex()){
                case 1:
                    break;
                case 2:
                    typeSelect.setText(event.getText() + " ▼");
                    break;
                case 3:
                    postSelect.setText(event.getText() + " ▼");
                    break;
                case 4:
                    learnSelect.setText(event.getText() + " ▼");
                    break;
                case 5:
                    break;
            }
        }

    }


    /**
     * Priority 1 runs this before lower-priority subscribers, and delivery is not cancelled, so
     * they still receive the response. The nested rlist lists are flattened into the stored list
     * in order, so [[a,b],[c]] gives a, b, c. A null rlist leaves the list empty.
     */
    @Subscribe(priority = 1)
    public void onEvent(ResumeManyConditionsResponse manyConditionsResponse) {
        if(manyConditionsResponse.getData().getRlist() == null){
            DataStorage.getInstance().getSeeResumeBeans().clear();
            resumeQuickAdapter.setNewData(DataStorage.getInstance().getSeeResumeBeans());
        }else{
            DataStorage.getInstance().getSeeResumeBeans().clear();
            for(List<ResumeRlistBean> resumeRlistBeans: manyConditionsResponse.getData().getRlist()){
                DataStorage.getInstance().getSeeResumeBeans().addAll(resumeRlistBeans);
            }

            resumeQuickAdapter.setNewData(DataStorage.getInstance().getSeeResumeBeans());
        }

    }

    @Subscribe
    public void onEvent(ImageChangeEvent imageChangeEvent) {
        // Names longer than 4 characters are cut to the first 4 plus "...", so a 6-character name
        // shows 4 characters then "...".
        String retract = imageChangeEvent.gardenBean.getGardenName();
        if(imageChangeEvent.gardenBean.getGardenName().length() > 4){
            retract = imageChangeEvent.gardenBean.getGardenName().substring(0, 4) + "...";
        }
        gardenSelect.setText(retract + " ▼");
    }


    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // These static fields outlive the fragment, so they are reset here to empty strings and
        // null before the next instance reads them.
        MenuContentFragment.jobNature = "";
        MenuContentFragment.publishName = "";
        MenuContentFragment.publishEducation = "";

        MenuContentFragment.jobNatureTow = "";
        MenuContentFragment.publishNameTow = "";
        MenuContentFragment.publishEducationTow = "";
        MenuContentFragment.selectMenuNumbers = null;
        MenuContentFragment.selectMenuNumbersTow = null;
        titleSelectMenuDialog = null;
    }
}
