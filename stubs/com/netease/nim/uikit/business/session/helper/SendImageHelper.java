// Stand-in for the NetEase IM UI kit, written for this project because the UI kit was never published.
package com.netease.nim.uikit.business.session.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a picker result into files to send: the pictures listed under "extra_result_items", or the
 * content the system picker returned, copied into the kit's cache folder.
 */
public final class SendImageHelper {

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    public interface Callback {
        void sendImage(File file, boolean isOrig);
    }

    private SendImageHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void sendImageAfterSelfImagePicker(Activity activity, Intent data, Callback callback) {
        Object items = data.getSerializableExtra(EXTRA_RESULT_ITEMS);
        if (items instanceof List) {
            for (GLImage image : (List<GLImage>) items) {
                if (image != null && !TextUtils.isEmpty(image.getPath())) {
                    callback.sendImage(new File(image.getPath()), false);
                }
            }
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            File file = toFile(activity, uri);
            if (file != null) {
                callback.sendImage(file, false);
            }
        }
    }

    private static File toFile(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String cache = NimUIKitImpl.getOptions().appCacheDir;
        File folder = new File(TextUtils.isEmpty(cache) ? activity.getCacheDir().getPath() : cache, "image");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
