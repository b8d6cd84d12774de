package ads;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.IntroActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.fragment.app.FragmentActivity;
import state.AppState;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import databinding.ActivityIntroBinding;
import databinding.NativeAdIntroBinding;
import databinding.NativeAdDialogBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
import cancellation.CancelListener;
import completers.Completer;
import completers.CompleterAttacher;
import completers.Future;
import componentcontainer.EventPayload;
import components.ComponentFactory;
import components.ComponentHolder;
import eventbus.Event;
import eventbus.EventListener;
import eventstore.DatabaseFunction;
import eventstore.EventMetadata;
import eventstore.EventRecord;
import eventstore.EventSink;
import eventstore.EventStore;
import eventstore.StoreOptions;
import fetch.ConfigFetcher;
import fetch.FetchCache;
import fetch.FetchHandler;
import fetch.FetchResult;
import fetch.ResultHolder;
import fetcherrors.FetchException;
import fetcherrors.FetchThrottledException;
import fragments.FragmentManager;
import fragments.FragmentOperation;
import functions.ResourceSupplier;
import futures.DirectExecutor;
import futures.OnDoneListener;
*/
import kotlin.jvm.internal.Intrinsics;
/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
import guards.SupplierImpl;
import messaging.IntentReceiver;
import messaging.ResolveTask;
import messaging.TaskCache;
import collections.SafeMap;
import platforminfo.IdProvider;
import platforminfo.IdResult;
import priorities.Priority;
import results.ResultCode;
import synchronization.PayloadProvider;
import tasks.Continuation;
import tasks.OnCompleteCallback;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Task2;
import timing.Clock;
import transport.EventBuilder;
import transport.EventContext;
import units.UnitResult;
import util.VibrationUtil;
import workers.EventWorker;
*/

/**
 * Shared callback implementation; {@code kind} selects which behaviour a callback method runs
 * where one interface is used for several purposes.
 */
