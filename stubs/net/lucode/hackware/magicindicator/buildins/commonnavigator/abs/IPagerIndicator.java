// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no reachable registry
// serves: only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under (behind) the titles of a CommonNavigator, a View filling the navigator. It is told
 * where the titles are after each layout, and of every page change.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** One entry per title, in title order, in the indicator's coordinates. */
    void onPositionDataProvide(List<PositionData> dataList);
}
