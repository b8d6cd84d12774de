package app.callbacks;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import ads.CallbackDispatcher;

import app.handlers.AppUpdateResultHandler;
import app.handlers.GpsTrackerCallback2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationBarView;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SpeedoMeterFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.IntroActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import databinding.ActivityIntroBinding;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import state.AppState;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
/* Imports of the placeholder names that the code now calls by their real names; kept as text.
import activityresult.ResultCallback;
import app.encoding.CameraUpdates;
import com.google.android.gms.internal.measurement.L1_2;
import completion.CompletionForwarder;
import components.ComponentFactory;
import concurrent.FutureCompleter;
import concurrent.FutureResolver;
import contentcompat.ContentBuilder;
import contentcompat.InputContentInfo;
import contexts.ContextHolder;
import coroutines.JobHandle;
import coroutines.ServiceJob;
import cursors.CursorCallback;
import app.locations.database.LocationDao;
import encoding.EncodingException;
import eventstore.EventCleaner;
import eventstore.EventStore;
import eventstore.MetricsSource;
import inputcontent.InputContentInfoImpl;
import jsonencoding.EncoderConfig;
import jsonencoding.JsonEncoder;
import kotlinsupport.BooleanRef;
import kotlinsupport.FragmentGuards;
import loading.LoadListener;
import loading.LoadResult;
import logrequest.LogBatch;
import logrequest.LogResponse;
import messaging.IntentFinisher;
import messaging.LoadCallback;
import metrics.ClientMetrics;
import metrics.DropReason;
import navigation.ActivityDestination;
import navigation.NavBackStackEntry;
import navigation.NavController;
import navigation.NavGraph;
import navigation.NavOptions;
import navigationview.OnItemSelectedListener;
import navstate.NavControllerImpl;
import operations.CancellableOperation;
import resources.ResourceNames;
import results.ResultEvent;
import results.StoredResult;
import runtime.ComponentContainer;
import runtime.DeferredRunnable;
import runtime.TaskCallable;
import signal.CancelListener;
import sinks.ResultSink;
import storage.MetricsBuilder;
import storage.TableInfoReader;
import sync.CriticalSection;
import taskutil.TaskFactory;
import tasks.ActionHolder;
import tasks.OnCompleteCallback;
import tasks.Task;
import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import text.Concat;
import transport.CctBackend;
import transport.HttpResponse;
import viewcompat.ContentInfoBuilder;
import viewcompat.LegacyContentInfoBuilder;
import viewcompat.ViewCompatHelper;
import widgets.ContentReceiverView;
*/

/**
 * Bundles many single-method callbacks into one class. The kind field picks the behaviour and
 * target is cast to the type that behaviour expects, so a mismatched pair fails with
 * ClassCastException when the callback runs, not when it is built.
 */
