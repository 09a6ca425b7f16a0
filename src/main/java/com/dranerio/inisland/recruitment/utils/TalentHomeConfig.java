/*
 * Mutable holder of five string settings: an order type that defaults to "recommend", a city id,
 * and three id-list strings for salary, education and experience, which default to empty.
 */
package com.dranerio.inisland.recruitment.utils;

public class TalentHomeConfig {
    private String orderType = "recommend";
    private String cityId = "";
    /**
     * Because the defaults are empty strings, a getter returns null only after a setter has been
     * given null.
     */
    private String salaryIdListString = "";
    private String educationIdListString = "";
    private String experienceIdListString = "";

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSalaryIdListString() {
        return salaryIdListString;
    }

    public void setSalaryIdListString(String salaryIdListString) {
        this.salaryIdListString = salaryIdListString;
    }

    public String getEducationIdListString() {
        return educationIdListString;
    }

    public void setEducationIdListString(String educationIdListString) {
        this.educationIdListString = educationIdListString;
    }

    public String getExperienceIdListString() {
        return experienceIdListString;
    }

    public void setExperienceIdListString(String experienceIdListString) {
        this.experienceIdListString = experienceIdListString;
    }
}
