// Stand-in for the Parse Android SDK client; Parse's backend is shut and is not rebuilt.
package com.parse;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PushService {
    static Class<?> defaultPushCallback;
    static final Map<String, Class<?>> channelCallbacks = new HashMap<>();

    public static void setDefaultPushCallback(Context context, Class<?> cls) {
        defaultPushCallback = cls;
    }

    /**
     * This records the channel locally only, whereas the Parse SDK also saves the installation to
     * its server.
     */
    public static void subscribe(Context context, String channel, Class<?> cls) {
        ParseInstallation.getCurrentInstallation().channels.add(channel);
        channelCallbacks.put(channel, cls);
    }

    public static Set<String> getSubscriptions(Context context) {
        return new HashSet<>(ParseInstallation.getCurrentInstallation().channels);
    }
}
