/*
 * Shows the list of people waiting for interview, backed by the shared DataStorage list, and a
 * garden selector label that opens a dropdown popup. A WaitInterviewResponse event replaces the
 * list contents, and an ImageChangeEvent sets the label to the chosen garden and closes the popup.
 * Tapping the label toggles the popup and swaps its arrow between ▼ and ▲. The bulk actions check
 * the adapter's selection count first and show a toast when nothing is selected.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.adapter.WaitInterviewQuickAdapter;
import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.ImageChangeEvent;
import com.drabedex.app.teacher.my.recruit.bean.response.WaitInterviewResponse;
import com.drabedex.app.teacher.my.recruit.dialog.GardenSelectedPopup;
import com.drabedex.app.teacher.my.recruit.dialog.PrompBoxDialog;
import com.drabedex.app.teacher.my.recruit.net.DataStorage;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

public class WaitInterviewFragment extends Fragment {

    private View rootView;
    @BindView(R.id.select_p)
    TextView selectP;
    @BindView(R.id.list_one)
    RecyclerView listOne;
    @BindView(R.id.s_body)
    AutoLinearLayout sBody;
    private Unbinder unbinder;
    private WaitInterviewQuickAdapter waitInterviewAdapter;
    private PrompBoxDialog prompBoxDialog;
    private GardenSelectedPopup gardenSelectedPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wait_interview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        sBody.setBackgroundColor(getActivity().getResources().getColor(R.color.colorf5));
        initData();
        initView();
        return rootView;
    }

    @Subscribe
    public void onEvent(WaitInterviewResponse response) {
        // A null outer list and an empty one both just clear the shared list. Otherwise the inner
        // lists are appended in order, so [[a],[b,c]] gives a,b,c.
        if (response.getData().getRlist() != null && response.getData().getRlist().size() != 0) {
            DataStorage.getInstance().getWaitInterviewResponse().clear();
            for (List<WaitInterviewResponse.DataBean.RlistBean> rlistBeans : response.getData().getRlist()) {
                DataStorage.getInstance().getWaitInterviewResponse().addAll(rlistBeans);
            }
        } else {
            DataStorage.getInstance().getWaitInterviewResponse().clear();
        }
        waitInterviewAdapter.setNewData(DataStorage.getInstance().getWaitInterviewResponse());
    }


    /**
     * Sets the same flag on every row and redraws them all, since only row contents change.
     */
    public void selectedAll(boolean select) {
        for (WaitInterviewResponse.DataBean.RlistBean rlistBean : DataStorage.getInstance().getWaitInterviewResponse()) {
            rlistBean.setSelect(select);
        }
        waitInterviewAdapter.notifyDataSetChanged();

    }

    private void initView() {

        // Built over the shared list itself, so clearing and refilling that list in onEvent
        // changes the adapter's data.
        waitInterviewAdapter = new WaitInterviewQuickAdapter(DataStorage.getInstance().getWaitInterviewResponse(), getContext());
        listOne.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        listOne.setAdapter(waitInterviewAdapter);
        listOne.setNestedScrollingEnabled(false);
        listOne.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        selectP.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        // Created once per view with the shared garden list and mode 2. Its dismiss listener
        // undoes the colour and arrow changes that onViewClicked makes when it opens the popup.
        gardenSelectedPopup = new GardenSelectedPopup(getActivity(), DataStorage.getInstance().getGardenBeans(), 2);

        gardenSelectedPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes, whether by a second tap on the label or by
                // menuSelect after a garden is chosen.
                selectP.setTextColor(Color.rgb(0, 0, 0));
                String text = selectP.getText().toString();
                text = text.replace("▲", "▼");
                selectP.setText(text);
            }
        });
    }

    public void allOnLineNotice() {
        if (waitInterviewAdapter.getSelectNum() == 0) {
            Toast.makeText(getContext(), "未选中", Toast.LENGTH_SHORT).show();
        }
    }


    public void allWXForward() {
        if (waitInterviewAdapter.getSelectNum() != 0) {
            Toast.makeText(getContext(), "微信转发", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "未选中", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The prompt dialog is made on first use and reused afterwards, so later calls show the same
     * instance.
     */
    public void allSendEMail() {
        if (waitInterviewAdapter.getSelectNum() != 0) {
            if (prompBoxDialog == null) {
                prompBoxDialog = new PrompBoxDialog(getContext(), PrompBoxDialog.Type.SEND_EMAIL);
            }
            prompBoxDialog.show();
        } else {
            Toast.makeText(getContext(), "未选中", Toast.LENGTH_SHORT).show();
        }
    }

    private void initData() {
    }

    @Subscribe
    public void onEvent(ImageChangeEvent event) {
        menuSelect(event.gardenBean);
    }

    /**
     * Unlike the talent pool screen, this shows the full garden name without shortening it.
     * Dismissing the popup also fires its dismiss listener, which then finds no up arrow to swap
     * because the text was just reset with a down arrow.
     */
    private void menuSelect(GardenBean gardenBean) {
        selectP.setText(gardenBean.getGardenName() + " " + "\u25BC");
        selectP.setTextColor(Color.rgb(0, 0, 0));
        if (gardenSelectedPopup != null) {
            gardenSelectedPopup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    /**
     * unbinder is set to null after use because a second unbind on one binding throws
     * IllegalStateException.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Optional
    @OnClick(R.id.select_p)
    public void onViewClicked() {
        // While the popup is open, a tap only closes it and the dismiss listener restores the
        // label. Otherwise the label turns color8a, its down arrow becomes an up arrow, and the
        // popup opens below the label.
        if (gardenSelectedPopup.isShowing()) {
            gardenSelectedPopup.dismiss();
        } else {
            selectP.setTextColor(getResources().getColor(R.color.color8a));
            String text = selectP.getText().toString();
            text = text.replace("▼", "▲");
            selectP.setText(text);
            gardenSelectedPopup.showAsDropDown(selectP);
        }
    }
}
