package common;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torteren.locator.location.areacalculator.map.areacodes.room.AppConfig;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Completes the fetch started by CommonsKt.getRemoteConfigValues. After a successful fetch the
 * values are activated and read into an AppConfig, one key per AppConfig property of the same
 * name; a key that has no value ("") keeps the AppConfig default. The result goes through
 * applyRemoteConfig. A failed fetch falls back to setDefaultAdConfig.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Void> {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            Log.d("remoteConfigg", "fetchDataRemote: failed " + task.getException());
            CommonsKt.setDefaultAdConfig();
            return;
        }
        remoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> activateTask) {
                JsonObject values = new JsonObject();
                for (Field field : AppConfig.class.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    String value = remoteConfig.getString(field.getName());
                    if (!value.isEmpty()) {
                        values.addProperty(field.getName(), value);
                    }
                }
                AppConfig appConfig = new Gson().fromJson(values, AppConfig.class);
                CommonsKt.applyRemoteConfig(appConfig);
            }
        });
    }
}
