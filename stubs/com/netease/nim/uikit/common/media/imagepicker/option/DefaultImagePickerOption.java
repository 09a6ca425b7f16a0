// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.common.media.imagepicker.option;

/**
 * The picker options shared by every launch that sets none of its own.
 */
public class DefaultImagePickerOption extends ImagePickerOption {

    private static final DefaultImagePickerOption INSTANCE = new DefaultImagePickerOption();

    public static DefaultImagePickerOption getInstance() {
        return INSTANCE;
    }
}
