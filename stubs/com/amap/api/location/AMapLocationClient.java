// Stand-in for the AMap location SDK (com.amap.api.location), written for this project because AMap's location service can't be reached here.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.stub.PlaceService;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Locates the device. This machine has no satellites, cells or Wi-Fi to locate by, so the fix is
 * the configured place (PlaceService.locationPlace: a place id of the place service), asked of the
 * place service each time. Results come on the main thread: once, or every interval until
 * stopLocation. With no place configured, an unknown place or no connection the result carries an
 * error code (6 no fix, 4 no connection) and no coordinates.
 *
 * Privacy: a client can't be made once the app has told the SDK that its privacy terms were not
 * shown or not agreed to (updatePrivacyShow / updatePrivacyAgree); until the app says anything,
 * clients are made, as the SDK the app's map screens were written for did.
 */
public class AMapLocationClient {

    private static final int ERROR_CODE_FAILURE_CONNECTION = 4;
    private static final int ERROR_CODE_FAILURE_LOCATION = 6;
    private static final long MIN_INTERVAL = 1000;

    private static volatile Boolean privacyShown;
    private static volatile Boolean privacyAgreed;

    /** The last successful fix of any client of the process. */
    private static volatile AMapLocation lastLocation;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable nextFix = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    /** Counts starts and stops, so an answer asked for before the last one is dropped. */
    private int round;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context 不能为空");
        }
        if (Boolean.FALSE.equals(privacyShown) || Boolean.FALSE.equals(privacyAgreed)) {
            throw new Exception("隐私合规校验失败：隐私政策未展示或未同意");
        }
        this.context = context.getApplicationContext();
    }

    /**
     * @param isContains the terms shown include the location service's terms
     * @param isShow     the terms were shown to the user
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(nextFix);
        started = true;
        round++;
        locate();
    }

    public void stopLocation() {
        main.removeCallbacks(nextFix);
        started = false;
        round++;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The last fix this process got, or null before the first one. */
    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    private void locate() {
        final int asked = round;
        final AMapLocationClientOption option = this.option;
        PlaceService.background(() -> {
            AMapLocation fix = fix(option);
            main.post(() -> deliver(asked, option, fix));
        });
    }

    private void deliver(int asked, AMapLocationClientOption option, AMapLocation fix) {
        if (!started || asked != round) {
            return;
        }
        if (fix.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lastLocation = fix;
        }
        if (option.isOnceLocation()) {
            started = false;
        } else {
            main.postDelayed(nextFix, Math.max(MIN_INTERVAL, option.getInterval()));
        }
        if (listener != null) {
            listener.onLocationChanged(fix);
        }
    }

    /**
     * AMap builds a fix from satellites, cell towers and Wi-Fi. Here the fix is the stored
     * coordinates of the configured place, fetched from the place service, so it never follows the
     * device.
     */
    private AMapLocation fix(AMapLocationClientOption option) {
        AMapLocation location = new AMapLocation("lbs");
        String placeId = PlaceService.locationPlace(context);
        if (TextUtils.isEmpty(placeId)) {
            location.setErrorCode(ERROR_CODE_FAILURE_LOCATION);
            return location;
        }
        PlaceService.Answer answer = PlaceService.get(context, "amap/place/detail",
                Collections.singletonMap("id", placeId), (int) option.getHttpTimeOut());
        if (answer.status != PlaceService.OK) {
            location.setErrorCode(answer.status == PlaceService.NETWORK
                    ? ERROR_CODE_FAILURE_CONNECTION : ERROR_CODE_FAILURE_LOCATION);
            return location;
        }
        JSONObject place = answer.data;
        location.setLatitude(place.optDouble("latitude"));
        location.setLongitude(place.optDouble("longitude"));
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            location.setProvince(place.optString("province"));
            location.setCity(place.optString("city"));
            location.setDistrict(place.optString("district"));
            location.setCityCode(place.optString("cityCode"));
            location.setAdCode(place.optString("adCode"));
            location.setStreet(place.optString("street"));
            location.setPoiName(place.optString("name"));
            location.setAddress(place.optString("province") + place.optString("city")
                    + place.optString("district") + place.optString("address"));
            location.setDescription("在" + place.optString("name") + "附近");
        }
        return location;
    }
}
