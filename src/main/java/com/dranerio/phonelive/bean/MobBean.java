/*
 * Holds one share panel entry: a type string and the icon, text, size and color that ShareAdapter
 * applies to its row. All fields are set through setters after construction.
 */
package com.dranerio.phonelive.bean;

/**
 * description : 分享面板的一项：分享类型（wechat、moment、qq、qzone、report、link）及其图标和文字
 */
public class MobBean {

    private String type;
    /**
     * A drawable resource id. The default 0 means no icon, and ShareAdapter then clears the image.
     */
    private int iconRes;
    private String titleText;
    /**
     * 文字大小，单位 sp
     */
    private int titleSize;
    /**
     * A packed ARGB color int used directly by setTextColor, not a resource id.
     */
    private int titleColor;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
