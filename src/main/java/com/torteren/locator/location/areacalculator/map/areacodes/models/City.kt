/*
 * Holds one city's area-code record as six strings that kotlinx.serialization maps by property
 * name.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

import kotlinx.serialization.Serializable

@Serializable
data class City(
    val id: String,
    val country_id: String,
    val city: String,
    val area_code: String,
    val dialing_start: String,
    val c_name: String
)
