/*
 * Shows a ranking screen with up to four tabs. initData sends a network request, and the reply
 * reaches onEvent, which on code "200" passes the entity list to largePageSetting. That method
 * sorts the entities by id into a NoticePageEntity and also stores it in a static field of
 * RedFirstLevelFragment. It then builds one fragment for each tab whose status flags are on and
 * selects the first such tab. tabTitleClick restyles the tab buttons from that entity and shows
 * the chosen fragment while hiding the others; it does nothing until the entity exists.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.entity.LeaderFindOnlineEntity;
import com.drabedex.app.teacher.campaign.bean.entity.NoticePageEntity;
import com.drabedex.app.teacher.campaign.bean.response.LeaderFindOnlineResponse;
import com.drabedex.app.teacher.campaign.fragment.MostExplosiveBaseFragment;
import com.drabedex.app.teacher.campaign.fragment.RedFirstLevelFragment;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

import java.util.List;

public class RedAnnouncementActivity extends BasicKActivity {
    @Override
    protected int pageId() {
        return 158;
    }

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.explain_btn)
    ImageView explainBtn;
    @BindView(R.id.fire_btn)
    TextView fireBtn;
    @BindView(R.id.fire_un_btn)
    TextView fireUnBtn;
    @BindView(R.id.active_un_btn)
    TextView activeUnBtn;
    @BindView(R.id.active_btn)
    TextView activeBtn;
    @BindView(R.id.effect_un_btn)
    TextView effectUnBtn;
    @BindView(R.id.effect_btn)
    TextView effectBtn;
    @BindView(R.id.marketing_un_btn)
    TextView marketingUnBtn;
    @BindView(R.id.marketing_btn)
    TextView marketingBtn;

    /**
     * Filled by largePageSetting. Until then tabTitleClick returns at once, so tab clicks made
     * before the reply arrives are ignored.
     */
    private NoticePageEntity noticePageEntity;
    /**
     * Holds one slot per tab, indexes 0 to 3 matching the fire, active, effect and marketing
     * buttons. A slot stays null when that tab's entities are all off, and tabTitleClick skips
     * null slots.
     */
    private Fragment[] redFragmentPage;

    /**
     * Eleven ids are bound, but the four *_un_btn views match no case below, so tapping the tab
     * that is already selected does nothing.
     */
    @OnClick({R.id.active_btn, R.id.back_btn, R.id.effect_btn, R.id.explain_btn, R.id.fire_btn, R.id.marketing_btn, R.id.share_btn, R.id.active_un_btn, R.id.effect_un_btn, R.id.marketing_un_btn, R.id.fire_un_btn})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.share_btn:
                // Every placeholder in the template is filled in. Only userId comes from stored
                // preferences; the rest are fixed numbers. replace swaps all occurrences, and a
                // placeholder absent from the template leaves the string unchanged.
                String url = BaseUrls.WEB_ACTIVITY_H5;
                url = url.replace("{status}", String.valueOf(12));
                url = url.replace("{state}", String.valueOf(0));
                url = url.replace("{userId}", String.valueOf(MySPreferences.getLong("userId")));
                url = url.replace("{lookId}", String.valueOf(0));
                url = url.replace("{activityId}", String.valueOf(0));
                url = url.replace("{baskId}", String.valueOf(0));
                url = url.replace("{activitId}", String.valueOf(0));
                url = url.replace("{share}", String.valueOf(1));
                url = url.replace("{explain}", String.valueOf(0));
                ShareUtile.share(this, "慧拍活动达人榜", "喜报！我们的活动上榜啦！", url);
                break;
            case R.id.explain_btn:
                startActivity(new Intent(this, HonourExplain.class));
                break;
            case R.id.fire_btn:
                tabTitleClick(0);
                break;
            case R.id.active_btn:
                tabTitleClick(1);
                break;
            case R.id.effect_btn:
                tabTitleClick(2);
                break;
            case R.id.marketing_btn:
                tabTitleClick(3);
                break;
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_red_announcement;
    }

    @Override
    protected void initData() {
        // The reply is not returned here; it arrives later through the event subscriber onEvent.
        NetController.leaderFindOnline(this);
    }

    @Subscribe
    public void onEvent(LeaderFindOnlineResponse response) {
        // Any other code only shows the server message as a toast, so no tab is built and the
        // buttons keep their layout state.
        if (response.getCode().equals("200")) {
            largePageSetting(response.getData());
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    /**
     * Each entity id from 1 to 7 fills a fixed slot. Other ids are dropped, and when an id
     * repeats, the last one in the list wins.
     */
    private void largePageSetting(List<LeaderFindOnlineEntity> data) {
        noticePageEntity = new NoticePageEntity();
        for (LeaderFindOnlineEntity value : data) {
            switch (value.getId()) {
                case 1:
                    noticePageEntity.setLeaderFindOnlineEntity_1(value);
                    break;
                case 2:
                    noticePageEntity.setLeaderFindOnlineEntity_2(value);
                    break;
                case 3:
                    noticePageEntity.setLeaderFindOnlineEntity_3(value);
                    break;
                case 4:
                    noticePageEntity.setLeaderFindOnlineEntity_4(value);
                    break;
                case 5:
                    noticePageEntity.setLeaderFindOnlineEntity_5(value);
                    break;
                case 6:
                    noticePageEntity.setLeaderFindOnlineEntity_6(value);
                    break;
                case 7:
                    noticePageEntity.setLeaderFindOnlineEntity_7(value);
                    break;
            }
        }
        // Stored in a static field, so the RedFirstLevelFragment class holds the latest entity
        // before any of the fragments below are created.
        RedFirstLevelFragment.noticePageEntity = noticePageEntity;

        // Tabs pair with ids as follows: ids 1 or 2 enable tab 0, ids 3 or 4 tab 1, id 5 alone tab
        // 2, and ids 6 or 7 tab 3; a status of 1 means on. For example, with statuses 1:0, 2:0 and
        // 3:1, slot 0 stays null and slot 1 is filled, so the loop below sets onePoint to 1.
        redFragmentPage = new Fragment[4];
        int onePoint = -1;
        if (noticePageEntity.getLeaderFindOnlineEntity_1().getStatus() == 1 || noticePageEntity.getLeaderFindOnlineEntity_2().getStatus() == 1) {
            redFragmentPage[0] = new RedFirstLevelFragment(1);
        }
        if (noticePageEntity.getLeaderFindOnlineEntity_3().getStatus() == 1 || noticePageEntity.getLeaderFindOnlineEntity_4().getStatus() == 1) {
            redFragmentPage[1] = new RedFirstLevelFragment(2);
        }
        if (noticePageEntity.getLeaderFindOnlineEntity_5().getStatus() == 1) {
            redFragmentPage[2] = MostExplosiveBaseFragment.createMostExplosive(5);
        }
        if (noticePageEntity.getLeaderFindOnlineEntity_6().getStatus() == 1 || noticePageEntity.getLeaderFindOnlineEntity_7().getStatus() == 1) {
            redFragmentPage[3] = new RedFirstLevelFragment(3);
        }
        // open the first tab that has a page
        for (int i = 0; i < redFragmentPage.length; i++) {
            if (redFragmentPage[i] != null) {
                onePoint = i;
                break;
            }
        }
        // When every status is off, onePoint stays -1 and no tab is selected, so no fragment is
        // added and the buttons keep their layout visibility.
        if (onePoint != -1) {
            tabTitleClick(onePoint);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Lets the layout draw beneath a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Buttons come in pairs: the plain button is the clickable tab, and its *_un_btn twin is the
     * selected look. Each call first resets every pair from the entity, showing the plain button
     * for an enabled tab and hiding both for a disabled one. It then swaps the chosen index to its
     * selected twin and logs an analytics event.
     */
    private void tabTitleClick(int index) {
        if (noticePageEntity == null) {
            return;
        }
        if (noticePageEntity.getLeaderFindOnlineEntity_1().getStatus() == 1 || noticePageEntity.getLeaderFindOnlineEntity_2().getStatus() == 1) {
            fireBtn.setVisibility(View.VISIBLE);
            fireUnBtn.setVisibility(View.GONE);
        } else {
            fireBtn.setVisibility(View.GONE);
            fireUnBtn.setVisibility(View.GONE);
        }

        if (noticePageEntity.getLeaderFindOnlineEntity_3().getStatus() == 1 || noticePageEntity.getLeaderFindOnlineEntity_4().getStatus() == 1) {
            activeBtn.setVisibility(View.VISIBLE);
            activeUnBtn.setVisibility(View.GONE);
        } else {
            activeBtn.setVisibility(View.GONE);
            activeUnBtn.setVisibility(View.GONE);
        }

        if (noticePageEntity.getLeaderFindOnlineEntity_5().getStatus() == 1) {
            effectBtn.setVisibility(View.VISIBLE);
            effectUnBtn.setVisibility(View.GONE);
        } else {
            effectBtn.setVisibility(View.GONE);
            effectUnBtn.setVisibility(View.GONE);
        }

        if (noticePageEntity.getLeaderFindOnlineEntity_6().getStatus() == 1 || noticePageEntity.getLeaderFindOnlineEntity_7().getStatus() == 1) {
            marketingBtn.setVisibility(View.VISIBLE);
            marketingUnBtn.setVisibility(View.GONE);
        } else {
            marketingBtn.setVisibility(View.GONE);
            marketingUnBtn.setVisibility(View.GONE);
        }

        // An index outside 0 to 3 changes no button and logs nothing, and the loop below then
        // hides every fragment.
        switch (index) {
            case 0:
                MobclickAgent.onEvent(this, "ACTIVITY_RED_LIST_THE_MOST_POPULAR");
                fireBtn.setVisibility(View.GONE);
                fireUnBtn.setVisibility(View.VISIBLE);
                break;
            case 1:
                MobclickAgent.onEvent(this, "ACTIVITY_RED_LIST_MOST_ACTIVE");
                activeBtn.setVisibility(View.GONE);
                activeUnBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                MobclickAgent.onEvent(this, "ACTIVITY_RED_LIST_THE_MOST_INFLUENTIAL");
                effectBtn.setVisibility(View.GONE);
                effectUnBtn.setVisibility(View.VISIBLE);
                break;
            case 3:
                MobclickAgent.onEvent(this, "ACTIVITY_RED_TEAM_BIG_PK");
                marketingBtn.setVisibility(View.GONE);
                marketingUnBtn.setVisibility(View.VISIBLE);
                break;
        }

        if (redFragmentPage == null) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // A fragment is added to the container only the first time its tab is chosen; after that
        // it is just shown or hidden. Each tab therefore keeps its fragment instance and state
        // across switches, and all changes go into one transaction.
        for (int i = 0; i < redFragmentPage.length; i++) {
            if (redFragmentPage[i] == null) {
                continue;
            }
            if (index == i) {
                if (!redFragmentPage[i].isAdded()) {
                    ft.add(R.id.red_first_fragment, redFragmentPage[i]);
                }
                ft.show(redFragmentPage[i]);
            } else {
                ft.hide(redFragmentPage[i]);
            }
        }
        ft.commit();
    }

    @Override
    protected void netError(RequestErrorBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to ShareUtile, the helper the share button uses.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);
    }
}
