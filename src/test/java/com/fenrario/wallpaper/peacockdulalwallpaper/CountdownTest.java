/*
 * Tests reports, the countdown screen. Given a delay in ms under "rogue" and a text under
 * "potato", it shows the text full screen. Once the delay has passed, it finishes with RESULT_OK
 * and an intent carrying the extra named by the "divorced" preference. Without extras, no timer
 * runs.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class CountdownTest extends AppTest {

    @Test
    public void showsItsTextFullScreenAndReturnsOkAfterTheDelay() {
        // "divorced" names the extra of the result intent, checked at the end.
        prefs.edit().putString("divorced", "finished").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), reports.class)
                .putExtra("rogue", 3000L).putExtra("potato", "One moment");
        reports countdown = Robolectric.buildActivity(reports.class, intent).setup().get();
        ViewGroup content = countdown.findViewById(android.R.id.content);
        // The text is the first child of the content view's first child.
        assertEquals("One moment", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        assertTrue((countdown.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // 2900 ms is just under the 3000 ms delay, so the screen must still be running; 200 more
        // carry it past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(countdown.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(countdown.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(countdown).getResultCode());
        assertTrue(shadowOf(countdown).getResultIntent().hasExtra("finished"));
    }

    @Test
    public void withoutExtrasNoTimerRuns() {
        // With no intent there is no "rogue" extra, so a minute of main-looper time leaves the
        // screen open.
        reports countdown = Robolectric.buildActivity(reports.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(countdown.isFinishing());
    }
}
