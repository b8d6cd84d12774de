/*
 * A coroutine body that starts the anti-theft service's flashlight sequence. It picks a pattern
 * string from the service's flash settings and, when one applies, launches AntiTheftFlashJob on
 * the Default dispatcher with the start time, configured duration and pattern, keeping the
 * returned Job in the service's job field.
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

import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

public final class StartAntiTheftDetectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AntiTheftService service;

    public StartAntiTheftDetectJob(AntiTheftService antiTheftService, Continuation continuation) {
        super(2, continuation);
        this.service = antiTheftService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartAntiTheftDetectJob(service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScope, and a fresh instance runs the body with
        // Unit.
        return ((StartAntiTheftDetectJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AntiTheftService antiTheftService = this.service;
        // When several settings are on, default wins over disco and disco over SOS.
        String pattern = CommonsKt.isFlashDefaultMode(antiTheftService) ? "111110" : CommonsKt.isFlashDiscoMode(antiTheftService) ? "1110110110" : CommonsKt.isFlashSOSMode(antiTheftService) ? "101010" : "";
        // No flash mode gives an empty pattern, and job is left unchanged.
        if (pattern.length() > 0) {
            // The start time is taken here, before the launch, and handed to the flash job with
            // the duration from settings.
            long currentTimeMillis = System.currentTimeMillis();
            int duration = CommonsKt.getDuration(antiTheftService);
            // A scope of its own hosts the launch, so the flash job is not a child of the scope
            // running this body and keeps going after it returns.
            antiTheftService.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AntiTheftFlashJob(currentTimeMillis, duration, pattern, antiTheftService));
        }
        return Unit.INSTANCE;
    }

}
