/*
 * Holds one country's codes, region, time zone, currency and coordinates, plus nested network and
 * state lists that may be null.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates this class's serializer, and latitude and longitude
 * stay strings rather than numbers.
 */
@Serializable
data class Country(
    val id: Int,
    val name: String,
    val iso3: String,
    val iso2: String,
    val phone_code: String,
    val region: String,
    val subregion: String,
    val tzName: String,
    val emoji: String,
    val capital: String,
    val currency: String,
    val currency_symbol: String,
    val latitude: String,
    val longitude: String,
    val network_detail: List<NetworkDetail>?,
    val state_detail: List<State>?
) {
}
