// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project because the library is not served.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab of a CommonNavigator. While the pager scrolls, the title being left gets onLeave and the
 * one being reached gets onEnter, with a percent from 0 to 1; leftToRight is true when moving
 * towards the next page. Selection changes come as onSelected / onDeselected.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
