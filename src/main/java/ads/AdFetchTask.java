package ads;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The app-open load job that fetchAd starts: the load gets 5 s. When it has not ended by then, it
 * ends as a failure, so the caller's failed callback still runs. Loading or failing first cancels
 * this job.
 */
public final class AdFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppOpenAdManager owner;
    public int label;

    public AdFetchTask(AppOpenAdManager appOpenAdManager, Continuation continuation) {
        super(2, continuation);
        this.owner = appOpenAdManager;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AdFetchTask(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AdFetchTask) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(object);
                this.label = 1;
                if (DelayKt.delay(5000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(object);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!AppOpenAdManager.isLoaded) {
            Log.d("appopentag", "App open ad load timed out");
            this.owner.handleLoadFailure();
        }
        return Unit.INSTANCE;
    }
}
