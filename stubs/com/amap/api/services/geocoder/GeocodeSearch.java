// Stand-in for the AMap search SDK (com.amap.api.services), written for this project because AMap's servers can't be reached here.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.stub.PlaceService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Geocoding, answered by the place service from the places it holds: an address to points
 * (getFromLocationNameAsyn) and a point to its address (getFromLocationAsyn). Answers come on the
 * main thread to the listener set at that time. Points are taken as given, in one coordinate
 * system.
 */
public final class GeocodeSearch {

    /** Points in the map's own coordinates. */
    public static final String AMAP = "autonavi";

    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * Only the asynchronous searches exist here, while the public class also has getFromLocation
     * and getFromLocationName, which answer on the calling thread and throw AMapException.
     */
    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    /**
     * @throws AMapException before the privacy terms were shown and agreed to (ServiceSettings)
     */
    public GeocodeSearch(Context context) throws AMapException {
        if (!PlaceService.privacyPassed()) {
            throw new AMapException("隐私合规校验失败：请先调用 ServiceSettings.updatePrivacyShow 与 updatePrivacyAgree");
        }
        this.context = context.getApplicationContext();
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The address at the query's point, with the building within its radius. */
    public final void getFromLocationAsyn(RegeocodeQuery query) {
        PlaceService.background(() -> {
            Map<String, String> params = new LinkedHashMap<>();
            LatLonPoint point = query.getPoint();
            params.put("location", point.getLongitude() + "," + point.getLatitude());
            params.put("radius", String.valueOf(query.radius));
            PlaceService.Answer answer = PlaceService.get(context, "amap/geocode/regeo", params, TIMEOUT_MILLIS);
            RegeocodeAddress address = answer.status == PlaceService.OK ? addressOf(answer.data) : null;
            RegeocodeResult result = new RegeocodeResult(query, address);
            int code = PlaceService.searchCode(answer);
            PlaceService.onMain(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, code);
                }
            });
        });
    }

    /** The points whose address matches the query's name, in its city. */
    public final void getFromLocationNameAsyn(GeocodeQuery query) {
        PlaceService.background(() -> {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("address", query.locationName);
            params.put("city", query.city);
            PlaceService.Answer answer = PlaceService.get(context, "amap/geocode/geo", params, TIMEOUT_MILLIS);
            List<GeocodeAddress> addresses = new ArrayList<>();
            JSONArray array = answer.data.optJSONArray("geocodes");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                addresses.add(new GeocodeAddress(
                        new LatLonPoint(item.optDouble("latitude"), item.optDouble("longitude"))));
            }
            GeocodeResult result = new GeocodeResult(addresses);
            int code = PlaceService.searchCode(answer);
            PlaceService.onMain(() -> {
                if (listener != null) {
                    listener.onGeocodeSearched(result, code);
                }
            });
        });
    }

    private static RegeocodeAddress addressOf(JSONObject data) {
        List<BusinessArea> areas = new ArrayList<>();
        JSONArray array = data.optJSONArray("businessAreas");
        for (int i = 0; array != null && i < array.length(); i++) {
            areas.add(new BusinessArea(array.optJSONObject(i).optString("name")));
        }
        return new RegeocodeAddress(data.optString("formatAddress"), data.optString("province"),
                data.optString("city"), data.optString("cityCode"), data.optString("district"),
                data.optString("adCode"), data.optString("township"), data.optString("neighborhood"),
                data.optString("building"), areas);
    }
}
