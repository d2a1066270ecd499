/*
 * Item view that inflates the handle-notice layout into itself and binds its text views and
 * container through ButterKnife when it is constructed. setBackgroundColor parses a color string
 * and applies it to the inner layout. The image-click listener is only stored in this class.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;

public class HandleNoticeAdapterItem extends RelativeLayout {

    @BindView(R.id.tv_text_class)
    TextView tvTextClass;
    @BindView(R.id.tv_text_time)
    TextView tvTextTime;
    @BindView(R.id.tv_text_handle)
    TextView tvTextHandle;
    @BindView(R.id.tv_text_send)
    TextView tvTextSend;
    @BindView(R.id.layout_one)
    LinearLayout layoutOne;
    @BindView(R.id.tv_text_name)
    TextView tvTextName;
    private OnImgClickLitenner onImgClickLitenner;

    public HandleNoticeAdapterItem(Context context) {
        // Each constructor chains to the three-argument one, so inflation and binding happen
        // exactly once whichever constructor is used.
        this(context, null);
    }

    public HandleNoticeAdapterItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandleNoticeAdapterItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // A non-null root makes inflate attach the layout as a child of this view; binding must
        // come after it so the ids can be found.
        LayoutInflater.from(context).inflate(R.layout.adapter_handle_notice_item, this);
        ButterKnife.bind(this);
    }


    public void setOnImgClickLitenner(OnImgClickLitenner onImgClickLitenner) {
        this.onImgClickLitenner = onImgClickLitenner;
    }

    interface OnImgClickLitenner {
        void onImgClick(View view);
    }

    /**
     * An overload that takes a String: Color.parseColor accepts forms such as "#RRGGBB" and throws
     * IllegalArgumentException for an unknown string. Only layoutOne is colored, not this view.
     */
    public void setBackgroundColor(String color) {
        layoutOne.setBackgroundColor(Color.parseColor(color));
    }
}
