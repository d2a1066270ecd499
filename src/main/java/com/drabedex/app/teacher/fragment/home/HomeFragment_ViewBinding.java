/*
 * Connects a HomeFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view under the source view by resource id and writes it straight into
 * a field of the fragment, so those fields are only usable after construction. unbind() clears the
 * same fields and the stored target, and works once per binding; a second call fails. The two
 * lists must stay in step: a field added to one and not the other is either never set or never
 * cleared.
 */
package com.drabedex.app.teacher.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.jaredrummler.android.widget.AnimatedSvgView;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.view.MyRecyclerView;
import com.drabedex.app.teacher.view.mScrollView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ButterKnife's Unbinder so the owner can hold this object only as an Unbinder and
 * release every binding with one call.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats null here as a sign of a repeated
     * call.
     */
    private HomeFragment target;

    /**
     * source must be the root of the fragment's inflated layout, since each lookup searches its
     * subtree for the id; the fragment's fields are written from this class, so they must stay
     * accessible within the package.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the field from the quoted
        // text, if the id is absent or the view is not of the given class, so a layout change that
        // drops or retypes any of these ids fails here and not later with a NullPointerException.
        target.tvTab5 = Utils.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tvTab5'", TextView.class);
        target.tvTab8 = Utils.findRequiredViewAsType(source, R.id.tv_tab8, "field 'tvTab8'", TextView.class);
        target.tvTab7 = Utils.findRequiredViewAsType(source, R.id.tv_tab7, "field 'tvTab7'", TextView.class);
        target.seanHome = Utils.findRequiredViewAsType(source, R.id.sean_home, "field 'seanHome'", ImageView.class);
        // Plain View lookup with no cast, so any view type under this id is accepted.
        target.bigLine = Utils.findRequiredView(source, R.id.big_line, "field 'bigLine'");
        target.bigGiftBagImg = Utils.findRequiredViewAsType(source, R.id.big_gift_bag_img, "field 'bigGiftBagImg'", ImageView.class);
        target.fragmentSpecialOffer = Utils.findRequiredViewAsType(source, R.id.fragment_special_offer, "field 'fragmentSpecialOffer'", FrameLayout.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh_layout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
        // The id name does not follow the field name here, so searching the layout for the field
        // name will not find this view.
        target.mscrollView = Utils.findRequiredViewAsType(source, R.id.ms, "field 'mscrollView'", mScrollView.class);
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", AutoRelativeLayout.class);
        target.mAlSearch = Utils.findRequiredViewAsType(source, R.id.al_search, "field 'mAlSearch'", AutoLinearLayout.class);
        target.mImgHomeMessage = Utils.findRequiredViewAsType(source, R.id.img_home_message, "field 'mImgHomeMessage'", ImageView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mTvTab0 = Utils.findRequiredViewAsType(source, R.id.tv_tab0, "field 'mTvTab0'", TextView.class);
        target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'mTvTab1'", TextView.class);
        target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'mTvTab2'", TextView.class);
        target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'mTvTab3'", TextView.class);
        target.mTvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'mTvTab4'", TextView.class);
        target.mTvHearMore = Utils.findRequiredViewAsType(source, R.id.tv_hear_more, "field 'mTvHearMore'", TextView.class);
        target.mRvHear = Utils.findRequiredViewAsType(source, R.id.rv_hear, "field 'mRvHear'", RecyclerView.class);
        target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", AutoRelativeLayout.class);
        target.viewLive = Utils.findRequiredView(source, R.id.view_live, "field 'viewLive'");
        target.mTvLiveMore = Utils.findRequiredViewAsType(source, R.id.tv_live_more, "field 'mTvLiveMore'", TextView.class);
        target.mLiveImgView = Utils.findRequiredViewAsType(source, R.id.live_img_logo, "field 'mLiveImgView'", ImageView.class);
        target.mImgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImgPlay'", ImageView.class);
        target.mImgLiveTag = Utils.findRequiredViewAsType(source, R.id.img_live_tag, "field 'mImgLiveTag'", ImageView.class);
        target.mTvLivePlayTime = Utils.findRequiredViewAsType(source, R.id.tv_live_play_time, "field 'mTvLivePlayTime'", TextView.class);
        target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mTvLiveTitle'", TextView.class);
        target.mTvLiveAuthor = Utils.findRequiredViewAsType(source, R.id.tv_live_author, "field 'mTvLiveAuthor'", TextView.class);
        target.mTvLiveDate = Utils.findRequiredViewAsType(source, R.id.tv_live_date, "field 'mTvLiveDate'", TextView.class);
        target.mTvVideoMore = Utils.findRequiredViewAsType(source, R.id.tv_video_more, "field 'mTvVideoMore'", TextView.class);
        target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", MyRecyclerView.class);
        target.mTvReadMore = Utils.findRequiredViewAsType(source, R.id.tv_read_more, "field 'mTvReadMore'", TextView.class);
        target.mRvRead = Utils.findRequiredViewAsType(source, R.id.rv_read, "field 'mRvRead'", MyRecyclerView.class);
        target.mTvLikeVideoMore = Utils.findRequiredViewAsType(source, R.id.tv_like_video_more, "field 'mTvLikeVideoMore'", TextView.class);
        target.mRvLikeVideo = Utils.findRequiredViewAsType(source, R.id.rv_like_video, "field 'mRvLikeVideo'", MyRecyclerView.class);
        target.svgView = Utils.findRequiredViewAsType(source, R.id.animated_svg_view, "field 'svgView'", AnimatedSvgView.class);
        target.isfreeLayout = Utils.findRequiredViewAsType(source, R.id.isfree_layout, "field 'isfreeLayout'", AutoRelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied into a local first so the check and the clearing below act on one reference even
        // after the field is reset.
        HomeFragment target = this.target;
        // A second unbind() finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the views are cleared so the binding no longer keeps the fragment
        // reachable.
        this.target = null;

        // Nulls every field set in the constructor so the fragment stops holding views of a
        // discarded layout; any access after this yields null until a new binding is made.
        target.tvTab5 = null;
        target.tvTab8 = null;
        target.tvTab7 = null;
        target.seanHome = null;
        target.bigLine = null;
        target.bigGiftBagImg = null;
        target.fragmentSpecialOffer = null;
        target.pullRefreshLayout = null;
        target.mscrollView = null;
        target.mRlTitle = null;
        target.mAlSearch = null;
        target.mImgHomeMessage = null;
        target.mBanner = null;
        target.mTvTab0 = null;
        target.mTvTab1 = null;
        target.mTvTab2 = null;
        target.mTvTab3 = null;
        target.mTvTab4 = null;
        target.mTvHearMore = null;
        target.mRvHear = null;
        target.rlLive = null;
        target.viewLive = null;
        target.mTvLiveMore = null;
        target.mLiveImgView = null;
        target.mImgPlay = null;
        target.mImgLiveTag = null;
        target.mTvLivePlayTime = null;
        target.mTvLiveTitle = null;
        target.mTvLiveAuthor = null;
        target.mTvLiveDate = null;
        target.mTvVideoMore = null;
        target.mRvVideo = null;
        target.mTvReadMore = null;
        target.mRvRead = null;
        target.mTvLikeVideoMore = null;
        target.mRvLikeVideo = null;
        target.svgView = null;
        target.isfreeLayout = null;
    }
}
