/*
 * Backs a grid with a fixed table of 18 escaped strings, one per cell. getView shows each string
 * as large centred text. A tap sends that string to the SelectAvatarInterface given to the
 * constructor, with no Drawable.
 */
package com.drabedex.app.teacher.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The live chat's emoticon grid; a tap hands the emoticon to the chat input.
 */
public class ExpressionAdapter extends BaseAdapter {

    public interface SelectAvatarInterface {
        /**
         * This adapter always passes the table string as sAvatar and null as avatar.
         */
        void selectAvatar(String sAvatar, Drawable avatar);
    }

    /**
     * Table order is grid order: position n shows and sends entry n.
     */
    private static final String[] EXPRESSIONS = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE2E",
            "\uD83D\uDE22", "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83C\uDF39",
            "\u2764\uFE0F", "\uD83C\uDF89", "\uD83D\uDCAA", "\uD83D\uDC4C", "\uD83E\uDD14", "\uD83D\uDE34"
    };

    private final Context context;
    private final SelectAvatarInterface selectAvatarInterface;

    public ExpressionAdapter(Context context, SelectAvatarInterface selectAvatarInterface) {
        this.context = context;
        this.selectAvatarInterface = selectAvatarInterface;
    }

    @Override
    public int getCount() {
        return EXPRESSIONS.length;
    }

    @Override
    public Object getItem(int position) {
        return EXPRESSIONS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView. All settings are applied again
        // because it may have shown another position.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setGravity(Gravity.CENTER);
        // setTextSize(float) is in sp, while the padding values are pixels.
        tv.setTextSize(24);
        tv.setPadding(0, 16, 0, 16);
        tv.setText(EXPRESSIONS[position]);
        // A new listener on each bind captures the current position, so a recycled cell never
        // sends its old entry.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAvatarInterface.selectAvatar(EXPRESSIONS[position], null);
            }
        });
        return tv;
    }
}
