/*
 * Mutable pairing of an item string with an Int icon; both fields are var, so data-class equality
 * changes whenever either is reassigned.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

data class SubItems(var item:String,var icon:Int)
