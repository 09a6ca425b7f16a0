// Stand-in for the AMap search SDK (com.amap.api.services), written for this project because AMap's servers can't be reached here.
package com.amap.api.services.geocoder;

import java.util.List;

/**
 * The address of a point: its area (province, city, district, township), the building near it
 * (empty when none is within the query's radius) and the business areas around it.
 */
public class RegeocodeAddress {

    private final String formatAddress;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String district;
    private final String adCode;
    private final String township;
    private final String neighborhood;
    private final String building;
    /**
     * Unlike the public class, no nearby places, roads, crossroads or street number are kept.
     */
    private final List<BusinessArea> businessAreas;

    RegeocodeAddress(String formatAddress, String province, String city, String cityCode, String district,
                     String adCode, String township, String neighborhood, String building,
                     List<BusinessArea> businessAreas) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
        this.township = township;
        this.neighborhood = neighborhood;
        this.building = building;
        this.businessAreas = businessAreas;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTownship() {
        return township;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getBuilding() {
        return building;
    }

    public List<BusinessArea> getBusinessAreas() {
        return businessAreas;
    }
}
