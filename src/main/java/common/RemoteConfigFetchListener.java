package common;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torteren.locator.location.areacalculator.map.areacodes.room.AppConfig;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import java.util.Map;

/**
 * Completes the fetch started by CommonsKt.getRemoteConfigValues. After a successful fetch the
 * values are activated and every key that has a value is read into an AppConfig by name; a key
 * without one keeps the AppConfig default. The result goes through applyRemoteConfig. A failed
 * fetch falls back to setDefaultAdConfig.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.d("remoteConfigg", "fetchDataRemote: failed " + task.getException());
            CommonsKt.setDefaultAdConfig();
            return;
        }
        remoteConfig.activate();
        JsonObject values = new JsonObject();
        for (Map.Entry<String, FirebaseRemoteConfigValue> entry : remoteConfig.getAll().entrySet()) {
            values.addProperty(entry.getKey(), entry.getValue().asString());
        }
        AppConfig appConfig = new Gson().fromJson(values, AppConfig.class);
        CommonsKt.applyRemoteConfig(appConfig);
    }
}
