/*
 * Reports whether the device has an active network that is both available and connected, using the
 * Context it was given to reach the connectivity service on each call.
 */
package com.admin.hopeinhomecare;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the active network is available and connected.
 */
public class ConnectionDetector {

    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo returns null, which gives false here rather
        // than a crash.
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
    }
}
