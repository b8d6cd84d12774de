/*
 * Carries the same six string fields as City, so both decode from identically keyed serialized
 * records.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

import kotlinx.serialization.Serializable

@Serializable
data class CityCode(
    val id: String,
    val country_id: String,
    val city: String,
    val area_code: String,
    val dialing_start: String,
    val c_name: String
)
