// Stand-in support for the AMap SDK (com.amap.api), written for this project because AMap's servers and native libraries can't be reached here.
package com.amap.api.stub;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the search and location stand-ins share: where the place service is, which place the
 * device "is" at, the privacy consent the search services ask for, and one GET to the service.
 *
 * The place service is the stand-in API server (its amap/ paths answer from the places it holds).
 * Its URL is the "serviceUrl" value of the "amap_stub" preferences when set (tests point it at
 * their server), else the string resource amap_stub_service_url. The located place is the
 * "locationPlace" preference, else the string resource amap_stub_location_place: a place id of
 * the server's data.
 */
public final class PlaceService {

    public static final String SETTINGS = "amap_stub";
    public static final String KEY_SERVICE_URL = "serviceUrl";
    public static final String KEY_LOCATION_PLACE = "locationPlace";

    /** The answer came back. */
    public static final int OK = 0;
    /** The service could not be reached or its answer could not be read. */
    public static final int NETWORK = 1;
    /** The service refused the request ({@link Answer#serverCode}, {@link Answer#message}). */
    public static final int REFUSED = 2;

    private static final int SERVER_SUCCESS = 200000;
    private static final int SERVER_MISSING_FIELD = 400100;
    private static final int SERVER_BAD_FIELD = 400101;

    private static final ExecutorService WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "amap-stub");
        thread.setDaemon(true);
        return thread;
    });

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private PlaceService() {
    }

    /** The outcome of one request: {@link #status}, and the envelope's data when it is OK. */
    public static final class Answer {
        public final int status;
        public final JSONObject data;
        public final int serverCode;
        public final String message;

        Answer(int status, JSONObject data, int serverCode, String message) {
            this.status = status;
            this.data = data == null ? new JSONObject() : data;
            this.serverCode = serverCode;
            this.message = message;
        }
    }

    public static void setPrivacyShown(boolean shown) {
        privacyShown = shown;
    }

    public static void setPrivacyAgreed(boolean agreed) {
        privacyAgreed = agreed;
    }

    /** The search services work only after the privacy terms were shown and agreed to. */
    public static boolean privacyPassed() {
        return privacyShown && privacyAgreed;
    }

    public static String serviceUrl(Context context) {
        String url = setting(context, KEY_SERVICE_URL, "amap_stub_service_url");
        return url.endsWith("/") ? url : url + "/";
    }

    public static String locationPlace(Context context) {
        return setting(context, KEY_LOCATION_PLACE, "amap_stub_location_place");
    }

    private static String setting(Context context, String key, String resourceName) {
        SharedPreferences preferences = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        String value = preferences.getString(key, null);
        if (!TextUtils.isEmpty(value)) {
            return value.trim();
        }
        int id = context.getResources().getIdentifier(resourceName, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id).trim();
    }

    /** Runs work off the main thread, as the SDK's asynchronous calls do. */
    public static void background(Runnable work) {
        WORKER.execute(work);
    }

    /** Runs on the main thread, where the SDK delivers its callbacks. */
    public static void onMain(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    /** GET path with params (null values left out); blocks, so call it from {@link #background}. */
    public static Answer get(Context context, String path, Map<String, String> params, int timeoutMillis) {
        HttpURLConnection connection = null;
        try {
            StringBuilder url = new StringBuilder(serviceUrl(context)).append(path);
            char separator = '?';
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() == null) {
                    continue;
                }
                url.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                separator = '&';
            }
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            JSONObject envelope = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            int code = envelope.optInt("code");
            if (code == SERVER_SUCCESS) {
                return new Answer(OK, envelope.optJSONObject("data"), code, envelope.optString("message"));
            }
            return new Answer(REFUSED, null, code, envelope.optString("message"));
        } catch (Exception e) {
            return new Answer(NETWORK, null, 0, String.valueOf(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The search services' result code for an answer: 1000 success, 1201 a required parameter
     * missing, 1200 a parameter not accepted, 1203 another service error, 1806 no connection.
     */
    public static int searchCode(Answer answer) {
        if (answer.status == OK) {
            return 1000;
        }
        if (answer.status == NETWORK) {
            return 1806;
        }
        if (answer.serverCode == SERVER_MISSING_FIELD) {
            return 1201;
        }
        if (answer.serverCode == SERVER_BAD_FIELD) {
            return 1200;
        }
        return 1203;
    }
}
