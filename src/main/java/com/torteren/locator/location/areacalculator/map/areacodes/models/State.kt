/*
 * Kotlinx-serializable record of a state's id, full name, short name and prefix strings; encoded
 * keys follow the snake_case property names, so renaming a property changes the expected keys.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

import kotlinx.serialization.Serializable

@Serializable
data class State(
    val state_id: Int,
    val state_name: String,
    val state_short_name: String,
    val state_prefixes: List<String>
)
