/*
 * Callbacks through which an upload reports its progress, the finished bean or a failure.
 */
package com.dranerio.common.fileupload;

/**
 * description : 文件上传的结果，在主线程回调
 */
public interface ZKFileUploadCallback {

  void onSuccess(ZKFileUploadBean bean);

  void onFailure();

  void onUploadProgress(int progress);
}
