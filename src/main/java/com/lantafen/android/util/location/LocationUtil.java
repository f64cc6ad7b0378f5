/*
 * Requests a single location fix when location services are enabled and stores it in Preferences
 * as JSON with lat and lon string values. The constructor wires a listener into its
 * LocationReceiver, and start triggers the timed request. The first fix or timeout result that
 * reaches the listener stops locating.
 */
package com.lantafen.android.util.location;

import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.log.FouLog;

import java.util.HashMap;
import java.util.Map;

public class LocationUtil {

    private Preferences mPrefs;
    private Context mCtx;
    private LocationReceiver mLocReceiver;

    public LocationUtil(Context context) {
        mCtx = context;
        mPrefs = new Preferences(mCtx);
        mLocReceiver = new LocationReceiver(mCtx);
        initLocationListener();
    }

    /**
     * Returns the same availability as getLocationAvailability, showing a toast only when it is
     * false.
     */
    public boolean setLocationPermissionToast() {
        if(!mLocReceiver.getLocationAvailability()) {
            Toast.makeText(mCtx, "위치 활성화 해주세요.", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    public void notActiveLocation() {
        if(!mLocReceiver.getLocationAvailability()) {
            Toast.makeText(mCtx, "보다 좋은 서비스를 이용하기 위해선 위치 설정을 On 시켜주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    public void start() {
        if(mLocReceiver.getLocationAvailability()) {
            requestLocation();
        } else {
            FouLog.e("위치를 켜야함");
        }
    }

    private void requestLocation() {
        try {
            // The timeout is 5,000,000 ms, about 83 minutes, after which the last known fix is
            // handed over.
            mLocReceiver.startLocating(5000000);
        } catch(SecurityException sx) {
            FouLog.e("RequestLocation " + sx.getMessage());
        }
    }

    private void initLocationListener() {
        mLocReceiver.setOnLocationChangedListener(new OnLocationChangedListener() {
            @Override
            public void onLocationChanged(Location location) {
                try {
                    // Stopping on every callback makes the request one-shot: the first delivered
                    // fix ends updates and cancels the timeout.
                    mLocReceiver.stopLocating();
                } catch(SecurityException sx) {
                    FouLog.e("InitLocation " + sx.getMessage());
                }

                // Only the timeout path can deliver null here; the receiver filters null out of
                // its other paths.
                if (null != location) {
                    String lat = String.valueOf(location.getLatitude());
                    String lon = String.valueOf(location.getLongitude());

                    Gson gson = new Gson();
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("lat", lat);
                    map.put("lon", lon);

                    // Produces an object such as {"lat":"...","lon":"..."}; key order follows
                    // HashMap iteration.
                    String location_json = gson.toJson(map);

                    Toast.makeText(mCtx, location_json, Toast.LENGTH_SHORT).show();

                    mPrefs.setLocation(location_json);
                } else {
                    FouLog.e("LOCATION UPDATE :: null ");
                }
            }
        });
    }
}