public final class DispatchingCallback implements NativeAd.OnNativeAdLoadedListener, AcknowledgePurchaseResponseListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Fixed at construction. Only call, create, onNativeAdLoaded and then branch on it; the other
     * callbacks ignore it and read target and data as their own fixed types.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public DispatchingCallback(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Executor and supplier form for attachCompleter. The supplier must be a SupplierImpl or the
     * cast throws here rather than later.
     */
/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    public DispatchingCallback(Executor executor, ResourceSupplier supplier) {
        this.kind = 11;
        this.target = executor;
        this.data = (SupplierImpl) supplier;
    }
*/

    /**
     * The binding goes into data and the activity into target, the reverse of the argument order.
     */
    public DispatchingCallback(ActivityIntroBinding binding, IntroActivity activity) {
        this.kind = 3;
        this.data = binding;
        this.target = activity;
    }

    /**
     * Expects target to be a PhoneFinderFragment and data the Purchase being acknowledged. A
     * response code of 0 is the billing OK code; any other code leaves the purchase unhandled.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        PhoneFinderFragment props = (PhoneFinderFragment)this.target;
        Purchase purchases = (Purchase)this.data;

        Intrinsics.checkNotNullParameter(billingResult, "result");
        if (billingResult.getResponseCode() == 0) {
            Log.d("YourFragment", "Purchase acknowledged successfully");
            props.handlePurchase(purchases);
        } else {
            Log.e("YourFragment", "Failed to acknowledge purchase: " + billingResult.getDebugMessage());
            // A fragment that is no longer attached has no context, so the toast is skipped rather
            // than failing.
            Context context = props.getContext();
            if (context != null) {
                Toast.makeText(context, "Failed to acknowledge purchase.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Target is the running Animator and data the operation that owns it.
     */
/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    @Override
    public void onCancel() {
        Animator animator = (Animator) target;
        FragmentOperation operation = (FragmentOperation) data;
        FragmentGuards.checkParameter(operation, "$operation");
        // end() rather than cancel() jumps the animator to its final values and still fires its
        // end listeners.
        animator.end();
        // Level 2 is the verbose log level.
        if (FragmentManager.isLoggable(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }
*/

    /**
     * The intent is finished whether the task succeeded or failed.
     */
/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    @Override
    public void onComplete(Task task) {
        IntentReceiver intentReceiver = (IntentReceiver)this.target;
        Intent intent = (Intent)this.data;
        intentReceiver.finishTask(intent);
    }
*/

    /**
     * Runs inside a database transaction with the store as target and the requested context as
     * data. Returns at most options.limit records, with the requested priority first.
     */
/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    @Override
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore)this.target;
        EventContext eventContext = (EventContext)this.data;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase)obj;
        StoreOptions storeOptions = eventStore.options;
        ArrayList events = eventStore.loadEvents(sQLiteDatabase, eventContext, storeOptions.limit);
        Priority[] priorities = Priority.values();
        // Top up the batch with events of the other priorities until the limit is reached.
        for (Priority priority : priorities) {
            if (priority != eventContext.priority) {
                int size = storeOptions.limit - events.size();
                if (size <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(sQLiteDatabase, eventContext.withPriority(priority), size));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds "event_id IN (4,9,12)" from the collected ids. Ids are numbers taken from the
        // records, so nothing here comes from outside input.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((EventRecord)events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long j = query.getLong(0);
                // Keys are boxed longs. A lookup with an int would box to Integer and never match.
                Set set = (Set)hashMap.get(j);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(j, set);
                }
                set.add(new EventMetadata(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // Records without metadata rows stay as loaded. Records with metadata are replaced in
        // place, keeping the id and context, so the batch order is preserved.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord)listIterator.next();
            long j2 = eventRecord.id;
            if (hashMap.containsKey(j2)) {
                EventBuilder eventBuilderNewBuilder = eventRecord.sink.newBuilder();
                for (EventMetadata eventMetadata : (Set<EventMetadata>)hashMap.get(j2)) {
                    eventBuilderNewBuilder.addMetadata(eventMetadata.name, eventMetadata.value);
                }
                listIterator.set(new EventRecord(j2, eventRecord.context, eventBuilderNewBuilder.build()));
            }
        }
        return events;
    }
*/

    /**
     * The same flag is shared by the listener on the completer's future and the task run on the
     * executor. The listener is attached before the task is queued, so it is in place before the
     * task can run.
     */
/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    @Override
    public Object attachCompleter(Completer completer) {
        Executor executor = (Executor)this.target;
        SupplierImpl supplierImpl = (SupplierImpl)this.data;
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        OnDoneListener onDoneListener = new OnDoneListener(atomicBoolean, 1);
        Future future = completer.future;
        if (future != null) {
            // A direct executor runs the listener on whichever thread completes the future.
            future.addListener(onDoneListener, DirectExecutor.INSTANCE);
        }
        executor.execute(new ResolveTask(atomicBoolean, completer, (ResourceSupplier) supplierImpl));
        return UnitResult.INSTANCE;
    }
*/

/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    @Override
    public Object call() {
        // Case 15 deletes events by id. Every other kind marks events as invalid.
        switch (this.kind) {
            case 15:
                EventWorker eventWorker = (EventWorker)this.target;
                Iterable<Long> iterable = (Iterable)this.data;
                EventStore store = (EventStore)eventWorker.store;
                store.getClass();
                // An empty id list skips the statement entirely, so no "IN ()" delete is compiled.
                if (iterable.iterator().hasNext()) {
                    String sql = EventStore.toSqlList(iterable);
                    String sql2 = "DELETE FROM events WHERE _id in " + sql;
                    SQLiteStatement compileStatement = store.getWritableDatabase().compileStatement(sql2);
                    compileStatement.execute();
                }
                return null;
            default:
                // Maps each string key to an int value. The value is widened to long before it is
                // passed with the key.
                EventWorker eventWorker2 = (EventWorker)this.target;
                Iterator it = ((HashMap)this.data).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry)it.next();
                    EventSink sink = eventWorker2.sink;
                    long longValue = ((Integer)entry.getValue()).intValue();
                    String str = (String)entry.getKey();
                    ((EventStore)sink).markEvent(longValue, ResultCode.INVALID_PAYLOD, str);
                }
                return null;
        }
    }
*/

/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    @Override
    public Object create(EventPayload eventPayload) {
        // Case 6 pairs the target string with a value read from the payload's Context. Every other
        // kind times the held factory under a trace section named by target.
        switch (this.kind) {
            case 6:
                String str = (String)this.target;
                String str2 = ((IdProvider)this.data).extract((Context)eventPayload.get(Context.class));
                return new IdResult(str, str2);
            default:
                String str3 = (String)this.target;
                ComponentHolder holder = (ComponentHolder)this.data;
                try {
                    Trace.beginSection(str3);
                    return holder.factory.create(eventPayload);
                } finally {
                    Trace.endSection();
                }
        }
    }
*/

    /**
     * Fans the event out in order. If the first listener throws, the second never sees the event.
     */
/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    @Override
    public void onEvent(Event event) {
        EventListener first = (EventListener)target;
        EventListener second = (EventListener)data;

        first.onEvent(event);
        second.onEvent(event);
    }
