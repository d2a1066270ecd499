/*
 * Shows an image advert inside a RelativeLayout and, in pre-roll mode, counts its seconds down
 * before telling a listener it has finished. Child views are looked up in onAttachedToWindow, so
 * showAD, setMode and setDuration need the view attached to a window first. showAD loads the
 * image, sizes the view and starts the countdown through setDuration, which posts a one-second
 * tick to mHandler. Each tick lowers mRemainingTime and posts again until the count reaches zero.
 * Pause mode shows a close button instead and never counts down.
 */
package com.drabedex.app.teacher.view.dianbo;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cc.android.sdk.impl.ImageManager;
import cn.cc.android.sdk.impl.PlayerProperty;

import com.wangqing.huipai.R;

public class ImageADView extends RelativeLayout {
    private ImageView mImageView;
    private View mLoadingView, mDurationLayout, mCloseLayout;
    private TextView mDurationView;
    private static final int UPDATE_TIME = 0;
    /**
     * Seconds left on the countdown. It is kept across onActivityPause so that onActivityResume
     * can continue from it.
     */
    private int mRemainingTime = 0;
    private Context mContext;
    private PlayerProperty.OwnAD mPicAD;
    private ADCompletionListener mCompletionListener;
    private ImageManager mImageManager;
    public static final int MODE_PRE = 0;
    public static final int MODE_PAUSE = 1;
    /**
     * Starts at 0, the value of MODE_PRE, so the countdown runs until setMode selects pause mode.
     */
    private int mCurMode;

    private final OnClickListener mOnClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(mPicAD.getLink())) {
                // A link that is exactly this bare scheme prefix is treated as having no target
                // and opens nothing.
                if (mPicAD.getLink().equals("http://")) {
                    return;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("link", mPicAD.getLink());
                mContext.startActivity(intent);
            }
        }
    };



    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TIME:
                    mRemainingTime--;
                    // Worked example: setDuration(5) shows 5, the next ticks show 4, 3, 2 and 1,
                    // and the fifth tick brings the count to 0 and completes the advert, about
                    // five seconds in all.
                    if (mRemainingTime > 0) {
                        setDuration(mRemainingTime);
                    } else {
                        // With no listener set, the view is not hidden when the count reaches zero
                        // and keeps showing the last value.
                        if(mCompletionListener != null) {
                            setVisibility(View.INVISIBLE);
                            mCompletionListener.onADCompletion();
                        }
                    }
                    break;
            }
        }

    };

    public ImageADView(Context context) {
        this(context, null);
    }

    public ImageADView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ImageADView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Layout previews skip setup, leaving mContext null.
        if (isInEditMode()) {
            return;
        }
        mContext = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }

        mImageView = (ImageView) findViewById(R.id.ad_image);
        mImageView.setVisibility(View.INVISIBLE);
        mLoadingView = findViewById(R.id.loading_layout);
        mLoadingView.setVisibility(View.VISIBLE);

        mDurationLayout = findViewById(R.id.ad_duration_view);
        mCloseLayout = findViewById(R.id.ad_close_view);

        mCloseLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);
            }
        });
        mDurationView = (TextView) findViewById(R.id.ad_duration);
        mImageManager = ImageManager.getInstance(mContext);
    }

    public void showAD(PlayerProperty.OwnAD ad) {
        mPicAD = ad;

        setVisibility(View.VISIBLE);
        onLoading();
        String url = mPicAD.getPreview();
        mImageManager.getBitmap(mImageView, url);

        setDuration(mPicAD.getDuration());

        ViewGroup.LayoutParams param = getLayoutParams();
        int width = mPicAD.getWidth();
        // Zero or negative ad sizes keep the layout's existing width or height. getLayoutParams is
        // used directly, so the view must already have a parent.
        if (width > 0) {
            param.width = width;
        }
        int height = mPicAD.getHeight();
        if (height > 0) {
            param.height = height;
        }
        setLayoutParams(param);

        setOnClickListener(mOnClickListener);

        show();
    }

    public void setDuration(int time) {
        // Pause mode returns before storing the time or posting a tick, so no countdown starts
        // there.
        if (MODE_PAUSE == mCurMode) {
            return;
        }
        mRemainingTime = time;

        String duration = String.valueOf(mRemainingTime);
        mDurationView.setText(duration);

        // Removing any queued tick first keeps a single timer running, even when showAD or
        // onActivityResume calls this while a tick is still pending.
        mHandler.removeMessages(UPDATE_TIME);
        mHandler.sendEmptyMessageDelayed(UPDATE_TIME, 1000);
    }

    private void show() {
        mLoadingView.setVisibility(View.GONE);
        mImageView.setVisibility(View.VISIBLE);
    }

    private void onLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
        mImageView.setVisibility(View.INVISIBLE);
        mImageView.setImageBitmap(null);
    }

    public void setMode(int mode) {
        mCurMode = mode;
        if (mCurMode == MODE_PRE) {
            mCloseLayout.setVisibility(View.GONE);
            mDurationLayout.setVisibility(View.VISIBLE);
        } else if (MODE_PAUSE == mCurMode) {
            mCloseLayout.setVisibility(View.VISIBLE);
            mDurationLayout.setVisibility(View.GONE);
        }
    }

    public void reset() {
        // Clears every pending message, which stops the countdown, and drops the listener. The
        // view's visibility is left unchanged.
        mHandler.removeCallbacksAndMessages(null);
        mImageView.setImageBitmap(null);
        mCompletionListener = null;
    }

    public void setADCompletionListener(ADCompletionListener listener) {
        mCompletionListener = listener;
    }

    public void close() {
        setVisibility(View.GONE);
        reset();
    }

    public ADCompletionListener getCompletionListener() {
        return mCompletionListener;
    }

    public interface ADCompletionListener {
        void onADCompletion();
    }

    public void onActivityPause() {
        mHandler.removeMessages(UPDATE_TIME);
    }

    public void onActivityResume() {
        // Posts the tick again from the saved count and shows the same number, so the second cut
        // short by the pause starts over rather than being skipped.
        if (mRemainingTime > 0) {
            setDuration(mRemainingTime);
        }
    }

    public boolean isShowPauseAD() {
        return isShown() && MODE_PAUSE == mCurMode;
    }

}
