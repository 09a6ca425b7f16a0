// Stand-in for the AMap search SDK (com.amap.api.services), written for this project because AMap's servers can't be reached here.
package com.amap.api.services.geocoder;

/** A business area near a point. */
public class BusinessArea {

    /**
     * Only the name is kept, while the public class also gives the area's centre point.
     */
    private final String name;

    BusinessArea(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
