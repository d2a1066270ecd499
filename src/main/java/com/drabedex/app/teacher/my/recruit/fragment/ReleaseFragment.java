/*
 * Shows the recruitment posts published for the selected garden in a paged list, and lets the user
 * switch garden through a drop-down popup or open a preview. Replies from NetController arrive as
 * EventBus events. A garden list reply selects the first garden and requests its posts, page
 * replies fill or extend the adapter, and a stop reply removes the post and reloads page 1. The
 * post and garden lists live in the DataStorage singleton, which the adapter and popup are built
 * on. Scrolling the NestedScrollView to its bottom requests the adapter's current page number.
 */
package com.drabedex.app.teacher.my.recruit.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.MyRecruitActivity;
import com.drabedex.app.teacher.my.recruit.PriviewGardenActivity;
import com.drabedex.app.teacher.my.recruit.adapter.ReleaseQuickAdapter;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.ImageChangeEvent;
import com.drabedex.app.teacher.my.recruit.bean.response.ReleaseResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.StopReleaseResponse;
import com.drabedex.app.teacher.my.recruit.dialog.GardenSelectedPopup;
import com.drabedex.app.teacher.my.recruit.net.AbsCallbackBasicOne;
import com.drabedex.app.teacher.my.recruit.net.AbsCallbackCarryParameter;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.recruitment.bean.Nameandproperty;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class ReleaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener{




    @BindView(R.id.select_p)
    TextView selectP;
    @BindView(R.id.preview_text)
    TextView previewText;
    @BindView(R.id.title_c)
    AutoLinearLayout titleC;
    @BindView(R.id.list_a)
    RecyclerView listA;
    @BindView(R.id.activity_recruitment)
    AutoLinearLayout activityRecruitment;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.n_body)
    NestedScrollView nBody;
    private Unbinder unbinder;

    private GardenSelectedPopup gardenSelectedPopup;
    private ReleaseQuickAdapter releaseQuickAdapter;


    /**
     * Tracks whether the garden popup is showing. The select_p click branches on it, and both the
     * dismiss listener and menuSelect reset it to false so the next click opens the popup again.
     */
    private boolean isOpenWindow = false;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_release, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered before initData sends its request so reply events posted afterwards reach
        // this fragment; onDestroyView unregisters it.
        EventBus.getDefault().register(this);

        refresh.setColorSchemeColors(getResources().getColor(R.color.color8a));
        // Swipe refresh starts disabled, yet setRefreshing(false) is still called after every page
        // reply and on any AbsCallbackBasicOne.Error.
        refresh.setEnabled(false);

        nBody.setOnScrollChangeListener(this);


        // initPoup runs after initData and builds the popup on DataStorage's garden list, which
        // onEvent(Nameandproperty) later clears and refills.
        initData();
        initPoup();
        initListrele();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Background colours are reapplied on every resume, not only when the view is created.
        activityRecruitment.setBackgroundColor(getContext().getResources().getColor(R.color.colore5));
        titleC.setBackgroundColor(getContext().getResources().getColor(R.color.white));
    }

    private void initData() {


        // The adapter starts on whatever posts DataStorage already holds before any reply arrives.
        releaseQuickAdapter = new ReleaseQuickAdapter(getContext(), DataStorage.getInstance().getReleaseResponse());
        listA.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listA.setAdapter(releaseQuickAdapter);
        // With nested scrolling off, the list moves with the surrounding NestedScrollView, whose
        // scroll offset drives paging in onScrollChange.
        listA.setNestedScrollingEnabled(false);

        NetController.getRecruitmentMySchool(getActivity());
    }


    /**
     * Priority 1 lets this handler see the callback event before lower-priority subscribers. When
     * the judge string names ReleaseResponse or StopReleaseResponse, the event is handled here and
     * its delivery cancelled; any other judge passes through untouched.
     */
    @Subscribe(priority = 1)
    public void onEvent(AbsCallbackCarryParameter.BasicEventData data) {
        if(data.getJudge()
                .equals(ReleaseResponse.class.getName())){
            onEventRelease((ReleaseResponse) data.getData(), (Integer) data.getParameter());
            EventBus.getDefault().cancelEventDelivery(data);
        }

        if(data.getJudge()
                .equals(StopReleaseResponse.class.getName())){
            onEventStopRelease((StopReleaseResponse) data.getData(), (Integer) data.getParameter());
            EventBus.getDefault().cancelEventDelivery(data);
        }
    }

    /**
     * Page 1 replaces the stored posts and resets the adapter through reMore, while later pages
     * are appended. Reaching totalPage marks loading complete: with totalPage 3, the reply for
     * page 3 calls loadComplete and onScrollChange stops requesting. A non-200 code only shows the
     * message, and isLodingOver and the refresh reset run either way.
     */
    private void onEventRelease(ReleaseResponse releaseResponse, int pageNum) {
        if(releaseResponse.getCode() == 200){
            if(pageNum == 1) {
                DataStorage.getInstance().setReleaseResponse(releaseResponse.getData().getP());
                releaseQuickAdapter.setNewData(DataStorage.getInstance().getReleaseResponse());
                releaseQuickAdapter.reMore();
            }else{
                releaseQuickAdapter.addData(releaseResponse.getData().getP());

            }
            if(pageNum == releaseResponse.getData().getTotalPage()){
                releaseQuickAdapter.loadComplete();
            }
        }else{
            ToastUtile.showText(getActivity(), releaseResponse.getMsg());
        }

        releaseQuickAdapter.isLodingOver();
        refresh.setRefreshing(false);
    }

    /**
     * On code 200 this removes the first stored post whose publish id equals the carried
     * parameter, applying that index to the adapter. It then reloads page 1 for the selected
     * garden and sets slot 5 of MyRecruitActivity.gardenId to -1. Any other code does nothing.
     */
    private void onEventStopRelease(StopReleaseResponse stopReleaseResponse, int position) {
        if(stopReleaseResponse.getCode() == 200){
            for (int i = 0; i < DataStorage.getInstance().getReleaseResponse().size(); i++) {
                if(DataStorage.getInstance().getReleaseResponse().get(i).getPublishId() == position){
                    releaseQuickAdapter.remove(i);
                    break;
                }
            }

            NetController.findRelease(getActivity(), DataStorage.getInstance().getSelectGarden().getId(), 1);

            MyRecruitActivity.gardenId[5] = -1;
        }

    }

    public void initListrele(){
        refresh.setOnRefreshListener(this);

    }

    @Subscribe
    public void onEvent(ImageChangeEvent imageChangeEvent) {
        menuSelect(imageChangeEvent.gardenBean);
    }

    /**
     * Names longer than 18 characters are cut to 17 plus "...", so a 20-character name shows its
     * first 17 characters then "...", while an 18-character name is kept whole. The ▼ suffix is
     * what the popup's open and dismiss handlers swap with ▲.
     */
    public void menuSelect(GardenBean gardenBean){
        String retract = gardenBean.getGardenName();

        if(gardenBean.getGardenName().length() > 18){
            retract = gardenBean.getGardenName().substring(0, 17) + "...";
        }
        selectP.setText(retract + " ▼");
        selectP.setTextColor(Color.rgb(0, 0, 0));

        isOpenWindow = false;
        if(gardenSelectedPopup != null){
            gardenSelectedPopup.dismiss();
        }

    }

    /**
     * The popup is built with the shared garden list and mode 1. Its dismiss listener restores
     * black text and the ▼ arrow and clears isOpenWindow, whatever closed it.
     */
    private void initPoup(){
        gardenSelectedPopup = new GardenSelectedPopup(getActivity(), DataStorage.getInstance().getGardenBeans(), 1);
        gardenSelectedPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectP.setTextColor(Color.rgb(0, 0, 0));
                String  popupText = selectP.getText().toString().replace("▲", "▼");
                selectP.setText(popupText);
                isOpenWindow = false;
            }
        });
    }



    @Override
    public void onDestroyView() {
        // Dismissed before unbinding because the dismiss listener writes to selectP, which unbind
        // sets to null.
        gardenSelectedPopup.dismiss();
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


    @OnClick({R.id.select_p, R.id.preview_text})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.preview_text:
                // Preview needs a garden chosen in the popup; -1 means none is selected, and then
                // only a toast is shown.
                if(gardenSelectedPopup.getSelectSchoolId() != -1){
                    PriviewGardenActivity.startActivity(getContext(), gardenSelectedPopup.getSelectSchoolId(), DataStorage.getInstance().getReleaseResponse());

                }else{
                    Toast.makeText(getContext(), "未选中园所", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.select_p:

                // Toggles the popup. An open one is dismissed; otherwise the label turns color8a,
                // its ▼ becomes ▲ and the popup drops down under titleC.
                if(isOpenWindow){
                    isOpenWindow = false;
                    gardenSelectedPopup.dismiss();
                }else{

                    selectP.setTextColor(getResources().getColor(R.color.color8a));
                    String  popupText = selectP.getText().toString().replace("▼", "▲");
                    selectP.setText(popupText);
                    gardenSelectedPopup.showAsDropDown(titleC);

                    isOpenWindow = true;
                }

                break;
            default:

                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Each delivery replaces the stored gardens. The first garden becomes the selection and its
     * page 1 is requested.
     */
    @Subscribe
    public void onEvent(Nameandproperty nameandproperty) {
        if(nameandproperty.getCode() == 200){
            DataStorage.getInstance().getGardenBeans().clear();
            for (Nameandproperty.DataBean dataBean : nameandproperty.getData()) {

                 DataStorage.getInstance().getGardenBeans()
                         .add(new GardenBean(dataBean.getName(), dataBean.getId(), dataBean.getImage(), false, dataBean.getCanAccredit()));
            }

            // An empty garden list leaves no selection and sends no request.
            if(DataStorage.getInstance().getGardenBeans().size() != 0){
                DataStorage.getInstance().getGardenBeans().get(0).setSelect(true);

                // menuSelect updates the label here, and the posted ImageChangeEvent also reaches
                // this fragment's own ImageChangeEvent handler, so menuSelect runs twice for the
                // first garden.
                menuSelect(DataStorage.getInstance().getGardenBeans().get(0));
                NetController.findRelease(getActivity(), DataStorage.getInstance().getGardenBeans().get(0).getId());
                EventBus.getDefault().post(new ImageChangeEvent(DataStorage.getInstance().getGardenBeans().get(0)));
            }

        }else{
            ToastUtile.showText(getActivity(), nameandproperty.getMsg());
        }
    }

    @Subscribe
    public void onEvent(AbsCallbackBasicOne.Error error) {
        // Any request error stops the refresh spinner.
        refresh.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Refresh reloads only when a garden is selected, calling findRelease without a page
        // number.
        if(DataStorage.getInstance().getSelectGarden() != null){
            NetController.findRelease(getActivity(), DataStorage.getInstance().getSelectGarden().getId());
        }
    }

    // Loads the next page once the scroll view reaches its bottom
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
        // i1 is the new vertical scroll offset, and the bottom is reached when it equals the
        // child's measured height minus the scroll view's. For example, 2400 px of content in a
        // 1600 px view triggers at offset 800. isComplete and isLoding gate the request, loading()
        // is called before it, and onEventRelease calls isLodingOver after each reply.
        if(!releaseQuickAdapter.isComplete() && (i1 == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) && !releaseQuickAdapter.isLoding()){
            releaseQuickAdapter.loading();

            NetController.findRelease(getActivity(), DataStorage.getInstance().getSelectGarden().getId(), releaseQuickAdapter.getCurrentPageNum());
        }
    }

}
