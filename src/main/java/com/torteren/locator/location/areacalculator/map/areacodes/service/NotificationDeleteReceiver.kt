package com.torteren.locator.location.areacalculator.map.areacodes.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reached when the user swipes an alarm service's notification away: the extra that the service
 * put in its delete intent names it, and that service is stopped.
 */
class NotificationDeleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val service = when {
            intent.getBooleanExtra("WhistleDetector", false) -> WhistleDetectorService::class.java
            intent.getBooleanExtra("AntiTheft", false) -> AntiTheftService::class.java
            intent.getBooleanExtra("DoNotTouch", false) -> DoNotTouchService::class.java
            intent.getBooleanExtra("UnplugCharger", false) -> UnplugCableService::class.java
            else -> return
        }
        context.stopService(Intent(context, service))
    }
}
