/*
 * Shows the talent pool as a vertical list whose rows live in the shared DataStorage list, and
 * keeps that list and the filter labels current through EventBus events. A FindTalPoolResponse
 * event replaces the list contents, SelectMenuEvent and ImageChangeEvent rewrite the filter
 * labels, and an UpTalenResponse requests both the waiting list and this pool again. Row selection
 * is stored as a flag on each row bean, so selectAll and addAllWaitInterview read and write the
 * same objects the adapter draws. The filter menu is the static dialog on ResumeFragment, which
 * this fragment creates only if it is still null.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.adapter.TalentReserveQuickAdapter;
import com.drabedex.app.teacher.my.recruit.bean.ImageChangeEvent;
import com.drabedex.app.teacher.my.recruit.bean.SelectMenuEvent;
import com.drabedex.app.teacher.my.recruit.bean.response.FindTalPoolResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.UpTalenResponse;
import com.drabedex.app.teacher.my.recruit.dialog.TitleSelectMenuDialog;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

//人才库
public class TalentReserveFragment extends Fragment {

    /**
     * Four filter labels that all open the shared menu through menuSelect; ImageChangeEvent
     * rewrites gardenSelect, and SelectMenuEvent rewrites the other three.
     */
    @BindView(R.id.garden_select)
    TextView gardenSelect;
    @BindView(R.id.type_select)
    TextView typeSelect;
    @BindView(R.id.post_select)
    TextView postSelect;
    @BindView(R.id.learn_select)
    TextView learnSelect;
    @BindView(R.id.title_c)
    AutoLinearLayout titleC;
    @BindView(R.id.r_list)
    RecyclerView rList;
    @BindView(R.id.s_body)
    AutoLinearLayout sBody;
    private View rootView;
    private Unbinder unbinder;
    private RecyclerView.LayoutManager mLayoutManager;
    private TalentReserveQuickAdapter talentReserveQuickAdapter;
    /**
     * Shared by all four labels: it opens the menu for the tapped label's id in mode 2, resets
     * every label to color66, then marks the tapped one color8a only when showWindow returned
     * true. The dismiss listener is replaced on every tap and puts all four back to color66, so no
     * label stays highlighted after the menu closes.
     */
    View.OnClickListener menuSelect = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The dialog must already exist here; onCreateView creates it before it returns, and
            // so before any tap can reach this listener.
            boolean
                    isshow = ResumeFragment.titleSelectMenuDialog.showWindow(titleC, view.getId(), 2);
            ResumeFragment.titleSelectMenuDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
            // The cast holds because only the four TextView labels use this listener.
            if (isshow == true)
                ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.color8a));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_resume, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so events arrive only while the
        // bound views exist.
        EventBus.getDefault().register(this);
        sBody.setBackgroundColor(getContext().getResources().getColor(R.color.colorf5));
        titleC.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        rList.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        initData();
        typeSelect.setOnClickListener(menuSelect);
        gardenSelect.setOnClickListener(menuSelect);
        postSelect.setOnClickListener(menuSelect);
        learnSelect.setOnClickListener(menuSelect);
        // Kept in a static field, so all instances of this fragment and ResumeFragment reuse one
        // dialog rather than each making its own.
        if (ResumeFragment.titleSelectMenuDialog == null) {
            ResumeFragment.titleSelectMenuDialog = new TitleSelectMenuDialog(getActivity());
        }
        return rootView;
    }


    private void initData() {

        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter is given the DataStorage list itself, so the handlers below that clear and
        // refill that list change the adapter's data.
        talentReserveQuickAdapter = new TalentReserveQuickAdapter(DataStorage.getInstance().getFindTalPools(), getActivity());
        rList.setNestedScrollingEnabled(false);
        rList.setLayoutManager(mLayoutManager);
        rList.setAdapter(talentReserveQuickAdapter);
    }

    /**
     * Sets the same flag on every row and then redraws them all, because only row contents change
     * while the list size stays the same.
     */
    public void selectAll(boolean selectAll) {
        //添加多选的标志
        for (FindTalPoolResponse.DataBean.RlistBean rlistBean : DataStorage.getInstance().getFindTalPools()) {
            rlistBean.setOnSelect(selectAll);
        }
        talentReserveQuickAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(ImageChangeEvent event) {
        // Names longer than 4 characters are cut to their first 4 plus "...": "Sunrise Garden"
        // becomes "Sunr... ▼". Names of 4 or fewer characters are shown whole.
        String s1 = event.gardenBean.getGardenName();
        if (event.gardenBean.getGardenName().length() > 4) {
            s1 = event.gardenBean.getGardenName().substring(0, 4) + "...";
        }
        if (gardenSelect != null)
            gardenSelect.setText(s1 + " " + "\u25BC");
    }

    //菜单的标签
    @Subscribe
    public void onEvent(SelectMenuEvent selectMenuEvent) {
        // Only mode 2 events, the mode this fragment passes to showWindow, update labels. Index 2
        // sets typeSelect, 3 sets postSelect and 4 sets learnSelect; any other index is ignored.
        if (selectMenuEvent.getMode() == 2) {
            switch (selectMenuEvent.getIndex()) {
                case 2:
                    typeSelect.setText(selectMenuEvent.getText() + " " + "\u25BC");
                    break;
                case 3:
                    postSelect.setText(selectMenuEvent.getText() + " " + "\u25BC");
                    break;
                case 4:
                    learnSelect.setText(selectMenuEvent.getText() + " " + "\u25BC");
                    break;
            }
        }
    }

    //人才库查询
    @Subscribe
    public void onEvent(FindTalPoolResponse findTalPools) {
        // The response holds a list of lists. These are flattened in order into the cleared shared
        // list, so [[a,b],[c]] gives a,b,c. A null rlist just empties the list, and the adapter is
        // then handed that same list.
        if (findTalPools.getData().getRlist() != null) {
            DataStorage.getInstance().getFindTalPools().clear();
            for (List<FindTalPoolResponse.DataBean.RlistBean> rlistBeans : findTalPools.getData().getRlist()) {
                for (FindTalPoolResponse.DataBean.RlistBean rlistBean : rlistBeans) {
                    DataStorage.getInstance().getFindTalPools().add(rlistBean);
                }
            }
        } else {
            DataStorage.getInstance().getFindTalPools().clear();
        }
        talentReserveQuickAdapter.setNewData(DataStorage.getInstance().getFindTalPools());
    }

    /**
     * Builds two comma-separated id strings from the selected rows, each ending in a comma. Rows
     * with publish ids 7 and 9 and pool ids 3 and 5 give "7,9," and "3,5,". With nothing selected,
     * both strings stay empty, a toast is shown and no request is sent.
     */
    public void addAllWaitInterview() {
        String resumeIds = "";
        String talPoolId = "";
        for (FindTalPoolResponse.DataBean.RlistBean rlistBean : DataStorage.getInstance().getFindTalPools()) {
            if (rlistBean.isOnSelect()) {
                resumeIds = resumeIds + rlistBean.getPublishId() + ",";
                talPoolId = talPoolId + rlistBean.getId() + ",";
            }
        }
        if (resumeIds.length() == 0 || talPoolId.length() == 0) {
            Toast.makeText(getContext(), "未选中", Toast.LENGTH_SHORT).show();
        } else {
            NetController.addInterview(getContext(), resumeIds, talPoolId);
        }
    }

    //添加到待面试
    @Subscribe
    public void onEvent(final UpTalenResponse upTalenResponse) {
        // Concatenating with "" turns a null message into the text null instead of passing null
        // on.
        Toast.makeText(getContext(), upTalenResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
        //加入待面试成功后直接更新待面试库
        NetController.findStayView(getContext(), DataStorage.getInstance().getSelectGarden().getId());
        // Both lists are requested again for the selected garden. The pool request reuses whatever
        // filter values MenuContentFragment's static fields hold.
        NetController.findtalPool(getContext(), DataStorage.getInstance().getSelectGarden().getId(),
                MenuContentFragment.jobNatureTow,
                MenuContentFragment.publishNameTow,
                MenuContentFragment.publishEducationTow);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound and the subscription is dropped together here, so no handler runs
        // against cleared view fields.
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    /**
     * unbinder is set to null after use because calling unbind twice on one binding throws
     * IllegalStateException.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


}
