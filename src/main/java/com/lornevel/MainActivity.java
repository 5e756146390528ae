/*
 * Starts a Cordova web activity after registering the device for Parse push. Parse is initialized
 * with an app id and client key read from string resources by name. The activity then saves the
 * current installation, sets itself as the target for pushes and subscribes to the channel named
 * in resources, and only then loads the launch URL.
 */
package com.lornevel;

import android.app.Application;
import android.os.Bundle;

import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.PushService;
import com.parse.SaveCallback;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Parse.initialize(this, getStringByKey(this.getApplication(),"parse_app_id"), getStringByKey(this.getApplication(),"parse_client_key"));

        ParseInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                PushService.setDefaultPushCallback(getApplicationContext(), MainActivity.class);
            }
        });
        PushService.setDefaultPushCallback(this, MainActivity.class);
        PushService.subscribe(getApplicationContext(), getStringByKey(this.getApplication(),"parse_channel"), MainActivity.class);

        super.init();
		loadUrl(launchUrl);
	}

    /**
     * Looks up a string resource by name at run time; getIdentifier returns 0 for an unknown name,
     * and getString then throws.
     */
    private static String getStringByKey(Application context, String key) {
        int stringId = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return context.getString(stringId);
    }
}
