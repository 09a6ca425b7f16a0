// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project because the library is not served.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the tabs of a CommonNavigator; it is laid over the whole tab strip. */
public interface IPagerIndicator {

    /** Content bounds of each title (its view less its padding), in the strip's coordinates. */
    void onTitlePositions(List<Rect> titleBounds);

    /** The pager shows page position, moved positionOffset (0 to 1) towards position + 1. */
    void onPageScrolled(int position, float positionOffset);
}
