package app.runtime;
/* Library code merged into this class (WorkManager, DataTransport, Firebase, fonts, fragment animations); kept as text, not built:
import app.database.ConfigLoader;
import app.database.Releaser;
import app.database.StatementHolder;
import app.persistence.ListStore;
import app.storage.LayoutBannerBinding;
import app.events.EventSink;
import app.eventtypes.Event;
import app.fonts.FontCallback;
import app.reporting.PriorityTask;
import app.priority.Priority;
import app.transport.TransportRequest;
import app.transport.TransportRuntime;
import app.messaging.IntentHandler;
import app.messaging.Supplier;
import app.callbacks.ResultCallback;
import app.experiments.ExperimentTask;
import app.remoteconfig.RemoteConfigSnapshot;
import app.workmodel.StateEvent;
import app.workmodel.WorkProcessor;
import app.workmodel.WorkSpecDao;
import app.analytics.AnalyticsApi;
import app.analytics.AnalyticsImpl;
import app.providers.Deferred;
import app.providers.PendingCallback;
import app.inject.LazyProvider;
import app.inject.ProviderSet;
import app.listeners.SuccessListener;
import app.listeners.SuccessResult;
import app.work.Listener;
import app.work.ListenerRegistry;
import app.work.WorkSpec;
import app.work.WorkToken;
import app.launcher.WorkLauncher;
import app.animation.PendingAnimation;
import app.animation.TaskOwner;
import app.results.ResultBundle;
import app.observers.ResultListener;
import app.cancellation.CancelWorker;
import app.dbquery.DatabaseCallbacks;
import app.executors.PriorityRunnable;
import app.executors.TaskCompleter;
import app.concurrent.Completer;
import app.holders.TaskHolder;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
*/

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

import app.viewutil.ViewUtils;

import com.torteren.locator.location.areacalculator.map.areacodes.databinding.FragmentRemoveAdsBinding;

