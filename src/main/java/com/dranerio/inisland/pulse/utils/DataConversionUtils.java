/*
 * Converts between AMap location types: a PoiItem becomes an AMapLocation, and either an
 * AMapLocation or a reverse-geocode RegeocodeResult becomes a PoiItem. Each conversion copies the
 * region fields (province, city, district, area code, city code) across. The two PoiItem
 * conversions pick a title by falling back through a chain of fields to a fixed placeholder. Each
 * method returns null on null input, and also on any exception after printing its stack trace. The
 * methods share no state and can be called in any order.
 */
package com.dranerio.inisland.pulse.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

public class DataConversionUtils {

    /**
     * 将PoiItem的数据实体转换为AMapLocation实体
     *
     * @param data PoiItem的数据实体
     * @return AMapLocation的数据实体
     */
    public static AMapLocation changeToAMapLocation(PoiItem data){
        if(data != null){
            try {
                AMapLocation aMapLocation = new AMapLocation("lbs");
                aMapLocation.setAdCode(data.getAdCode());
                // The address is a plain concatenation with no separators; for example
                // "Guangdong", "Shenzhen", "Nanshan" and "Road 1" become
                // "GuangdongShenzhenNanshanRoad 1". By Java string rules, a null part is appended
                // as the text "null".
                aMapLocation.setAddress(data.getProvinceName()+data.getCityName()+data.getAdName()+data.getSnippet());
                aMapLocation.setCity(data.getCityName());
                aMapLocation.setCityCode(data.getCityCode());
                aMapLocation.setDistrict(data.getAdName());
                // A null getLatLonPoint() throws here, and the catch below turns that into a null
                // result.
                aMapLocation.setLatitude(data.getLatLonPoint().getLatitude());
                aMapLocation.setLongitude(data.getLatLonPoint().getLongitude());
                aMapLocation.setPoiName(data.getTitle());
                aMapLocation.setProvince(data.getProvinceName());
                // The business area is stored as the street, and changeToPoiItem(AMapLocation)
                // maps the street back to the business area, so this field survives a round trip.
                aMapLocation.setStreet(data.getBusinessArea());

                return aMapLocation;

            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }


    /**
     * 将AMapLocation的数据实体转换为PoiItem实体
     *
     * @param data AMapLocation的数据实体
     * @return PoiItem的数据实体
     */
    public static PoiItem changeToPoiItem(AMapLocation data){
        if(data != null){
            try {
                //将数据对象转换为指定对象
                String title = data.getDescription();
                if (TextUtils.isEmpty(title)) {
                    title = data.getPoiName();
                }
                if (TextUtils.isEmpty(title)){
                    title = data.getStreet();
                }
                if(TextUtils.isEmpty(title)){
                    title = "[位置]";
                }
                // The building id becomes the PoiItem id and the full address becomes the snippet.
                // After a round trip from changeToAMapLocation, the snippet therefore holds the
                // whole concatenated address, not the original snippet.
                PoiItem poiItem = new PoiItem(data.getBuildingId(),
                        new LatLonPoint(data.getLatitude(), data.getLongitude()), title, data.getAddress());
                poiItem.setAdCode(data.getAdCode());
                poiItem.setAdName(data.getDistrict());
                poiItem.setBusinessArea(data.getStreet());
                poiItem.setCityCode(data.getCityCode());
                poiItem.setCityName(data.getCity());
                poiItem.setProvinceName(data.getProvince());
                return poiItem;

            }catch (Exception e){
                // Any runtime failure in the getters or constructors ends here, and the caller
                // only sees null.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * 将周边对象实体转换为指定数据实体
     *
     * @param data 周边对象实体
     * @return 指定数据实体
     */
    public static PoiItem changeToPoiItem(RegeocodeResult data){
        if(data != null){
            try {
                //将数据对象转换为指定对象
                String title = data.getRegeocodeAddress().getBuilding();
                if (TextUtils.isEmpty(title)) {
                    title = data.getRegeocodeAddress().getNeighborhood();
                }
                if (TextUtils.isEmpty(title)){
                    title = data.getRegeocodeAddress().getTownship();
                }
                if(TextUtils.isEmpty(title)){
                    title = "[位置]";
                }

                // The id is always the building name, even when the title fell back past it. The
                // point comes from the original query, so it is the coordinate that was looked up,
                // not one taken from the returned address.
                PoiItem poiItem = new PoiItem(data.getRegeocodeAddress().getBuilding(),
                        data.getRegeocodeQuery().getPoint(), title, data.getRegeocodeAddress().getFormatAddress());
                poiItem.setAdCode(data.getRegeocodeAddress().getAdCode());
                poiItem.setAdName(data.getRegeocodeAddress().getDistrict());
                // Only the first business area is kept. An empty list leaves the business area
                // unset.
                if (!data.getRegeocodeAddress().getBusinessAreas().isEmpty()) {
                    poiItem.setBusinessArea(data.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                }
                poiItem.setCityCode(data.getRegeocodeAddress().getCityCode());
                poiItem.setCityName(data.getRegeocodeAddress().getCity());
                poiItem.setProvinceName(data.getRegeocodeAddress().getProvince());
                return poiItem;

            }catch (Exception e){
                // A null getRegeocodeAddress(), getRegeocodeQuery() or business area list throws
                // before this point, and the method returns null.
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

}
