package app.battery

import android.content.Context
import android.content.Intent
import app.alarm.ScreenStateReceiver
import kotlinx.coroutines.CoroutineScope
import state.AppState

/**
 * Work of a battery-changed broadcast (ScreenStateReceiver mode 4): keeps AppState.chargingState
 * in step with the "plugged" extra, 1 on AC or USB power and 0 on battery, as the unplug-charger
 * mode reads it. Other values leave it unchanged.
 */
class BatteryChangedJob(
    private val receiver: ScreenStateReceiver,
    private val context: Context,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (intent.getIntExtra("plugged", -1)) {
            0 -> AppState.chargingState = 0
            1, 2 -> AppState.chargingState = 1
        }
    }
}
