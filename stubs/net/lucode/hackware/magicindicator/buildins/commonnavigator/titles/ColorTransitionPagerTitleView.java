// Stand-in for net.lucode.hackware:MagicIndicator (not served): a text title whose colour blends
// from the normal to the selected colour as it becomes selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {

    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextColor(normalColor);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        setTextColor(color);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    @Override
    public void onSelectFraction(float fraction, boolean fromLeft) {
        int a = (int) (Color.alpha(normalColor) + (Color.alpha(selectedColor) - Color.alpha(normalColor)) * fraction);
        int r = (int) (Color.red(normalColor) + (Color.red(selectedColor) - Color.red(normalColor)) * fraction);
        int g = (int) (Color.green(normalColor) + (Color.green(selectedColor) - Color.green(normalColor)) * fraction);
        int b = (int) (Color.blue(normalColor) + (Color.blue(selectedColor) - Color.blue(normalColor)) * fraction);
        setTextColor(Color.argb(a, r, g, b));
    }
}
