/*
 * Kotlinx-serializable record of a network's numeric id, name and prefix strings, with encoded
 * keys matching the property names, such as cn_id.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkDetail(
    val cn_id: Int,
    val network: String,
    val prefixes: List<String>
)
