/*
 * Restricts content by character count. The constructor swaps the view's LengthFilter for a
 * CustomLengthFilter that can be switched off, and apply toggles that filter and the max line
 * count before setting the stored full text again. setOriginalText must run before apply so there
 * is full text to re-filter.
 */
package com.library.app.expandable.text.action.strategies.content;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import com.library.app.expandable.core.Action;
import com.library.app.expandable.utils.OriginalTextAware;
import com.library.app.expandable.utils.TextUtils;

public class MaxLength implements Action.ContentRestrictionStrategy, OriginalTextAware {

    private final TextView view;
    private final int originalMaxLines;
    private CharSequence originalText;
    private final CustomLengthFilter lengthFilter;

    public MaxLength(TextView targetView) {
        view = targetView;
        // Read before any change so that mode 2 can put the line limit back.
        originalMaxLines = view.getMaxLines();

        int index = TextUtils.getMaxLengthFilterIndex(targetView);
        if (index < 0) {
            throw new IllegalStateException("未设置最大字符数");
        }

        this.lengthFilter = replaceMaxLengthFilter(targetView.getFilters(), index);
    }

    private CustomLengthFilter replaceMaxLengthFilter(InputFilter[] array, int index) {
        // Keeps the old filter's limit and writes the replacement into the same slot of the array
        // that getFilters returned.
        InputFilter.LengthFilter filter = (InputFilter.LengthFilter) array[index];
        CustomLengthFilter customLengthFilter = new CustomLengthFilter(filter.getMax());

        array[index] = customLengthFilter;
        return customLengthFilter;
    }

    @Override
    public void setOriginalText(CharSequence text) {
        this.originalText = text;
    }

    @Override
    public boolean apply(Action action) {
        switch (action.getCurrentMode()) {
            case 2:
                lengthFilter.setEnabled(true);
                view.setMaxLines(originalMaxLines);
                // setText runs the view's input filters, so setting the full text again lets the
                // enabled filter cut it to the limit.
                view.setText(originalText);
                return true;

            case 1:
                lengthFilter.setEnabled(false);
                view.setMaxLines(Integer.MAX_VALUE);
                // With the filter disabled, the same full text passes uncut and any line count is
                // allowed.
                view.setText(originalText);
                return true;
        }

        return false;
    }

    static public class CustomLengthFilter extends InputFilter.LengthFilter {
        private boolean enabled = true;

        private final int mMax;

        public CustomLengthFilter(int max) {
            super(max);

            this.mMax = max;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A disabled filter returns null, which accepts the input as it is.
            if (!isEnabled()) return null;

            // keep is the room left once the replaced range is removed. For example, max 10, dest
            // length 8 and 2 replaced chars give 10 - 6 = 4, so a 6-char insert is cut to its
            // first 4.
            int keep = mMax - (dest.length() - (dend - dstart));
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                keep += start;
                // Backs off one char so a surrogate pair is not split, and inserts nothing if that
                // leaves no chars.
                if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                    --keep;
                    if (keep == start) {
                        return "";
                    }
                }
                return source.subSequence(start, keep);
            }
        }

        @Override
        public int getMax() {
            // Reports no limit while disabled, so callers that read getMax see the lifted state.
            return isEnabled() ? mMax : Integer.MAX_VALUE;
        }
    }

}
