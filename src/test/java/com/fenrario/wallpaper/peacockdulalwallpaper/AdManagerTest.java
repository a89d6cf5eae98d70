/*
 * Tests the ad flow of the exit screen (leukemia) and the more-apps screen (schmidt) under
 * Robolectric. Each test edits the "preaching" preferences first and then builds a screen. It then
 * judges the result from four things: the lines the ad SDK classes print, the day-stamped counters
 * AdManager keeps, the activities started for result, and the latest toast. The records under
 * "sur" choose each placement's network, unit, delay and limits. An ad loaded for one screen stays
 * tied to that screen when another asks for it.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AdManagerTest extends AppTest {

    @Test
    public void exitScreenShowsItsOpeningAdAfterTheCountdown() {
        // setup has already run the opening placement. Because the OPENING record has a delay of
        // 2000, the screen starts reports for a result instead of showing the ad at once.
        leukemia exit = exitScreen().get();
        Intent countdown = shadowOf(exit).getNextStartedActivityForResult().intent;
        assertEquals(reports.class.getName(), countdown.getComponent().getClassName());
        // The third number of the OPENING record, 2000, travels as the "rogue" extra in
        // milliseconds.
        assertEquals(2000L, countdown.getLongExtra("rogue", 0));
        assertFalse(printed().contains("exit-opening-unit"));
        // Delivering RESULT_OK stands for the countdown's end, and only then is the opening ad
        // shown.
        shadowOf(exit).receiveResult(countdown, Activity.RESULT_OK, new Intent());
        assertTrue(printed().contains("AdMob interstitial shown: exit-opening-unit"));
        // The continue ad is loaded, not shown.
        assertTrue(AdManager.isAdReady(exit));
        assertFalse(printed().contains("exit-continue-unit"));
    }

    @Test
    public void openingAdGuards() {
        // "bottles" names the placement whose counters the keys below use ("opening"). An empty
        // trackback32 leaves the continue placement without a record.
        prefs.edit().putString("bottles", "opening").putString("sur", sur("more", OPENING, "", MORE_APPS)).commit();
        // The frequency rule: every second start, beginning with the first.
        assertNotNull(shadowOf(exitScreen().get()).getNextStartedActivityForResult());
        // The second start in a row answers no under threshold 0 and interval 2, the fourth and
        // fifth numbers of OPENING.
        assertNull(shadowOf(exitScreen().get()).getNextStartedActivityForResult());
        // A show counter of 2 for today reaches the record's first number, the daily show limit of
        // 2. So a third start, which the interval would allow, gets no ad.
        prefs.edit().putLong(today("freak", "opening"), 2).commit();
        assertNull(shadowOf(exitScreen().get()).getNextStartedActivityForResult());
        // A click counter of 2 for today meets the second number, the daily click limit of 2.
        prefs.edit().remove(today("freak", "opening")).putLong(today("powers", "opening"), 2).commit();
        assertNull(shadowOf(exitScreen().get()).getNextStartedActivityForResult());
    }

    @Test
    public void showsAndClicksAreCountedPerDayPlacementAndForBoats() {
        // "inflatable" and "boats" name the counters of the continue placement and of the shared
        // total. The Unity unit joins the game id and the placement with '#'.
        prefs.edit().putString("bottles", "opening").putString("inflatable", "continue").putString("boats", "total")
                .putString("sur", sur("more", "2,2,0,0,1,100,unity,1234#opening11", CONTINUE, MORE_APPS)).commit();
        leukemia exit = exitScreen().get();
        // Unity plays the ad to its end, which counts as a click.
        assertTrue(printed().contains("Unity ad shown: 1234#opening11"));
        assertEquals(1, AdManager.getDailyClickCount(exit, "opening"));
        assertEquals(1, prefs.getLong(today("powers", "total"), 0));
        // The Unity path records a click and no show, so the show counter for "opening" stays at
        // zero.
        assertEquals(0, AdManager.getDailyShowCount(exit, "opening"));
        // tamiflu is the continue button. It shows the CONTINUE AdMob ad, which raises the show
        // counters of both "continue" and "total".
        exit.findViewById(R.id.tamiflu).performClick();
        assertEquals(1, prefs.getLong(today("freak", "continue"), 0));
        assertEquals(1, prefs.getLong(today("freak", "total"), 0));
    }

    @Test
    public void shouldShowAdAllowsEveryNthCallAfterTheThresholdBelowTheLimit() {
        // A bare Activity is enough here, since no screen is set up.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        StringBuilder answers = new StringBuilder();
        for (int call = 1; call <= 9; call++)
            answers.append(AdManager.shouldShowAd(activity, "key", 2L, 3L, 10L) ? 'y' : 'n');
        // Calls 3, 6 and 9 pass: each is one more than the threshold plus a multiple of the
        // interval (3 = 2+1, 6 = 2+1+3, 9 = 2+1+6).
        assertEquals("nnynnynny", answers.toString());
        // The call count is kept under "mitsubishi" plus the key. At the limit of 10, even a later
        // call that falls on the interval answers no.
        prefs.edit().putLong("mitsubishikey", 10).commit();
        for (int call = 10; call <= 12; call++)
            assertFalse(AdManager.shouldShowAd(activity, "key", 2L, 3L, 10L));
    }

    @Test
    public void recordsChooseTheirNetwork() {
        // The network is written "Facebook"; TractorTest shows records lowercase it, so it still
        // selects the Facebook SDK.
        prefs.edit().putString("sur", sur("more", "2,2,0,0,1,100,Facebook,fb-opening",
                "3,3,0,0,1,100,unity,1234#continue12", MORE_APPS)).commit();
        leukemia exit = exitScreen().get();
        assertTrue(printed().contains("Facebook interstitial shown: fb-opening"));
        exit.findViewById(R.id.tamiflu).performClick();
        assertTrue(printed().contains("Unity ad shown: 1234#continue12"));
    }

    @Test
    public void adErrorsAreToastedWhenAuthorized() {
        // With "authorizes" true, a failing record is reported by toasting the text stored under
        // "beirut". The network "other" matches none of the known ones.
        prefs.edit().putBoolean("authorizes", true).putString("beirut", "No such network")
                .putString("sur", sur("more", "", "3,3,0,0,1,100,other,unit", MORE_APPS)).commit();
        exitScreen();
        assertEquals("No such network", ShadowToast.getTextOfLatestToast());
        prefs.edit().putString("beirut", "Not game#placement")
                .putString("sur", sur("more", "2,2,0,0,1,100,unity,1234", "", MORE_APPS)).commit();
        exitScreen();
        assertEquals("Not game#placement", ShadowToast.getTextOfLatestToast());
        // The AdMob unit is a blank, so the load fails; the toast starts with the failure's error
        // code, 1, followed by the text under "abhinav".
        prefs.edit().putString("sur", sur("more", "2,2,0,0,1,100,admob, ", "", MORE_APPS)).commit();
        exitScreen();
        assertEquals("1" + prefs.getString("abhinav", null), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAdLoadedOnAnotherScreenIsNotShownThere() {
        // "balgopal" is the toast text when showAd is asked on a screen other than the one the ad
        // was loaded for.
        prefs.edit().putBoolean("authorizes", true).putString("balgopal", "Not this screen").commit();
        leukemia exit = exitScreen().get();
        // schmidt is built without setup, so it has loaded nothing of its own.
        schmidt moreApps = Robolectric.buildActivity(schmidt.class).get();
        assertFalse(AdManager.isAdReady(moreApps));
        AdManager.showAd(moreApps, 0, "continue");
        assertEquals("Not this screen", ShadowToast.getTextOfLatestToast());
        // The refused request leaves the exit screen's loaded ad in place.
        assertTrue(AdManager.isAdReady(exit));
    }
}
