/*
 * Immutable data record of a titled route from a source string to a destination string, with an
 * integer id and a Long time.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

data class Route(
    val id: Int,
    val title: String,
    val source: String,
    val destination: String,
    val time: Long
)
