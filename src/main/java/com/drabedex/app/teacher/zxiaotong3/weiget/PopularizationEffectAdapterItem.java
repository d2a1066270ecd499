/*
 * Inflates a row layout into this RelativeLayout and binds five child views by id with
 * ButterKnife. The three string setters parse a color with Color.parseColor and apply it to
 * layoutOne's background or to the count or phone text. The constructors chain down to the
 * three-argument one, so inflation and binding happen once, whichever constructor is used.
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

public class PopularizationEffectAdapterItem extends RelativeLayout {
    @BindView(R.id.tv_text_name)
    TextView tvTextName;
    @BindView(R.id.tv_text_level)
    TextView tvTextLevel;
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;
    @BindView(R.id.layout_one)
    LinearLayout layoutOne;
    @BindView(R.id.tv_text_phone)
    TextView tvTextPhone;

    public PopularizationEffectAdapterItem(Context context) {
        this(context,null);
    }

    public PopularizationEffectAdapterItem(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Every constructor ends here, so initView runs exactly once per instance.
     */
    public PopularizationEffectAdapterItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly; bind must come after,
        // since it looks up the ids among those children.
        LayoutInflater.from(context).inflate(R.layout.adapter_popularization_detail_item, this);
        ButterKnife.bind(this);
    }
    interface OnImgClickLitenner{
        void onImgClick(View view);
    }

    private OnImgClickLitenner onImgClickLitenner ;

    public void setOnImgClickLitenner(OnImgClickLitenner onImgClickLitenner) {
        this.onImgClickLitenner = onImgClickLitenner;
    }

    /**
     * Overloads View's int version; the string must be a form parseColor accepts, such as
     * "#RRGGBB", or it throws IllegalArgumentException.
     */
    public void setBackgroundColor(String color){
        layoutOne.setBackgroundColor(Color.parseColor(color));
    }

    public void setTextCountColor(String color){
        tvTextCount.setTextColor(Color.parseColor(color));
    }
    public void setTextPhoneColor(String color){
        tvTextPhone.setTextColor(Color.parseColor(color));
    }
}
