package app.alarm;

import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

public final class StartWhistleDetectJob extends c6.i_2 implements k6.c_2 {
    public final WhistleDetectorService service;

    public StartWhistleDetectJob(WhistleDetectorService whistleDetectorService, a6.c_2 continuation) {
        super(2, continuation);
        this.service = whistleDetectorService;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new StartWhistleDetectJob(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartWhistleDetectJob) create((F7.w_2) obj, (a6.c_2) continuation)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);
        WhistleDetectorService whistleDetectorService = this.service;
        // Modes are checked in the order default, disco, SOS, and the first one set picks the
        // pattern.
        String pattern = CommonsKt.isFlashDefaultMode(whistleDetectorService) ? "111110" : CommonsKt.isFlashDiscoMode(whistleDetectorService) ? "1110110110" : CommonsKt.isFlashSOSMode(whistleDetectorService) ? "101010" : "";
        // With no flash mode the pattern is empty, so flashJob keeps its previous value.
        if (pattern.length() > 0) {
            // Start time and duration are read once here and passed to the flash job.
            long currentTimeMillis = System.currentTimeMillis();
            int duration = CommonsKt.getDuration(whistleDetectorService);
            whistleDetectorService.flashJob = F7.z_2.p(F7.z_2.a(F7.I_2.a), null, null, new WhistleFlashJob(currentTimeMillis, duration, pattern, whistleDetectorService, null), 3);
        }
        return W5.y_2.a;
    }

}
