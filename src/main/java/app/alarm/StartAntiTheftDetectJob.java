package app.alarm;

import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

public final class StartAntiTheftDetectJob extends c6.i_2 implements k6.c_2 {
    public final AntiTheftService service;

    public StartAntiTheftDetectJob(AntiTheftService antiTheftService, a6.c_2 continuation) {
        super(2, continuation);
        this.service = antiTheftService;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new StartAntiTheftDetectJob(service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartAntiTheftDetectJob) create((F7.w_2) obj, (a6.c_2) continuation)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);
        AntiTheftService antiTheftService = this.service;
        // Default, disco and SOS are checked in that order, and the first one set chooses the
        // pattern.
        String pattern = CommonsKt.isFlashDefaultMode(antiTheftService) ? "111110" : CommonsKt.isFlashDiscoMode(antiTheftService) ? "1110110110" : CommonsKt.isFlashSOSMode(antiTheftService) ? "101010" : "";
        // No flash mode gives an empty pattern, and flashJob is left unchanged.
        if (pattern.length() > 0) {
            // Start time and duration are taken once and passed to the flash job.
            long currentTimeMillis = System.currentTimeMillis();
            int duration = CommonsKt.getDuration(antiTheftService);
            antiTheftService.flashJob = F7.z_2.p(F7.z_2.a(F7.I_2.a), null, null, new AntiTheftFlashJob(currentTimeMillis, duration, pattern, antiTheftService, null), 3);
        }
        return W5.y_2.a;
    }

}
