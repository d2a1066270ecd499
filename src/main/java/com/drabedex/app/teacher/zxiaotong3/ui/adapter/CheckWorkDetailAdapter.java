/*
 * Renders the attendance rows of one student. The first data row is the arrival record and every
 * later row is a departure record. Each row has a message field with a 40-count character counter,
 * a face-cropped photo, and an action button. The presenter's mode decides what that button does:
 * in MODE_HANDLENOTICE it confirms completing the handling, otherwise it sends or resends the
 * message. All user actions are forwarded to mContext cast to CheckWorkDetailView, along with a
 * Type derived from the row position and whether a time is set.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CheckWorkMsgEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CheckWorkDetailPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog;
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkDetailView;
import com.drabedex.app.teacher.zxiaotong3.weiget.CheckWorkDetailAdapterItem;
import com.drabedex.app.teacher.zxiaotong3.weiget.FacePositionTransformation;

import java.util.Date;
import java.util.List;

public class CheckWorkDetailAdapter extends PagingBaiscAdapter<CheckWorkMsgEntity>
        implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener,
        BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * Only its mode is read, on every bind and every button click, so a mode change takes effect
     * at the next bind.
     */
    private final CheckWorkDetailPresenter mPresenter;

    public CheckWorkDetailAdapter(List<CheckWorkMsgEntity> data, Context mContext, CheckWorkDetailPresenter mPresenter) {
        super(R.layout.adapter_checkwork_detail, data, mContext);
        this.mPresenter = mPresenter;
        this.setOnRecyclerViewItemChildClickListener(this);
        this.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckWorkMsgEntity listBean) {
        if (listBean != null) {

            TextView tvMsg = holder.getView(R.id.tv_msg);
            // A recycled view still carries the watcher from its previous row. Removing it stops
            // watchers from piling up on the same field.
            if (tvMsg.getTag(R.id.tv_msg) instanceof TextWatcher) {
                tvMsg.removeTextChangedListener((TextWatcher) tvMsg.getTag(R.id.tv_msg));
            }
            TextWatcher countWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                        // The counter shows the current length over 40. For example, 12 characters
                        // show "12/40".
                        holder.setText(R.id.tv_text_count, s.length() + "/40");

                }
            };
            tvMsg.addTextChangedListener(countWatcher);
            // The watcher is stored under the view's own id so the next bind can find and remove
            // it.
            tvMsg.setTag(R.id.tv_msg, countWatcher);

            ((CheckWorkDetailAdapterItem) holder.getView(R.id.layout_item)).setOnEditTimeClickLitenner(new CheckWorkDetailAdapterItem.OnEditTimeClickLitenner() {
                // Row 0 maps to TYPE_NOARRIVE when its time is empty and to TYPE_ARRIVE otherwise.
                // Every other row maps to TYPE_LEAVE. The same mapping is used by all the click
                // handlers below.
                @Override
                public void onEditTimeClick(View v) {
                    ((CheckWorkDetailView) mContext).onEditTimeClick(getAdapterPosition(holder, listBean) == 0 ? (TextUtils.isEmpty(listBean.getTime()) ? CheckWorkDetailView.Type.TYPE_NOARRIVE : CheckWorkDetailView.Type.TYPE_ARRIVE) : CheckWorkDetailView.Type.TYPE_LEAVE);
                }
            });
            holder.setVisible(R.id.check_work_msg, listBean.isCanMsgVisible());
            holder.setVisible(R.id.rl_msg, listBean.isCanMsgVisible());

            // The watcher is attached before this call, so setting the message also refreshes the
            // counter to the loaded text's length.
            holder.setText(R.id.tv_msg, listBean.getMsg());

            // getAdapterPosition here is the header-adjusted index, so the first data row is
            // labelled as arrival.
            holder.setText(R.id._time, getAdapterPosition(holder, listBean) == 0 ? "到校时间  " : "离校时间  ");
            // An empty time shows the "- -" placeholder instead of a blank.
            holder.setText(R.id.check_worktime, TextUtils.isEmpty(listBean.getTime()) ? "- -" : listBean.getTime());
            int edited = listBean.getEdited();
            // Rows with edited equal to 1 get the highlight colour, and all other values get the
            // normal text colour.
            holder.setTextColor(R.id.check_worktime, Color.parseColor(edited == 1 ? "#F69B0B" : "#333333"));

            if (listBean.getImg() != null && !TextUtils.isEmpty(listBean.getImg())) {
                // The photo is cropped around the entry's stored face box. Requesting
                // SIZE_ORIGINAL makes Glide decode the full image before the transformation runs,
                // instead of a size scaled to the view.
                FacePositionTransformation facePositionTransformation = new FacePositionTransformation(listBean.getFaceBox(), 10);
                facePositionTransformation.setViewWidthHeight(800);
                Glide.with(mContext)
                        .load(listBean.getImg())
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.placeholderOf(R.drawable.shape_round_tanslation_bg_r10))
                        .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                        .apply(RequestOptions.bitmapTransform(facePositionTransformation))
                        .into((ImageView) holder.getView(R.id.iv_img));
                holder.getView(R.id.ll_nopic).setVisibility(View.GONE);
            } else {
                // Without an image, the placeholder drawable is loaded and the no-picture layout
                // is shown.
                Glide.with(mContext).load(R.drawable.shape_round_tanslation_bg_r10).into((ImageView) holder.getView(R.id.iv_img));
                holder.getView(R.id.ll_nopic).setVisibility(View.VISIBLE);
            }

            if (mPresenter.mode == CheckWorkDetailPresenter.Mode.MODE_HANDLENOTICE) {//待处理
                // In handling mode the button is always selected and always labelled for
                // completion, but it is enabled only when getHandleEnable allows it.
                holder.getView(R.id.addmanage_relayout_add_btn).setEnabled(getHandleEnable(listBean));
                holder.getView(R.id.addmanage_relayout_add_btn).setSelected(true);
                ((TextView) holder.getView(R.id.addmanage_relayout_add_btn)).setText("完成");
                holder.setText(R.id.tv_send, "已完成");
                holder.setVisible(R.id.ll_send, listBean.getSend() == 1);
                // Edit controls appear only for arrival-status records, and the time editor
                // appears only on the first data row.
                if (listBean.getCheckworkStatus() == CheckWorkDetailPresenter.HANDLESTATUS_ARRIVE) {
                    holder.setVisible(R.id.ll_checkwork_edit, listBean.isCanMsgVisible() && listBean.isCanMsgTimeEditVisible());
                    holder.setVisible(R.id.ll_checkwork_edit_time, getAdapterPosition(holder, listBean) == 0);
                } else {
                    holder.setVisible(R.id.ll_checkwork_edit, false);
                    holder.setVisible(R.id.ll_checkwork_edit_time, false);
                }
            } else {
                // Outside handling mode, editing is offered only when the record's date equals
                // today's date. Both dates are compared as yyyy-MM-dd strings, so the time of day
                // is ignored.
                holder.setVisible(R.id.ll_checkwork_edit, listBean.isCanMsgVisible() && listBean.isCanMsgTimeEditVisible() && DateTimeFromatUtil.toCustomTime(listBean.getDateTime(), "yyyy-MM-dd").equals(DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd")));
                holder.setVisible(R.id.ll_checkwork_edit_time, listBean.isCanMsgTimeEditVisible() && DateTimeFromatUtil.toCustomTime(listBean.getDateTime(), "yyyy-MM-dd").equals(DateTimeFromatUtil.toCustomTime(new Date(), "yyyy-MM-dd")));
                holder.getView(R.id.addmanage_relayout_add_btn).setEnabled(listBean.isCheckWorkToggle());
                // The button is highlighted only when sending is allowed and nothing has been sent
                // yet. Once send is 1 it reads as resend.
                holder.getView(R.id.addmanage_relayout_add_btn).setSelected(listBean.isCheckWorkToggle() && listBean.getSend() == 0);
                ((TextView) holder.getView(R.id.addmanage_relayout_add_btn)).setText(listBean.isCheckWorkToggle() && listBean.getSend() == 1 ? "重新发送" : "发送");
                holder.setText(R.id.tv_send, "已发送");
                holder.setVisible(R.id.ll_send, listBean.getSend() == 1);
            }
        }
        holder.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CheckWorkDetailView) mContext).lookBabyPicInfo(getAdapterPosition(holder, listBean) == 0 ? (TextUtils.isEmpty(listBean != null ? listBean.getTime() : null) ? CheckWorkDetailView.Type.TYPE_NOARRIVE : CheckWorkDetailView.Type.TYPE_ARRIVE) : CheckWorkDetailView.Type.TYPE_LEAVE);
            }
        });

        holder.setOnClickListener(R.id.addmanage_relayout_add_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter.mode == CheckWorkDetailPresenter.Mode.MODE_HANDLENOTICE) {
                    // An arrival record cannot be completed until a time is set. A toast is shown
                    // and no dialog opens.
                    if (listBean.getCheckworkStatus() == CheckWorkDetailPresenter.HANDLESTATUS_ARRIVE && TextUtils.isEmpty(listBean.getTime())) {
                        ToastUtile.showText(mContext, "请设置考勤时间");
                        return;
                    }
                    TipsDialog dialog = new TipsDialog(mContext);
                    dialog.setTitleText("提示");
                    dialog.setOkBtnText("完成考勤处理");
                    dialog.setContentText("您确定完成" + listBean.getStudentName() + "的考勤处理吗？");
                    dialog.setOkClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((CheckWorkDetailView) mContext).handleBabyInfo(getAdapterPosition(holder, listBean) == 0 ? (TextUtils.isEmpty(listBean.getTime()) ? CheckWorkDetailView.Type.TYPE_NOARRIVE : CheckWorkDetailView.Type.TYPE_ARRIVE) : CheckWorkDetailView.Type.TYPE_LEAVE);
                        }
                    });
                    dialog.show();
                } else {
                    TipsDialog dialog = new TipsDialog(mContext);
                    dialog.setTitleText(listBean != null && listBean.getSend() == 1 ? "重新发送" : "提示");
                    dialog.setOkBtnText(R.string.common_send);
                    // The dialog shows the text currently in the field, including edits made since
                    // the last bind.
                    dialog.setContentText(((TextView) holder.getView(R.id.tv_msg)).getText().toString());
                    dialog.setOkClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((CheckWorkDetailView) mContext).sendBabyInfo(getAdapterPosition(holder, listBean) == 0 ? (TextUtils.isEmpty(listBean.getTime()) ? CheckWorkDetailView.Type.TYPE_NOARRIVE : CheckWorkDetailView.Type.TYPE_ARRIVE) : CheckWorkDetailView.Type.TYPE_LEAVE);
                        }
                    });
                    dialog.show();
                }

            }
        });
    }

    /**
     * Arrival records need the handle toggle and a non-empty time. Holiday records need only the
     * toggle. Any other status returns false.
     */
    private boolean getHandleEnable(CheckWorkMsgEntity listBean) {
        if (listBean.getCheckworkStatus() == CheckWorkDetailPresenter.HANDLESTATUS_ARRIVE) {
            if (listBean.getCheckworkStatus() == CheckWorkDetailPresenter.HANDLESTATUS_ARRIVE && listBean.isHandleCheckWorkToggle() && !TextUtils.isEmpty(listBean.getTime()))
                return true;
        } else if (listBean.getCheckworkStatus() == CheckWorkDetailPresenter.HANDLESTATUS_HOLIDAY) {
            return listBean.isHandleCheckWorkToggle();
        }

        return false;
    }

    private int getAdapterPosition(BaseViewHolder holder, CheckWorkMsgEntity bean) {
        // Header rows are subtracted so that the first data row is 0, which is the index every
        // arrival/leave decision above relies on.
        return holder.getAdapterPosition() - getHeaderLayoutCount();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
