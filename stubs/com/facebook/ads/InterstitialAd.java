// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): only the members
// AdManager uses. Nothing is fetched: a non-empty placement loads at once, an empty one fails, and
// showing prints one line.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = placementId != null && !placementId.isEmpty();
        if (listener == null)
            return;
        if (loaded)
            listener.onAdLoaded(this);
        else
            listener.onError(this, new AdError("No placement id"));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    // An interstitial is shown once; another needs a new load.
    public boolean show() {
        if (!loaded)
            return false;
        loaded = false;
        System.out.println("Facebook interstitial shown: " + placementId);
        if (listener != null)
            listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        loaded = false;
    }
}
