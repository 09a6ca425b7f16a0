// Stand-in for the AMap location SDK (com.amap.api.location), written for this project because AMap's location service can't be reached here.
package com.amap.api.location;

/** Told each location result, on the main thread. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
