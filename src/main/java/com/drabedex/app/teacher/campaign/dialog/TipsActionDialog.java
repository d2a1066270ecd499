/*
 * Full-screen guide overlay holding six tip images, of which show(type) reveals at most one, gated
 * by a first flag. While first is true, show(type) displays the overlay and returns false so the
 * caller holds back the feature; tapping any bound entry or the confirm image clears the flag and
 * dismisses, after which show returns true without displaying anything until setFirst(true) is
 * called again.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baoyz.widget.PullRefreshLayout;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 活动首页新手引导：首次登录时点击功能入口先显示对应的引导图，"我知道了"后不再显示
 */
public class TipsActionDialog extends Dialog {
    @BindView(R.id.publish_img)
    ImageView publishImg;
    @BindView(R.id.publish_text)
    TextView publishText;
    @BindView(R.id.publish_ll)
    AutoLinearLayout publishLl;
    @BindView(R.id.authorization_btn)
    AutoLinearLayout authorizationBtn;
    @BindView(R.id.analysis_img)
    ImageView analysisImg;
    @BindView(R.id.analysis_text)
    TextView analysisText;
    @BindView(R.id.analysis_ll)
    AutoLinearLayout analysisLl;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.calendar_text)
    TextView calendarText;
    @BindView(R.id.calendar_ll)
    AutoLinearLayout calendarLl;
    @BindView(R.id.tips_activity_one)
    ImageView tipsActivityOne;
    @BindView(R.id.tips_activity_tow)
    ImageView tipsActivityTow;
    @BindView(R.id.tips_activity_three)
    ImageView tipsActivityThree;
    @BindView(R.id.tips_activity_fow)
    ImageView tipsActivityFow;
    @BindView(R.id.tips_activity_five)
    ImageView tipsActivityFive;
    @BindView(R.id.tips_i_know)
    ImageView tipsIKnow;
    @BindView(R.id.activity_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.pull_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.ic_inspect_ticket_img)
    ImageView icInspectTicketImg;
    @BindView(R.id.ic_inspect_ticket_text)
    TextView icInspectTicketText;
    @BindView(R.id.action_ll)
    AutoLinearLayout actionLl;
    @BindView(R.id.tips_activity_six)
    ImageView tipsActivitySix;

    /**
     * 是否首次使用（由服务端登录状态决定）
     */
    private boolean first = false;

    public TipsActionDialog(Context context) {
        super(context, R.style.dialog_custom);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips_action, null);
        setContentView(view);
        // Binding must follow inflation of this view, because show and the click handler read the
        // bound fields.
        ButterKnife.bind(this, view);
        Window window = getWindow();
        if (window != null) {
            // Stretches the window to the full screen in both directions; skipped when getWindow
            // returns null.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    /**
     * Same effect as setFirst(false).
     */
    public void resetFirst() {
        this.first = false;
    }

    /**
     * @param type 1发布 2授权/围观 3晒一晒 4分析 5年历 6验票
     * @return true 可以直接进入功能；false 正在显示引导
     */
    public boolean show(int type) {
        if (!first) {
            return true;
        }
        // Index type - 1 picks the tip: type 3 shows tipsActivityThree and hides the other five; a
        // type outside 1..6 hides all six but still shows the overlay and returns false.
        ImageView[] tips = {tipsActivityOne, tipsActivityTow, tipsActivityThree, tipsActivityFow, tipsActivityFive, tipsActivitySix};
        for (int i = 0; i < tips.length; i++) {
            tips[i].setVisibility(i == type - 1 ? View.VISIBLE : View.GONE);
        }
        show();
        return false;
    }

    @OnClick({R.id.publish_ll, R.id.authorization_btn, R.id.analysis_ll, R.id.calendar_ll, R.id.tips_i_know})
    public void onViewClicked(View view) {
        // Clearing first here means the next show(type) call returns true and skips the guide.
        first = false;
        dismiss();
    }
}
