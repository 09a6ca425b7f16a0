// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project because the library is not served.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a CommonNavigator with its titles and its indicator (which may be null). */
public abstract class CommonNavigatorAdapter {

    /**
     * There is no notifyDataSetChanged here, unlike the library's adapter; call setAdapter again
     * instead.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
