/*
 * Shows the school's introduction, benefits and address together with a paged list of past
 * recruitment posts for the selected garden. onCreateView binds the views, registers on EventBus
 * and builds the garden popup and the adapter. The adapter shares the DataStorage history list.
 * Network results arrive as events and either replace, append to or trim that list. Scrolling to
 * the bottom requests the next page until the adapter reports that all pages are in.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.r2_0.CompileSchoolIFActivity;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolInfoBean;
import com.drabedex.app.teacher.my.recruit.MapLocationActivity;
import com.drabedex.app.teacher.my.recruit.adapter.HistoryRecruitQuickAdapter;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.ImageChangeEvent;
import com.drabedex.app.teacher.my.recruit.bean.response.HistoryOfHiringResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.HistoryPublishResponse;
import com.drabedex.app.teacher.my.recruit.dialog.GardenSelectedPopup;
import com.drabedex.app.teacher.my.recruit.net.AbsCallbackCarryParameter;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class HistoryRecruitFragment extends Fragment implements NestedScrollView.OnScrollChangeListener {
    @BindView(R.id.edit_img_btn)
    ImageView editImgBtn;
    @BindView(R.id.edit_btn)
    TextView editBtn;
    @BindView(R.id.brie_introduction)
    TextView brieIntroduction;
    @BindView(R.id.treatment)
    TextView treatment;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.s_body)
    AutoLinearLayout sBody;
    @BindView(R.id.c_body)
    AutoLinearLayout cBody;
    @BindView(R.id.select_p)
    TextView selectP;
    @BindView(R.id.r_list)
    RecyclerView rList;
    @BindView(R.id.nscro)
    NestedScrollView nscro;
    @BindView(R.id.f_body)
    AutoRelativeLayout fBody;
    private Unbinder unbinder;
    private View v;
    private GardenSelectedPopup gardenSelectedPopup;
    private HistoryRecruitQuickAdapter historyRecruitQuickAdapter;
    private SchoolInfoBean schoolInfoBean;

    public HistoryRecruitFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_history_recruit, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The fragment is registered here and unregistered in onDestroyView, so events are only
        // handled while the view exists.
        EventBus.getDefault().register(this);
        initData();
        initView();
        return v;
    }

    private void initData() {

    }

    private void initView() {
        nscro.setOnScrollChangeListener(this);
        sBody.setBackgroundColor(getActivity().getResources().getColor(R.color.colorf5));
        cBody.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        selectP.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        gardenSelectedPopup = new GardenSelectedPopup(getActivity(), DataStorage.getInstance().getGardenBeans(), 4);
        // Closing the popup by any means restores black text and turns the ▲ marker back to ▼,
        // which undoes the changes made when it opened.
        gardenSelectedPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectP.setTextColor(Color.rgb(0, 0, 0));
                String name = selectP.getText().toString().replace("▲", "▼");
                selectP.setText(name);
            }
        });
        // The adapter starts with the same list object that DataStorage holds, so removing rows
        // through the adapter also changes the stored list.
        historyRecruitQuickAdapter = new HistoryRecruitQuickAdapter(DataStorage.getInstance().getHistoryPBeans(), getContext());
        rList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rList.setNestedScrollingEnabled(false);
        rList.setAdapter(historyRecruitQuickAdapter);
    }

    @Subscribe
    public void onEvent(AbsCallbackCarryParameter.BasicEventData carryApi) {
        // Results are matched by comparing the judge string with a response class name. The
        // parameter carries the post id for a deletion and the page number for a history load.
        if (carryApi.getJudge().equals(HistoryPublishResponse.class.getName())) {
            onEventHistoryPublishResponse((HistoryPublishResponse) carryApi.getData(), (Integer) carryApi.getParameter());
            // Cancelling delivery after handling stops lower-priority subscribers from also
            // receiving this result.
            EventBus.getDefault().cancelEventDelivery(carryApi);
        }
        if (carryApi.getJudge().equals(HistoryOfHiringResponse.class.getName())) {
            onEventHistoryOfHiringResponse((HistoryOfHiringResponse) carryApi.getData(), (Integer) carryApi.getParameter());
            EventBus.getDefault().cancelEventDelivery(carryApi);
        }
    }

    /**
     * 删除历史招聘
     * @param historyPublishResponse
     * @param id
     */
    public void onEventHistoryPublishResponse(HistoryPublishResponse historyPublishResponse, int id){
        // On success, the first row whose publishId matches is removed, and the release list for
        // the selected garden is requested again.
        if (historyPublishResponse.getCode() == 200) {
            // Only the first row with a matching publishId is removed. If none matches, the list
            // stays the same but the release request is still sent.
            for (int i = 0; i < DataStorage.getInstance().getHistoryPBeans().size(); i++) {
                HistoryOfHiringResponse.DataBean.PBean pBean = DataStorage.getInstance().getHistoryPBeans().get(i);
                if(pBean.getPublishId() == id){
                    historyRecruitQuickAdapter.remove(i);
                    break;
                }
            }
            // This reads the selected garden from DataStorage, so a garden must have been selected
            // before a deletion succeeds.
            NetController.findRelease(getContext(), DataStorage.getInstance().getSelectGarden().getId());
        } else {
            ToastUtile.showText(getActivity(),historyPublishResponse.getMsg());
        }
    }
    /**
     * 历史招聘信息
     * @param historyOfHiringResponse
     * @param page
     */
    @Subscribe
    public void onEventHistoryOfHiringResponse(HistoryOfHiringResponse historyOfHiringResponse, int page) {
        // Page 1 replaces the stored list and resets the adapter's paging, while later pages are
        // appended. For example, with totalPage 3, the reply for page 3 marks loading as complete
        // and stops further scroll requests.
        if (historyOfHiringResponse.getCode() == 200) {
            if(page == 1){
                DataStorage.getInstance().setHistoryPBeans(historyOfHiringResponse.getData().getP());
                historyRecruitQuickAdapter.setNewData(DataStorage.getInstance().getHistoryPBeans());
                historyRecruitQuickAdapter.reMore();
            }else{
                historyRecruitQuickAdapter.addData(historyOfHiringResponse.getData().getP());
            }
            if(page == historyOfHiringResponse.getData().getTotalPage()){
                historyRecruitQuickAdapter.loadComplete();
            }
        } else {
            ToastUtile.showText(getActivity(), historyOfHiringResponse.getMsg());
        }
        // The loading flag is cleared even when the request fails, so the next scroll to the
        // bottom can try again.
        historyRecruitQuickAdapter.isLodingOver();
    }

    @Subscribe
    public void onEvent(ImageChangeEvent bean) {
        // The garden title is updated for every selection, but the preview request is only sent
        // when the menu index is 5.
        menuSelect(bean.gardenBean);
        if(bean.selectMenuIndex == 5){
            NetController.preview(getContext(), bean.gardenBean.getId());
        }
    }

    @Subscribe
    public void onEvent(SchoolInfoBean bean) {
        // Missing introduction or benefit text is shown as "空" instead of an empty field. The bean
        // is kept so that the edit and map actions have data to pass on.
        brieIntroduction.setText(bean.getData().getMy_school_content() == null?"空":bean.getData().getMy_school_content());
        treatment.setText(bean.getData().getWelfare() != null ? bean.getData().getWelfare():"空");
        schoolInfoBean = bean;
        addressText.setText(bean.getData().getMy_school_address() + "  " + bean.getData().getMy_school_address_detailed());
    }

    private void menuSelect(GardenBean gardenBean) {
        selectP.setText(gardenBean.getGardenName() + " ▼");
        selectP.setTextColor(Color.rgb(0, 0, 0));
        if (gardenSelectedPopup != null)
            gardenSelectedPopup.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Optional
    @OnClick({R.id.edit_img_btn, R.id.edit_btn, R.id.f_body,R.id.select_p})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_img_btn:
            case R.id.edit_btn:
                // Before school info has arrived, both edit views only show a toast instead of
                // opening the editor.
                if(schoolInfoBean != null){
                    Intent intent = new Intent(getActivity(), CompileSchoolIFActivity.class);
                    intent.putExtra("data", schoolInfoBean.getData());
                    startActivity(intent);
                }else{
                    Toast.makeText(getActivity(),"未获取数据",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.f_body:
                if(schoolInfoBean != null){
                    MapLocationActivity.startActivity(getActivity(), schoolInfoBean.getData());
                }else{
                    Toast.makeText(getContext(),"没有数据",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.select_p:
                // The same view toggles the popup. Opening it switches the text to grey and the
                // marker to ▲, and the dismiss listener reverses both changes.
                if (gardenSelectedPopup.isShowing()) {
                    gardenSelectedPopup.dismiss();
                } else {
                    selectP.setTextColor(getContext().getResources().getColor(R.color.color8a));
                    String name = selectP.getText().toString().replace("▼", "▲");
                    selectP.setText(name);
                    gardenSelectedPopup.showAsDropDown(selectP);
                }
                break;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if(!historyRecruitQuickAdapter.isComplete()){
            // The bottom is reached when scrollY equals the content height minus the viewport
            // height. For example, content 3000 px in a 1800 px viewport reaches bottom at scrollY
            // 1200.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                //实现上拉到底部监听

                if(!historyRecruitQuickAdapter.isLoding()){
                    historyRecruitQuickAdapter.loading();
                    NetController.findHistoryOfHiring(getActivity(), DataStorage.getInstance().getSelectGarden().getId(), historyRecruitQuickAdapter.getCurrentPageNum());
                }
            }
        }
    }
}