*/

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Case 0 fills the intro layout. Every other kind fills the dialog layout in a
        // FragmentActivity; the two branches are otherwise identical.
        switch (this.kind) {
            case 0:
                Activity activity = (IntroActivity) this.target;
                FrameLayout frameLayout = (FrameLayout) this.data;
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");

                // An ad that arrives after its activity is gone is destroyed at once so it is
                // never attached to a dead window.
                if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }

                // Only one native ad is held app-wide. The previous one is destroyed before the
                // new one replaces it.
                if (AppState.currentNativeAd != null) {
                    NativeAd nativeAd2 = AppState.currentNativeAd;
                    if (nativeAd2 != null) {
                        nativeAd2.destroy();
                    }
                }
                AppState.currentNativeAd = nativeAd;

                NativeAdIntroBinding native_ad_unified = NativeAdIntroBinding.inflate(activity.getLayoutInflater());
                NativeAdView root = native_ad_unified.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                TextView adHeadline = native_ad_unified.headline;
                root.setHeadlineView(adHeadline);
                TextView adBody = native_ad_unified.body;
                root.setBodyView(adBody);
                AppCompatButton callToAction = native_ad_unified.callToAction;
                root.setCallToActionView(callToAction);
                ImageView adAppIcon = native_ad_unified.icon;
                root.setIconView(adAppIcon);

                adHeadline.setText(nativeAd.getHeadline());
                if (nativeAd.getBody() == null) {
                    // INVISIBLE keeps the body's space in the layout, so the other views do not
                    // shift.
                    adBody.setVisibility(View.INVISIBLE);
                } else {
                    adBody.setVisibility(View.VISIBLE);
                    adBody.setText(nativeAd.getBody());
                }

                NativeAd.Image icon = nativeAd.getIcon();
                // With no icon the view keeps its inflated visibility. An icon without a drawable
                // hides the view and frees its space.
                if (icon != null) {
                    Drawable drawable = icon.getDrawable();
                    if (drawable != null) {
                        adAppIcon.setImageDrawable(drawable);
                        adAppIcon.setVisibility(View.VISIBLE);
                    } else {
                        adAppIcon.setVisibility(View.GONE);
                    }
                }

                if (nativeAd.getCallToAction() == null) {
                    callToAction.setVisibility(View.INVISIBLE);
                } else {
                    callToAction.setVisibility(View.VISIBLE);
                    callToAction.setText(nativeAd.getCallToAction());
                }

                // Called after every asset view is registered and filled, so the ad view can bind
                // to those views.
                root.setNativeAd(nativeAd);
                // Clearing first keeps exactly one ad view in the container.
                frameLayout.removeAllViews();
                frameLayout.addView(root);
                return;
            default:
                FragmentActivity activity2 = (FragmentActivity) this.target;
                FrameLayout frameLayout2 = (FrameLayout) this.data;
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");

                if (activity2.isDestroyed() || activity2.isFinishing() || activity2.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }

                if (AppState.currentNativeAd != null) {
                    NativeAd nativeAd3 = AppState.currentNativeAd;
                    if (nativeAd3 != null) {
                        nativeAd3.destroy();
                    }
                }
                AppState.currentNativeAd = nativeAd;

                NativeAdDialogBinding native_ad_unified2 = NativeAdDialogBinding.inflate(activity2.getLayoutInflater());
                NativeAdView root2 = native_ad_unified2.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                TextView adHeadline2 = native_ad_unified2.headline;
                root2.setHeadlineView(adHeadline2);
                TextView adBody2 = native_ad_unified2.body;
                root2.setBodyView(adBody2);
                AppCompatButton callToAction2 = native_ad_unified2.callToAction;
                root2.setCallToActionView(callToAction2);
                ImageView adAppIcon2 = native_ad_unified2.icon;
                root2.setIconView(adAppIcon2);

                adHeadline2.setText(nativeAd.getHeadline());
                if (nativeAd.getBody() == null) {
                    adBody2.setVisibility(View.INVISIBLE);
                } else {
                    adBody2.setVisibility(View.VISIBLE);
                    adBody2.setText(nativeAd.getBody());
                }

                NativeAd.Image icon2 = nativeAd.getIcon();
                if (icon2 != null) {
                    Drawable drawable2 = icon2.getDrawable();
                    if (drawable2 != null) {
                        adAppIcon2.setImageDrawable(drawable2);
                        adAppIcon2.setVisibility(View.VISIBLE);
                    } else {
                        adAppIcon2.setVisibility(View.GONE);
                    }
                }

                if (nativeAd.getCallToAction() == null) {
                    callToAction2.setVisibility(View.INVISIBLE);
                } else {
                    callToAction2.setVisibility(View.VISIBLE);
                    callToAction2.setText(nativeAd.getCallToAction());
                }

                root2.setNativeAd(nativeAd);
                frameLayout2.removeAllViews();
                frameLayout2.addView(root2);
                return;
        }
    }

    /**
     * The incoming value is ignored. The holder gets a completed task under its own lock, and a
     * separate completed task is returned to the chain.
     */
