/*
 * Collects title/content pairs in insertion order and joins them into one styled text. Each title
 * is drawn 1.1 times larger, and groups are separated by a blank line.
 */
package com.drabedex.app.teacher.utils.text;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 简易格式化，以组为单位，每组有一个标题和内容文字
 */
public class GroupedTextBuilder {

    private final List<Pair<String/*标题*/, String /*正文文字*/>> groups = new ArrayList<>();


    public GroupedTextBuilder add(String title, String content) {
        groups.add(new Pair<>(title, content));
        return this;
    }

    private RelativeSizeSpan newTitleSpan() {
        return new RelativeSizeSpan(1.1f);
    }

    public CharSequence build() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // For the two groups ("A","x") and ("B","y"), the result is "A\nx\n\nB\ny", with size
        // spans over "A" and "B" only. A null title also skips its line break, and a null content
        // leaves only the title.
        for (int i = 0; i < groups.size(); i++) {
            Pair<String, String> pair = groups.get(i);
            if (i > 0) {
                ssb.append("\n\n");
            }

            if (pair.first != null) {
                // Each title needs a new span object, because setting the same span again would
                // move it rather than add a second range.
                ssb.append(pair.first, newTitleSpan(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append("\n");
            }
            if (pair.second != null) {
                ssb.append(pair.second);
            }
        }
        return ssb;
    }
}
