/*
 * Serializable holder for a single ZKFilePathBean, read and written through plain accessors.
 */
package com.dranerio.common.bean;

import java.io.Serializable;

public class BaseFileBean implements Serializable {
    private ZKFilePathBean data;

    public ZKFilePathBean getData() {
        return data;
    }

    public void setData(ZKFilePathBean data) {
        this.data = data;
    }
}
