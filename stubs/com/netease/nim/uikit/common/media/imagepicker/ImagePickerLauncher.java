// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

/**
 * Opens the picker for pictures to send. There is no picker screen of the kit's own here: the
 * system's content picker is asked for the type and count the default options name (taking a
 * photo is left to what it offers), and its result comes back to {@code requestCode}.
 */
public final class ImagePickerLauncher {

    private ImagePickerLauncher() {
    }

    /**
     * The UI kit's takePhoto opens its own camera capture screen and can show a camera tile; this
     * one starts no camera, takes no option argument and never reads isShowCamera.
     */
    public static void takePhoto(Activity activity, int requestCode) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(option.getPickType() == ImagePickerOption.PickType.Image ? "image/*"
                : option.getPickType() == ImagePickerOption.PickType.Video ? "video/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option.isMultiMode() && option.getSelectMax() > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
