// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.common.media.model;

import java.io.Serializable;

/**
 * A picked picture: the path of its file.
 */
public class GLImage implements Serializable {

    private final String path;

    public GLImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
