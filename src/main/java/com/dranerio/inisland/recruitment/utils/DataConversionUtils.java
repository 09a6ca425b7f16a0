/*
 * Static converters between AMap location types: a PoiItem into an AMapLocation, and an
 * AMapLocation or a reverse-geocoding RegeocodeResult into a PoiItem. Each returns null for null
 * input. Any exception thrown while copying is printed and also yields null, so callers must
 * handle null. District maps to ad name and street to business area in every direction, while
 * city, city code, province and ad code are copied straight across.
 */
package com.dranerio.inisland.recruitment.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

public class DataConversionUtils {

    /**
     * 地点转换类 - PoiItem转AMapLocation
     */
    public static AMapLocation changeToAMapLocation(PoiItem poiItem) {
        if (poiItem != null) {
            try {
                AMapLocation location = new AMapLocation("lbs");
                location.setAdCode(poiItem.getAdCode());
                // The four parts are joined with no separator, so "P", "C", "D", "S" give "PCDS".
                // Java string concatenation writes a null part as the text "null".
                location.setAddress(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                location.setCity(poiItem.getCityName());
                location.setCityCode(poiItem.getCityCode());
                location.setDistrict(poiItem.getAdName());
                // A PoiItem without a LatLonPoint throws here, and the catch turns that into a
                // null return.
                location.setLatitude(poiItem.getLatLonPoint().getLatitude());
                location.setLongitude(poiItem.getLatLonPoint().getLongitude());
                location.setPoiName(poiItem.getTitle());
                location.setProvince(poiItem.getProvinceName());
                location.setStreet(poiItem.getBusinessArea());

                return location;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 地点转换类 - AMapLocation转PoiItem
     */
    public static PoiItem changeToPoiItem(AMapLocation data) {
        if (data != null) {
            try {

                // The title falls back from description to POI name to street, and then to a fixed
                // placeholder. TextUtils.isEmpty treats null and "" the same.
                String title = data.getDescription();
                if (TextUtils.isEmpty(title)) {
                    title = data.getPoiName();
                }

                if (TextUtils.isEmpty(title)) {
                    title = data.getStreet();
                }

                if (TextUtils.isEmpty(title)) {
                    title = "[位置]";
                }

                // The building id becomes the item id, and the full address becomes its snippet.
                PoiItem item = new PoiItem(data.getBuildingId(),
                        new LatLonPoint(data.getLatitude(), data.getLongitude()), title,
                        data.getAddress());
                item.setAdCode(data.getAdCode());
                item.setAdName(data.getDistrict());
                item.setBusinessArea(data.getStreet());
                item.setCityCode(data.getCityCode());
                item.setCityName(data.getCity());
                item.setProvinceName(data.getProvince());

                return item;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 地点转换类 - RegeocodeResult转PoiItem
     */
    public static PoiItem changeToPoiItem(RegeocodeResult data) {
        if (data != null) {
            try {

                // Same fallback pattern as the other converter, using building, then neighborhood,
                // then township, then the placeholder.
                String title = data.getRegeocodeAddress().getBuilding();
                if (TextUtils.isEmpty(title)) {
                    title = data.getRegeocodeAddress().getNeighborhood();
                }

                if (TextUtils.isEmpty(title)) {
                    title = data.getRegeocodeAddress().getTownship();
                }

                if (TextUtils.isEmpty(title)) {
                    title = "[位置]";
                }

                // The building is reused as the item id even when it is empty. The coordinates
                // come from the original query point, not from the resolved address.
                PoiItem item = new PoiItem(data.getRegeocodeAddress().getBuilding(),
                        data.getRegeocodeQuery().getPoint(), title,
                        data.getRegeocodeAddress().getFormatAddress());
                item.setAdCode(data.getRegeocodeAddress().getAdCode());
                item.setAdName(data.getRegeocodeAddress().getDistrict());
                // Only the first business area is used. A result with no business areas leaves
                // the business area unset.
                if (!data.getRegeocodeAddress().getBusinessAreas().isEmpty()) {
                    item.setBusinessArea(data.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                }
                item.setCityCode(data.getRegeocodeAddress().getCityCode());
                item.setCityName(data.getRegeocodeAddress().getCity());
                item.setProvinceName(data.getRegeocodeAddress().getProvince());

                return item;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
