/*
 * A coroutine body that starts the whistle detector's flashlight sequence. It derives a pattern
 * string from the service's flash settings and, if there is one, launches WhistleFlashJob on the
 * Default dispatcher with the current time, configured duration and pattern, storing the Job in
 * the service's flashJob field.
 */
package app.alarm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

public final class StartWhistleDetectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhistleDetectorService service;

    public StartWhistleDetectJob(WhistleDetectorService whistleDetectorService, Continuation continuation) {
        super(2, continuation);
        this.service = whistleDetectorService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance sharing only the service reference.
        return new StartWhistleDetectJob(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartWhistleDetectJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WhistleDetectorService whistleDetectorService = this.service;
        // The first enabled mode in the order default, disco, SOS decides the pattern; with none
        // enabled the pattern is empty.
        String pattern = CommonsKt.isFlashDefaultMode(whistleDetectorService) ? "111110" : CommonsKt.isFlashDiscoMode(whistleDetectorService) ? "1110110110" : CommonsKt.isFlashSOSMode(whistleDetectorService) ? "101010" : "";
        // An empty pattern skips the launch, leaving flashJob as it was.
        if (pattern.length() > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            int duration = CommonsKt.getDuration(whistleDetectorService);
            // The launch uses a separate scope, so the flash job outlives this body; the returned
            // Job replaces whatever flashJob held.
            whistleDetectorService.flashJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhistleFlashJob(currentTimeMillis, duration, pattern, whistleDetectorService));
        }
        return Unit.INSTANCE;
    }

}