/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    @Override
    public Task2 onSuccess(Object obj) {
        ResultHolder resultHolder = (ResultHolder)this.target;
        FetchResult fetchResult = (FetchResult)this.data;
        Void r1 = (Void)obj;
        synchronized (resultHolder) {
            resultHolder.result = VibrationUtil.forResult(fetchResult);
        }
        return VibrationUtil.forResult(fetchResult);
    }
*/

/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    @Override
    public Object then(Task task) {

        switch (this.kind) {
            case 5:
                // Dropping the entry once the task finishes lets the next request for this key
                // start a new task. The task is passed through unchanged.
                TaskCache taskCache = (TaskCache) this.target;
                String str = (String) this.data;
                synchronized (taskCache) {
                    ((SafeMap) taskCache.map).remove(str);
                }
                return task;
            case 8:
                return ((FetchHandler) this.target).handleResult(task, 0L, (HashMap) this.data);
            case 9:
                storeFetchStatus(task);
                return task;
            default:
                // Opens the realtime connection, then decides whether to retry once the streams are closed.
                ConfigFetcher configFetcher = (ConfigFetcher) this.target;
                Task2 task2 = (Task2) this.data;
                Clock clock = configFetcher.clock;
                // Stays true only when the connection was not in realtime mode and either no
                // response code was read or the code is retryable.
                boolean retry = true;
                InputStream inputStream = null;
                InputStream errorStream = null;
                Integer responseCode = null;
                try {
                    if (!task2.isSuccessful()) {
                        throw new IOException(task2.getException());
                    }
                    configFetcher.connection = (HttpURLConnection) task2.getResult();
                    inputStream = configFetcher.connection.getInputStream();
                    errorStream = configFetcher.connection.getErrorStream();
                    responseCode = configFetcher.connection.getResponseCode();
                    // On 200 the state is set and the retryer is reset with a count of 0 before
                    // listening starts.
                    if (responseCode == 200) {
                        synchronized (configFetcher) {
                            configFetcher.state = 8;
                        }
                        configFetcher.retryer.schedule(0, FetchCache.DEFAULT_STATUS);
                        configFetcher.handler = configFetcher.createHandler(configFetcher.connection);
                        configFetcher.handler.listen();
                    }
                } catch (IOException e) {
                    if (configFetcher.realtime) {
                        synchronized (configFetcher) {
                            configFetcher.state = 8;
                        }
                    } else {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                    }
                } finally {
                    // Streams are closed and the in-progress flag is cleared on every path, so a
                    // new attempt can start.
                    configFetcher.closeStreams(inputStream, errorStream);
                    synchronized (configFetcher) {
                        configFetcher.inProgress = false;
                    }
                    if (configFetcher.realtime || responseCode != null && !ConfigFetcher.isRetryable(responseCode)) {
                        retry = false;
                    }
                    if (retry) {
                        clock.getClass();
                        configFetcher.scheduleRetry(new Date(System.currentTimeMillis()));
                    }
                    // Failure is reported only when no retry will follow and the response was not
                    // 200. A pending retry is reported as success.
                    if (!retry && responseCode != 200) {
                        String formatResponseMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        String errorMessage = responseCode == 403 ? ConfigFetcher.readErrorMessage(configFetcher.connection.getErrorStream()) : formatResponseMessage;
                        new FetchException(responseCode, 0, errorMessage);
                        configFetcher.onFailure();
                    } else {
                        configFetcher.onSuccess();
                    }
                }
                // Cleared so the next attempt does not reuse this connection or handler.
                configFetcher.connection = null;
                configFetcher.handler = null;
                return VibrationUtil.forResult(null);
        }
    }
*/

    /**
     * Records the fetch outcome in preferences: -1 with the time on success, 2 when throttled, 1
     * on other failures. A failure with no exception writes nothing, and the time is only updated
     * on success.
     */
/* Library code merged into this class (Firebase, DataTransport, Remote Config, concurrent futures, fragment animations); kept as text, not built:
    private final Object storeFetchStatus(Task task) {
        FetchHandler fetchHandler = (FetchHandler)this.target;
        Date date = (Date)this.data;
        fetchHandler.getClass();
        if (task.isSuccessful()) {
            FetchCache fetchCache = fetchHandler.cache;
            synchronized (fetchCache.lock) {
                // apply() writes asynchronously. The lock only orders the edits made through this
                // cache.
                fetchCache.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FetchThrottledException) {
                    FetchCache fetchCache2 = fetchHandler.cache;
                    synchronized (fetchCache2.lock) {
                        fetchCache2.prefs.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    FetchCache fetchCache3 = fetchHandler.cache;
                    synchronized (fetchCache3.lock) {
                        fetchCache3.prefs.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }
*/

    /**
     * Kind 3: the intro's tabs follow the pager's pages; a tab needs nothing more than the
     * mediator gives it.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }

}
