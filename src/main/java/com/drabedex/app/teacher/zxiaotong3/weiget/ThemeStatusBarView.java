/*
 * Builds a title bar by inflating a fixed layout into this view, then reads its XML attributes
 * once to set the title, the right text or icon, the back icon and its tint, the colours, and
 * whether a top spacer takes the status bar's height. After that, the setters change the same
 * child views directly. Taps on the back icon always go through onClick, which checks the stored
 * back listener at tap time; with no listener and an Activity context, the tap finishes that
 * Activity.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.statusbar.StatusBarUtil;

public class ThemeStatusBarView extends RelativeLayout implements View.OnClickListener {
    private LinearLayout all_body;
    private View pad_view;
    private RelativeLayout bar_body;
    private ImageView back_btn, right_img_btn;
    private TextView title_text, right_text_btn;
    private OnClickListener rightBtnClickListener, backBtnClickListener;


    public ThemeStatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.weiget_theme_status_bar, this, true);
        back_btn = (ImageView) findViewById(R.id.back_btn);
        pad_view = findViewById(R.id.pad_view);
        bar_body = (RelativeLayout) findViewById(R.id.bar_body);
        all_body = (LinearLayout) findViewById(R.id.all_body);
        right_img_btn = (ImageView) findViewById(R.id.right_img_btn);
        title_text = (TextView) findViewById(R.id.title_text);
        right_text_btn = (TextView) findViewById(R.id.right_text_btn);
        // The TypedArray is handed to init, which reads every attribute and then recycles it.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ThemeStatusBarView);
        init(array);
    }


    // Indices below refer to the attributes of R.styleable.ThemeStatusBarView
    private void init(TypedArray array) {
        // Each attribute is applied only when present, so the inflated layout's own text and
        // images stay as the defaults otherwise.
        if (!TextUtils.isEmpty(array.getText(6))) {
            title_text.setText(array.getText(6));
        }

        if (array.getDrawable(2) != null) {
            right_img_btn.setImageDrawable(array.getDrawable(2));
        }

        if (array.getDrawable(8) != null) {
            back_btn.setImageDrawable(array.getDrawable(8));
        }

        // A tint of 0 is treated as unset, so a fully transparent tint cannot be requested through
        // XML.
        int iconTintColor = array.getColor(9, 0);
        if (iconTintColor != 0) {
            this.setBackIconTintList(ColorStateList.valueOf(iconTintColor));
        }

        if (!TextUtils.isEmpty(array.getString(3))) {
            right_text_btn.setText(array.getString(3));
        }

        // -1 marks an absent size; a present value is already in pixels, so it is set with
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        int textSize = array.getDimensionPixelSize(5, -1);
        if (textSize != -1) {
            right_text_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        right_text_btn.setTextColor(array.getColor(4,
                getContext().getResources().getColor(R.color.theme)));

        title_text.setTextColor(array.getColor(7,
                getContext().getResources().getColor(R.color.color_ff333333)));

        if (rightBtnClickListener != null) {
            right_img_btn.setOnClickListener(rightBtnClickListener);
            right_text_btn.setOnClickListener(rightBtnClickListener);
        }

        if (backBtnClickListener != null) {
            back_btn.setOnClickListener(backBtnClickListener);
        } else {
            // The default path sends taps to onClick, which reads backBtnClickListener at tap
            // time, so a listener stored later still takes effect.
            back_btn.setOnClickListener(this);
        }

        all_body.setBackgroundColor(array.getColor(0,
                getContext().getResources().getColor(R.color.white)));

        setPadViewHeight(array.getBoolean(1, false));
        // Recycled only after all reads above; the array must not be read from afterwards.
        array.recycle();
    }

    /**
     * true gives the spacer the status bar height reported by StatusBarUtil and false collapses it
     * to 0; setLayoutParams is called so the new height gets laid out.
     */
    public void setPadViewHeight(boolean show_pad_view) {
        ViewGroup.LayoutParams v_lp = pad_view.getLayoutParams();
        if (show_pad_view) {
            v_lp.height = StatusBarUtil.getStatusBarHeight(getContext());
        } else {
            v_lp.height = 0;
        }
        pad_view.setLayoutParams(v_lp);
    }

    /**
     * visible takes a View visibility constant for the bar row only; pad_bg is a colour int
     * painted on the spacer, so the spacer can stay coloured while the bar is hidden.
     */
    public void setBarBodyVisible(int visible, int pad_bg) {
        pad_view.setBackgroundColor(pad_bg);
        bar_body.setVisibility(visible);
    }

    public void setAllBodyBackgroundColor(int pad_bg) {
        all_body.setBackgroundColor(pad_bg);
    }

    public void setBackBtnClickListener(OnClickListener backBtnClickListener) {
        this.backBtnClickListener = backBtnClickListener;
    }

    public void setTitleName(String name) {
        title_text.setText(name);
    }

    public void setTitleName(int resource) {
        title_text.setText(resource);
    }

    public void setTitleGravity(int gravity) {
        title_text.setGravity(gravity);
    }

    public void setRightText(String right) {
        right_text_btn.setText(right);
    }

    public CharSequence getRightText() {
        return right_text_btn.getText();
    }

    /**
     * Takes a colour resource id, not a colour int, and resolves it here.
     */
    public void setRightTextColor(int color) {
        right_text_btn.setTextColor(getResources().getColor(color));
    }

    public void setRightEnable(boolean enable) {
        right_text_btn.setEnabled(enable);
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the right text still occupies its space in the
     * layout.
     */
    public void setRightVisible(boolean visible) {
        right_text_btn.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setRightText(int resource) {
        right_text_btn.setText(resource);
    }

    /**
     * Unlike the back listener, this one is attached at once to both the right icon and the right
     * text.
     */
    public void setRightBtnClickListener(OnClickListener rightBtnClickListener) {
        this.rightBtnClickListener = rightBtnClickListener;
        right_img_btn.setOnClickListener(rightBtnClickListener);
        right_text_btn.setOnClickListener(rightBtnClickListener);

    }

    public void setBackIcon(Drawable icon) {
        if (back_btn != null) {
            back_btn.setImageDrawable(icon);
        }
    }

    public void setBackIconTintList(ColorStateList icon) {
        if (back_btn != null) {
            back_btn.setImageTintList(icon);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            if (backBtnClickListener != null) {
                backBtnClickListener.onClick(view);
            } else {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        }
    }
}
