/*
 * Favourite address with a timestamp; id stays mutable, and both category names default to null.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

data class FavLocation(
    var id: Int,
    val address: String,
    val time: Long,
    val categoryName: String? = null,
    val categoryDetailName: String? = null,
)
