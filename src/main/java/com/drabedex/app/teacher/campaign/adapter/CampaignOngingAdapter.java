/*
 * Binds campaign entities into swipeable list rows whose look depends on a mode value: ongoing,
 * unpublished or ended, and ongoing and unpublished each have a HOME variant. convert turns the
 * start and end time strings into milliseconds from now with millisUntil, then turns those into a
 * label with getDateName. It also writes a cancel flag back into each entity, so code that later
 * reads canBeCancelled sees the result of the latest bind. Per-row checkbox state lives in the
 * entities and is set by the user or by checkAll. The adapter-wide openAnimation flag is toggled
 * by startShowAnimation and startHideAnimation, and each of those calls rebinds every row.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 进行中的活动
 */

public class CampaignOngingAdapter extends PagingBaiscAdapter<CampaignOngingEntity> {
    /**
     * 进行中的活动
     */
    public static final int MOD_ONE_JXZ = 2;
    /**
     * 未发布的活动
     */
    public static final int MOD_THREE_WFB = 1;
    /**
     * 已结束的活动
     */
    public static final int MOD_TOW_YGQ = 3;
    /**
     * Variants of MOD_THREE_WFB and MOD_ONE_JXZ. convert handles them in the same case blocks as
     * their base modes and only differs in swipe enabling and in how surplus_text is shown.
     */
    public static final int MOD_THREE_WFB_HOME = 11;
    public static final int MOD_ONE_JXZ_HOME = 12;
    /**
     * When true, every bound row body is shifted 100 px to the right through its margins. It is
     * changed only by startShowAnimation and startHideAnimation, which rebind all rows.
     */
    private boolean openAnimation = false;
    /**
     * Chooses the convert branch. A value matching none of the five constants skips all mode
     * styling but still binds the checkbox, margins, listeners, name and image.
     */
    private int mod;

    public CampaignOngingAdapter(List<CampaignOngingEntity> data, int mode, Context context) {
        super(R.layout.item_campaign_ongoing, data, context);
        this.mod = mode;
    }

