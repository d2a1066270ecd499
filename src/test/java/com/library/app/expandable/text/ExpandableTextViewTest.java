/*
 * Robolectric tests that give an ExpandableTextView a fixed 300-pixel width, set its text and
 * check the shown string and its ClickableSpan. The long-text test folds forty repeats of one
 * sentence, then clicks the first link span. It checks that the click listener, the bound holder
 * and the text each changed as expected. The short-text test checks that a three-character text is
 * shown as given, with no link.
 */
package com.library.app.expandable.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A long notice shows folded with "展开"; the link's click unfolds it, reports the click and keeps
 * the new status in the bound holder (so a recycled row shows each item's own status).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpandableTextViewTest {

    /**
     * Measures the view at exactly 300 pixels wide with unbounded height and lays it out at its
     * measured height, so it already has its width when each test calls setContent.
     */
    private static ExpandableTextView laidOutView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandableTextView view = new ExpandableTextView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 300, view.getMeasuredHeight());
        return view;
    }

    /**
     * Forty copies of a 16-character sentence make 640 characters, far more than a few lines at
     * 300 pixels.
     */
    private static String longText() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            builder.append("今天的户外活动孩子们玩得很开心。");
        }
        return builder.toString();
    }

    @Test
    public void foldedText_unfoldsOnTheLinkAndKeepsTheStatusInTheHolder() {
        ExpandableTextView view = laidOutView();
        // Starting at STATUS_EXPAND shows the content folded, with the "展开" link at the end.
        ExpandableStatusHolder holder = new ExpandableStatusHolder(StatusType.STATUS_EXPAND);
        final List<StatusType> clicks = new ArrayList<>();
        view.bind(holder);
        view.setExpandOrContractClickListener(clicks::add);
        String content = longText();
        view.setContent(content);

        String folded = view.getText().toString();
        assertTrue(folded.endsWith("展开"));
        assertTrue(folded.length() < content.length());

        // Calls the first span's onClick directly rather than sending a touch through the view.
        ClickableSpan[] links = ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class);
        links[0].onClick(view);

        // The listener gets the status from before the click (STATUS_EXPAND), while the holder now
        // holds the opposite status.
        assertEquals(StatusType.STATUS_EXPAND, clicks.get(0));
        assertEquals(StatusType.STATUS_CONTRACT, holder.getStatus());
        // Unfolded, the text is the whole content followed by a space and "收起".
        assertEquals(content + " 收起", view.getText().toString());
    }

    @Test
    public void shortText_showsNoLink() {
        ExpandableTextView view = laidOutView();
        view.bind(new ExpandableStatusHolder(StatusType.STATUS_EXPAND));
        view.setContent("已到校");

        assertEquals("已到校", view.getText().toString());
        // Passes when the text is a plain String, or a Spanned with no ClickableSpan.
        assertFalse(view.getText() instanceof Spanned
                && ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class).length > 0);
    }
}