public final class TaskDispatcher
        implements NavigationBarView.OnItemSelectedListener,
        OnUserEarnedRewardListener,
        /* Library interfaces merged into this class, not served here, kept as text:
        FutureResolver,
        */
        OnCompleteListener,
        /*
        ActionHolder,
        */
        ActivityResultCallback,
        OnSuccessListener,
        /*
        ObjectConstructor,
        */
        Continuation,
        /*
        LoadListener,
        CancelListener,
        ComponentFactory,
        CriticalSection {
        */
        FragmentResultListener {
    // The object the selected callback works on.
    public final Object target;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    /**
     * Ignores the incoming event and returns an already completed task that holds the stored
     * result.
     */
    /* Library code merged into this class (data transport, Gson, Firebase components, futures): not served here, kept as text.
    @Override
    public TaskImpl apply(Object input) {
        switch (kind) {
            default:
                StoredResult storedResult = (StoredResult)
                        target;
                ResultEvent it = (ResultEvent) input;
                return TaskFactory.forResult(
                        storedResult);
        }
    }
    */

    /**
     * Kind 0 selects against the given NavController. Every other kind treats target as
     * MainActivity and switches among four fixed destination ids.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (kind) {
            default:
                MainActivity activity = (MainActivity) target;
                int companion = MainActivity.DEFAULT_SENTINEL;
                Intrinsics.checkNotNullParameter(item, "menuItem");
                int itemId = item.getItemId();
                // Each branch navigates only when the current destination differs from the
                // selected id, so reselecting the item already shown does not stack a second copy.
                if (itemId == 2131297056) {
                    NavController controller = activity.navController;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != 2131297056) {
                        NavController targetController = activity.navController;
                        if (targetController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        targetController.navigate(2131297056, null, null);
                    }
                } else if (itemId == 2131296868) {
                    NavController controller = activity.navController;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != 2131296868) {
                        NavController targetController = activity.navController;
                        if (targetController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        targetController.navigate(2131296868, null, null);
                    }
                } else if (itemId == 2131296762) {
                    NavController controller = activity.navController;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != 2131296762) {
                        NavController targetController = activity.navController;
                        if (targetController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        targetController.navigate(2131296762, null, null);
                    }
                } else if (itemId == 2131297151) {
                    NavController controller = activity.navController;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != 2131297151) {
                        NavController targetController = activity.navController;
                        if (targetController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        targetController.navigate(2131297151, null, null);
                    }
                }
                // Reports the item as handled for every id, including ids that no branch above
                // matched.
                return true;
            case 0:
                NavController navController1 = (NavController) target;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(navController1, "navController");
                NavController impl = navController1;
                NavDestination currentDestination = impl
                        .getCurrentDestination();
                Intrinsics.checkNotNull(currentDestination);
                NavGraph parentGraph = currentDestination
                        .getParent();
                Intrinsics.checkNotNull(parentGraph);
                boolean saveState = false;
                // An item counts as primary only when none of the bits of mask 196608 are set in
                // its order. Primary items pop back to the graph's start destination and save
                // state.
                boolean primaryItem = (item
                        .getOrder() & 196608) == 0;
                int enterAnim;
                int exitAnim;
                int popEnterAnim;
                int popExitAnim;
                // Destinations that launch an activity get one animation set and all others get
                // another.
                if (parentGraph.findNode((int) item
                        .getItemId()) instanceof ActivityNavigator.Destination) {
                    enterAnim = 2130772013;
                    exitAnim = 2130772014;
                    popEnterAnim = 2130772015;
                    popExitAnim = 2130772016;
                } else {
                    enterAnim = 2130837546;
                    exitAnim = 2130837547;
                    popEnterAnim = 2130837548;
                    popExitAnim = 2130837549;
                }
                int startId = -1;
                // For non-primary items startId stays -1, so no start destination is passed to pop
                // back to.
                if (primaryItem) {
                    startId = NavGraph.findStartDestination(impl.getGraph()).getId();
                    saveState = true;
                }
                NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true).setPopUpTo(startId, false, saveState).setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
                try {
                    // navigate throws IllegalArgumentException when the id cannot be reached from
                    // the current destination. That case is logged and reported as not handled.
                    navController1.navigate(item.getItemId(), null, navOptions);
                    NavDestination nullCheckedBackStackEntry = impl.getCurrentDestination();
                    // Success depends on where navigation actually landed. The result is false
                    // when the new destination does not match the item.
                    if (nullCheckedBackStackEntry != null && MenuNavListener.matchesDestination(item.getItemId(), nullCheckedBackStackEntry)) {
                        return true;
                    }
                } catch (IllegalArgumentException e) {
                    String cannotBeFound = NavDestination.Companion.getDisplayName(navController1.getContext(), item.getItemId());
                    Log.i("NavigationUI", "Ignoring onNavDestinationSelected for MenuItem " + cannotBeFound + " as it cannot be found from the current destination " + impl.getCurrentDestination(), e);
                }
                return false;
        }
    /* Library code merged into this class (data transport, Gson, Firebase components, futures): not served here, kept as text.
    }

    */
    /**
     * Forwards the job's completion to the completer through a listener registered on the job.
     */
    /* Library code merged into this class (data transport, Gson, Firebase components, futures): not served here, kept as text.
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        switch (kind) {
            default:
                FutureCompleter futureCompleter = completer;
                JobHandle job = (ServiceJob)
                        target;
                job.invokeOnCompletion(new CompletionForwarder(0, futureCompleter, job));
                return "Deferred.asListenableFuture";
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 28:
                // The query and the building of the result both run inside one transaction. If the
                // cursor callback throws, setTransactionSuccessful is never reached and
                // endTransaction rolls back.
                EventStore metricsStore = (EventStore) ((MetricsSource) target);
                int companion = ClientMetrics.COMPANION;
                MetricsBuilder builder = new MetricsBuilder();
                builder.header = null;
                builder.entries = new ArrayList<>();
                builder.totals = null;
                builder.namespace = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = metricsStore.getDatabase();
                database.beginTransaction();
                ClientMetrics metrics;
                try {
                    metrics = (ClientMetrics) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new CursorCallback(metricsStore, map, builder, 10));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;

            default:
                EventStore cleanupStore = (EventStore) ((EventCleaner) target);
                // Example: a clock of 1,000,000 ms and a maxEventAge of 600,000 give a cutoff of
                // 400,000. The comparison is strict, so an event stamped exactly at the cutoff is
                // kept.
                long cutoff = cleanupStore.clock.getTime() - cleanupStore.config.maxEventAge;
                SQLiteDatabase cleanupDatabase = cleanupStore.getDatabase();
                cleanupDatabase.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Dropped counts are recorded per transport before the delete and use the same
                    // cutoff argument, so inside one transaction the recorded counts match the
                    // rows removed.
                    Cursor cursor = cleanupDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            cleanupStore.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Returns the number of deleted rows, which is 0 when nothing is older than
                    // the cutoff.
                    deleted = cleanupDatabase.delete("events", "timestamp_ms < ?", args);
                    cleanupDatabase.setTransactionSuccessful();
                } finally {
                    cleanupDatabase.endTransaction();
                }
                return deleted;
        }
    }

    */
    /**
     * Posts the log batch as gzip-compressed JSON. A connection failure becomes a synthetic 500
     * and an encoding or write failure becomes a synthetic 400. Other statuses are returned as
     * they are, and redirects come back with their Location.
     */
    /* Library code merged into this class (data transport, Gson, Firebase components, futures): not served here, kept as text.
    public HttpResponse send(LocationDao request) throws IOException {
        CctBackend backend = (CctBackend) target;
        URL url = (URL) request.url;
        String tag = L1_2.i("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the branch below
        // with their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (str != null) {
            connection.setRequestProperty("X-Goog-Api-Key", str);
        }
        try {
            // The gzip stream is closed before the underlying stream, and closing gzip writes its
            // trailer. If a close fails during an earlier failure, the close error is attached as
            // suppressed and the original error is rethrown.
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    ContentBuilder mapper = backend.dataEncoder;
                    LogBatch body = (LogBatch) request.body;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    EncoderConfig config = (EncoderConfig) mapper.encoderConfig;
                    JsonEncoder encoder = new JsonEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
                    encoder.encode(body);
                    encoder.finish();
                    // Flushing moves the buffered JSON into the gzip stream before that stream is
                    // closed. Without the flush, the tail of the body would be lost.
                    encoder.writer.flush();
                } catch (Throwable th) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                gzipOutputStream.close();
            } catch (Throwable th3) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            L1_2.f("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e3) {
            L1_2.f("CctTransportBackend", "Couldn't encode request, returning with 400", e3);
            return new HttpResponse(400, null, 0L);
        }
        // getResponseCode can still throw IOException here. That exception is not mapped to a
        // status and goes to the caller.
        int responseCode = connection.getResponseCode();
        String statusTag = L1_2.i("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        L1_2.e("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        L1_2.e("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Only a 200 response has its body read. Any other non-redirect code returns with a wait
        // of 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new HttpResponse(responseCode, null, 0L);
            }
            InputStream inputStream = connection.getInputStream();
            HttpResponse result;
            try {
                InputStream inputStream2 = inputStream;
                // The body is decompressed only when the response's Content-Encoding says gzip.
                // The parsed waitMillis becomes the response's wait value.
                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                    GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
                    inputStream2 = gzipInputStream;
                }
                try {
                    result =
                            new HttpResponse(responseCode, null, LogResponse.parse(new BufferedReader(new InputStreamReader(inputStream2))).waitMillis);
                } catch (Throwable th8) {
                    if (inputStream2 != null) {
                        try {
                            inputStream2.close();
                        } catch (Throwable th9) {
                            th8.addSuppressed(th9);
                        }
                    }
                    throw th8;
                }
                if (inputStream2 != null) {
                    inputStream2.close();
                }
            } catch (Throwable th10) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th11) {
                        th10.addSuppressed(th11);
                    }
                }
                throw th10;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return result;
        } else {
            // Redirects are reported back with their target location.
            String header = connection.getHeaderField("Location");
            // new URL throws MalformedURLException, an IOException, when Location is missing or
            // malformed.
            return new HttpResponse(responseCode, new URL(header), 0L);
        }
    }

    */
    /**
     * Kind 20 builds from a Constructor target, and every other kind builds from a Class target.
     */
    /* Library code merged into this class (data transport, Gson, Firebase components, futures): not served here, kept as text.
    @Override
    public Object construct() {
        switch (kind) {
            case 20:
                Constructor constructor = (Constructor) target;
                return ConstructorConstructor.s(constructor);
            default:
                Class clazz = (Class) target;
                return ConstructorConstructor.e(clazz);
        }
    }

    */
    /**
     * Ignores the container and returns the same target instance on every call.
     */
    /* Library code merged into this class (data transport, Gson, Firebase components, futures): not served here, kept as text.
    @Override
    public Object create(ComponentContainer container) {
        return target;
    */
    }

    /**
     * Turns content committed by an IME into a receive-content call on the view. On API 25+ with
     * flag bit 1 set, read permission is requested first, and if that fails the content is
     * refused. Returns true only when the view consumed all of it, which is a null remainder.
     */
    public boolean commitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        View value = (View) target;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                info.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Object inputContentInfo = info.unwrap();
            // Copies opts instead of writing into the caller's Bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) inputContentInfo);
        }
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoCompat.Builder builder;
        // API 31+ uses the platform-backed builder, and older releases fill the legacy builder by
        // hand. Source 2 is set the same way on both paths.
        if (sdk >= 31) {
            builder = new ContentInfoCompat.Builder(clip, 2);
        } else {
            ContentInfoCompat.Builder legacyBuilder = new ContentInfoCompat.Builder(clip, 2);
            builder = legacyBuilder;
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(opts);
        return ViewCompat.performReceiveContent(value,  builder.build()) == null;
    }

    /**
     * Kind 10 serves the clap fragment and every other kind serves the speedometer fragment. On
     * denial both show a toast and then a dialog, and the dialog step throws if mContext was never
     * set.
     */
    @Override
    public void onActivityResult(Object value) {
        switch (kind) {
            default:
                boolean result = ((Boolean) value).booleanValue();
                SpeedoMeterFragment fragment = (SpeedoMeterFragment) target;
                if (result) {
                    Log.d("ad", "location permission active");
                    return;
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(2131951920), 0).show();
                    Context context = fragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.showConfirmDialog(context, fragment.requireActivity());
                    return;
                }
            case 10:
                boolean result2 = ((Boolean) value).booleanValue();
                PhoneFinderByClapFragment clapFragment = (PhoneFinderByClapFragment) target;
                if (result2) {
                    return;
                }
                Toast.makeText(clapFragment.requireContext(), "Permission Denied", 0).show();
                Context context2 = clapFragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonsKt.showNotificationPermissionDialog(context2);
                return;
        /* Library code merged into this class (data transport, Gson, Firebase components, futures): not served here, kept as text.
        }
    }

    @Override
    public void onCancel() {
        switch (kind) {
            default:
                CancellableOperation operation = (CancellableOperation) target;
                FragmentGuards.checkNotNullParameter(operation, "this$0");
                operation.cancel();
        */
        }
    }

    /**
     * Kind 17 finishes the intent and kind 18 resolves the load completion with null. Any other
     * kind cancels the scheduled future without interrupting a run already in progress.
     */
    @Override
    public void onComplete(Task task) {
        ScheduledFuture future;
        switch (kind) {
            /* Library code merged into this class (data transport, Gson, Firebase components, futures): not served here, kept as text.
            case 17:
                IntentFinisher.finish((Intent) target);
                return;
            case 18:
                ((LoadCallback) target).completion.setResult(null);
                return;
            */
            default:
                future = (ScheduledFuture) target;
                future.cancel(false);
                return;
        }
    }

    /**
     * Kinds 6 and 7 share the same dispatch.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 6:
            case 7:
                ((CallbackDispatcher) target).invoke(result);
                return;
            case 8:
                ((GpsTrackerCallback2) target).invoke(result);
                return;
            case 11:
                ((AppUpdateResultHandler) target).invoke(result);
                return;
            default:
                ((Function1) target).invoke(result);
                return;
        }
    }

    /**
     * Marks the shared flag true. Nothing here resets it.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Ref.BooleanRef earned = (Ref.BooleanRef) target;
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        int amount = rewardItem.getAmount();
        String type = rewardItem.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        earned.element = true;
        Log.d("Rewarded", "User earned reward: " + amount + " " + type);
    }

    /**
     * Kind 3 releases one waiter on the latch. Kind 4 returns the callable's task, which may still
     * be pending. Other kinds run the runnable synchronously on the calling thread and return a
     * completed task with a null result.
     */
    @Override
    public Object then(Task task) throws Exception {
        Task task2;
        switch (kind) {
            case 3:
                ((CountDownLatch) target).countDown();
                return null;
            case 4:
                task2 = (Task) ((Callable) target).call();
                return task2;
            default:
                Runnable runnable = (Runnable) target;
                runnable.run();
                return Tasks.forResult(null);
        }
    /* Library code merged into this class (data transport, Gson, Firebase components, futures): not served here, kept as text.
    }

    */
    /**
     * Re-posts the result to the main looper, so the listener runs on the UI thread whichever
     * thread delivered it.
     */
    /* Library code merged into this class (data transport, Gson, Firebase components, futures): not served here, kept as text.
    @Override
    public void onSuccess(LoadResult result) {
        LoadListener listener = (LoadListener) target;
        new Handler(Looper.getMainLooper()).post(new DeferredRunnable(
                10, listener, result));
    */
    }

    /**
     * Shows the next button and hides the progress bar only once a language is selected, and
     * otherwise hides the next button. With the alternate layout the primary ad and banner frames
     * are hidden and the alternate ones shown; without it the frames are left as they are.
     */
    public void onFragmentResult(String requestKey, Bundle welcomeMap) {
        IntroActivity activity = (IntroActivity) target;
        int companion = IntroActivity.DEFAULT_FLAG;
        if (welcomeMap.getBoolean("isLanguageSelected", false)) {
            ActivityIntroBinding activityIntroBinding = activity.mainBinding;
            if (activityIntroBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            }
            ((AppCompatButton) activityIntroBinding.nextButton).setVisibility(0);
            ActivityIntroBinding activityIntroBinding2 = activity.mainBinding;
            if (activityIntroBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            }
            ((ProgressBar) activityIntroBinding2.progressBar).setVisibility(8);
            if (AppState.useAlternateLayout) {
                ActivityIntroBinding activityIntroBinding3 = activity.mainBinding;
                if (activityIntroBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                ((FrameLayout) activityIntroBinding3.adContainer).setVisibility(8);
                ActivityIntroBinding activityIntroBinding4 = activity.mainBinding;
                if (activityIntroBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                ((FrameLayout) activityIntroBinding4.nativeContainerB1).setVisibility(8);
                ActivityIntroBinding activityIntroBinding5 = activity.mainBinding;
                if (activityIntroBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                ((FrameLayout) activityIntroBinding5.nativeContainerB2).setVisibility(0);
                ActivityIntroBinding activityIntroBinding6 = activity.mainBinding;
                if (activityIntroBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                ((FrameLayout) activityIntroBinding6.nativeContainerC).setVisibility(0);
                return;
            } else {
                return;
            }
        }
        ActivityIntroBinding activityIntroBinding = activity.mainBinding;
        if (activityIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        ((AppCompatButton) activityIntroBinding.nextButton).setVisibility(8);
    }

    /**
     * Nothing checks that kind matches the runtime type of target.
     */
    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
