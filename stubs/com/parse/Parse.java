// Stand-in for the Parse Android SDK client; Parse's backend is shut and is not rebuilt.
package com.parse;

import android.content.Context;

public class Parse {
    static String applicationId;
    static String clientKey;

    /**
     * Only stores the keys; the Parse SDK also sets up its client.
     */
    public static void initialize(Context context, String applicationId, String clientKey) {
        Parse.applicationId = applicationId;
        Parse.clientKey = clientKey;
    }
}
