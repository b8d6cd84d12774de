/*
 * Ticks a TrackingService clock every 50 ms while `isRunningLiveData` is true. Each tick posts the
 * current run's elapsed time plus `pausedMillis` to `elapsedLiveData`. It also adds one to
 * `elapsedTimeLiveData` whenever that total reaches `lastUpdateMillis` + 1000; for example, at a
 * total of 3050 with `lastUpdateMillis` 3000, the counter increments and `lastUpdateMillis`
 * becomes 4000.
 */
package app.alarm

import com.torteren.locator.location.areacalculator.map.areacodes.service.TrackingService
import kotlinx.coroutines.delay

class TrackingTimerTask(private val service: TrackingService) {
    suspend fun run() {
        while(true) {
            if(TrackingService.isRunningLiveData.value == true) {
                val now = System.currentTimeMillis()
                service.elapsedTimeMillis = now - service.trackingStartMillis
                val millis = service.elapsedTimeMillis + service.pausedMillis
                TrackingService.elapsedLiveData.postValue(millis)

                if (TrackingService.elapsedLiveData.value!! >= service.lastUpdateMillis + 1000L) {
                    service.elapsedTimeLiveData.postValue(service.elapsedTimeLiveData.value!! + 1)
                    service.lastUpdateMillis += 1000L
                }

                delay(50L)
            } else {
                // When tracking stops, this run's elapsed time is added to `pausedMillis` so that
                // the next run's total continues from it.
                service.pausedMillis += service.elapsedTimeMillis
                break
            }
        }
    }
}
