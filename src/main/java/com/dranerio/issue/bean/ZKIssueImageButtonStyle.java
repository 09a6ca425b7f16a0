/*
 * Holds the look and type of one image button: two drawable ids, a size, four paddings and an int
 * type. Each value has a getter and a setter that returns this for chaining. The eight ints travel
 * through a Parcel in one fixed order: writeToParcel writes them, and the Parcel constructor
 * called by CREATOR reads them back in that same order.
 */
package com.dranerio.issue.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranerio.common.utils.ZKDpUtil;

public class ZKIssueImageButtonStyle implements Parcelable {
    // 按钮drawable
    private int buttonDrawableId;
    // 按钮选中drawable
    private int buttonSelectedDrawableId;

    //按钮宽高
    private int buttonSize = ZKDpUtil.dp2px(40);
    /**
     * Size and paddings start from ZKDpUtil.dp2px(40) and dp2px(10), so a style made with the
     * no-argument constructor has these dimensions without any setter call.
     */
    private int buttonPaddingLeft = ZKDpUtil.dp2px(10);
    private int buttonPaddingTop = ZKDpUtil.dp2px(10);
    private int buttonPaddingBottom = ZKDpUtil.dp2px(10);
    private int buttonPaddingRight = ZKDpUtil.dp2px(10);
    // 按钮类型
    private int buttonType;

    /**
     * Drawable ids and buttonType stay at 0 here; a buttonType of 0 is the same value as
     * ZKIssueButtonType.EMOJI.
     */
    public ZKIssueImageButtonStyle() {
    }

    /**
     * Field initialisers run first and are then overwritten from the Parcel, so the dp2px defaults
     * never survive unparcelling. The read order must match writeToParcel exactly, or values land
     * in the wrong fields.
     */
    protected ZKIssueImageButtonStyle(Parcel in) {
        buttonDrawableId = in.readInt();
        buttonSelectedDrawableId = in.readInt();
        buttonSize = in.readInt();
        buttonPaddingLeft = in.readInt();
        buttonPaddingTop = in.readInt();
        buttonPaddingBottom = in.readInt();
        buttonPaddingRight = in.readInt();
        buttonType = in.readInt();
    }

    public static final Creator<ZKIssueImageButtonStyle> CREATOR = new Creator<ZKIssueImageButtonStyle>() {
        @Override
        public ZKIssueImageButtonStyle createFromParcel(Parcel in) {
            return new ZKIssueImageButtonStyle(in);
        }

        @Override
        public ZKIssueImageButtonStyle[] newArray(int size) {
            return new ZKIssueImageButtonStyle[size];
        }
    };

    public int getButtonDrawableId() {
        return buttonDrawableId;
    }

    /**
     * Setters chain, for example new
     * ZKIssueImageButtonStyle().setButtonSize(s).setButtonType(ZKIssueButtonType.IMAGE).
     */
    public ZKIssueImageButtonStyle setButtonDrawableId(int buttonDrawableId) {
        this.buttonDrawableId = buttonDrawableId;
        return this;
    }

    public int getButtonSelectedDrawableId() {
        return buttonSelectedDrawableId;
    }

    public ZKIssueImageButtonStyle setButtonSelectedDrawableId(int buttonSelectedDrawableId) {
        this.buttonSelectedDrawableId = buttonSelectedDrawableId;
        return this;
    }

    public int getButtonSize() {
        return buttonSize;
    }

    public ZKIssueImageButtonStyle setButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
        return this;
    }

    public int getButtonPaddingLeft() {
        return buttonPaddingLeft;
    }

    public ZKIssueImageButtonStyle setButtonPaddingLeft(int buttonPaddingLeft) {
        this.buttonPaddingLeft = buttonPaddingLeft;
        return this;
    }

    public int getButtonPaddingTop() {
        return buttonPaddingTop;
    }

    public ZKIssueImageButtonStyle setButtonPaddingTop(int buttonPaddingTop) {
        this.buttonPaddingTop = buttonPaddingTop;
        return this;
    }

    public int getButtonPaddingBottom() {
        return buttonPaddingBottom;
    }

    public ZKIssueImageButtonStyle setButtonPaddingBottom(int buttonPaddingBottom) {
        this.buttonPaddingBottom = buttonPaddingBottom;
        return this;
    }

    public int getButtonPaddingRight() {
        return buttonPaddingRight;
    }

    public ZKIssueImageButtonStyle setButtonPaddingRight(int buttonPaddingRight) {
        this.buttonPaddingRight = buttonPaddingRight;
        return this;
    }

    public int getButtonType() {
        return buttonType;
    }

    public ZKIssueImageButtonStyle setButtonType(int buttonType) {
        this.buttonType = buttonType;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buttonDrawableId);
        dest.writeInt(buttonSelectedDrawableId);
        dest.writeInt(buttonSize);
        dest.writeInt(buttonPaddingLeft);
        dest.writeInt(buttonPaddingTop);
        dest.writeInt(buttonPaddingBottom);
        dest.writeInt(buttonPaddingRight);
        dest.writeInt(buttonType);
    }
}
