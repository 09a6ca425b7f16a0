// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * An image kept on this machine: its path, display name, size in bytes and pixel dimensions, read
 * from the file when the message is built.
 */
public class ImageAttachment implements MsgAttachment {

    private final String path;
    private final String displayName;
    private final long size;
    private final int width;
    private final int height;

    public ImageAttachment(File file, String displayName) {
        this.path = file.getAbsolutePath();
        this.displayName = displayName != null ? displayName : file.getName();
        this.size = file.length();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        this.width = Math.max(bounds.outWidth, 0);
        this.height = Math.max(bounds.outHeight, 0);
    }

    public String getPath() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject()
                    .put("path", path)
                    .put("name", displayName)
                    .put("size", size)
                    .put("w", width)
                    .put("h", height)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
