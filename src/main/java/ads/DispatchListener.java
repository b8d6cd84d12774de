package ads;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
/* Library code merged into this class (Firebase components, Crashlytics, DataTransport, Glide); kept as text, not built:
import app.components.ComponentFactory;
import app.encoding.ConfigSource;
import app.json.ReportEncoder;
import app.logging.Logger;
import app.providers.Provider;
import app.reports.EventPayload;
import app.reports.QueuedReport;
import app.tasks.OnCompleteCallback;
*/
import com.google.android.gms.tasks.OnFailureListener;
/* Library code merged into this class (Firebase components, Crashlytics, DataTransport, Glide); kept as text, not built:
import app.tasks.Task;
import app.transport.ResultCallback;
*/

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
/* Library code merged into this class (Firebase components, Crashlytics, DataTransport, Glide); kept as text, not built:
import com.google.firebase.datatransport.TransportRegistrar;
*/
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves several callback interfaces; kind picks the branch in the methods that switch
 * on it, so an instance should only be registered where its kind has a meaning.
 */
public final class DispatchListener implements OnPaidEventListener, OnFailureListener, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    public final int kind;

    public DispatchListener(int kind) {
        this.kind = kind;
    }

    /**
     * Always sets kind 6; the payload is not stored.
     */
/* Library code merged into this class (Firebase components, Crashlytics, DataTransport, Glide); kept as text, not built:
    public DispatchListener(EventPayload payload) {
        this.kind = 6;
    }
*/

    public final void onConsumeResponse(BillingResult result, String token) {
        int splashDelay = SplashActivity.splashDelay;
    }

    @Override // app.billing.AcknowledgeListener
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        int splashDelay = SplashActivity.splashDelay;
    }

/* Library code merged into this class (Firebase components, Crashlytics, DataTransport, Glide); kept as text, not built:
    @Override // app.components.ComponentFactory
    public Object create(EventPayload eventPayload) {
        // Only kinds 24 and 25 have their own factory; every other kind, including 6, uses the
        // default.
        switch (this.kind) {
            case 24:
                return TransportRegistrar.c(eventPayload);
            case 25:
                return TransportRegistrar.b(eventPayload);
            default:
                return TransportRegistrar.a(eventPayload);
        }
    }

*/
    @Override // app.billing.PurchaseResponseListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int splashDelay = SplashActivity.splashDelay;
        Log.d("Billing", "PurchasesUpdatedListener triggered with code: " + billingResult.getResponseCode());
        // A null list means there is nothing to log; the purchases are only logged here.
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Log.d("Billing", "Updated purchase: " + ((Purchase) it.next()).getOriginalJson());
            }
        }
    }

/* Library code merged into this class (Firebase components, Crashlytics, DataTransport, Glide); kept as text, not built:
    @Override // app.providers.Provider
    public final Object get() {
        boolean z;
        // Only API level 34 is probed; every other level returns false without allocating a
        // bitmap.
        if (Build.VERSION.SDK_INT == 34) {
            // A 1x1 ALPHA_8 bitmap is copied to HARDWARE config; a null copy means the workaround
            // is needed, so the result is true.
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap bitmapCopy = bitmapCreateBitmap.copy(Bitmap.Config.HARDWARE, false);
            // The source is recycled at once because only the outcome of the copy matters.
            bitmapCreateBitmap.recycle();
            z = bitmapCopy == null;
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + z);
            }
            // The copy can be null, so it is recycled only when it exists.
            if (bitmapCopy != null) {
                bitmapCopy.recycle();
            }
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

*/
    @Override // app.tasks.OnFailureCallback
    public final void onFailure(Exception e) {
        // Kind 18 only logs an update-check failure. Every other kind treats the failure as a
        // remote config fetch failure and falls back to the default ad config.
        switch (this.kind) {
            case 18:
                Log.e("appUpdateInfo", "checkUpdate: " + e.getMessage());
                break;
            default:
                Log.d("remoteConfigg", "Fetch failed: " + e.getMessage());
                CommonsKt.setDefaultAdConfig();
                break;
        }
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 0:
                adValue.getValueMicros();
                break;
            case 1:
                adValue.getValueMicros();
                break;
            case 2:
                adValue.getValueMicros();
                break;
            case 3:
                adValue.getValueMicros();
                break;
            case 4:
                adValue.getValueMicros();
                break;
            case 5:
                // The value is in micros, so it is divided by 1,000,000. For example, 2,500 micros
                // logs 0.0025.
                Log.d("appopentag", "Ad revenue: " + ((adValue.getValueMicros() / 1000000.0d)) + " USD");
                break;
            case 14:
                adValue.getValueMicros();
                break;
            case 15:
                adValue.getValueMicros();
                break;
            default:
                adValue.getValueMicros();
                break;
        }
    }

/* Library code merged into this class (Firebase components, Crashlytics, DataTransport, Glide); kept as text, not built:
    @Override // app.tasks.OnCompleteCallback
    public Object then(Task task) {
        boolean z = true;
        if (task.isSuccessful()) {
            QueuedReport queuedReport = (QueuedReport) task.getResult();
            Logger logger = Logger.instance;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + queuedReport.reportId);
            File file2 = queuedReport.reportFile;
            // The file is deleted only after a successful enqueue, so a failed enqueue leaves it
            // on disk.
            boolean zDelete = file2.delete();
            String path = file2.getPath();
            if (zDelete) {
                logger.debug("Deleted report file: " + path);
            } else {
                logger.warn("Crashlytics could not delete report file: " + path, null);
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override // app.transport.ResultCallback
    public final Object apply(Object obj) {
        ConfigSource info = (ConfigSource) obj;
        // The encoded text is turned into UTF-8 bytes, so the byte count can exceed the character
        // count for non-ASCII input.
        return ReportEncoder.instance.encode(info).getBytes(Charset.forName("UTF-8"));
    }
*/
}
