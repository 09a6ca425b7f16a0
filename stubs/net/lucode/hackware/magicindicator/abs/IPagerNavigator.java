// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project because the library is not served.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it builds its views when attached and follows the pager's page events. */
public interface IPagerNavigator {

    /** Called once the navigator is set on a MagicIndicator: the navigator builds its views here. */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
