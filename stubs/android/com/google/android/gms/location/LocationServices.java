/*
 * Stand-in for Google Play services' LocationServices and its fused location provider (the served
 * library needs the Play services app of a phone). It hands on to Android's LocationManager, GPS
 * and network providers.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class LocationServices {

    public static final Object API = new Object();

    public static final FusedLocationProvider FusedLocationApi = new FusedLocationProvider();

    public static class FusedLocationProvider {

        private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

        private static LocationManager manager(GoogleApiClient client) {
            return (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        }

        /** The newest fix the GPS or network provider has, or null. */
        public Location getLastLocation(GoogleApiClient client) {
            Location best = null;
            for (String provider : PROVIDERS) {
                Location location = manager(client).getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        }

        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }
            // As on a phone, updates need a location permission.
            if (client.context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && client.context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("No location permission.");
            }
            // A listener that is already registered keeps its earlier request here, whereas the
            // fused provider replaces that earlier request with the new one.
            if (client.listeners.containsKey(listener)) {
                return;
            }
            android.location.LocationListener forward = new android.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }
            };
            client.listeners.put(listener, forward);
            for (String provider : PROVIDERS) {
                if (manager(client).isProviderEnabled(provider)) {
                    // Updates come only from providers enabled at this call, at the request's
                    // interval on the main looper; unlike the fused provider, the priority and
                    // fastest interval are ignored.
                    manager(client).requestLocationUpdates(provider, request.interval, 0, forward, Looper.getMainLooper());
                }
            }
        }

        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener forward = client.listeners.remove(listener);
            if (forward != null) {
                manager(client).removeUpdates(forward);
            }
        }
    }
}
