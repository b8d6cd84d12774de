package app.alarm;

import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService;

/**
 * Stops whistle detection when run. No state is kept between runs.
 */
public final class StopWhistleDetectJob extends c6.i_2 implements k6.c_2 {
    public final WhistleDetectorService service;

    public StopWhistleDetectJob(WhistleDetectorService whistleDetectorService, a6.c_2 continuation) {
        super(2, continuation);
        this.service = whistleDetectorService;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new StopWhistleDetectJob(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StopWhistleDetectJob) create((F7.w_2) obj, (a6.c_2) continuation)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);
        int i = WhistleDetectorService.ZERO_VALUE;
        // All stopping work is left to stopDetection, and the job always returns the unit result.
        this.service.stopDetection();
        return W5.y_2.a;
    }
}
