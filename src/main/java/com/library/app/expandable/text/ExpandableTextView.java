package com.library.app.expandable.text;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows long content folded to {@value #DEFAULT_LIMIT_LINES} lines followed by a
 * "展开" link, or in full followed by a "收起" link. The status bound with {@link #bind} names the
 * link on show: {@link StatusType#STATUS_EXPAND} shows the folded text, {@link
 * StatusType#STATUS_CONTRACT} the full text. A click on the link calls the listener with the
 * clicked link's status and switches the bound status. Content that fits shows no link.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int DEFAULT_LIMIT_LINES = 4;
    private static final String TEXT_EXPAND = "展开";
    private static final String TEXT_CONTRACT = "收起";
    private static final String ELLIPSIS = "...";

    private final int linkColor = Color.parseColor("#FF48A936");
    private ExpandableStatusFix statusFix;
    private OnExpandOrContractClickListener expandOrContractClickListener;
    private String content = "";
    private int lastWidth;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Binds the holder of this text's status; the text is laid out again in that status.
     */
    public void bind(ExpandableStatusFix statusFix) {
        this.statusFix = statusFix;
        render();
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.expandOrContractClickListener = listener;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != lastWidth) {
            // the folding depends on the width; lay the content out again for the new one
            post(this::render);
        }
    }

    private StatusType currentStatus() {
        StatusType status = statusFix != null ? statusFix.getStatus() : null;
        return status != null ? status : StatusType.STATUS_EXPAND;
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        lastWidth = getWidth();
        if (width <= 0) {
            // not measured yet: show the content as is until onSizeChanged lays it out
            setText(content);
            return;
        }
        TextPaint paint = getPaint();
        Layout layout = newLayout(content, paint, width);
        if (layout.getLineCount() <= DEFAULT_LIMIT_LINES) {
            setText(content);
            return;
        }
        StatusType status = currentStatus();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (status == StatusType.STATUS_CONTRACT) {
            builder.append(content).append(' ');
            appendLink(builder, TEXT_CONTRACT, StatusType.STATUS_CONTRACT);
        } else {
            int lastLine = DEFAULT_LIMIT_LINES - 1;
            int lineStart = layout.getLineStart(lastLine);
            int lineEnd = layout.getLineEnd(lastLine);
            String tail = ELLIPSIS + " " + TEXT_EXPAND;
            // shorten the last shown line until it holds the ellipsis and the link
            String lastLineText = trimLineBreak(content.substring(lineStart, lineEnd));
            while (lastLineText.length() > 0
                    && paint.measureText(lastLineText + tail) > width) {
                lastLineText = lastLineText.substring(0, lastLineText.length() - 1);
            }
            builder.append(content, 0, lineStart).append(lastLineText).append(ELLIPSIS).append(' ');
            appendLink(builder, TEXT_EXPAND, StatusType.STATUS_EXPAND);
        }
        setText(builder);
    }

    private static String trimLineBreak(String text) {
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == '\r')) {
            end--;
        }
        return text.substring(0, end);
    }

    private void appendLink(SpannableStringBuilder builder, String text, final StatusType clicked) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                StatusType next = clicked == StatusType.STATUS_EXPAND
                        ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
                if (statusFix != null) {
                    statusFix.setStatus(next);
                } else {
                    statusFix = new ExpandableStatusHolder(next);
                }
                render();
                if (expandOrContractClickListener != null) {
                    expandOrContractClickListener.onClick(clicked);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Layout newLayout(CharSequence text, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
