/*
 * Loads and shows interstitial ads from AdMob, Facebook Audience Network or Unity Ads, chosen at
 * runtime, and keeps per-day show and click tallies in SharedPreferences. Each tally key is a
 * prefix, then the local date with its dashes removed, then a placement name. setAdType and init
 * must run before any load: every branch compares adType against the names init reads, and every
 * tally key needs dashSeparator. In loadAd, the AdMob path continues through showAdAfterLoad,
 * while its Facebook and Unity paths show straight from their SDK callbacks. The preload path is
 * polled with isAdReady and shown with showAd, which ends in showLoadedAd either directly or after
 * the reports activity returns RESULT_OK to onActivityResult. Almost every method reassigns the
 * shared static prefs, currentActivity or firstSlot, so calls made from different screens affect
 * one another through that state.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

import static android.content.Context.MODE_PRIVATE;

/**
 * All state is static and shared across activities. adType picks one network by matching it
 * against the three values read in init. There are two independent slots. loadAd fills
 * fbInterstitial, adMobInterstitial and unityPlacement and shows the ad as soon as loading ends.
 * loadAdForPlacement fills fbInterstitialAlt, adMobInterstitialAlt and unityPlacementAlt for a later
 * showAd. Every counter lives in the "preaching" preferences file.
 */
public class AdManager {
    /**
     * First-slot Facebook ad, created anew on each Facebook loadAd call. It is shown from its own
     * onAdLoaded, or by showLoadedAd when firstSlot is true.
     */
    private static com.facebook.ads.InterstitialAd fbInterstitial;
    private static com.facebook.ads.InterstitialAd fbInterstitialAlt;
    private static InterstitialAd adMobInterstitial;
    public static InterstitialAd adMobInterstitialAlt;
    public static String unityGameId = "";
    public static String unityPlacement = "";
    public static String unityGameIdAlt = "";
    public static String unityPlacementAlt = "";
    /**
     * currentActivity is set by both load methods and read at callback time by the SDK listeners.
     * isAdReady and showAd compare its class name with the caller's. pendingActivity is set by
     * showAd and starts the reports activity.
     */
    private static Activity currentActivity, pendingActivity;
    /**
     * applicationContext is set only by showAd and is used for toasts in isAdReady, showAd and
     * showLoadedAd. appContext is set by both load methods and used for toasts in their callbacks
     * and in showAdAfterLoad.
     */
    private static Context applicationContext, appContext;
    /**
     * Rebuilt on every AdMob load and passed to whichever slot is loading.
     */
    private static AdRequest adRequest;
    /**
     * Read from preferences in init and appended to AdMob error codes and to logged error
     * messages.
     */
    private static String errorSuffix;
    private static SharedPreferences prefs;
    /**
     * dashSeparator turns a java.sql.Date string in yyyy-mm-dd form into yyyymmdd for the tally
     * keys. It is set only in init, so building a key before init makes String.replace throw.
     * bibekDefault is the fallback used when parsing requestCode.
     */
    private static String dashSeparator, bibekDefault;
    /**
     * facebookName, adMobName and unityName are compared with equals against the lowercased
     * adType, so they match only if they are stored in lowercase.
     */
    private static String facebookName;
    private static String adMobName;
    private static String unityName;
    private static String adType;
    private static String empty;
    /**
     * lastPlacement is set by loadAd, preloadPlacement by loadAdForPlacement, placement by both
     * show methods, and lastPlacementAlt by both load methods. The callbacks read these fields
     * when an event fires, not when the load starts.
     */
    public static String lastPlacement, placement, lastPlacementAlt, preloadPlacement;
    /**
     * loadCount grows on every call to either load method, and isAdReady reports false while it is
     * 0. requestCode is parsed in init, launches the reports activity and is matched in
     * onActivityResult.
     */
    private static int loadCount, requestCode;
    /**
     * Written by showAd (false) and showAdAfterLoad (true) just before showLoadedAd reads it to
     * pick a slot.
     */
    private static boolean firstSlot;


