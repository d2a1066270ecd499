/*
 * A form row that shows a title and a value text from an inflated layout, both optionally preset
 * from XML attributes. The enabled flag decides whether the value is shown. While the row is
 * disabled, the title turns grey and the value text is cleared. The last value set is kept in
 * tValue and put back when the row is enabled again.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PublishItemView extends AutoRelativeLayout {

    private final AutoRelativeLayout itemBody;
    private final TextView titleName;
    private final TextView backContent;
    private boolean enabled = true;
    private String tValue = "";

    public PublishItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_publish_item, this, true);
        titleName = (TextView) findViewById(R.id.title_name);
        backContent = (TextView) findViewById(R.id.back_content);
        itemBody = (AutoRelativeLayout) findViewById(R.id.item_body);

        // Reads the styleable by index, where 0 is the title and 1 is the preset value; the array
        // is recycled right after both reads.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublishItemView);
        final String title = typedArray.getString(0);
        final String backValue = typedArray.getString(1);
        typedArray.recycle();
        if (title != null && title.length() != 0) {
            titleName.setText(title);
        }

        if (!TextUtils.isEmpty(backValue)) {
            setBackContentText(backValue);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            titleName.setTextColor(getContext().getResources().getColor(R.color.color999));
            // Only the displayed text is cleared; tValue keeps the value so that enabling the row
            // again restores it.
            backContent.setText("");
        } else {
            titleName.setTextColor(getContext().getResources().getColor(R.color.color_ff333333));
            backContent.setText(this.tValue);
        }
    }

    /**
     * Changes only the title colour and leaves both the enabled flag and the value text untouched.
     */
    public void setEnabledNoText(boolean enabled) {
        if (!enabled) {
            titleName.setTextColor(getContext().getResources().getColor(R.color.color999));
        } else {
            titleName.setTextColor(getContext().getResources().getColor(R.color.color_ff333333));
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The value is always remembered but is displayed only when the row is enabled. A value set
     * while disabled appears on the next setEnabled(true).
     */
    public void setBackContentText(String value) {
        if (this.enabled) {
            backContent.setText(value);
        }
        this.tValue = value;
    }

    /**
     * Returns the displayed text, so it is empty while the row is disabled even if a value was
     * set.
     */
    public String getBackContentText() {
        return backContent.getText().toString();
    }
}
