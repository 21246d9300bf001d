/*
 * Answers whether the device's active network offers internet access, asking ConnectivityManager
 * step by step; a missing service, active network or capability set counts as no network.
 */
package com.bumptech.glide;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The network check NavigationViewModel.refreshIfNeeded calls under this name: whether the active network
 * reaches the internet.
 */
public final class Helpers {
    private Helpers() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // NET_CAPABILITY_INTERNET marks a network meant to reach the internet, not one whose
        // connection was verified.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
