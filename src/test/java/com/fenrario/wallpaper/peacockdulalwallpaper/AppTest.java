/*
 * Shared base of the Robolectric tests. Before each test it opens the "preaching" preferences the
 * app reads and swaps System.out for a buffer, so the lines printed by the ad SDK classes can be
 * searched; after each test it puts the console back. Helpers build the "sur" JSON, today's
 * counter keys and the set-up exit screen, and make a given app resolve a store URI.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** What the app's tests share: its settings, the lines the ad stand-ins print, the exit screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    // The shipped records, as in res/xml/preaching.xml.
    static final String OPENING = "2,2,2000,0,2,100,admob,exit-opening-unit";
    /**
     * Read in TractorTest's order: daily show limit, daily click limit, delay in ms, threshold,
     * interval and count limit, then network and unit. CONTINUE has no delay and is only loaded
     * when the exit screen opens; it is shown by the continue button.
     */
    static final String CONTINUE = "3,3,0,0,1,100,admob,exit-continue-unit";
    static final String MORE_APPS = "2,2,0,0,2,100,admob,more-apps-unit";

    /**
     * Tests write it before building a screen, since the screens read it while being set up.
     */
    SharedPreferences prefs;
    /**
     * Kept for the whole test, so a contains check also matches lines printed by an earlier screen
     * in the same test.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream console;

    @Before
    public void captureOutput() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preaching", Context.MODE_PRIVATE);
        console = System.out;
        // The real stream is saved first so restoreOutput can put it back. Autoflush sends each
        // println to the buffer at once.
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(console);
    }

    String printed() {
        return printed.toString();
    }

    /**
     * "sociology" picks the primary button's branch, and "slowing" at 3 is the bound the rating
     * rule compares gamma+clement with. The three trackbacks hold the opening, continue and
     * more-apps records, and an empty one leaves that placement without a record.
     */
    static String sur(String sociology, String trackback31, String trackback32, String trackback41) {
        return "{\"sociology\":\"" + sociology + "\",\"fairy\":\"on\",\"slowing\":3,\"trackback31\":\"" + trackback31
                + "\",\"trackback32\":\"" + trackback32 + "\",\"trackback41\":\"" + trackback41 + "\"}";
    }

    // The day-stamped counter key that AdManager keeps.
    static String today(String prefix, String placement) {
        // java.sql.Date prints the day in the default time zone as year-month-day. Dropping the
        // dashes puts eight digits between prefix and placement, as in "freak" + digits +
        // "opening".
        return prefix + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "") + placement;
    }

    static ActivityController<leukemia> exitScreen() {
        // setup runs create, start, post-create, resume and visible, so the opening placement has
        // already run when this returns.
        return Robolectric.buildActivity(leukemia.class).setup();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent nextStarted(Activity activity) {
        // Each call takes the next intent off Robolectric's queue, so a second call returns the
        // one started after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    // Makes the app named storePackage resolve the given store URI.
    static void storeApp(Context context, String uri, String storePackage) {
        // Robolectric's package manager then answers an ACTION_VIEW intent with exactly this URI
        // with the given package, which lets tests check which store was picked.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = storePackage + ".Store";
        store.activityInfo.packageName = storePackage;
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = storePackage;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), store);
    }
}
