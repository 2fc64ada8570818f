/*
 * Stand-in for Google Play services' location LocationListener (the served library needs the
 * Play services app of a phone).
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
