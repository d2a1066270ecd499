/*
 * Draws six equal bordered cells beneath a full-size transparent number field, so touches and
 * typing go to the field while the cells mirror its length. A text watcher compares each new
 * length with the one saved before the change, which tells a deletion apart from a sixth digit. A
 * key listener covers delete on a field that is already empty, where the text does not change.
 * clearEditText() raises a flag around its reset so that the reset reports nothing.
 */
package com.drabedex.app.teacher.safety;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit pay password box: one cell per digit, each shown as a dot. The digits are typed into
 * a transparent edit field over the cells; when the sixth is typed the listener's inputComplete()
 * runs, and each deletion calls deleteContent(true).
 */
public class SecurityCodeView extends FrameLayout {
    /**
     * Sets both the number of cells and the cap of the length filter, so the two always follow
     * this one value.
     */
    private static final int LENGTH = 6;

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDelete);
    }

    private final TextView[] cells = new TextView[LENGTH];
    private EditText editText;
    private InputCompleteListener inputCompleteListener;
    /** Set while clearEditText() empties the box, which is no deletion by the user. */
    private boolean clearing;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(20);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(2, Color.parseColor("#CCCCCC"));
            cell.setBackground(border);
            // Width 0 with weight 1 splits the row evenly among the six cells.
            row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            cells[i] = cell;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and a hidden cursor leave only the dots visible, so the typed digits
        // never show.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Added after the row, so it sits on top and receives the touches that open the keyboard.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        editText.addTextChangedListener(new TextWatcher() {
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Length before the change, kept for afterTextChanged; for example, 5 before and 6
                // after means a digit was added.
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws every cell before the early return, so the dots also clear when
                // clearEditText() empties the field.
                for (int i = 0; i < LENGTH; i++) {
                    cells[i].setText(i < s.length() ? "●" : "");
                }
                if (inputCompleteListener == null || clearing) return;
                // A drop in length, such as 3 to 2, reports a deletion. Reaching exactly 6 reports
                // completion, and reaching lengths 1 to 5 by typing reports nothing.
                if (s.length() < before) {
                    inputCompleteListener.deleteContent(true);
                } else if (s.length() == LENGTH) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
        // Only ACTION_DOWN counts, so one press calls the listener once. Returning false lets the
        // field handle every other key, and delete on a non-empty field, as usual.
        editText.setOnKeyListener((v, keyCode, event) -> {
            // Delete on an empty box still tells the listener.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && editText.getText().length() == 0 && inputCompleteListener != null) {
                inputCompleteListener.deleteContent(true);
                return true;
            }
            return false;
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** The digits typed so far. */
    public String getEditContent() {
        return editText.getText().toString();
    }

    public void clearEditText() {
        // setText runs the watcher synchronously, inside this flag, so the drop from up to six
        // digits to zero is not reported as a deletion.
        clearing = true;
        editText.setText("");
        clearing = false;
    }
}
