/*
 * Pairs a local file with the paths that the upload reports back. The constructor fixes the file,
 * and resultUrl and mResultAllUrl stay null until they are set after the upload.
 */
package com.dranerio.common.fileupload;

import java.io.File;

/**
 * description : 上传的文件，上传成功后带回相对路径和完整地址
 */
public class ZKFileUploadBean {

  private final File file;

  /** 文件在文件服务器上的相对路径，拼在 ZKConstant.ZKHost.PIC_HOST 后即为地址 */
  private String resultUrl;

  private String mResultAllUrl;

  public ZKFileUploadBean(File file) {
    this.file = file;
  }

  public File getFile() {
    return file;
  }

  public String getResultUrl() {
    return resultUrl;
  }

  public void setResultUrl(String resultUrl) {
    this.resultUrl = resultUrl;
  }

  public String getmResultAllUrl() {
    return mResultAllUrl;
  }

  public void setmResultAllUrl(String mResultAllUrl) {
    this.mResultAllUrl = mResultAllUrl;
  }
}
