/*
 * Serializable country entry pairing a name, its dial code and a code, all non-null strings.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

import kotlinx.serialization.Serializable

@Serializable
data class ISDCountry constructor(
    val name: String,
    val dial_code: String,
    val code: String,
)
