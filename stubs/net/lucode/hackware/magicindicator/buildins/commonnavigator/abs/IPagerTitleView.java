// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no reachable registry
// serves: only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator (a View). Entering runs from 0 to 1 as its page comes into place;
 * leaving from 0 to 1 as it goes. leftToRight tells which way the pager moves.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
