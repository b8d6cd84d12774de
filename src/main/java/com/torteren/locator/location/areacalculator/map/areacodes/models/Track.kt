/*
 * Holds one recorded trip: display strings for duration, distance and average speed, a timestamp,
 * and both endpoint coordinates.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

import com.google.android.gms.maps.model.LatLng

data class Track(
    val id: Int,
    val title: String,
    val duration: String,
    val distance: String,
    val avgSpeed: String,
    val time: Long,
    val source: LatLng,
    val destination: LatLng
)
