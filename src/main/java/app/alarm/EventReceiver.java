package app.alarm;

import state.AppState;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.widget.Toast;
import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService;
import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService;
import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;
import kotlin.jvm.internal.Intrinsics;

/* Imports of the merged library code below, which is not built:
import app.databinding.DeviceInfoBinding;
import app.handlers.SettingsFragmentHolder;
import app.measurement.DetailsHost;
import app.measurement.FeatureFlags;
import app.measurement.ServiceLogger;
import app.measurement.TaskQueue;
import app.refresh.Refresher;
import app.tasks.DispatchTask;
import app.trackers.BatteryLowMonitor;
import app.trackers.ChargingMonitor;
import app.trackers.PowerStateMonitor;
import app.trackers.StorageMonitor;
import app.updates.InstallStateRegistry;
import app.updates.UpdateManager;
import app.worklog.WorkLogger;
import com.google.android.gms.ads.internal.util.zzcg;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.measurement.MeasurementFlags;
import com.google.android.play.core.install.zza;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.DeviceInfoFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SettingsFragment;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import kotlin.text.StringsKt;
*/

/**
 * Broadcast receiver whose handling is chosen by {@code kind}.
 */
public final class EventReceiver extends BroadcastReceiver {
    /**
     * kind selects the handling and the type target must have: 0 AntiTheftService, 1
     * DoNotTouchService, 2 WhistleDetectorService, 3 DeviceInfoFragment, 4
     * PhoneFinderByClapFragment, 5 zzcg, 6 zzs, 7 Refresher, 8 InstallStateRegistry, 9
     * PowerStateMonitor, and anything else DetailsHost.
     */
    public final int kind;
    public final Object target;

