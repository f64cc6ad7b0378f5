/*
 * Wraps LocationManager to deliver location fixes from the network and GPS providers to one
 * OnLocationChangedListener. Each start method registers this object for updates, sets
 * mIsLocating, and at once pushes a cached fix if one is under 30 seconds old. The timed variants
 * also post mStopLocRunnable, which stops updates and hands over the last known fix. stopLocating
 * cancels both the updates and any pending timeout. The Handler binds to the thread that
 * constructs the object, so construction needs a Looper thread.
 */
package com.lantafen.android.util.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;

import com.lantafen.android.util.log.FouLog;

public class LocationReceiver implements LocationListener {
    private OnLocationChangedListener mListener;
    private LocationManager mLocationManager;
    private Context mContext;
    /**
     * Minimum time between updates in milliseconds for startLocating() and startGpsLocating;
     * startLocating(int) ignores it and asks for 0.
     */
    private int mUpdatePeriod = 1000;
    private boolean mIsLocating = false;
    /**
     * Created on the constructing thread's Looper, so mStopLocRunnable runs on that thread.
     */
    private Handler  mHandler;


    public LocationReceiver(Context context) throws SecurityException {
        mContext = context;
        mListener = null;
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        mHandler = new Handler();
    };

    /**
     * No timeout is posted here, so updates continue until stopLocating is called.
     */
    public void startLocating() throws SecurityException {
        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, mUpdatePeriod, 0, this);
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, mUpdatePeriod, 0, this);
        mIsLocating = true;
        onLocationChanged(getLastValidateLocation());
    }

    /**
     * Takes every update from both providers. After delay ms the timeout stops the updates and
     * hands over getLastLocation(), which may be stale or null.
     */
    public void startLocating(int delay) throws SecurityException {
        FouLog.e("LOCATION UPDATE :: startLocating ");
        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        mIsLocating = true;
        // The timeout is posted before the cached fix is delivered, so a listener that calls
        // stopLocating from that first callback also cancels it.
        mHandler.postDelayed(mStopLocRunnable, delay);
        onLocationChanged(getLastValidateLocation());
    }

    public void startGpsLocating(int delay) throws SecurityException {
        // GPS only, at mUpdatePeriod; the network provider is not registered here.
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, mUpdatePeriod, 0, this);
        mIsLocating = true;
        mHandler.postDelayed(mStopLocRunnable, delay);
        onLocationChanged(getLastValidateLocation());
    }

    public void stopLocating() throws SecurityException {
        // Removing the pending timeout first keeps it from delivering a last fix after the caller
        // has already stopped.
        mHandler.removeCallbacks(mStopLocRunnable);
        mLocationManager.removeUpdates(this);
        mIsLocating = false;
    }

    public void setOnLocationChangedListener(OnLocationChangedListener listener) {
        mListener = listener;
    }

    /**
     * A running session restarts through startLocating(), which registers both providers and posts
     * no timeout, whichever start method began it.
     */
    public void setLocationUpdatePeriod(int period) throws SecurityException {
        mUpdatePeriod = period;
        if (mIsLocating) {
            mLocationManager.removeUpdates(this);
            startLocating();
        }
    }

    /**
     * A fix counts only when it is under 30 seconds old by the elapsed-realtime clock, and GPS is
     * checked before network. Example: a GPS fix taken 12 s ago is returned at once; one from 45 s
     * ago falls through to the network check. Below API 17 neither branch can pass, so the result
     * is null.
     */
    public Location getLastValidateLocation() throws SecurityException {
        Location location = null;

        FouLog.e("LOCATION UPDATE :: getLastValidateLocation GPS");
        location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if ((SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000000.0d < 30) {
                return location;
            }
        }

        FouLog.e("LOCATION UPDATE :: getLastValidateLocation Network");
        location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if ((SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1000000000.0d < 30) {
                return location;
            }
        }

        FouLog.e("LOCATION UPDATE :: getLastValidateLocation NULL");
        return null;
    }

    /**
     * Unlike getLastValidateLocation, applies no age limit. GPS is preferred, and null comes back
     * when neither provider has a fix.
     */
    public Location getLastLocation() throws SecurityException {
        Location location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            return location;
        }

        return mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    public boolean getLocationAvailability() {
        // The setting holds a comma-separated list of enabled providers; a substring search for
        // either name decides availability.
        String provider = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (provider.indexOf(LocationManager.GPS_PROVIDER, 0) < 0 && provider.indexOf(LocationManager.NETWORK_PROVIDER, 0) < 0) {
            return false;
        }
        return true;
    }

    @Override
    public void onLocationChanged(Location location) {
        FouLog.e("LOCATION UPDATE :: onLocationChanged // location :: "+ location + " // mListener :: "+mListener);
        if (mListener != null) {
            // Null fixes, such as from the start methods when nothing recent is cached, are
            // dropped here; nothing is forwarded when no listener is set.
            if(location == null) {
                return;
            }

            mListener.onLocationChanged(location);
            FouLog.e("LOCATION UPDATE :: "+ location.getLongitude());
        }
    }

    /**
     * Provider status and enable or disable events are ignored; availability is checked on demand
     * through getLocationAvailability.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    private Runnable mStopLocRunnable = new Runnable() {	// 대기 시간이 끝나면 마지막 위치를 전달하는 코드
        @Override
        public void run() {
            stopLocating();
            if (mListener != null) {
                // The fix comes straight from getLastLocation and bypasses the null filter in
                // onLocationChanged, so the listener may receive null.
                mListener.onLocationChanged(getLastLocation());
            }
        }
    };
}
