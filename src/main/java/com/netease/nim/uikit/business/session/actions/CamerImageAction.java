/*
 * Base input-panel action that opens a camera or image picker and hands each resulting file to the
 * subclass's onPicked. A click sets options on DefaultImagePickerOption (camera shown, images
 * only, the multi-select flag, at most 9 items), then launches takePhoto with a request code built
 * from 4. Results arrive in one of two ways. onActivityResult reacts only when the request code
 * equals 4. onResult receives the LocalMedia callback and rebuilds an Intent from the items'
 * paths. Both routes end in SendImageHelper, whose sendImage callback calls onPicked.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.SendImageHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送图片消息
 */
public abstract class CamerImageAction extends BaseAction implements OnResultCallbackListener<LocalMedia> {

    private static final int PICK_IMAGE_COUNT = 9;
    public static final String MIME_JPEG = "image/jpeg";

    protected CamerImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    private boolean multiSelect;

    @Override
    public void onClick() {
        int requestCode = makeRequestCode(4);
        showSelector(getTitleId(), requestCode, multiSelect);
    }

    private void showSelector(int titleId, final int requestCode, final boolean multiSelect) {
        // Options are set on the instance from getInstance before takePhoto runs, so the picker
        // opens with them already applied.
        DefaultImagePickerOption.getInstance()
                .setShowCamera(true)
                .setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(multiSelect)
                .setSelectMax(PICK_IMAGE_COUNT);
        ImagePickerLauncher.takePhoto(getActivity(), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4) {
            onPickImageActivityResult(requestCode, data);
        }
    }

    private void onPickImageActivityResult(int requestCode, Intent data) {
        // A null Intent means there is no picker result, so an error toast is shown and nothing is
        // sent.
        if (data == null) {
            ToastHelper.showToastLong(getActivity(), R.string.picker_image_error);

            return;
        }

        // 获取选中的图片
        sendImageAfterSelfImagePicker(data);
    }

    /**
     * 发送刚刚选择的图片
     */
    private void sendImageAfterSelfImagePicker(final Intent data) {
        SendImageHelper.sendImageAfterSelfImagePicker(getActivity(), data, new SendImageHelper.Callback() {
            @Override
            public void sendImage(File file, boolean isOrig) {
                onPicked(file);
            }
        });
    }

    @Override
    public void onCancel() {

    }

    /**
     * Subclasses build and send the message for the file. It is reached only through
     * SendImageHelper's sendImage callback.
     */
    protected abstract void onPicked(File file);

    @Override
    public void onResult(List<LocalMedia> result) {
        Log.i("onResult", "onResult: " + new Gson().toJson(result));
        // A null or empty selection is ignored and nothing is sent.
        if (result == null || result.size() == 0) {
            return;
        }
        Intent intent = new Intent();
        List<GLImage> selectImages = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            // Each item's real path becomes one GLImage. For example, three selected items yield
            // three entries in the same order.
            GLImage image = new GLImage(result.get(i).getRealPath());
            selectImages.add(image);
        }

        // Stores the list under extra_result_items so the same SendImageHelper route used after
        // onActivityResult can read it. The ArrayList is cast to Serializable for putExtra.
        intent.putExtra("extra_result_items", (Serializable) selectImages);
        sendImageAfterSelfImagePicker(intent);
    }
}
