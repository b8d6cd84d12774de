/*
 * Immutable data record pairing an integer id and an address string with a Long time value.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

data class RecentLocation(
    val id: Int,
    val address: String,
    val time: Long
)
