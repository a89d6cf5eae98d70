/*
 * Tests leukemia, the exit screen. It fills its texts from preferences and may switch to a rating
 * layout that hides the continue button (tamiflu) and centres the primary one (broadcasts). The
 * primary button opens a store page, a link or schmidt, and the continue and close (figurine)
 * buttons show an ad or close. The last tests resume the screen and check that it stays after the
 * countdown or the opening ad, and closes after a link or the continue ad.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class ExitScreenTest extends AppTest {

    @Test
    public void opensWithItsTexts() {
        // Each preference fills one view: broadcasts, tamiflu, digging, range and amir in that
        // order.
        prefs.edit().putString("tagging", "Rate").putString("highlight", "Go on").putString("drum", "Leaving?")
                .putString("thangarajan", "See you").putString("scales", "Bye").commit();
        leukemia exit = exitScreen().get();
        assertEquals("Rate", text(exit, R.id.broadcasts));
        assertEquals("Go on", text(exit, R.id.tamiflu));
        assertEquals("Leaving?", text(exit, R.id.digging));
        assertEquals("See you", text(exit, R.id.range));
        assertEquals("Bye", text(exit, R.id.amir));
        // With ads on and an opening ad today, the rating view camp stays hidden.
        assertEquals(View.GONE, exit.findViewById(R.id.camp).getVisibility());
    }

    @Test
    public void ratingBranchAsksForARatingAndCentresThePrimaryButton() {
        // "values" false turns ads off, as continueButtonRules shows, so no opening ad counts
        // today. gamma+clement = 4 is above "slowing" (3).
        prefs.edit().putBoolean("values", false).putLong("gamma", 2).putLong("clement", 2)
                .putString("hanson", "Rate us").commit();
        leukemia exit = exitScreen().get();
        assertEquals("Rate us", text(exit, R.id.amir));
        assertEquals(View.VISIBLE, exit.findViewById(R.id.camp).getVisibility());
        assertEquals(View.GONE, exit.findViewById(R.id.tamiflu).getVisibility());
        // getRules is indexed by rule; CENTER_IN_PARENT holds TRUE (-1), and ALIGN_PARENT_RIGHT is
        // cleared to 0.
        int[] rules = ((RelativeLayout.LayoutParams) exit.findViewById(R.id.broadcasts).getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        // "burgess" counts rating screens shown.
        assertEquals(1, prefs.getLong("burgess", 0));
    }

    @Test
    public void ratingBranchRules() {
        // gamma+clement is not above "slowing": the continue button stays.
        prefs.edit().putBoolean("values", false).putLong("gamma", 1).putLong("clement", 1).commit();
        // 1+1 = 2 is not above 3, and without yesterday or dock the other side fails too.
        assertEquals(View.VISIBLE, exitScreen().get().findViewById(R.id.tamiflu).getVisibility());
        assertEquals(0, prefs.getLong("burgess", 0));
        // The other side of the rule: yesterday+dock above 15 and gamma+clement above 1.
        prefs.edit().putLong("yesterday", 10).putLong("dock", 6).commit();
        assertEquals(View.GONE, exitScreen().get().findViewById(R.id.tamiflu).getVisibility());
        // Five rating screens are the most.
        prefs.edit().putLong("burgess", 5).putString("scales", "Bye").commit();
        leukemia exit = exitScreen().get();
        // At the cap the screen falls back to the ordinary "scales" text.
        assertEquals("Bye", text(exit, R.id.amir));
        assertEquals(View.GONE, exit.findViewById(R.id.camp).getVisibility());
    }

    @Test
    public void primaryButtonOpensTheStorePageInThePreferredStore() {
        // "janeiro" plus the package name forms the store URI, and "rose" names the preferred
        // store app.
        prefs.edit().putBoolean("values", false).putString("janeiro", "market://details?id=")
                .putString("rose", "org.example.store").commit();
        leukemia exit = exitScreen().get();
        String market = "market://details?id=" + exit.getPackageName();
        // Registered after setup and before the click, since the store is resolved on the click.
        storeApp(exit, market, "org.example.store");
        exit.findViewById(R.id.broadcasts).performClick();
        Intent store = nextStarted(exit);
        assertEquals(market, store.getDataString());
        assertEquals("org.example.store", store.getComponent().getPackageName());
        // "subinay" records the store visit; tests that preset it to 1 move past the store branch.
        assertEquals(1, prefs.getLong("subinay", 0));
    }

    @Test
    public void primaryButtonOpensTheLinkWhenDetected() {
        // The link is "aloud" followed by "strange". "voting" holds the intent flags as a decimal
        // string, checked below to equal FLAG_ACTIVITY_NEW_TASK.
        prefs.edit().putLong("subinay", 1).putString("sur", sur("Detected", OPENING, CONTINUE, MORE_APPS))
                .putString("aloud", "https://example.org/").putString("strange", "apps").putString("voting", "268435456")
                .commit();
        leukemia exit = exitScreen().get();
        exit.findViewById(R.id.broadcasts).performClick();
        Intent link = nextStarted(exit);
        assertEquals("https://example.org/apps", link.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, link.getFlags());
        // "replica" holds the screen's last step as one of the texts stored under "veins",
        // "westerns" or "buyer"; here it is the link's.
        assertEquals(prefs.getString("veins", null), prefs.getString("replica", ""));
    }

    @Test
    public void uniqueOpensTheLinkOnlyWhileGammaPlusClementIsEven() {
        // gamma+clement = 2 is even, so the primary button opens the link (an intent with no
        // component). Once clement is 2 the sum is 3 and schmidt opens instead.
        prefs.edit().putLong("subinay", 1).putLong("gamma", 1).putLong("clement", 1)
                .putString("sur", sur("unique", OPENING, CONTINUE, MORE_APPS)).commit();
        leukemia exit = exitScreen().get();
        exit.findViewById(R.id.broadcasts).performClick();
        assertNull(nextStarted(exit).getComponent());
        prefs.edit().putLong("clement", 2).commit();
        exit = exitScreen().get();
        exit.findViewById(R.id.broadcasts).performClick();
        assertEquals(schmidt.class.getName(), nextStarted(exit).getComponent().getClassName());
    }

    @Test
    public void primaryButtonOpensMoreAppsOtherwise() {
        leukemia exit = exitScreen().get(); // an opening ad today rules out the rating
        exit.findViewById(R.id.broadcasts).performClick();
        assertEquals(schmidt.class.getName(), nextStarted(exit).getComponent().getClassName());
    }

    @Test
    public void continueButtonShowsThePreloadedAd() {
        leukemia exit = exitScreen().get();
        // At start the continue ad is only loaded.
        assertFalse(printed().contains("exit-continue-unit"));
        exit.findViewById(R.id.tamiflu).performClick();
        assertTrue(printed().contains("AdMob interstitial shown: exit-continue-unit"));
        // Showing the ad leaves the screen open.
        assertFalse(exit.isFinishing());
    }

    @Test
    public void continueButtonRules() {
        // A delay runs the countdown first.
        prefs.edit().putString("sur", sur("more", OPENING.replace("2000", "0"), "3,3,1500,0,1,100,admob,exit-continue-unit",
                MORE_APPS)).commit();
        leukemia exit = exitScreen().get();
        exit.findViewById(R.id.tamiflu).performClick();
        Intent countdown = shadowOf(exit).getNextStartedActivityForResult().intent;
        assertEquals(1500L, countdown.getLongExtra("rogue", 0));
        assertFalse(printed().contains("exit-continue-unit"));
        shadowOf(exit).receiveResult(countdown, Activity.RESULT_OK, new Intent());
        assertTrue(printed().contains("AdMob interstitial shown: exit-continue-unit"));
        // Ads off: the button closes the screen.
        prefs.edit().putBoolean("values", false).commit();
        exit = exitScreen().get();
        exit.findViewById(R.id.tamiflu).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void closeButtonCloses() {
        leukemia exit = exitScreen().get();
        exit.findViewById(R.id.figurine).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void returningStaysAfterTheCountdownAndClosesAfterTheLink() {
        ActivityController<leukemia> screen = exitScreen(); // the opening ad's countdown runs
        // Resuming after the countdown keeps the screen, and "replica" holds the "westerns" text.
        screen.pause().resume();
        assertFalse(screen.get().isFinishing());
        assertEquals(prefs.getString("westerns", null), prefs.getString("replica", ""));
        // A second return still does not close it.
        screen.pause().resume();
        assertFalse(screen.get().isFinishing());

        prefs.edit().putLong("subinay", 1).putString("sur", sur("detected", OPENING, CONTINUE, MORE_APPS)).commit();
        screen = exitScreen();
        // After the link has opened, the next resume closes the screen.
        screen.get().findViewById(R.id.broadcasts).performClick();
        screen.pause().resume();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void returningAfterAnAdStaysOnlyForTheOpeningAd() {
        // With no delay the opening ad shows during setup, and "replica" then holds the "buyer"
        // text.
        prefs.edit().putString("sur", sur("more", OPENING.replace("2000", "0"), CONTINUE, MORE_APPS)).commit();
        ActivityController<leukemia> screen = exitScreen();
        assertEquals(prefs.getString("buyer", null), prefs.getString("replica", ""));
        screen.pause().resume();
        assertFalse(screen.get().isFinishing());
        // After the continue ad, returning closes the screen.
        screen.get().findViewById(R.id.tamiflu).performClick();
        screen.pause().resume();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void returningLoadsTheContinueAdAgain() {
        ActivityController<leukemia> screen = exitScreen();
        // adMobInterstitialAlt holds the continue placement's AdMob interstitial.
        InterstitialAd preloaded = AdManager.adMobInterstitialAlt;
        screen.pause().resume(); // still ready for this placement: kept
        assertSame(preloaded, AdManager.adMobInterstitialAlt);
        // destroyAd drops it, so the next resume must load a new one.
        AdManager.destroyAd(screen.get());
        assertFalse(AdManager.isAdReady(screen.get()));
        screen.pause().resume();
        assertTrue(AdManager.isAdReady(screen.get()));
    }
}
