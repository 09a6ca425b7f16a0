/*
 * Groups the editor settings: font, colours and length limits as ints, plus a nested topic style,
 * a list of image button styles and an image style. writeToParcel writes the five ints, then the
 * topic style, the button list and the image style, and the Parcel constructor reads them back in
 * that order. A default-constructed instance has every int at 0 and every reference null.
 */
package com.dranerio.issue.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ZKIssueParameterStyle implements Parcelable {
    //输入框字体
    private int editTextFount;
    //输入框字体颜色
    private int editTextColorId;

    /**
     * Min and max lengths are independent ints; setting one neither changes nor checks the other.
     */
    private int editTextMinLength;

    private int editTextMaxLength;

    //长度字体颜色
    private int lengthTextColorId;
    //话题样式
    private ZKIssueTopicStyle issueTopicStyle;
    //表情按钮
    private List<ZKIssueImageButtonStyle> issueImageButtonStyles;

    //发图样式
    private ZKIssueImageStyle issueImageStyle;

    /**
     * Reads must mirror writeToParcel: the five ints first, then the topic style, the button list
     * and the image style.
     */
    protected ZKIssueParameterStyle(Parcel in) {
        editTextFount = in.readInt();
        editTextColorId = in.readInt();
        editTextMinLength = in.readInt();
        editTextMaxLength = in.readInt();
        lengthTextColorId = in.readInt();
        // readParcelable returns null when null was written, so an unset topic style stays null
        // after the round trip.
        issueTopicStyle = in.readParcelable(ZKIssueTopicStyle.class.getClassLoader());
        // createTypedArrayList rebuilds each element through ZKIssueImageButtonStyle.CREATOR into
        // a new list; a null list written by writeTypedList comes back as null.
        issueImageButtonStyles = in.createTypedArrayList(ZKIssueImageButtonStyle.CREATOR);
        issueImageStyle = in.readParcelable(ZKIssueImageStyle.class.getClassLoader());
    }

    public static final Creator<ZKIssueParameterStyle> CREATOR = new Creator<ZKIssueParameterStyle>() {
        @Override
        public ZKIssueParameterStyle createFromParcel(Parcel in) {
            return new ZKIssueParameterStyle(in);
        }

        @Override
        public ZKIssueParameterStyle[] newArray(int size) {
            return new ZKIssueParameterStyle[size];
        }
    };

    public int getEditTextFount() {
        return editTextFount;
    }

    public ZKIssueParameterStyle setEditTextFount(int editTextFount) {
        this.editTextFount = editTextFount;
        return this;
    }

    public int getEditTextColorId() {
        return editTextColorId;
    }

    public ZKIssueParameterStyle setEditTextColorId(int editTextColorId) {
        this.editTextColorId = editTextColorId;
        return this;
    }

    public int getEditTextMinLength() {
        return editTextMinLength;
    }

    public ZKIssueParameterStyle setEditTextMinLength(int editTextMinLength) {
        this.editTextMinLength = editTextMinLength;
        return this;
    }

    public int getEditTextMaxLength() {
        return editTextMaxLength;
    }

    public ZKIssueParameterStyle setEditTextMaxLength(int editTextMaxLength) {
        this.editTextMaxLength = editTextMaxLength;
        return this;
    }

    public int getLengthTextColorId() {
        return lengthTextColorId;
    }

    public ZKIssueParameterStyle setLengthTextColorId(int lengthTextColorId) {
        this.lengthTextColorId = lengthTextColorId;
        return this;
    }

    public ZKIssueTopicStyle getIssueTopicStyle() {
        return issueTopicStyle;
    }

    public ZKIssueParameterStyle setIssueTopicStyle(ZKIssueTopicStyle issueTopicStyle) {
        this.issueTopicStyle = issueTopicStyle;
        return this;
    }

    public List<ZKIssueImageButtonStyle> getIssueImageButtonStyles() {
        return issueImageButtonStyles;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here.
     */
    public ZKIssueParameterStyle setIssueImageButtonStyles(List<ZKIssueImageButtonStyle> issueImageButtonStyles) {
        this.issueImageButtonStyles = issueImageButtonStyles;
        return this;
    }

    public ZKIssueImageStyle getIssueImageStyle() {
        return issueImageStyle;
    }

    public ZKIssueParameterStyle setIssueImageStyle(ZKIssueImageStyle issueImageStyle) {
        this.issueImageStyle = issueImageStyle;
        return this;
    }

    public ZKIssueParameterStyle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(editTextFount);
        dest.writeInt(editTextColorId);
        dest.writeInt(editTextMinLength);
        dest.writeInt(editTextMaxLength);
        dest.writeInt(lengthTextColorId);
        // flags are passed on, so the nested Parcelable sees the same write context as this
        // object.
        dest.writeParcelable(issueTopicStyle, flags);
        // writeTypedList writes the count and then each element's own fields without class names,
        // which is why the reader needs the CREATOR.
        dest.writeTypedList(issueImageButtonStyles);
        dest.writeParcelable(issueImageStyle, flags);
    }
}
