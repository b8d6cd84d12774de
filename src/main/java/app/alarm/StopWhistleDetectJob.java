/*
 * A coroutine body that stops whistle detection by calling stopDetection on the service it was
 * built with, then completes with Unit.
 */
package app.alarm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService;

public final class StopWhistleDetectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhistleDetectorService service;

    public StopWhistleDetectJob(WhistleDetectorService whistleDetectorService, Continuation continuation) {
        super(2, continuation);
        this.service = whistleDetectorService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopWhistleDetectJob(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws.
        return ((StopWhistleDetectJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before stopDetection runs.
        ResultKt.throwOnFailure(obj);
        int i = WhistleDetectorService.ZERO_VALUE;
        this.service.stopDetection();
        return Unit.INSTANCE;
    }
}
