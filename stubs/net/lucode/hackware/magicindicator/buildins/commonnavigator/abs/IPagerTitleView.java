// Stand-in for net.lucode.hackware:MagicIndicator (not served): one tab title. While the pager
// moves, fraction says how selected the title is (0 to 1) and fromLeft whether the selected part
// is anchored at the title's left edge (false: at its right edge).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelectFraction(float fraction, boolean fromLeft);
}
