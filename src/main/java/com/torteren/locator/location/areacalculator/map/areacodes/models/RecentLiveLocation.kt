/*
 * Data holder for one recent live-location entry; only id and name are var, so those two can be
 * reassigned after creation, which also changes equals and hashCode.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

data class RecentLiveLocation(
    var id: String,
    val isRecent: Boolean,
    var name: String,
    val country: String,
    val thumbnail: String,
    val cameraId: String,
    val time: Long,
)
