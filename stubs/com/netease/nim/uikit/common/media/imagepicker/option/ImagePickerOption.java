// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.common.media.imagepicker.option;

/**
 * What the image picker offers.
 */
public class ImagePickerOption {

    public enum PickType {
        Image,
        Video,
        All
    }

    private boolean showCamera;
    private PickType pickType = PickType.Image;
    private boolean multiMode = true;
    private int selectMax = 9;

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public PickType getPickType() {
        return pickType;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectMax() {
        return selectMax;
    }
}
