// Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): only the members AdManager
// uses. Nothing is fetched: a non-empty ad unit loads at once, an empty one fails, and showing prints
// one line.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (listener == null)
            return;
        if (loaded)
            listener.onAdLoaded();
        else
            listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
    }

    public boolean isLoaded() {
        return loaded;
    }

    // An interstitial is shown once; another needs a new load.
    public void show() {
        if (!loaded)
            return;
        loaded = false;
        System.out.println("AdMob interstitial shown: " + adUnitId);
        if (listener != null)
            listener.onAdOpened();
    }
}