    /**
     * Lowercases the value, so "AdMob" and "admob" select the same branch. A null argument throws
     * here. If adType is never set, each later adType.equals throws inside the callers' try
     * blocks.
     */
    public static void setAdType(String adType) {
        AdManager.adType = adType.toLowerCase();
    }

    // Reads the network identifiers and settings from the preferences once.
    public static void init(Activity activity) {
        // facebookName becomes non-null after the first pass because getString falls back to
        // empty. So this block runs once per process, even if the preference values change later.
        if (facebookName == null) {
            // Stored in the shared field so that the later catch blocks and listeners can read the
            // "authorizes" flag.
            prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);
            loadCount = 0;
            empty = "";
            errorSuffix = prefs.getString("abhinav", empty);
            bibekDefault = prefs.getString("agneya", empty);
            facebookName = prefs.getString("inherently", empty);
            adMobName = prefs.getString("joint", empty);
            unityName = prefs.getString("pending", empty);
            // Uses bibekDefault when "bibek" is missing. A value that does not parse throws
            // NumberFormatException out of init, because nothing here catches it.
            requestCode = Integer.parseInt(prefs.getString("bibek", bibekDefault));
            dashSeparator = "-";
        }
    }

    /**
     * Reads the tally that showAd and showAdAfterLoad raise for this placement today. The count is
     * 0 when no show has been counted. The date comes from the default time zone, so the count
     * starts again at local midnight.
     */
    public static long getDailyShowCount(Activity activity, String placement) {
        String countKey = "freak" + new Date(System.currentTimeMillis()).toString().replace(dashSeparator, empty) + placement;
        prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);
        return prefs.getLong(countKey, 0);
    }

    /**
     * Reads the "powers" tally for today. The click, leave-application and Unity finish callbacks
     * raise this tally.
     */
    public static long getDailyClickCount(Activity activity, String placement) {
        String countKey = "powers" + new Date(System.currentTimeMillis()).toString().replace(dashSeparator, empty) + placement;
        prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);
        return prefs.getLong(countKey, 0);
    }

    // Counts the call and allows an ad every interval calls after threshold, while below countLimit.
    public static Boolean shouldShowAd(Activity activity, String key, Long threshold, Long interval,
                                       Long countLimit) {
        // The call counter is incremented and applied before the decision, so every call counts,
        // including calls that return false.
        prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String callCountString = "weir" + key;
        Long callCount = prefs.getLong(callCountString, 0) + 1;
        editor.putLong(callCountString, callCount);
        editor.apply();
        prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);
        // The stored count is compared with countLimit. A missing key counts as 0, so a countLimit
        // of 0 blocks every call.
        String countString = "mitsubishi" + key;
        Long count = prefs.getLong(countString, 0);
        // Worked example: threshold 2 and interval 3 give remainder 0 on call 3, 3 on call
        // 6 and 6 on call 9, so those calls return true. An interval of 0 makes the remainder
        // throw ArithmeticException, and null arguments fail on unboxing.
        Long remainder = callCount - threshold - 1;
        // The callCount > threshold test matters when interval divides a negative remainder: with
        // threshold 2 and interval 1, call 1 gives -2 % 1 == 0 and only that test returns false.
        if (callCount > threshold && remainder % interval == 0 && count < countLimit)
            return true;
        else
            return false;
    }

    /**
     * Loads an interstitial on the network named by adType and shows it as soon as it is ready.
     * key is the network's ad unit id, or "gameId#placement" for Unity. Only the AdMob path passes
     * milisec on; there a non-zero value routes through the reports activity before the ad
     * appears.
     */
    public static void loadAd(String key, Activity activity, Long milisec, String placement) {

        // Fetched before the try so that the catch block can still read "authorizes".
        prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);
        try {
            // These fields are set before any network branch runs, because the listeners read
            // currentActivity, appContext and lastPlacement when their events fire.
            currentActivity = activity;
            appContext = activity;
            lastPlacement = placement;
            lastPlacementAlt = placement;

            // Counted even when the key is malformed or adType matches no network. In that case
            // the chain below does nothing and shows no toast.
            loadCount++;
            if (adType.equals(adMobName)) {
                // A new object replaces the first-slot AdMob ad on each call. A listener from an
                // earlier call sees the new object through the static field when it checks for
                // null.
                adMobInterstitial = new InterstitialAd(activity);
                adMobInterstitial.setAdUnitId(key);
                adRequest = new AdRequest.Builder().build();
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Passes the currentActivity of callback time, together with the milisec
                        // and placement captured from this call, so this path runs the show tally
                        // and the optional reports activity.
                        if (adMobInterstitial != null)
                            showAdAfterLoad(currentActivity, milisec, placement);
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // The numeric AdMob error code is printed with errorSuffix appended.
                        String s = i + errorSuffix;
                        System.out.println(s);
                        // Every toast is gated on the "authorizes" preference, which defaults to
                        // false, so by default errors are only printed.
                        if (prefs.getBoolean("authorizes", false))
                            Toast.makeText(appContext, s, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Two tallies go through one editor: the current placement's tally and the
                        // tally of the placement named by "boats". If the two names are equal,
                        // both reads see the old value n, and the key ends at n+1, not n+2.
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        // Credits lastPlacement as it is when the event fires, not this call's
                        // placement, so a later loadAd call changes which placement gets counted.
                        String dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) + lastPlacement;
                        Long dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                        editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);

                        dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) +
                                prefs.getString("boats", empty);
                        dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                        editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);
                        editor.apply();
                        // Fetches the same "preaching" file again through currentActivity. The
                        // tallies above are already applied.
                        prefs = currentActivity.getSharedPreferences("preaching", MODE_PRIVATE);
                    }

                    @Override
                    public void onAdOpened() {

                    }
                });
                // Loading is asynchronous. The show happens later in onAdLoaded, not on return
                // from this call.
                adMobInterstitial.loadAd(adRequest);
            } else if (adType.equals(facebookName)) {
                // For Facebook the key is the placement id, passed to the ad's constructor.
                fbInterstitial = new com.facebook.ads.InterstitialAd(activity, key);
                fbInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError e) {
                        // Ad error callback
                        System.out.println(e.getErrorMessage());
                        if (prefs.getBoolean("authorizes", false))
                            Toast.makeText(appContext, e.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        // Show the ad
                        if (fbInterstitial != null)
                            fbInterstitial.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Interstitial ad clicked callback
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        // Click tallies credit lastPlacement and the "boats" placement, in the
                        // same way as the AdMob leave-application handler.
                        String dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) + lastPlacement;
                        Long dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                        editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);

                        dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) +
                                prefs.getString("boats", empty);
                        dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                        editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("preaching", MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                    }
                });
                fbInterstitial.loadAd();

            } else if (adType.equals(unityName)) {
                // The key must split into exactly two parts. For "g1#p1" the game id is "g1" and
                // the placement is "p1". "g1" or "g1#p1#x" falls through to the "beirut" toast.
                String[] parts = key.split("#");
                // Cleared first, so a malformed key leaves both Unity fields empty.
                unityGameId = "";
                unityPlacement = "";
                if (parts.length == 2) {
                    unityGameId = parts[0];
                    unityPlacement = parts[1];
                    // When the placement is already ready, initialize is skipped. Because the show
                    // happens only in the listener's onUnityAdsReady, nothing is shown in that
                    // case.
                    if (!UnityAds.isReady(unityPlacement))
                        UnityAds.initialize(currentActivity, unityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // Compares with the static unityPlacement as it is when the
                                // callback fires, so a later loadAd call changes which placement
                                // triggers the show. As in the Facebook path, no show tally is
                                // recorded.
                                if (s.equals(unityPlacement))
                                    UnityAds.show(currentActivity, unityPlacement);
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR both raise the same "powers" tallies. A
                                // SKIPPED finish raises neither tally.
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) + lastPlacement;
                                    Long dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                                    editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);

                                    dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) +
                                            prefs.getString("boats", empty);
                                    dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                                    editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("preaching", MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) + lastPlacement;
                                    Long dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                                    editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);

                                    dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) +
                                            prefs.getString("boats", empty);
                                    dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                                    editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("preaching", MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("authorizes", false))
                                    Toast.makeText(appContext, s, Toast.LENGTH_LONG).show();
                            }
                        }, prefs.getBoolean("authorizes", false));
                } else {
                    // This branch is reached only for a Unity key that does not split into two
                    // parts.
                    if (prefs.getBoolean("authorizes", false))
                        Toast.makeText(appContext, prefs.getString("beirut", empty), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e){
            // Also catches the NullPointerException from an unset adType or dashSeparator, which
            // is printed and toasted when "authorizes" is on.
            System.out.println(e.getMessage());
            if (prefs.getBoolean("authorizes", false))
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Preloads into the second slot without showing it; showAd later displays it through
     * showLoadedAd. Its counters credit preloadPlacement, except the Unity finish callback, which
     * credits lastPlacement as set by loadAd.
     */
    public static void loadAdForPlacement(String key, Activity activity, String placement) {
        // Fetched before the try so that the catch block can read "authorizes".
        prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);
        try {
            currentActivity = activity;
            appContext = activity;
            // preloadPlacement is read when a click or leave-application event fires, so a later
            // preload changes which placement these listeners credit.
            preloadPlacement = placement;
            lastPlacementAlt = placement;
            loadCount++;
            // Same branch order as loadAd, but no listener shows the ad. A loaded ad waits in the
            // second slot until isAdReady and showAd are called.
            if (adType.equals(adMobName)) {
                adMobInterstitialAlt = new InterstitialAd(activity);
                adMobInterstitialAlt.setAdUnitId(key);
                adRequest = new AdRequest.Builder().build();
                adMobInterstitialAlt.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        // Credits preloadPlacement and the "boats" placement. If the two names are
                        // equal, the key rises by one, not two.
                        String dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) + preloadPlacement;
                        Long dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                        editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);

                        dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) +
                                prefs.getString("boats", empty);
                        dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                        editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("preaching", MODE_PRIVATE);
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // The error code and errorSuffix go to the error log under the "costa"
                        // tag, and to a toast when "authorizes" is on.
                        Log.e("costa", i + errorSuffix);
                        if (prefs.getBoolean("authorizes", false))
                            Toast.makeText(appContext, i + errorSuffix, Toast.LENGTH_LONG).show();
                    }
                });
                adMobInterstitialAlt.loadAd(adRequest);
            } else if (adType.equals(facebookName)) {
                // Replaces the second-slot Facebook ad. isAdReady later checks whether it is
                // loaded.
                fbInterstitialAlt = new com.facebook.ads.InterstitialAd(activity, key);
                fbInterstitialAlt.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError e) {
                        // Ad error callback
                        Log.e("costa", e.getErrorMessage() + errorSuffix);
                        if (prefs.getBoolean("authorizes", false))
                            Toast.makeText(appContext, e.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }

                    // Left empty so that loading never triggers a show on this path.
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Interstitial ad clicked callback
                        SharedPreferences.Editor editor = prefs.edit();
                        String date = new Date(System.currentTimeMillis()).toString();
                        String dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) + preloadPlacement;
                        Long dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                        editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);

                        dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) +
                                prefs.getString("boats", empty);
                        dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                        editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("preaching", MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                    }
                });
                fbInterstitialAlt.loadAd();
            } else if (adType.equals(unityName)) {
                // Same "gameId#placement" parsing as loadAd, but a malformed key here leaves both
                // second-slot fields empty and shows no toast.
                String[] parts = key.split("#");
                unityGameIdAlt = "";
                unityPlacementAlt = "";
                if (parts.length == 2) {
                    unityGameIdAlt = parts[0];
                    unityPlacementAlt = parts[1];
                    // If the placement is already ready, initialize is skipped, and isAdReady can
                    // report true at once.
                    if (!UnityAds.isReady(unityPlacementAlt))
                        UnityAds.initialize(currentActivity, unityGameIdAlt, new IUnityAdsListener() {
                            // Ignored, so Unity readiness on this path is only polled through
                            // UnityAds.isReady in isAdReady.
                            @Override
                            public void onUnityAdsReady(String s) {
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) + lastPlacement;
                                    Long dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                                    editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);

                                    dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) +
                                            prefs.getString("boats", empty);
                                    dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                                    editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("preaching", MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String date = new Date(System.currentTimeMillis()).toString();
                                    String dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) + lastPlacement;
                                    Long dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                                    editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);

                                    dailyLeaveCountString = "powers" + date.replace(dashSeparator, empty) +
                                            prefs.getString("boats", empty);
                                    dailyLeaves = prefs.getLong(dailyLeaveCountString, 0);
                                    editor.putLong(dailyLeaveCountString, dailyLeaves + 1L);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("preaching", MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("authorizes", false))
                                    Toast.makeText(appContext, s, Toast.LENGTH_LONG).show();
                            }
                        }, prefs.getBoolean("authorizes", false));
                }
            } else {
                // An adType that matches none of the three names shows the "beirut" text when
                // "authorizes" is on.
                if (prefs.getBoolean("authorizes", false))
                    Toast.makeText(appContext, appContext.getSharedPreferences("preaching", MODE_PRIVATE).getString("beirut",
                            empty), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // Exceptions are printed, logged under "costa" with errorSuffix, and toasted when
            // "authorizes" is on.
            System.out.println(e.getMessage());
            Log.e("costa", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("authorizes", false))
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    public static boolean isAdReady(Activity activity) {
        // Returns false until a load method has set currentActivity, and for a null argument.
        if (currentActivity == null)
            return false;
        if (activity == null)
            return false;

        prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);
        // Compares class names, not instances, so a recreated instance of the same activity class
        // still passes.
        if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName())) {
            return false;
        }
        try {
            // Returns false until at least one load method has run since the process started.
            if (loadCount == 0)
                return false;


            // Only the second slot is checked here. A first-slot ad from loadAd is never reported
            // as ready.
            if (adType.equals(adMobName)) {
                if (adMobInterstitialAlt == null)
                    return false;
                return adMobInterstitialAlt.isLoaded();
            }
            if (adType.equals(facebookName)) {
                if (fbInterstitialAlt == null)
                    return false;
                return fbInterstitialAlt.isAdLoaded();
            }

            if (adType.equals(unityName)) {
                // Clears the first-slot Unity fields as a side effect before it checks the
                // second-slot placement.
                unityGameId = "";
                unityPlacement = "";
                return UnityAds.isReady(unityPlacementAlt);
            }
            // Reached only when adType matches no network. The toast uses applicationContext,
            // which only showAd sets.
            if (prefs.getBoolean("authorizes", false))
                Toast.makeText(applicationContext, prefs.getString("beirut", empty), Toast.LENGTH_LONG).show();
            return false;
        } catch (Exception e) {
            // Failures, such as an unset adType, are logged and reported as not ready.
            Log.e("costa", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("authorizes", false))
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * Displays the ad preloaded by loadAdForPlacement; firstSlot false makes showLoadedAd pick
     * the second slot. With a non-zero milisec the reports activity starts first. The ad then
     * appears only if the host activity passes RESULT_OK for requestCode on to onActivityResult
     * below.
     */
    public static void showAd(Activity activity, long milisec, String placement) {
        // firstSlot is set before the try, so even an early return leaves the second slot selected
        // for a later onActivityResult.
        prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);
        firstSlot = false;
        try {
            // pendingActivity holds the caller, which starts the reports activity below.
            pendingActivity = activity;
            applicationContext = activity.getApplicationContext();
            // Refuses to show when the caller's class differs from the activity that last loaded.
            // If no load has run, currentActivity is null and the catch block handles the
            // resulting exception.
            if (!currentActivity.getLocalClassName().equals(pendingActivity.getLocalClassName())) {

                // Shows the "balgopal" text when "authorizes" is on and returns before any tally
                // is written.
                if (prefs.getBoolean("authorizes", false))
                    Toast.makeText(applicationContext, prefs.getString("balgopal", empty), Toast.LENGTH_LONG).show();
                return;
            }

            AdManager.placement = placement;
            // Show tallies are raised when the show is requested, before the ad appears. On the
            // reports path they count even if RESULT_OK never comes back.
            SharedPreferences.Editor editor = prefs.edit();
            String date = new Date(System.currentTimeMillis()).toString();
            String dailyShowCountString = "freak" + date.replace(dashSeparator, empty) + placement;
            Long dailyShow = prefs.getLong(dailyShowCountString, 0);
            editor.putLong(dailyShowCountString, dailyShow + 1L);

            dailyShowCountString = "freak" + date.replace(dashSeparator, empty) +
                    prefs.getString("boats", empty);
            dailyShow = prefs.getLong(dailyShowCountString, 0);
            editor.putLong(dailyShowCountString, dailyShow + 1L);
            editor.apply();

            prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);

            // With milisec 0, showLoadedAd runs at once. Any other value waits for
            // onActivityResult.
            if (milisec != 0) {
                Intent intent = new Intent(applicationContext, reports.class);
                // Passes milisec as "rogue" and the stored "potato" string as extras, and waits
                // under requestCode.
                intent.putExtra("rogue", milisec);
                intent.putExtra("potato", prefs.getString("potato", empty));
                pendingActivity.startActivityForResult(intent, requestCode);
            } else {
                showLoadedAd();
            }
        } catch (Exception e) {
            Log.e("costa", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("authorizes", false))
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Called from loadAd's AdMob onAdLoaded. It records the same tallies as showAd but sets no
     * pending activity and performs no class-name check.
     */
    public static void showAdAfterLoad(Activity activity, long milisec, String placement) {
        prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);
        // Sets firstSlot to true before anything else, so showLoadedAd and a later
        // onActivityResult use the first-slot ad.
        firstSlot = true;
        try {
            AdManager.placement = placement;
            SharedPreferences.Editor editor = prefs.edit();
            String date = new Date(System.currentTimeMillis()).toString();
            String dailyShowCountString = "freak" + date.replace(dashSeparator, empty) + placement;
            Long dailyShow = prefs.getLong(dailyShowCountString, 0);
            editor.putLong(dailyShowCountString, dailyShow + 1L);

            dailyShowCountString = "freak" + date.replace(dashSeparator, empty) +
                    prefs.getString("boats", empty);
            dailyShow = prefs.getLong(dailyShowCountString, 0);
            editor.putLong(dailyShowCountString, dailyShow + 1L);
            editor.apply();
            prefs = activity.getSharedPreferences("preaching", MODE_PRIVATE);

            if (milisec != 0) {
                // Before the reports activity starts, "replica" receives the "sings" value.
                // showLoadedAd overwrites it with "buyer" when the ad is shown. With milisec 0
                // this write is skipped.
                prefs.edit().putString("replica", prefs.getString("sings", empty)).apply();
                // Uses appContext and currentActivity from the last load, not the activity
                // argument, so the result returns to that activity.
                Intent intent = new Intent(appContext, reports.class);
                intent.putExtra("rogue", milisec);
                intent.putExtra("potato", prefs.getString("potato", empty));

                currentActivity.startActivityForResult(intent, requestCode);
            } else
                showLoadedAd();
        } catch (Exception e) {
            // Unlike the other methods, this catch block only toasts and writes no log.
            if (prefs.getBoolean("authorizes", false))
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Only the branch for the current adType runs. With adType unset, nothing happens.
     */
    public static void destroyAd(Activity activity) {
        try {
            if (adType != null) {
                if (adType.equals(adMobName)) {
                    // The AdMob slots are only set to null, which makes showLoadedAd skip them and
                    // makes isAdReady return false.
                    if (adMobInterstitialAlt != null)
                        adMobInterstitialAlt = null;
                    if (adMobInterstitial != null)
                        adMobInterstitial = null;
                } else if (adType.equals(facebookName)) {
                    // Facebook ads are destroyed, but the fields keep their references, so the
                    // null checks in showLoadedAd and isAdReady still see an object.
                    if (fbInterstitialAlt != null)
                        fbInterstitialAlt.destroy();
                    if (fbInterstitial != null)
                        fbInterstitial.destroy();

                } else {
                    // Unity needs no cleanup here. Any adType other than the three names shows the
                    // "beirut" text when "authorizes" is on.
                    if (!adType.equals(unityName)) {
                        if (prefs.getBoolean("authorizes", false))
                            Toast.makeText(activity, prefs.getString("beirut", empty), Toast.LENGTH_LONG).show();
                    }

                }
            }
        } catch (Exception e) {
            // Logs failures under the "costa" tag and toasts them when "authorizes" is on.
            Log.e("costa", e.getMessage());
            if (prefs.getBoolean("authorizes", false))
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The host activity has to forward its own onActivityResult here, because this class is not an
     * activity and receives no results itself.
     */
    static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the requestCode that init parsed, so results meant for the host's own requests
        // are ignored.
        if (requestCode == AdManager.requestCode) {
            // Any other result code drops the show without a message. The loaded slot stays as it
            // is.
            if (resultCode == Activity.RESULT_OK) {
                showLoadedAd();
            }
        }
    }

    /**
     * Uses the adType, prefs and firstSlot left by the last showAd or showAdAfterLoad. "replica"
     * receives the "buyer" value just before each show. For AdMob and Facebook an empty slot means
     * neither the write nor the show happens. Unity always writes and shows.
     */
    static void showLoadedAd() {
        try {
            // Read once, then written to "replica" in whichever branch shows an ad.
            String buyerValue = prefs.getString("buyer", empty);
            if (adType.equals(adMobName)) {
                // Selects the first-slot ad when the request came from showAdAfterLoad and the
                // second slot when it came from showAd.
                if (firstSlot) {
                    if (adMobInterstitial != null) {
                        prefs.edit().putString("replica", buyerValue).apply();
                        adMobInterstitial.show();
                    }
                }

                else {
                    if (adMobInterstitialAlt != null) {
                        prefs.edit().putString("replica", buyerValue).apply();
                        adMobInterstitialAlt.show();
                    }
                }
            } else if (adType.equals(facebookName)) {
                if (firstSlot) {
                    if (fbInterstitial != null) {
                        prefs.edit().putString("replica", buyerValue).apply();
                        fbInterstitial.show();
                    }
                }

                else {
                    if (fbInterstitialAlt != null) {
                        prefs.edit().putString("replica", buyerValue).apply();
                        fbInterstitialAlt.show();
                    }
                }
            } else if (adType.equals(unityName)) {
                if (firstSlot) {
                    prefs.edit().putString("replica", buyerValue).apply();
                    // Shows on currentActivity, the activity of the last load, with the first-slot
                    // placement.
                    UnityAds.show(currentActivity, unityPlacement);
                }

                else {
                    prefs.edit().putString("replica", buyerValue).apply();
                    // Uses unityPlacementAlt. isAdReady does not clear it, although it clears the
                    // first-slot Unity fields.
                    UnityAds.show(currentActivity, unityPlacementAlt);
                }
            } else {
                // Reached when adType matches no network. The toast uses applicationContext, which
                // only showAd sets.
                if (prefs.getBoolean("authorizes", false))
                    Toast.makeText(applicationContext, prefs.getString("beirut", empty), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Show failures are logged under "costa" and toasted when "authorizes" is on.
            Log.e("costa", e.getMessage());
            if (prefs.getBoolean("authorizes", false))
                Toast.makeText(applicationContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
