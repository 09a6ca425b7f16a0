// Stand-in for FlycoTabLayout's TabEntity (com.flyco.tablayout.bean), written for this project because the served flycoTabLayout 3.0.0 lacks it.
package com.flyco.tablayout.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A text-only tab: a title and no icons (icon ids 0). */
public class TabEntity implements CustomTabEntity {

    private final String mTitle;

    public TabEntity(String title) {
        mTitle = title;
    }

    @Override
    public String getTabTitle() {
        return mTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
