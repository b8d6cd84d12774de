/*
 * Language option with icon, name and locale code; isSelected is mutable and starts false.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

data class Language constructor(
    val icon: Int, val name: String, val localeCode: String, var isSelected: Boolean = false
)
