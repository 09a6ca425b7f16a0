/*
 * Holds the filter values for one company's job list. The company id is fixed when the object is
 * built, and the post, city, salary bounds and experience are plain mutable strings that callers
 * set and read back.
 */
package com.dranerio.inisland.recruitment.utils;

/**
 * Filters of a company's position list: the company is fixed, and the post, city, salary range
 * and experience are empty until a filter is picked. The name holds the picked post's id.
 */
public class CompanyJobConfig {
    /**
     * This has no setter, so one config object always belongs to one company.
     */
    private final String firmId;
    /**
     * All filters start as an empty string rather than null. The getters return non-null until a
     * setter is called with null.
     */
    private String name = "";
    private String cityId = "";
    /**
     * The salary bounds are stored separately as strings. Nothing here checks that they are
     * numbers or that min is not above max.
     */
    private String salaryMin = "";
    private String salaryMax = "";
    private String experienceType = "";

    public CompanyJobConfig(String firmId) {
        this.firmId = firmId;
    }

    public String getFirmId() {
        return firmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(String salaryMin) {
        this.salaryMin = salaryMin;
    }

    public String getSalaryMax() {
        return salaryMax;
    }

    public void setSalaryMax(String salaryMax) {
        this.salaryMax = salaryMax;
    }

    public String getExperienceType() {
        return experienceType;
    }

    public void setExperienceType(String experienceType) {
        this.experienceType = experienceType;
    }
}
