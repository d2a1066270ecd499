/*
 * Shows the user's purchased items in a vertical list. On view creation it registers with EventBus
 * and calls NetController.virtualGoodsNumber. The VirtualGoodsNumberResponse subscriber maps each
 * entry's tag to an item type and installs a HaveBuyListAdapter over that list. A tapped row then
 * opens a detail screen chosen by its item type and tag. Bus registration lasts from onCreateView
 * to onDestroyView, the same span as the ButterKnife binding.
 */
package com.drabedex.app.teacher.my.orderfrom.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.my.orderfrom.adapter.HaveBuyListAdapter;
import com.drabedex.app.teacher.my.orderfrom.bean.VirtualGoodsNumberResponse;
import com.drabedex.app.teacher.my.orderfrom.net.NetController;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.activity.VideoSpecialActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

public class CurriculumFragment extends Fragment {

    @BindView(R.id.curr_recy)
    RecyclerView currRecy;
    private FragmentActivity context;
    private Intent intent;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = View.inflate(context, R.layout.fragment_curriculum, null);
        unbinder = ButterKnife.bind(this, view);
        // Registered before initview starts the request, so any VirtualGoodsNumberResponse posted
        // on the bus from then on can reach onEvent.
        EventBus.getDefault().register(this);
        initview();

        return view;
    }

    private void initview() {
        NetController.virtualGoodsNumber(getContext());
        currRecy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Handles each VirtualGoodsNumberResponse while registered; a null success list leaves the
     * RecyclerView without a new adapter.
     */
    @Subscribe
    public void onEvent(final VirtualGoodsNumberResponse response) {
        if (response.getSuccess() != null) {
            // Tags "2" and "2.1" both map to item type 2, "3" to 3 and "1" to 1. Any other tag
            // keeps the item type it already had, and the click handler acts only on types 2 and
            // 3.
            for (VirtualGoodsNumberResponse.SuccessBean bean : response.getSuccess()) {
                if (bean.getTag().equals("2") || bean.getTag().equals("2.1")) {
                    bean.setItemType(2);
                } else if (bean.getTag().equals("3")) {
                    bean.setItemType(3);
                } else if (bean.getTag().equals("1")) {
                    bean.setItemType(1);
                }
            }
            HaveBuyListAdapter adapter = new HaveBuyListAdapter(response.getSuccess());
            currRecy.setAdapter(adapter);
            // The listener reads rows from the same list handed to the adapter, so a click
            // position indexes the bean shown in that row.
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    List<VirtualGoodsNumberResponse.SuccessBean> mData = response.getSuccess();
                    VirtualGoodsNumberResponse.SuccessBean mData1 = mData.get(position);
                    switch (mData.get(position).getItemType()) {
                        case 2:
                            // Within type 2, tag "2.1" opens VideoSpecialActivity with the id
                            // under "id", while plain "2" opens VideoActivity with the id under
                            // "vodId" plus the image.
                            if (TextUtils.equals("2.1", mData1.getTag())) {
                                intent = new Intent(getActivity(), VideoSpecialActivity.class);
                                intent.putExtra("id", mData1.getId());
                                startActivity(intent);
                            } else {
                                intent = new Intent(getActivity(), VideoActivity.class);
                                intent.putExtra("vodId", mData1.getId());
                                intent.putExtra("img", mData1.getImage());
                                startActivity(intent);
                            }
                            break;
                        case 3:
                            intent = new Intent(getActivity(), HearDetailActivity.class);
                            intent.putExtra("title", mData1.getTitle());
                            // HearDetailActivity gets the id as an Integer. An empty or null id
                            // becomes 0; otherwise the string is parsed as a decimal, e.g. "15"
                            // gives 15.
                            intent.putExtra("id", new Integer(TextUtils.isEmpty(mData1.getId()) ? "0" : mData1.getId()));
                            startActivity(intent);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps responses from reaching onEvent once the unbind that follows
        // has nulled currRecy.
        EventBus.getDefault().unregister(this);
        unbindButterKnife();
    }

    /**
     * Nulling unbinder after the first call turns repeat calls into no-ops, since the binding's
     * unbind throws IllegalStateException when run twice.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
