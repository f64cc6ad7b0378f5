/*
 * Receives each location LocationReceiver delivers; the timeout path may pass null.
 */
package com.lantafen.android.util.location;

import android.location.Location;

public interface OnLocationChangedListener {
    public void onLocationChanged(Location location);
}
