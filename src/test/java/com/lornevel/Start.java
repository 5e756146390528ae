/*
 * Launches MainActivity from the package's launch intent, as a launcher tap would. It then prints
 * the URL its WebView last loaded and the current PushService subscriptions instead of asserting
 * them.
 */
package com.lornevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.parse.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        // Idling the main looper first lets posted tasks finish, so the printed subscriptions
        // include them.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Loaded: " + shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl());
        System.out.println("Subscribed: " + PushService.getSubscriptions(app));
    }
}
