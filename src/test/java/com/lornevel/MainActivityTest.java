/*
 * Robolectric tests that start MainActivity and check two effects: the WebView it holds loads the
 * bundled start page, and the channel named by the parse_channel string resource ends up among the
 * PushService subscriptions.
 */
package com.lornevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.parse.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loadsTheStartPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = (WebView) activity.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void subscribesToTheParseChannel() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the tasks posted to the main looper before checking, so a subscription made in a
        // posted task is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PushService.getSubscriptions(activity).contains(activity.getString(R.string.parse_channel)));
    }
}
