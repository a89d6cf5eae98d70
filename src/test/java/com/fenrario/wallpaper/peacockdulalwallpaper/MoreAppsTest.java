/*
 * Tests schmidt, the more-apps screen, reached the way a user gets there: through the exit
 * screen's primary button. It checks the eight entries' names, the black background, the icons
 * that open store pages and the close view. It also checks the screen's own ad from the MORE_APPS
 * record, opening with no "sur" stored, and the fallback to the web page when some other store app
 * handles the URI.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MoreAppsTest extends AppTest {

    // As the user gets there: the exit screen's primary button, once an opening ad has shown today.
    private schmidt openMoreApps() {
        // "janeiro" and "chudamani" are the market and web prefixes, and "rose" is the preferred
        // store app. "factoring" and "tenants" are the packages of the first two entries.
        prefs.edit().putString("janeiro", "market://details?id=").putString("chudamani", "https://store.example/?id=")
                .putString("rose", "org.example.store").putString("factoring", "org.example.first")
                .putString("tenants", "org.example.second").commit();
        leukemia exit = exitScreen().get();
        exit.findViewById(R.id.broadcasts).performClick();
        // The screen is built from the intent the exit screen started, so any extras it carries
        // reach schmidt.
        return Robolectric.buildActivity(schmidt.class, nextStarted(exit)).setup().get();
    }

    @Test
    public void listsEightEntriesWhoseIconsOpenTheirStorePages() {
        schmidt moreApps = openMoreApps();
        int[] names = {R.id.glossary, R.id.seam, R.id.historic, R.id.enom, R.id.trials, R.id.shriram, R.id.pupil, R.id.papers};
        String[] keys = {"illustrate", "commute", "append", "persistent", "developing", "stating", "raj", "orchestra"};
        for (int i = 0; i < names.length; i++)
            assertEquals(prefs.getString(keys[i], null), text(moreApps, names[i]));
        assertEquals(prefs.getString("preserving", null), text(moreApps, R.id.terribly));
        assertEquals(Color.BLACK, ((ColorDrawable) moreApps.findViewById(R.id.mainLL).getBackground()).getColor());

        moreApps.findViewById(R.id.needed).performClick();
        // Nothing resolves the market URI for the first entry, so its web page opens.
        assertEquals("https://store.example/?id=org.example.first", nextStarted(moreApps).getDataString());
        storeApp(moreApps, "market://details?id=org.example.second", "org.example.store");
        moreApps.findViewById(R.id.control).performClick();
        // Once the preferred store resolves the second entry's market URI, the icon control opens
        // it in that store.
        assertEquals("org.example.store", nextStarted(moreApps).getComponent().getPackageName());

        moreApps.findViewById(R.id.grove).performClick();
        assertTrue(moreApps.isFinishing());
    }

    @Test
    public void showsItsOpeningAd() {
        openMoreApps();
        assertTrue(printed().contains("AdMob interstitial shown: more-apps-unit"));
    }

    @Test
    public void opensWhileNoSurIsStored() {
        exitScreen();
        // The exit screen runs first; then "sur" is removed, so schmidt opens with no records.
        prefs.edit().remove("sur").commit();
        schmidt moreApps = Robolectric.buildActivity(schmidt.class).setup().get();
        assertEquals(prefs.getString("illustrate", null), text(moreApps, R.id.glossary));
        // Its texts still load, but no more-apps ad is shown.
        assertFalse(printed().contains("more-apps-unit"));
    }

    @Test
    public void anotherStoreAppLeavesTheWebPage() {
        schmidt moreApps = openMoreApps();
        // A store app other than "rose" resolves the URI, so the web page opens, with no
        // component, leaving the choice of app to the system.
        storeApp(moreApps, "market://details?id=org.example.first", "org.example.otherstore");
        moreApps.findViewById(R.id.needed).performClick();
        Intent web = nextStarted(moreApps);
        assertEquals("https://store.example/?id=org.example.first", web.getDataString());
        assertNull(web.getComponent());
    }
}