import kotlin.collections.CollectionsKt;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Runnable that performs one of several small tasks, chosen by kind, on its two arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Each kind casts payload and extra to fixed types, and a mismatch throws ClassCastException.
     * Any kind not listed below runs the Callable branch.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;

    public TaskRunnable(final int kind, final Object payload, final Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (this.kind) {
/* Library code merged into this class (WorkManager, DataTransport, Firebase, fonts, fragment animations); kept as text, not built:
            case 0:
                ((FlagStore) this.payload).setFlag((String)this.extra, Boolean.FALSE);
                return;
            case 1: {
                final LayoutBannerBinding binding = (LayoutBannerBinding)this.payload;
                ((ListStore)binding.store).saveList((String)binding.key, (List)this.extra);
                return;
            }
            case 2: {
                ((EventSink) this.payload).dispatch((Event)this.extra);
                return;
            }
*/
            case 3: {
                final ProductDetails productDetails = (ProductDetails)this.payload;
                final RemoveAdsFragment removeAdsFragment = (RemoveAdsFragment)this.extra;
                final String productId = productDetails.getProductId();
                // This may be null, for example for a one-time product, so it is checked before
                // each use.
                final List subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                // Lifetime, monthly and yearly ids are tried in that order, and the first match
                // wins.
                if (Intrinsics.areEqual(productId, removeAdsFragment.getLifetimeProductId())) {
                    final ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
                    String price;
                    if (oneTimeOffer != null) {
                        price = oneTimeOffer.getFormattedPrice();
                    }
                    else {
                        price = null;
                    }
                    ViewUtils.logValue("OneTime price: ", price, "Billing-UI");
                    if (price != null) {
                        Log.d("Billing-UI", "Setting oneTimeAmount text to: ".concat(price));
                        FragmentRemoveAdsBinding binding;
                        if ((binding = removeAdsFragment.binding) != null) {
                            ((TextView)binding.oneTimeAmount).setText((CharSequence)price);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // throw null raises NullPointerException if FragmentGuards.missing
                        // returns, so a missing view binding never fails silently.
                        throw null;
                    }
                    else {
                        Log.e("Billing-UI", "OneTime product has no price");
                        FragmentRemoveAdsBinding binding;
                        if ((binding = removeAdsFragment.binding) != null) {
                            ((TextView)binding.oneTimeAmount).setText((CharSequence)"Price not available");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else if (Intrinsics.areEqual(productId, removeAdsFragment.getMonthlyProductId())) {
                    ProductDetails.SubscriptionOfferDetails subscriptionOffer = null;
                    lookupMonthlyOffer: {
                        if (subscriptionOfferDetails != null) {
                            // Only the first offer and its first pricing phase are shown. Other
                            // offers are ignored.
                            subscriptionOffer = (ProductDetails.SubscriptionOfferDetails)CollectionsKt.firstOrNull((List)subscriptionOfferDetails);
                            if (subscriptionOffer != null) {
                                break lookupMonthlyOffer;
                            }
                        }
                        subscriptionOffer = null;
                    }
                    if (subscriptionOffer != null) {
                        final List pricingPhaseList = subscriptionOffer.getPricingPhases().getPricingPhaseList();
                        Intrinsics.checkNotNullExpressionValue((Object)pricingPhaseList, "getPricingPhaseList(...)");
                        final ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase)CollectionsKt.firstOrNull((List)pricingPhaseList);
                        String formattedPrice;
                        if (pricingPhase != null) {
                            formattedPrice = pricingPhase.getFormattedPrice();
                        }
                        else {
                            formattedPrice = null;
                        }
                        ViewUtils.logValue("Monthly price: ", formattedPrice, "Billing-UI");
                        if (formattedPrice != null) {
                            Log.d("Billing-UI", "Setting monthlyAmount text to: ".concat(formattedPrice));
                            FragmentRemoveAdsBinding binding;
                            if ((binding = removeAdsFragment.binding) != null) {
                                binding.monthlyAmount.setText((CharSequence)formattedPrice);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        else {
                            Log.e("Billing-UI", "No formatted price for monthly product");
                            FragmentRemoveAdsBinding binding;
                            if ((binding = removeAdsFragment.binding) != null) {
                                binding.monthlyAmount.setText((CharSequence)"Price not available");
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    else {
                        Log.e("Billing-UI", "No subscriptionOfferDetails for monthly product");
                        FragmentRemoveAdsBinding binding;
                        if ((binding = removeAdsFragment.binding) != null) {
                            // A missing offer still replaces the amount text, so stale or empty
                            // text is not left on screen.
                            binding.monthlyAmount.setText((CharSequence)"Price not available");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else if (Intrinsics.areEqual(productId, removeAdsFragment.getYearlyProductId())) {
                    ProductDetails.SubscriptionOfferDetails subscriptionOffer = null;
                    lookupYearlyOffer: {
                        if (subscriptionOfferDetails != null) {
                            subscriptionOffer = (ProductDetails.SubscriptionOfferDetails)CollectionsKt.firstOrNull((List)subscriptionOfferDetails);
                            if (subscriptionOffer != null) {
                                break lookupYearlyOffer;
                            }
                        }
                        subscriptionOffer = null;
                    }
                    if (subscriptionOffer != null) {
                        final List pricingPhaseList = subscriptionOffer.getPricingPhases().getPricingPhaseList();
                        Intrinsics.checkNotNullExpressionValue((Object)pricingPhaseList, "getPricingPhaseList(...)");
                        final ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase)CollectionsKt.firstOrNull((List)pricingPhaseList);
                        String formattedPrice;
                        if (pricingPhase != null) {
                            formattedPrice = pricingPhase.getFormattedPrice();
                        }
                        else {
                            formattedPrice = null;
                        }
                        ViewUtils.logValue("Yearly price: ", formattedPrice, "Billing-UI");
                        if (formattedPrice != null) {
                            Log.d("Billing-UI", "Setting yearlyAmount text to: ".concat(formattedPrice));
                            FragmentRemoveAdsBinding binding;
                            if ((binding = removeAdsFragment.binding) != null) {
                                binding.yearlyAmount.setText((CharSequence)formattedPrice);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        else {
                            Log.e("Billing-UI", "No formatted price for yearly product");
                            FragmentRemoveAdsBinding binding;
                            if ((binding = removeAdsFragment.binding) != null) {
                                binding.yearlyAmount.setText((CharSequence)"Price not available");
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    else {
                        Log.e("Billing-UI", "No subscriptionOfferDetails for yearly product");
                        FragmentRemoveAdsBinding binding;
                        if ((binding = removeAdsFragment.binding) != null) {
                            binding.yearlyAmount.setText((CharSequence)"Price not available");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    // Product ids that match none of the three are logged and ignored.
                    Log.w("Billing-UI", "Unexpected productId: " + productId);
                    return;
                }
            }
/* Library code merged into this class (WorkManager, DataTransport, Firebase, fonts, fragment animations); kept as text, not built:
            case 4: {
                ((FontCallback) this.payload).applyTypeface((Typeface)this.extra);
                return;
            }
            case 5: {
                final PriorityTask priorityTask = (PriorityTask) this.payload;
                final CountDownLatch countDownLatch = (CountDownLatch) this.extra;
                try {
                    // Scheduling errors are swallowed so countDown always runs and a thread
                    // waiting on the latch is never left blocked by a failure here.
                    final TransportRequest request = ((TransportRequest)priorityTask.dispatcher.transport).withPriority(Priority.HIGHEST);
                    TransportRuntime.getInstance().scheduler.schedule(request, 1);
                }
                catch (Exception ignored) {}
                countDownLatch.countDown();
                return;
            }
            case 6: {
                final Runnable runnable = (Runnable) this.payload;
                final Releaser releaser = (Releaser) this.extra;
                try {
                    runnable.run();
                }
                finally {
                    // The releaser runs even if the runnable throws, and the exception still
                    // propagates after release.
                    releaser.release();
                }
                return;
            }
            case 7: {
                ((IntentHandler) this.payload).handle((Intent)this.extra);
                return;
            }
            case 8: {
                final Supplier supplier = (Supplier) this.payload;
                final ResultCallback resultCallback = (ResultCallback) this.extra;
                try {
                    // An exception from the supplier, or from onResult itself, goes to the
                    // callback's source instead of escaping run.
                    resultCallback.onResult(supplier.get());
                }
                catch (Exception exception) {
                    resultCallback.source.setException(exception);
                }
                return;
            }
            case 9: {
                final ExperimentTask experimentTask = (ExperimentTask) this.payload;
                final RemoteConfigSnapshot remoteConfigSnapshot = (RemoteConfigSnapshot)this.extra;
                final AnalyticsApi analyticsApi = (AnalyticsApi)((Deferred)experimentTask.state.analyticsProvider).get();
                // Nothing is logged unless analytics is available, both JSON objects are
                // non-empty, the ads_config_release object exists and its choiceId is non-empty.
                if (analyticsApi != null) {
                    final JSONObject remoteConfig = remoteConfigSnapshot.remoteConfig;
                    if (remoteConfig.length() >= 1) {
                        final JSONObject defaults = remoteConfigSnapshot.defaults;
                        if (defaults.length() >= 1) {
                            final JSONObject optJSONObject = remoteConfig.optJSONObject("ads_config_release");
                            if (optJSONObject != null) {
                                final String optString = optJSONObject.optString("choiceId");
                                if (!optString.isEmpty()) {
                                    // Only the first report of a given choice is logged.
                                    synchronized ((Map) experimentTask.state.cache) {
                                        // Check and put happen under one lock, so concurrent runs
                                        // with the same choice log only once. The cache is updated
                                        // before logging, so a choice whose logging throws is not
                                        // retried.
                                        if (optString.equals(((Map) experimentTask.state.cache).get("ads_config_release"))) {
                                            return;
                                        }
                                        ((Map) experimentTask.state.cache).put("ads_config_release", optString);
                                    }
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", "ads_config_release");
                                    bundle.putString("arm_value", defaults.optString("ads_config_release"));
                                    bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                                    // Falls back to -1 when armIndex is absent.
                                    bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                                    bundle.putString("group", optJSONObject.optString("group"));
                                    ((AnalyticsImpl)analyticsApi).logEvent(bundle, "fp", "personalization_assignment");
                                    // A second event carries the choice id alone, sent after the
                                    // assignment event.
                                    final Bundle bundle2 = new Bundle();
                                    bundle2.putString("_fpid", optString);
                                    ((AnalyticsImpl)analyticsApi).logEvent(bundle2, "fp", "_fpc");
                                    return;
                                }
                            }
                            return;
                        }
                    }
                }
                return;
            }
            case 10: {
                ((SuccessListener) this.payload).onSuccess((SuccessResult)this.extra);
                return;
            }
            case 11: {
                final Releaser releaser = (Releaser) this.payload;
                final Runnable runnable = (Runnable) this.extra;
                // A null releaser throws NullPointerException here, before the runnable runs.
                releaser.getClass();
                try {
                    runnable.run();
                }
                finally {
                    releaser.release();
                }
                return;
            }
            case 12: {
                final ListenerRegistry listenerRegistry = (ListenerRegistry) this.payload;
                final StateEvent stateEvent = (StateEvent) this.extra;
                // Listeners are called while the registry lock is held. A listener that adds or
                // removes registry entries from this thread would break the ArrayList iterator
                // with ConcurrentModificationException.
                synchronized (listenerRegistry.lock) {
                    final Iterator<Listener> iterator = ((ArrayList<Listener>) listenerRegistry.listeners).iterator();
                    while (iterator.hasNext()) {
                        iterator.next().dispatch(stateEvent, false);
                    }
                }
                return;
            }
            case 13: {
                ((WorkProcessor)((WorkLauncher) this.payload).processor).process((WorkToken)this.extra, 3);
                return;
            }
            case 14: {
                final ArrayList pending = (ArrayList) this.payload;
                final PendingAnimation pendingAnimation = (PendingAnimation) this.extra;
                // An animation already removed from pending is not applied, so each queued entry
                // takes effect at most once.
                if (pending.contains(pendingAnimation)) {
                    pending.remove(pendingAnimation);
                    final View rootView = pendingAnimation.owner.rootView;
                    final int visibility = pendingAnimation.visibility;
                    FragmentGuards.expectNonNull(rootView, "view");
                    ViewUtils.applyVisibility(rootView, visibility);
                    return;
                }
                return;
            }
            case 15: {
                final List listeners = (List) this.payload;
                final ResultBundle resultBundle = (ResultBundle) this.extra;
                final Iterator listenerIterator = listeners.iterator();
                while (listenerIterator.hasNext()) {
                    ((ResultListener)listenerIterator.next()).onResult(resultBundle.data);
                }
                return;
            }
            case 16: {
                final WorkSpec workSpec = (WorkSpec) this.payload;
                String uuid = ((UUID)this.extra).toString();
                FragmentGuards.expectNonNull((Object)uuid, "id.toString()");
                CancelWorker.cancelWorkById(workSpec, uuid);
                return;
            }
            case 17: {
                final WorkDatabase workDatabase = (WorkDatabase) this.payload;
                final WorkSpec workSpec = (WorkSpec)this.extra;
                final WorkSpecDao workSpecDao = workDatabase.A();
                workSpecDao.getClass();
                // Selects ids of work tagged with the bound tag whose state is not in the listed
                // set.
                final StatementHolder acquire = StatementHolder.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                acquire.bindString(1, "offline_ping_sender_work");
                final ConfigLoader database = (WorkDatabase_Impl) workSpecDao.database;
                database.beginRead();
                final Cursor query = DatabaseCallbacks.query(database, acquire);
                ArrayList<String> ids;
                try {
                    // The list is presized from the cursor's row count.
                    ids = new ArrayList<String>(query.getCount());
                    while (query.moveToNext()) {
                        ids.add(query.getString(0));
                    }
                }
                finally {
                    // The cursor is closed and the statement released even if reading fails.
                    query.close();
                    acquire.release();
                }
                // All ids are gathered and the cursor closed before any cancellation runs.
                final Iterator idIterator = ids.iterator();
                while (idIterator.hasNext()) {
                    CancelWorker.cancelWorkById(workSpec, (String)idIterator.next());
                }
                return;
            }
            case 18: {
                final LazyProvider lazyProvider = (LazyProvider) this.payload;
                final Deferred deferred = (Deferred)this.extra;
                // provide may succeed only once. A second call with a value already provided
                // throws.
                if (lazyProvider.provided == LazyProvider.UNINITIALIZED) {
                    PendingCallback pending;
                    synchronized (lazyProvider) {
                        // The pending callback is taken and cleared under the lock, but resolved
                        // outside it.
                        pending = lazyProvider.pending;
                        lazyProvider.pending = null;
                        lazyProvider.provided = deferred;
                    }
                    pending.resolve(deferred);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 19: {
                final ProviderSet providerSet = (ProviderSet) this.payload;
                final Deferred deferred = (Deferred) this.extra;
                synchronized (providerSet) {
                    // A null values list means the set is not yet materialized, so the deferred is
                    // queued. Otherwise it is resolved immediately, under the lock.
                    if (providerSet.values == null) {
                        providerSet.pending.add(deferred);
                        return;
                    }
                    providerSet.values.add(deferred.get());
                }
                return;
            }
            case 20: {
                final JobService service = (JobInfoSchedulerService) this.payload;
                final JobParameters parameters = (JobParameters) this.extra;
                int staticValue = JobInfoSchedulerService.w;
                // wantsReschedule is false, so the job ends without asking to be rescheduled.
                service.jobFinished(parameters, false);
                return;
            }
            case 21: {
                final PriorityRunnable priorityRunnable = (PriorityRunnable) this.payload;
                final Runnable runnable = (Runnable) this.extra;
                // Priority and thread policy are set before the runnable runs and are not restored
                // afterwards, so they stay in effect for the executing thread.
                android.os.Process.setThreadPriority(priorityRunnable.priority);
                // The current thread policy is kept when none is given.
                if (priorityRunnable.threadPolicy != null) {
                    StrictMode.setThreadPolicy(priorityRunnable.threadPolicy);
                }
                runnable.run();
                return;
            }
            default: {
                final Callable callable = (Callable) this.payload;
                final Completer completer = (TaskCompleter)((TaskHolder)this.extra).completer;
                try {
                    // The result, or the exception from call, goes to the completer, so nothing
                    // escapes run.
                    completer.setResult(callable.call());
                }
                catch (Exception exception) {
                    completer.setException(exception);
                }
            }
*/
        }
    }

    /**
     * This constructor always builds a kind 14 task. The owner argument is not stored.
     */
/* Library code merged into this class (WorkManager, DataTransport, Firebase, fonts, fragment animations); kept as text, not built:
    public TaskRunnable(ArrayList payload, PendingAnimation extra, TaskOwner owner) {
        this.kind = 14;
        this.payload = payload;
        this.extra = extra;
    }
*/
}
