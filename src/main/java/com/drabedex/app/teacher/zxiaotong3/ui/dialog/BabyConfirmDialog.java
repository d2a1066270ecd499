/*
 * A full-screen confirmation dialog. Its setters store the message, button labels, cancel-button
 * visibility and click callbacks, and onStart applies them to the views that onCreate inflated and
 * bound. Setters therefore belong before show; later changes reach the views only at the next
 * start. Each of the three clickable views runs its callback, if one is set, and then dismisses.
 * dismiss recycles the bitmap handed in through setBackgroundImage.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wangqing.huipai.R;

public class BabyConfirmDialog extends Dialog {
    @BindView(R.id.iv_imageview)
    ImageView ivImageview;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_confirm)
    RelativeLayout rlConfirm;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.not_confirm_next_btn)
    TextView notConfirmNextBtn;
    @BindView(R.id.confirm_next_btn)
    TextView confirmNextBtn;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;

    private final Context mContext;
    private View contentView;
    /**
     * Empty defaults. content is put on tvText as it is, while empty button texts leave the
     * layout's own labels in place.
     */
    private String content = "";
    private String okBtnText = "";
    private String cancleBtnText = "";
    private String titleTextValue = "";
    /**
     * Only cancelBtnHidden changes this, and nothing sets it back to true.
     */
    private boolean cancelBtnShow = true;
    private Bitmap backgroundImage;
    private View.OnClickListener cancleClickListener;
    private View.OnClickListener okClickListener;


    public BabyConfirmDialog(Context context) {
        super(context, R.style.FullScreenDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 此处插入的是一个弹框的布局
        contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_baby_confirm, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so values set before show appear even though the views did not
        // exist when the setters ran.
        tvText.setText(content);

        if (!TextUtils.isEmpty(okBtnText)) {
            confirmNextBtn.setText(okBtnText);
        }

        if (!TextUtils.isEmpty(cancleBtnText)) {
            notConfirmNextBtn.setText(cancleBtnText);
        }

        // With the cancel button gone, the confirm button's layout rules are changed in place to
        // move it from the right edge to the centre.
        if (!cancelBtnShow) {
            notConfirmNextBtn.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) confirmNextBtn.getLayoutParams();
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

    }


    @OnClick({R.id.confirm_next_btn, R.id.not_confirm_next_btn, R.id.iv_cancle})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.not_confirm_next_btn:
                // The callback runs before the dismiss below, so it still sees the dialog showing
                // and the background bitmap not yet recycled.
                if (cancleClickListener != null) {
                    cancleClickListener.onClick(view);
                }
                break;
            case R.id.confirm_next_btn:
                if (okClickListener != null) {
                    okClickListener.onClick(view);
                }
                break;
            // The close icon has no callback and only falls through to dismiss.
            case R.id.iv_cancle:
                break;
        }

        // Each of the three handled clicks ends here, so the dialog closes after its callback
        // returns.
        this.dismiss();
    }

    public void setTitleText(String titleTextValue) {
        this.titleTextValue = titleTextValue;
    }

    public void cancelBtnHidden() {
        this.cancelBtnShow = false;
    }

    public void setNameText(String nameText) {
        this.content = nameText;
    }

    // 布局在 onCreate 之前尚未加载，资源从 Context 读取
    public void setNameText(int nameTextId) {
        this.content = getContext().getResources().getString(nameTextId);
    }

    public void setOkBtnText(String okBtnText) {
        this.okBtnText = okBtnText;
    }

    public void setOkBtnText(int okBtnTextId) {
        this.okBtnText = getContext().getResources().getString(okBtnTextId);
    }

    public void setCancleBtnText(String cancleBtnText) {
        this.cancleBtnText = cancleBtnText;
    }

    public void setCancleBtnText(int cancleBtnTextId) {
        this.cancleBtnText = getContext().getResources().getString(cancleBtnTextId);
    }

    /**
     * Loads straight into ivHead, which is bound only in onCreate, so the dialog must have been
     * created before this call.
     */
    public void setIvHead(String url) {
        Glide.with(mContext).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
    }

    public void setCancleClickListener(View.OnClickListener cancleClickListener) {
        this.cancleClickListener = cancleClickListener;
    }

    public void setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    @Override
    public void dismiss() {
        // Recycled after the window is gone. The dialog takes over the bitmap, so the caller must
        // not draw it after dismissal.
        super.dismiss();
        if (backgroundImage != null) {
            backgroundImage.recycle();
        }
    }

    /**
     * Passing null skips recycling on dismiss.
     */
    public void setBackgroundImage(Bitmap backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

}
