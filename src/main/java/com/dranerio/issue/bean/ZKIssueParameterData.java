/*
 * Bundles six values as a Java Serializable with chaining setters: longitude and latitude strings,
 * a base address, a media library key, a licence address and a selected topic entry. Unlike the
 * style classes, it is not Parcelable.
 */
package com.dranerio.issue.bean;

import java.io.Serializable;

/**
 * @describe 发表按钮回调
 */
public class ZKIssueParameterData implements Serializable {
    //位置
    private String lng;
    /**
     * lng and lat are kept as Strings, so this class enforces no numeric range or format on them.
     */
    private String lat;
    //访问地址
    private String baseUrl;
    //媒体图库key
    private String ugcKey;
    //媒体图库 licence 地址
    private String ugcLicenceUrl;

    /**
     * Java serialization writes this field too, so when it is non-null its class must be
     * Serializable, or writeObject throws NotSerializableException.
     */
    private ZKTopicListBean.ToplistBean selectedTopBean;

    public String getLng() {
        return lng;
    }

    public ZKIssueParameterData setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public String getLat() {
        return lat;
    }

    public ZKIssueParameterData setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public ZKIssueParameterData setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getUgcKey() {
        return ugcKey;
    }

    public ZKIssueParameterData setUgcKey(String ugcKey) {
        this.ugcKey = ugcKey;
        return this;
    }

    public String getUgcLicenceUrl() {
        return ugcLicenceUrl;
    }

    public ZKIssueParameterData setUgcLicenceUrl(String ugcLicenceUrl) {
        this.ugcLicenceUrl = ugcLicenceUrl;
        return this;
    }

    public ZKTopicListBean.ToplistBean getSelectedTopBean() {
        return selectedTopBean;
    }

    public ZKIssueParameterData setSelectedTopBean(ZKTopicListBean.ToplistBean selectedTopBean) {
        this.selectedTopBean = selectedTopBean;
        return this;
    }
}
