/*
 * Carries three image settings as ints with chaining setters: a maximum count, a corner value and
 * a divider width. They pass through a Parcel in that same order.
 */
package com.dranerio.issue.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZKIssueImageStyle implements Parcelable {
    // 最大图片数量
    private int maxImageCount;
    //图片圆角角度
    private int imageRound;
    //图片分割线
    private int imageDividerWidth;

    public int getMaxImageCount() {
        return maxImageCount;
    }

    public ZKIssueImageStyle setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
        return this;
    }

    public int getImageRound() {
        return imageRound;
    }

    public ZKIssueImageStyle setImageRound(int imageRound) {
        this.imageRound = imageRound;
        return this;
    }

    public int getImageDividerWidth() {
        return imageDividerWidth;
    }

    public ZKIssueImageStyle setImageDividerWidth(int imageDividerWidth) {
        this.imageDividerWidth = imageDividerWidth;
        return this;
    }

    public static final Creator<ZKIssueImageStyle> CREATOR = new Creator<ZKIssueImageStyle>() {
        @Override
        public ZKIssueImageStyle createFromParcel(Parcel in) {
            return new ZKIssueImageStyle(in);
        }

        @Override
        public ZKIssueImageStyle[] newArray(int size) {
            return new ZKIssueImageStyle[size];
        }
    };

    /**
     * All three values start at 0, since no field has an initialiser.
     */
    public ZKIssueImageStyle() {
    }

    /**
     * Reads in the order writeToParcel writes: maxImageCount, then imageRound, then
     * imageDividerWidth. Changing only one side shifts every later value.
     */
    protected ZKIssueImageStyle(Parcel in) {
        maxImageCount = in.readInt();
        imageRound = in.readInt();
        imageDividerWidth = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxImageCount);
        dest.writeInt(imageRound);
        dest.writeInt(imageDividerWidth);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