    protected void convert(BaseViewHolder helper, final CampaignOngingEntity item) {
        SwipeMenuLayout sm_body = helper.getView(R.id.sm_body);
        // Made visible up front because ended mode hides this button, and a recycled row would
        // otherwise stay hidden in the other modes.
        helper.setVisible(R.id.inspect_ticket_btn, true);
        switch (mod) {
            case MOD_ONE_JXZ_HOME:
            case MOD_ONE_JXZ://    进行中的活动
                helper.setBackgroundRes(R.id.inspect_ticket_btn, R.drawable.action_bg_share);
                helper.setBackgroundRes(R.id.surplus_text, R.drawable.ic_triangle_green_bg);
                helper.setText(R.id.check_btn, mContext.getResources().getString(R.string.share));
                helper.setTextColor(R.id.check_btn, Color.parseColor("#67C256"));
                helper.setTextColor(R.id.surplus_text, mContext.getResources().getColor(R.color.theme));
                helper.setBackgroundRes(R.id.zxing_code, R.drawable.ic_qrcode_green);
                helper.setVisible(R.id.zxing_code, false);
                // Swipe is set explicitly both ways, since rows are recycled across modes. Only
                // the plain ongoing mode can swipe.
                if (mod == MOD_ONE_JXZ) {
                    sm_body.setSwipeEnable(true);
                }
                if (mod == MOD_ONE_JXZ_HOME) {
                    sm_body.setSwipeEnable(false);
                }
                // Both values are milliseconds from now and turn negative once the time has
                // passed. The value -1 also comes back for an unparseable string.
                long millisToStart = millisUntil(item.getStartTime());
                long millisToEnd = millisUntil(item.getEndTime());
                // The countdown to the start is written first and then overwritten once the start
                // has passed. For example, a start 2 h ago and an end 3 h ahead give millisToStart
                // < 0 and millisToEnd > 0, so the in-hand string wins.
                helper.setText(R.id.surplus_text, getDateName(millisToStart));
                if (millisToStart <= 0 && millisToEnd <= 0) {
                    helper.setText(R.id.surplus_text, mContext.getResources().getString(R.string.ac_finished));
                }
                if (millisToStart <= 0 && millisToEnd > 0) {
                    helper.setText(R.id.surplus_text, mContext.getResources().getString(R.string.have_in_hand));
                }
                // Cancelling is allowed only when the start is at least 86,400,000 ms (24 h) away.
                // A start 23 h ahead, or any start already past, takes the grey, non-cancellable
                // branch.
                if (millisToStart < 1000 * 60 * 60 * 24) {
                    item.setCanBeCancelled(false);
                    helper.setBackgroundRes(R.id.cancle_activity_btn, R.drawable.cancle_activity_btn_hui);
                    helper.setTextColor(R.id.cancle_activity_btn, mContext.getResources().getColor(R.color.color_a9));
                } else {
                    item.setCanBeCancelled(true);
                    helper.setBackgroundRes(R.id.cancle_activity_btn, R.drawable.cancle_activity_btn);
                    helper.setTextColor(R.id.cancle_activity_btn, mContext.getResources().getColor(R.color.white));
                }
                // An unparseable start time gives -1, which the check above treated as under a
                // day. This re-enables cancelling for that value, which a start exactly 1 ms in
                // the past also produces.
                if (millisToStart == -1) {
                    item.setCanBeCancelled(true);
                    helper.setBackgroundRes(R.id.cancle_activity_btn, R.drawable.cancle_activity_btn);
                    helper.setTextColor(R.id.cancle_activity_btn, mContext.getResources().getColor(R.color.white));
                }
                helper.setText(R.id.sign_up_num, getFormatString(R.string.already_signed_up, item.getHaveSignNumber()));
                helper.setVisible(R.id.surplus_text, true);
                break;
            // Plain unpublished mode hides surplus_text. The HOME variant shows it again below
            // with its own background and label.
            case MOD_THREE_WFB_HOME:
            case MOD_THREE_WFB: //未发布
                helper.setBackgroundRes(R.id.inspect_ticket_btn, R.drawable.round_border_button_bg);
                helper.setVisible(R.id.surplus_text, false);
                sm_body.setSwipeEnable(false);
                helper.setText(R.id.check_btn, mContext.getResources().getString(R.string.edit));
                helper.setTextColor(R.id.surplus_text, mContext.getResources().getColor(R.color.ac_unpublish));
                helper.setVisible(R.id.zxing_code, false);
                helper.setText(R.id.surplus_text, mContext.getResources().getString(R.string.unpublished));
                // Shows the start time without seconds, or the raw string if it does not match the
                // seconds pattern.
                helper.setText(R.id.sign_up_num, upDateFormat(item.getStartTime()));

                if (mod == MOD_THREE_WFB_HOME) {
                    helper.setVisible(R.id.surplus_text, true);
                    helper.setBackgroundRes(R.id.surplus_text, R.drawable.ic_activity_show_cheng);
                    helper.setText(R.id.surplus_text, mContext.getResources().getString(R.string.unpublished));
                }
                break;
            // The remaining-time label is still set from the end time, although surplus_text and
            // the inspect button are hidden in this mode.
            case MOD_TOW_YGQ://  已过期
                helper.setTextColor(R.id.surplus_text, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.inspect_ticket_btn, R.drawable.round_border_button_bg_gray);
                sm_body.setSwipeEnable(false);
                helper.setText(R.id.surplus_text, getDateName(millisUntil(item.getEndTime())));
                helper.setText(R.id.check_btn, mContext.getResources().getString(R.string.inspect_ticket_recode));
                helper.setVisible(R.id.inspect_ticket_btn, false);
                helper.setVisible(R.id.zxing_code, false);
                helper.setVisible(R.id.surplus_text, false);
                helper.setText(R.id.sign_up_num, getFormatString(R.string.already_signed_up, item.getHaveSignNumber()));
                break;
        }
        CheckBox checkBox = helper.getView(R.id.select_btn);
        // The old listener is detached before setChecked. Restoring a recycled view's state would
        // otherwise fire the previous row's listener and write into that other entity.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
            }
        });
        RelativeLayout sitem_body = helper.getView(R.id.sitem_body);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sitem_body.getLayoutParams();
        if (openAnimation) {
            // Margins of (100, 0, -100, 0) slide the body right by 100 px while keeping its width.
            // The else branch resets them, because views are recycled.
            layoutParams.setMargins(100, 0, -100, 0);

        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        // The tag is shown only when activitySign equals 4.
        helper.setVisible(R.id.sing_action_tag, item.getActivitySign() == 4);

        // These clicks are routed through the base adapter's OnItemChildClickListener, so the host
        // of the adapter handles them rather than this class.
        helper.setOnClickListener(R.id.inspect_ticket_btn, new OnItemChildClickListener());

        // 取消活动
        helper.setOnClickListener(R.id.cancle_activity_btn, new OnItemChildClickListener());

        helper.setOnClickListener(R.id.item_layout, new OnItemChildClickListener());

        helper.setText(R.id.acName_txt, item.getActivityName());
        // Loads the cover with corners rounded by 10.
        GlideUtil.loadRoundedImage(mContext, item.getActivityImg(), helper.getView(R.id.ac_img), 10);
    }

    public int getMod() {
        return mod;
    }

    /**
     * Changes only the stored mode and does not rebind, so rows already on screen keep their old
     * styling until the adapter is refreshed.
     */
    public void setMod(int type) {
        this.mod = type;
    }

    /**
     * 时间差
     */
    public static long millisUntil(String oldTime) {
        // Parsed time minus now, in milliseconds. Returns -1 if neither pattern
        // parses, which is indistinguishable from a time 1 ms in the past.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt1 = null;
        Date dt2 = new Date();
        try {
            dt1 = sdf.parse(oldTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // Fallback pattern with two spaces between the date and the time and no seconds, tried
            // only after the seconds pattern fails.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
            try {
                dt1 = simpleDateFormat.parse(oldTime);
            } catch (ParseException e1) {
                e1.printStackTrace();
                return -1;
            }
        }
        // Positive when the parsed time is in the future. For example, a time 90 s ahead gives
        // 90000.
        return dt1.getTime() - dt2.getTime();

    }

    public void startShowAnimation() {
        openAnimation = true;
        notifyDataSetChanged();
    }

    public void startHideAnimation() {
        openAnimation = false;
        notifyDataSetChanged();
    }

    /**
     * @param b true 全选  false 全反选
     */
    public void checkAll(boolean b) {
        // Sets the flag on each entity, then rebinds so every checkbox reflects it through
        // convert.
        List<CampaignOngingEntity> data = getData();
        for (CampaignOngingEntity datum : data) {
            datum.setCheck(b);
        }
        notifyDataSetChanged();
    }

    /**
     * Splits ms into days, hours, minutes and seconds and keeps only the largest one or two units.
     * For example, 90,061,000 ms gives 1 day, so the result is "还剩1天", while 3,661,000 ms gives
     * "1小时1分". A value from 1 to 999 ms leaves every unit at 0 and falls through to "进行中".
     */
    private String getDateName(long ms) {
        if (ms <= 0) {
            return "已结束";
        }
        long ss = 1000;
        long mi = ss * 60;
        long hh = mi * 60;
        long dd = hh * 24;
        long day = ms / dd;
        long hour = (ms % dd) / hh;
        long minute = (ms % hh) / mi;
        long second = (ms % mi) / ss;
        if (day > 0) {
            return "还剩" + day + "天";
        } else if (hour > 0) {
            return hour + "小时" + minute + "分";
        } else if (minute > 0) {
            return minute + "分" + second + "秒";
        } else if (second > 0) {
            return second + "秒";
        } else {
            return "进行中";
        }
    }

    /**
     * 时间日期格式化
     *
     * @param dateStr 日期字符串
     * @return 格式化后的日期
     */
    private String upDateFormat(String dateStr) {
        // Re-formats a seconds-precision string to minutes, so "2020-01-02 03:04:05" becomes
        // "2020-01-02 03:04". Any string that fails to parse is returned unchanged.
        String result = dateStr;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date pDate = null;
        try {
            pDate = format.parse(dateStr);
            result = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(pDate);
        } catch (ParseException e) {
        }
        return result;
    }
}
