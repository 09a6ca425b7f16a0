/*
 * Opens the PictureSelector gallery with a fixed WeChat-like configuration and returns the picks
 * through the caller's OnResultCallbackListener. The picker styles are static and are built lazily
 * on first use. Crop and preview are also static flags: the overloads set them, the main
 * selectPicture reads them, and then it resets them. Compressed images are saved under the
 * directory that getPath picks.
 */
package com.dranerio.common.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dranerio.common.R;
import com.dranerio.common.base.application.ZKBaseApplication;

import java.io.File;
import java.util.List;

public class ZKPhotoUtils {

  /**
   * Shared by every selectPicture call once getWeChatStyle has filled it in.
   */
  public static PictureParameterStyle mPictureParameterStyle;
  public static PictureCropParameterStyle mCropParameterStyle;
  /**
   * This class never assigns this field, so it is passed to the picker as whatever was set from
   * outside.
   */
  public static PictureWindowAnimationStyle mWindowAnimationStyle;
  /**
   * One-shot option: it is false unless an overload sets it just before a launch, and it returns
   * to false afterwards.
   */
  public static boolean isEnableCrop = false;
  /**
   * One-shot option: it is true by default, and after each launch it is restored to true.
   */
  public static boolean isPreviewImage = true;

  /**
   * Builds both style objects. Every colour is resolved through the application context, so the
   * application must already be created.
   */
  public static void getWeChatStyle() {
    mPictureParameterStyle = new PictureParameterStyle();
    mPictureParameterStyle.isChangeStatusBarFontColor = true;
    mPictureParameterStyle.isOpenCompletedNumStyle = false;
    mPictureParameterStyle.isOpenCheckNumStyle = true;
    mPictureParameterStyle.pictureStatusBarColor = Color.WHITE;
    mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.WHITE;
    mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.white);
    mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
    mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
    mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
    mPictureParameterStyle.pictureLeftBackIcon = R.drawable.base_icon_back_black;
    mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.picture_color_333333);
    mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.picture_color_53575e);
    mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.picture_color_53575e);
    mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.picture_color_white);
    mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
    mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.wx_style_bg_title;
    mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_catalogue_item_select_bg;
    mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
    mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
    mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_num_selector;
    mPictureParameterStyle.pictureWeChatLeftBackStyle = R.mipmap.base_icon_back_white;
    mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.white);
    mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
    mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.base_color_ABAFB3);
    mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.picture_color_9b);
    mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.picture_color_white);
    mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.picture_color_53575e);
    mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.picture_color_half_grey);
    mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
    mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
    mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.base_color_ABAFB3);
    mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
    mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");


    // The three colours set just below replace the values assigned earlier for preview, un-preview
    // and original-image text, so the later ones take effect.
    mPictureParameterStyle.pictureTitleTextSize = 18;
    mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.base_color_ABAFB3);
    mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.base_color_333333);
    mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.base_color_333333);
    // The crop style reuses the status-bar font colour flag from the parameter style, so it must
    // be built after that flag is set.
    mCropParameterStyle = new PictureCropParameterStyle(
        ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.app_color_grey),
        ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.app_color_grey),
        Color.parseColor("#393a3e"),
        ContextCompat.getColor(ZKBaseApplication.getContext(), R.color.app_color_white),
        mPictureParameterStyle.isChangeStatusBarFontColor);
  }

  public static void selectPicture(final Activity context, int maxSelectNum, int pictureConfig, Boolean isCamera, int pictureSelectType, boolean isWithVideoImage, List<LocalMedia> selectList, final OnResultCallbackListener onResultCallbackListener) {
    // Styles are created lazily, only when either one is still missing.
    if (mPictureParameterStyle == null || mCropParameterStyle == null)
      getWeChatStyle();
    // The crop frame follows isEnableCrop, and the crop ratio is fixed at 3:1 with free-style crop
    // off. Selection is between 1 and maxSelectNum items, and that same maximum applies to videos.
    // Images are compressed at quality 70, but only those above the minimum size of 100.
    // selectList preselects items. Result dimensions are not swapped for images; for videos they
    // are swapped only on Android Q and above.
    PictureSelector.create(context)
        .openGallery(pictureSelectType)
        .imageEngine(ZKGlideEngine.createGlideEngine())
        .theme(R.style.picture_WeChat_style)
        .isWeChatStyle(true)// 是否开启微信图片选择风格
        .isUseCustomCamera(false)
        .isPageStrategy(true)
        .setPictureStyle(mPictureParameterStyle)
        .setPictureCropStyle(mCropParameterStyle)
        .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
        .setRecyclerAnimationMode(-1)
        .isWithVideoImage(isWithVideoImage)
        .isMaxSelectEnabledMask(true)
        .maxSelectNum(maxSelectNum)
        .minSelectNum(1)
        .maxVideoSelectNum(maxSelectNum)
        .imageSpanCount(4)
        .isReturnEmpty(true)
        .closeAndroidQChangeWH(true)
        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//Orientation
        .isOriginalImageControl(true)
        .selectionMode(pictureConfig)
        .isPreviewImage(isPreviewImage)// 是否可预览图片
        .isPreviewVideo(true)
        .isEnablePreviewAudio(false) // 是否可播放音频
        .isCamera(isCamera)
        .isZoomAnim(true)
        .imageFormat(".png")
        .isEnableCrop(isEnableCrop)
        .isCompress(true)
        .synOrAsy(false)
        .withAspectRatio(3, 1)
        .isGif(false)
        .freeStyleCropEnabled(false)
        .circleDimmedLayer(false)
        .showCropFrame(isEnableCrop)
        .showCropGrid(false)
        .isOpenClickSound(false)
        .selectionData(selectList)
        .cutOutQuality(80)
        .compressQuality(70)
        .compressSavePath(getPath(context))// 压缩图片保存地址
        .minimumCompressSize(100)
        .forResult(onResultCallbackListener);
    // The flags are reset after the picker has read them, so a one-off crop or preview setting
    // does not carry over to the next call.
    isEnableCrop = false;
    isPreviewImage = true;
  }

  public static void selectPicture(final Activity context, int maxSelectNum, int pictureConfig, Boolean isCamera, int pictureSelectType, boolean isWithVideoImage, List<LocalMedia> selectList, boolean isPreviewImages, boolean isEnableCrops, final OnResultCallbackListener onResultCallbackListener) {
    // Flags are set before delegating because the main overload reads them while building the
    // picker.
    isEnableCrop = isEnableCrops;
    isPreviewImage = isPreviewImages;
    selectPicture( context,  maxSelectNum,  pictureConfig,  isCamera,  pictureSelectType,  isWithVideoImage,  selectList,  onResultCallbackListener);

  }

  public static void selectPicture(final Activity context, int maxSelectNum, int pictureConfig, Boolean isCamera, int pictureSelectType, boolean isWithVideoImage, List<LocalMedia> selectList, boolean isEnableCrops,final OnResultCallbackListener onResultCallbackListener) {
    // Only crop is set here, so preview keeps its current value, which is true after any earlier
    // launch.
    isEnableCrop = isEnableCrops;
    selectPicture( context,  maxSelectNum,  pictureConfig,  isCamera,  pictureSelectType,  isWithVideoImage,  selectList, onResultCallbackListener);

  }

  public static String getPath(final Activity context) {
    // With storage mounted, API 29+ uses the app-specific external files directory and older
    // versions use the public external storage root; otherwise the system root directory is used.
    final File path = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
        ? (Build.VERSION.SDK_INT >= 29
        ? context.getExternalFilesDir(null) : Environment.getExternalStorageDirectory())
        : Environment.getRootDirectory();
    return path.toString();


  }

}
