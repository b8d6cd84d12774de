// Stand-in for Firebase's FirebaseApp (Firebase is not served here): the default app, which holds
// the application context. The library makes it at start from its own content provider; the
// stand-in makes it on first use from the running Application (the same app, with no manifest
// entry, and also under hosts that create manifest providers late).
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context application = currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            defaultApp = new FirebaseApp(application);
            Log.i("FirebaseApp", "Device unlocked: initializing all Firebase APIs for app " + DEFAULT_APP_NAME);
        }
        return defaultApp;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }
}
