// Stand-in for the AMap search SDK (com.amap.api.services), written for this project because AMap's servers can't be reached here.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.stub.PlaceService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Place search, answered by the place service from the places it holds. Without a bound it
 * searches the query's city by keyword; with a bound it searches around the bound's centre (the
 * keyword, when given, narrows it), nearest first when the bound asks so. The first page of up to
 * the query's page size comes back on the main thread.
 */
public class PoiSearch {

    private static final int TIMEOUT_MILLIS = 15000;

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        /**
         * This stub never calls it, since it has no search by id, while the public class calls it
         * for searchPOIIdAsyn.
         */
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * @throws AMapException before the privacy terms were shown and agreed to (ServiceSettings)
     */
    public PoiSearch(Context context, Query query) throws AMapException {
        if (!PlaceService.privacyPassed()) {
            throw new AMapException("隐私合规校验失败：请先调用 ServiceSettings.updatePrivacyShow 与 updatePrivacyAgree");
        }
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Searches off the main thread; the listener set when the answer arrives gets it. */
    public void searchPOIAsyn() {
        final Query query = this.query;
        final SearchBound bound = this.bound;
        PlaceService.background(() -> {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("keywords", query.keyword);
            params.put("types", query.category);
            params.put("size", String.valueOf(query.pageSize));
            String path;
            if (bound != null) {
                path = "amap/place/around";
                params.put("location", bound.center.getLongitude() + "," + bound.center.getLatitude());
                params.put("radius", String.valueOf(bound.radiusInMeters));
                params.put("sortrule", bound.isDistanceSort ? "distance" : "weight");
            } else {
                path = "amap/place/text";
                params.put("city", query.city);
            }
            PlaceService.Answer answer = PlaceService.get(context, path, params, TIMEOUT_MILLIS);
            ArrayList<PoiItem> pois = new ArrayList<>();
            JSONArray array = answer.data.optJSONArray("pois");
            for (int i = 0; array != null && i < array.length(); i++) {
                pois.add(poiOf(array.optJSONObject(i)));
            }
            PoiResult result = new PoiResult(query, pois);
            int code = PlaceService.searchCode(answer);
            PlaceService.onMain(() -> {
                if (listener != null) {
                    listener.onPoiSearched(result, code);
                }
            });
        });
    }

    private static PoiItem poiOf(JSONObject place) {
        PoiItem item = new PoiItem(place.optString("id"),
                new LatLonPoint(place.optDouble("latitude"), place.optDouble("longitude")),
                place.optString("name"), place.optString("address"));
        item.setProvinceName(place.optString("province"));
        item.setCityName(place.optString("city"));
        item.setCityCode(place.optString("cityCode"));
        item.setAdName(place.optString("district"));
        item.setAdCode(place.optString("adCode"));
        item.setBusinessArea(place.optString("businessArea"));
        return item;
    }

    /** What to search for: a keyword, a category (type) and a city (name, city code or ad code). */
    public static class Query {

        final String keyword;
        final String category;
        final String city;
        /**
         * There is no page number here, while the public class's setPageNum picks later pages.
         */
        int pageSize = 20;

        public Query(String query, String ctgr, String city) {
            this.keyword = query;
            this.category = ctgr;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** A circle to search in: its centre and radius in metres, nearest first when isDistanceSort. */
    public static class SearchBound {

        final LatLonPoint center;
        final int radiusInMeters;
        final boolean isDistanceSort;

        /**
         * Only the circle form exists here, while the public class also builds rectangle and
         * polygon bounds.
         */
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }
}
