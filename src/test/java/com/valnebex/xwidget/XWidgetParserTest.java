/*
 * Robolectric tests that build XButton and XView from attribute sets and check the background or
 * padding each gets. setUp runs ApplicationDelegate2021.onCreate before any widget is made, so the
 * parsers are registered when the constructors read the attributes. Backgrounds are drawn into a
 * 100x40 bitmap using the widget's drawable state, and sampled pixels are compared with the
 * colours that were set. The cases cover a pressed shape, a disabled shape that borrows the normal
 * stroke, shadow padding, and a widget that has only android:background.
 */
package com.valnebex.xwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.drabedex.app.teacher.app.ApplicationDelegate2021;
import com.valnebex.xwidget.drawable.StateListDrawableDecorator;
import com.valnebex.xwidget.widget.XButton;
import com.valnebex.xwidget.widget.XView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The X-widget attributes of a widget turn into the background the parser the app registers at
 * start (ApplicationDelegate2021) builds for its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XWidgetParserTest {

    private Activity activity;

    @Before
    public void setUp() {
        // the app's start registers the parsers
        new ApplicationDelegate2021().onCreate(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Passing the view's drawable state to setState makes a state-list background pick the entry
     * for pressed or enabled. The centre pixel (50,20) lies in the fill, away from any stroke or
     * corner.
     */
    private static int centerPixel(View view, Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 100, 40);
        drawable.setState(view.getDrawableState());
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(50, 20);
    }

    @Test
    public void statedXButton_showsTheStatedShapeWhilePressed() {
        // XButton_state "1" pairs the stated colours with the pressed state, as the second half of
        // the test shows; the colours are ARGB hex, so #FFFF0000 is opaque red.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.XButton_state, "1")
                .addAttribute(R.attr.XButton_solid_color, "#FFFF0000")
                .addAttribute(R.attr.XButton_stated_solid_color, "#FF0000FF")
                .addAttribute(R.attr.XButton_corner, "4px")
                .build();
        XButton button = new XButton(activity, attrs);

        Drawable background = button.getBackground();
        assertTrue(background instanceof StateListDrawableDecorator);
        // While unpressed, the centre shows the normal solid colour.
        assertEquals(Color.RED, centerPixel(button, background));

        // Pressing changes getDrawableState, so the same background object now draws the stated
        // fill.
        button.setPressed(true);
        assertEquals(Color.BLUE, centerPixel(button, background));
    }

    @Test
    public void statedShape_takesTheValuesItLeavesUnsetFromTheNormalShape() {
        // Here state "4" pairs the stated fill with the disabled state, which setEnabled(false)
        // below brings about.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.XButton_state, "4")
                .addAttribute(R.attr.XButton_solid_color, "#FFFF0000")
                .addAttribute(R.attr.XButton_stroke_border, "6px")
                .addAttribute(R.attr.XButton_stroke_color, "#FF000000")
                .addAttribute(R.attr.XButton_stated_solid_color, "#FF00FF00")
                .build();
        XButton button = new XButton(activity, attrs);
        button.setEnabled(false);

        Drawable background = button.getBackground();
        // Draws like centerPixel, but keeps the bitmap so that an edge pixel can be read as well.
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        background.setBounds(0, 0, 100, 40);
        background.setState(button.getDrawableState());
        background.draw(new Canvas(bitmap));
        // the disabled shape has its own fill and the normal shape's stroke
        assertEquals(Color.GREEN, bitmap.getPixel(50, 20));
        // Row 1 lies inside the 6-pixel stroke band along the top edge, away from the corners. The
        // stated shape sets no stroke, so black here shows that the stroke came from the normal
        // shape.
        assertEquals(Color.BLACK, bitmap.getPixel(50, 1));
    }

    @Test
    public void shadowUsePadding_keepsTheContentInsideTheShadow() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.XView_solid_color, "#FFFFFFFF")
                .addAttribute(R.attr.XView_shadow_radius, "10px")
                .addAttribute(R.attr.XView_shadow_color, "#80000000")
                .addAttribute(R.attr.XView_shadow_use_padding, "true")
                .build();
        // With XView_shadow_use_padding true, the 10px shadow radius is applied as padding on
        // every side.
        XView view = new XView(activity, attrs);

        assertEquals(10, view.getPaddingLeft());
        assertEquals(10, view.getPaddingTop());
        assertEquals(10, view.getPaddingRight());
        assertEquals(10, view.getPaddingBottom());
    }

    @Test
    public void widgetWithoutXAttributes_keepsItsOwnBackground() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "#FF00FF00")
                .build();
        XButton button = new XButton(activity, attrs);

        // With no X attributes, android:background stays the ColorDrawable it produced, with its
        // own colour.
        assertTrue(button.getBackground() instanceof ColorDrawable);
        assertEquals(Color.GREEN, ((ColorDrawable) button.getBackground()).getColor());
    }
}
