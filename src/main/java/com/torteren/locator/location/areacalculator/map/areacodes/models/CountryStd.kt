/*
 * Serializable country record with names, ISO codes, phone code, capital, currency and string
 * timestamps; only wikiDataId may be null.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.models

import kotlinx.serialization.Serializable

@Serializable
data class CountryStd constructor(
    val id: Int,
    val name: String,
    val iso3: String,
    val iso2: String,
    val phonecode: String,
    val capital: String,
    val currency: String,
    val flag: Boolean,
    val wikiDataId: String?,
    val createdAt: String,
    val updatedAt: String
)
