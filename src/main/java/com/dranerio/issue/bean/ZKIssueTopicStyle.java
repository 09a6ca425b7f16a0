/*
 * Holds the settings for a topic item as ints with chaining setters: a background drawable, a
 * checked drawable, a text size, four paddings and a text colour resource. Unlike
 * ZKIssueParameterStyle, every field has a default: issue_bg_topic, issue_bg_topic_check,
 * base_color_37a4fd, or a dp2px value. The eight ints are parcelled in one fixed order.
 */
package com.dranerio.issue.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranerio.common.utils.ZKDpUtil;
import com.dranerio.issue.R;

public class ZKIssueTopicStyle implements Parcelable {
    //话题控件drawableId
    private int drawableId = R.drawable.issue_bg_topic;

    //话题选中控件drawableId
    private int checkDrawableId = R.drawable.issue_bg_topic_check;

    //话题字体
    private int textSize = ZKDpUtil.dp2px(6);

    //话题间隔
    private int paddingLeft = ZKDpUtil.dp2px(10);
    /**
     * Defaults are dp2px(10) for left and right, dp2px(5) for top and bottom, and dp2px(6) for the
     * text size.
     */
    private int paddingTop = ZKDpUtil.dp2px(5);
    private int paddingBottom = ZKDpUtil.dp2px(5);
    private int paddingRight = ZKDpUtil.dp2px(10);

    //字体颜色
    private int textColorId = R.color.base_color_37a4fd;

    /**
     * Initialisers run before this body and are then replaced by the Parcel values. The read order
     * must match writeToParcel: drawableId, checkDrawableId, textSize, then left, top, bottom and
     * right padding, then textColorId.
     */
    protected ZKIssueTopicStyle(Parcel in) {
        drawableId = in.readInt();
        checkDrawableId = in.readInt();
        textSize = in.readInt();
        paddingLeft = in.readInt();
        paddingTop = in.readInt();
        paddingBottom = in.readInt();
        paddingRight = in.readInt();
        textColorId = in.readInt();
    }

    public static final Creator<ZKIssueTopicStyle> CREATOR = new Creator<ZKIssueTopicStyle>() {
        @Override
        public ZKIssueTopicStyle createFromParcel(Parcel in) {
            return new ZKIssueTopicStyle(in);
        }

        @Override
        public ZKIssueTopicStyle[] newArray(int size) {
            return new ZKIssueTopicStyle[size];
        }
    };

    public int getDrawableId() {
        return drawableId;
    }

    public ZKIssueTopicStyle setDrawableId(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * textSize holds the int returned by dp2px, not a resource id, unlike drawableId and
     * textColorId, whose defaults are resource ids.
     */
    public ZKIssueTopicStyle setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getCheckDrawableId() {
        return checkDrawableId;
    }

    public ZKIssueTopicStyle setCheckDrawableId(int checkDrawableId) {
        this.checkDrawableId = checkDrawableId;
        return this;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public ZKIssueTopicStyle setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public ZKIssueTopicStyle setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public ZKIssueTopicStyle setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        return this;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public ZKIssueTopicStyle setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    public int getTextColorId() {
        return textColorId;
    }

    public ZKIssueTopicStyle setTextColorId(int textColorId) {
        this.textColorId = textColorId;
        return this;
    }

    /**
     * Keeps every default set by the field initialisers.
     */
    public ZKIssueTopicStyle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(drawableId);
        dest.writeInt(checkDrawableId);
        dest.writeInt(textSize);
        dest.writeInt(paddingLeft);
        dest.writeInt(paddingTop);
        dest.writeInt(paddingBottom);
        dest.writeInt(paddingRight);
        dest.writeInt(textColorId);
    }
}
