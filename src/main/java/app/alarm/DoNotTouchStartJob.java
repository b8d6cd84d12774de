/*
 * Continuation object for DoNotTouchService.stopPlayback. invokeSuspend saves the value it is
 * resumed with in result and calls stopPlayback again with this same object, so flow, result and
 * state persist between suspensions.
 */
package app.alarm;

import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class DoNotTouchStartJob extends ContinuationImpl {
    public Mutex flow;
    public Object result;
    public final DoNotTouchService service;
    public int state;

    public DoNotTouchStartJob(DoNotTouchService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of state.
        state |= Integer.MIN_VALUE;
        return DoNotTouchService.stopPlayback(service, this);
    }
}
