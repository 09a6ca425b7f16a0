// Stand-in for the AMap search SDK (com.amap.api.services), written for this project because AMap's servers can't be reached here.
package com.amap.api.services.core;

import android.content.Context;

import com.amap.api.stub.PlaceService;

/**
 * The privacy consent of the search services. GeocodeSearch and PoiSearch refuse to start until
 * the privacy terms have been shown (and contain the map services' terms) and were agreed to.
 */
public class ServiceSettings {

    private ServiceSettings() {
    }

    /**
     * @param isContains the terms shown include the map services' terms
     * @param isShow     the terms were shown to the user
     */
    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        // The context is ignored here, and the consent is held only by the place service.
        PlaceService.setPrivacyShown(isContains && isShow);
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
        PlaceService.setPrivacyAgreed(isAgree);
    }
}
