// Stand-in for net.lucode.hackware:MagicIndicator (not served): the mark drawn under (or behind)
// the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPositionDataProvide(List<PositionData> positions);

    void onPageScrolled(int position, float positionOffset);
}
