/*
 * Wraps one CircleBean.DyBean under the field moment, with plain accessors and no logic.
 */
package com.dranerio.common.bean;

public class CircleDyDetailsBean {

    private CircleBean.DyBean moment;

    public CircleBean.DyBean getMoment() {
        return moment;
    }

    public void setMoment(CircleBean.DyBean moment) {
        this.moment = moment;
    }
}