    public EventReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context originalContext, Intent intent) {
        // In cases 0 to 2 a null context falls back to the service's application context. The
        // other cases use the context as given.
        Context context = originalContext;
        switch (kind) {
            case 0: {
                AntiTheftService service = (AntiTheftService) target;
                // Volume is pushed back to 95% on every broadcast, but only while the alarm flag
                // is set.
                if (service.soundPlaying) {
                    if (context == null) {
                        context = service.getApplicationContext();
                    }
                    Intrinsics.checkNotNull(context);
                    CommonsKt.setVolumeTo95Percent(context);
                    Log.d("VolumeReceiver", "Volume changed, resetting to 95%");
                }
                return;
            }
            case 1: {
                DoNotTouchService service = (DoNotTouchService) target;
                if (service.active) {
                    if (context == null) {
                        context = service.getApplicationContext();
                    }
                    Intrinsics.checkNotNull(context);
                    CommonsKt.setVolumeTo95Percent(context);
                    Log.d("VolumeReceiver", "Volume changed, resetting to 95%");
                }
                return;
            }
            case 2: {
                WhistleDetectorService service = (WhistleDetectorService) target;
                // For this service the gate is detectionPaused, not a playing flag.
                if (service.detectionPaused) {
                    if (context == null) {
                        context = service.getApplicationContext();
                    }
                    Intrinsics.checkNotNull(context);
                    CommonsKt.setVolumeTo95Percent(context);
                    Log.d("VolumeReceiver", "Volume changed, resetting to 95%");
                }
                return;
            }
            /* Kinds 3 and 5 to 10 are library code merged into this class (measurement, install
               and ad receivers) and a screen the app does not have; they are not built.
            case 3: {
                // Both arguments must be non-null, or the Kotlin check throws.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                DeviceInfoFragment fragment = (DeviceInfoFragment) target;
                // The extras read here are the BatteryManager keys of a battery-changed broadcast.
                // Health values 1 to 7 are its BATTERY_HEALTH constants.
                if (intent.getBooleanExtra("present", false)) {
                    int healthId = intent.getIntExtra("health", 0);
                    // This is a boxed sentinel. An unrecognised health code keeps it, and the
                    // health text is then left as it was.
                    Integer noHealth = -1;
                    Object healthCode;
                    switch (healthId) {
                        case 1:
                            healthCode = "Unknown";
                            break;
                        case 2:
                            healthCode = "Good";
                            break;
                        case 3:
                            healthCode = "Over Heated";
                            break;
                        case 4:
                            healthCode = "Dead";
                            break;
                        case 5:
                            healthCode = "Over Voltage";
                            break;
                        case 6:
                            healthCode = "Unspecified Failure";
                            break;
                        case 7:
                            healthCode = "Cold";
                            break;
                        default:
                            healthCode = noHealth;

                    }
                    if (!healthCode.equals(noHealth)) {
                        DeviceInfoBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.batteryHealth.setText(String.valueOf(healthCode));
                        } else {
                            // binding must be set whenever a battery broadcast can arrive, or this
                            // throws.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    int level = intent.getIntExtra("level", -1);
                    int scale = intent.getIntExtra("scale", -1);
                    if (level != -1 && scale != -1) {
                        float levelPercentage = (float) level;
                        float scalePercentage = (float) scale;
                        // Float division avoids integer truncation before scaling. Level 45 of
                        // scale 100 gives 45, and level 3 of scale 4 gives 75. The result is
                        // truncated, not rounded.
                        int finalPercentage = (int) ((levelPercentage / scalePercentage) * 100.0F);
                        DeviceInfoBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            binding2.batteryLevel.setText(finalPercentage + " %");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    String technology = intent.getStringExtra("technology");
                    if (technology != null && !StringsKt.isBlank(technology)) {
                        DeviceInfoBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            binding3.batteryTechnology.setText(technology);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Temperature arrives in tenths of a degree Celsius, so 325 shows as 32.5 °C.
                    // A missing extra reads as 0, and zero or negative readings are never shown.
                    int temperatureTenths = intent.getIntExtra("temperature", 0);
                    if (temperatureTenths > 0) {
                        float temperatureCelsius = (float) temperatureTenths / 10.0F;
                        DeviceInfoBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            binding4.batteryTemperature.setText(temperatureCelsius + " °C");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Context fragmentContext = fragment.mContext;
                    if (fragmentContext != null) {
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(fragmentContext, "No Battery present", 0).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                return;
            }
            */
            default:
                return;
            /*
                        case 5:
                            healthCode = "Over Voltage";
                            break;
                        case 6:
                            healthCode = "Unspecified Failure";
                            break;
                        case 7:
                            healthCode = "Cold";
                            break;
                        default:
                            healthCode = noHealth;

                    }
                    if (!healthCode.equals(noHealth)) {
                        DeviceInfoBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.batteryHealth.setText(String.valueOf(healthCode));
                        } else {
                            // binding must be set whenever a battery broadcast can arrive, or this
                            // throws.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    int level = intent.getIntExtra("level", -1);
                    int scale = intent.getIntExtra("scale", -1);
                    if (level != -1 && scale != -1) {
                        float levelPercentage = (float) level;
                        float scalePercentage = (float) scale;
                        // Float division avoids integer truncation before scaling. Level 45 of
                        // scale 100 gives 45, and level 3 of scale 4 gives 75. The result is
                        // truncated, not rounded.
                        int finalPercentage = (int) ((levelPercentage / scalePercentage) * 100.0F);
                        DeviceInfoBinding binding2 = fragment.binding;
                        if (binding2 != null) {
                            binding2.batteryLevel.setText(finalPercentage + " %");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    String technology = intent.getStringExtra("technology");
                    if (technology != null && !StringsKt.isBlank(technology)) {
                        DeviceInfoBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            binding3.batteryTechnology.setText(technology);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Temperature arrives in tenths of a degree Celsius, so 325 shows as 32.5 °C.
                    // A missing extra reads as 0, and zero or negative readings are never shown.
                    int temperatureTenths = intent.getIntExtra("temperature", 0);
                    if (temperatureTenths > 0) {
                        float temperatureCelsius = (float) temperatureTenths / 10.0F;
                        DeviceInfoBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            binding4.batteryTemperature.setText(temperatureCelsius + " °C");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Context fragmentContext = fragment.mContext;
                    if (fragmentContext != null) {
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(fragmentContext, "No Battery present", 0).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                return;
            }
            */
            case 4: {
                if (intent != null) {
                    PhoneFinderByClapFragment fragment = (PhoneFinderByClapFragment) target;
                    // plugged is 0 on battery, 1 for AC and 2 for USB. Any other value, including
                    // wireless 4 or a missing extra (-1), leaves chargingState unchanged.
                    int plugState = intent.getIntExtra("plugged", -1);
                    switch (plugState) {
                        case 0:
                            AppState.chargingState = 0;
                            break;
                        case 1:
                        case 2:
                            // Connecting a charger dismisses the fragment's dialog if it is
                            // showing.
                            if (fragment.dialog != null) {
                                Dialog dialog = fragment.dialog;
                                if (dialog != null && dialog.isShowing()) {
                                    dialog = fragment.dialog;
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            }
                            AppState.chargingState = 1;
                            break;
                    }
                }
                return;
            }
            /* Kinds 5 to 9: library code merged into this class (see the note above kind 3); not built.
            case 5:
                // Holding target's lock keeps the receivers map from changing while it is matched.
                // Matching receivers are copied out first, so one that changes the map on this
                // thread cannot break the iteration. They are still called while the lock is held.
                synchronized ((zzcg) target) {
                    ArrayList actionsListCopy = new ArrayList();
                    for (Map.Entry receiverFilter : ((zzcg) target).receivers.entrySet()) {
                        if (((IntentFilter) receiverFilter.getValue()).hasAction(intent.getAction())) {
                            actionsListCopy.add(receiverFilter.getKey());
                        }
                    }
                    int size = actionsListCopy.size();
                    for (int i = 0; i < size; i++) {
                        BroadcastReceiver receiver = (BroadcastReceiver) actionsListCopy.get(i);
                        // The original context is passed through unchanged, even if it is null.
                        receiver.onReceive(originalContext, intent);
                    }
                }
                return;
            case 6: {
                zzs statusHolder = (zzs) target;
                // USER_PRESENT sets the flag and SCREEN_OFF clears it. Other actions leave it as
                // it is.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    statusHolder.userPresent = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    statusHolder.userPresent = false;
                }
                return;
            }
            case 7:
                ((Refresher) target).refresh();
                return;
            case 8: {
                InstallStateRegistry registry = (InstallStateRegistry) target;
                // Only broadcasts naming this app's package are handled. Others are just logged.
                if (context.getPackageName().equals(intent.getStringExtra("package.name"))) {

                    registry.logger.log("List of extras in received intent:");
                    for (String key : intent.getExtras().keySet()) {
                        registry.logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
                    }
                    registry.logger.log("List of extras in received intent needed by fromUpdateIntent:");
                    registry.logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                    registry.logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                    // Missing extras default to 0.
                    zza installState = new zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                    registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);

                    synchronized (registry) {
                        // Iterating a copy of the listener set lets a listener unregister during
                        // the callback without disturbing the loop.
                        Iterator<SettingsFragmentHolder> iterator = new HashSet(registry.listeners).iterator();
                        while (iterator.hasNext()) {
                            SettingsFragmentHolder installStateListener = iterator.next();
                            SettingsFragment fragmentRef = installStateListener.fragment;

                            // In Play Core's InstallStatus, 11 is DOWNLOADED and 4 is INSTALLED.
                            if (installState.installStatus() == 11) {
                                fragmentRef.popupSnackBarForCompleteUpdate();
                            } else if (installState.installStatus() == 4) {
                                // Failures while unregistering are ignored, so the remaining
                                // listeners are still notified.
                                try {
                                    UpdateManager appUpdateManager = fragmentRef.appUpdateManager;
                                    if (appUpdateManager != null) {
                                        SettingsFragmentHolder installStateListener1 = fragmentRef.installStateListener;
                                        if (installStateListener1 != null) {
                                            appUpdateManager.unregisterListener(installStateListener1);
                                        }
                                    }
                                } catch (Exception e) {

                                }

                            }
                        }
                    }
                    return;
                }
                registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                return;
            }
            case 9: {
                PowerStateMonitor powerMonitor = (PowerStateMonitor) target;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");

                // The monitor's own kind picks the action set: 0 charging, 1 battery low, anything
                // else storage. Every branch returns, so no branch falls through.
                switch (powerMonitor.kind) {
                    case 0: {
                        String action = intent.getAction();
                        if (action == null) return;

                        WorkLogger.get().debug(ChargingMonitor.TAG, "Received " + action);
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                // Disconnected and discharging both mean not charging. Connected
                                // and charging both mean charging.
                                powerMonitor.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                powerMonitor.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                powerMonitor.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                powerMonitor.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        return;
                    }
                    case 1:
                        if (intent.getAction() == null) return;

                        WorkLogger.get().debug(BatteryLowMonitor.TAG, "Received " + intent.getAction());
                        switch (intent.getAction()) {
                            case "android.intent.action.BATTERY_LOW":
                                powerMonitor.setState(Boolean.FALSE);
                                return;
                            case "android.intent.action.BATTERY_OKAY":
                                powerMonitor.setState(Boolean.TRUE);
                                return;
                            default:
                                return;
                        }
                    default:
                        if (intent.getAction() == null) return;

                        WorkLogger.get().debug(StorageMonitor.TAG, "Received " + intent.getAction());
                        switch (intent.getAction()) {
                            case "android.intent.action.DEVICE_STORAGE_LOW":
                                powerMonitor.setState(Boolean.FALSE);
                                return;
                            case "android.intent.action.DEVICE_STORAGE_OK":
                                powerMonitor.setState(Boolean.TRUE);
                                return;
                            default:
                                return;
                        }
                }
            }
            // Also reached by kind 10 from the DetailsHost constructor. A null intent or a null
            // action is logged as an error and otherwise ignored.
            default: {
                DetailsHost host = (DetailsHost) this.target;
                if (intent == null) {
                    ServiceLogger logger = host.logger;
                    DetailsHost.requireInitialized(logger);
                    logger.errorLog.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        ServiceLogger logger = host.logger;
                        DetailsHost.requireInitialized(logger);
                        logger.errorLog.log("App receiver called with null action");
                    } else {
                        switch (action) {
                            case "com.google.android.gms.measurement.TRIGGERS_AVAILABLE": {
                                MeasurementFlags.prepare();
                                // The trigger task is queued only when the TRIGGER_NOTIFICATIONS
                                // flag is enabled. Otherwise the broadcast is dropped silently.
                                if (host.config.isEnabled(null, FeatureFlags.TRIGGER_NOTIFICATIONS)) {
                                    ServiceLogger logger = host.logger;
                                    DetailsHost.requireInitialized(logger);
                                    logger.verboseLog.log("App receiver notified triggers are available");
                                    TaskQueue taskQueue = host.taskQueue;
                                    DetailsHost.requireInitialized(taskQueue);
                                    taskQueue.enqueue(new DispatchTask(host, 11));
                                }
                                break;
                            }
                            case "com.google.android.gms.measurement.BATCHES_AVAILABLE": {
                                ServiceLogger logger = host.logger;
                                DetailsHost.requireInitialized(logger);
                                logger.verboseLog.log("[sgtm] App Receiver notified batches are available");
                                TaskQueue taskQueue = host.taskQueue;
                                DetailsHost.requireInitialized(taskQueue);
                                taskQueue.enqueue(new DispatchTask(this, 10));
                                break;
                            }
                            default: {
                                ServiceLogger logger = host.logger;
                                DetailsHost.requireInitialized(logger);
                                logger.errorLog.log("App receiver called with unknown action");
                                break;
                            }
                        }
                    }
                }
                return;
            }
            */
        }
    }

    /**
     * kind 10 has no case of its own and is handled by the default branch.
     */
    /*
    public EventReceiver(DetailsHost host) {
        this.kind = 10;
        this.target = host;
    }
    */
}
