/*
 * Shows one exclusive activity's coupons and recommended albums, and lets the user claim coupons.
 * onCreate registers with EventBus before calling NetController.getExclusive, whose answer arrives
 * in onEvent(GetExclusiveResponse) or as a RequestErrorBean. The registration lasts until
 * onDestroy. Claiming a coupon uses a NetLocalInterface callback instead of the bus, and a
 * successful claim requests the exclusive data again, so both lists are rebuilt.
 */
package com.drabedex.app.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.drabedex.app.teacher.adapter.BigGiftCouponsAdapter;
import com.drabedex.app.teacher.adapter.home.BigVideoLikeAdpater;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.GetCouponsResponse;
import com.drabedex.app.teacher.campaign.bean.response.GetExclusiveResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.net.NetLocalInterface;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.wangqing.huipai.R;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 大礼包：一个专属活动的优惠券（可领取）与推荐的视频、音频专辑。
 * extras: 活动 id（jumpTwoId）与礼包 id（jumpOneId）。
 */
public class BigGiftBagActivity extends StatisticsActivity {

    private static final String JUMP_TWO_ID = "JUMP_TWO_ID";
    private static final String JUMP_ONE_ID = "JUMP_ONE_ID";

    /**
     * activityId and jumpOneId come from the extras and are sent again with every load and every
     * coupon claim; jumpOneId is 0 when its extra is missing.
     */
    private String activityId;
    private int jumpOneId;
    private RecyclerView rvCoupons;
    private RecyclerView rvLike;
    /**
     * Replaced on each successful response. The item click handler reads this field at click time,
     * so a position indexes the list that the current adapter was built from.
     */
    private List<GetExclusiveResponse.DataBean.CouponsBean> coupons = new ArrayList<>();

    public static void startActivity(Context context, String jumpTwoId, int jumpOneId) {
        Intent intent = new Intent(context, BigGiftBagActivity.class);
        intent.putExtra(JUMP_TWO_ID, jumpTwoId);
        intent.putExtra(JUMP_ONE_ID, jumpOneId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_gift_bag);
        EventBus.getDefault().register(this);
        activityId = getIntent().getStringExtra(JUMP_TWO_ID);
        jumpOneId = getIntent().getIntExtra(JUMP_ONE_ID, 0);
        ((TextView) findViewById(R.id.tv_title)).setText("大礼包");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rvCoupons = findViewById(R.id.rv_big_gift_coupons);
        rvCoupons.setLayoutManager(new LinearLayoutManager(this));
        rvLike = findViewById(R.id.rv_big_gift_like);
        rvLike.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        NetController.getExclusive(this, activityId, jumpOneId);
    }

    @Subscribe
    public void onEvent(GetExclusiveResponse response) {
        // A code other than 200, or missing data, shows the server's msg and keeps whatever
        // adapters are already set.
        if (response.getCode() != 200 || response.getData() == null) {
            ToastUtile.showText(this, response.getMsg());
            return;
        }
        GetExclusiveResponse.DataBean data = response.getData();
        // A null coupon list becomes an empty one, so the adapter and the click handler get a list
        // rather than null.
        coupons = data.getCoupons() == null ? new ArrayList<GetExclusiveResponse.DataBean.CouponsBean>() : data.getCoupons();
        BigGiftCouponsAdapter couponsAdapter = new BigGiftCouponsAdapter(coupons, data.getActivity(), this);
        couponsAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                receiveCoupon(coupons.get(position));
            }
        });
        rvCoupons.setAdapter(couponsAdapter);

        // Video albums are added before audio albums, so the horizontal row lists all videos
        // first; a null list of either kind is skipped.
        List<BigVideoLikeAdpater.BigLikeBean> likes = new ArrayList<>();
        if (data.getVideoAlbum() != null) {
            for (GetExclusiveResponse.DataBean.VideoAlbumBean album : data.getVideoAlbum()) {
                likes.add(new BigVideoLikeAdpater.BigLikeBean(album));
            }
        }
        if (data.getAudioAlbum() != null) {
            for (GetExclusiveResponse.DataBean.AudioAlbumBean album : data.getAudioAlbum()) {
                likes.add(new BigVideoLikeAdpater.BigLikeBean(album));
            }
        }
        // A new adapter is set on every response, which is what refreshes the row after a claim
        // triggers a reload.
        rvLike.setAdapter(new BigVideoLikeAdpater(likes, this));
    }

    private void receiveCoupon(GetExclusiveResponse.DataBean.CouponsBean coupon) {
        NetController.getCoupons(this, activityId, jumpOneId, String.valueOf(coupon.getId()),
                new NetLocalInterface<GetCouponsResponse>() {
                    @Override
                    public void netSuccess(GetCouponsResponse bean) {
                        ToastUtile.showText(BigGiftBagActivity.this, "领取成功");
                        // Reloading after a claim refetches the coupons so the list is rebuilt
                        // from the server's current data.
                        NetController.getExclusive(BigGiftBagActivity.this, activityId, jumpOneId);
                    }

                    @Override
                    public void netError(RequestErrorBean e) {
                        ToastUtile.showText(BigGiftBagActivity.this, "领取失败");
                    }
                });
    }

    @Subscribe
    public void onEvent(RequestErrorBean error) {
        // EventBus delivers every posted RequestErrorBean to this subscriber while the screen is
        // registered, and the screen answers each one with the same generic network toast.
        ToastUtile.showText(this, "网络异常,请稍候重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
