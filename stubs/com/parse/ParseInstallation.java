// Stand-in for the Parse Android SDK client; Parse's backend is shut and is not rebuilt.
package com.parse;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

public class ParseInstallation {
    private static final ParseInstallation current = new ParseInstallation();

    final Set<String> channels = new LinkedHashSet<>();

    public static ParseInstallation getCurrentInstallation() {
        return current;
    }

    /**
     * Always reports success without saving, unlike the SDK.
     */
    public void saveInBackground(final SaveCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.done(null);
            }
        });
    }
}
