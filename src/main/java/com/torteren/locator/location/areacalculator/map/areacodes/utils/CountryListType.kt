/*
 * Keeps List<Country>'s element type past erasure so Gson can parse JSON arrays.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.utils

import com.google.gson.reflect.TypeToken
import com.torteren.locator.location.areacalculator.map.areacodes.models.Country

class CountryListType : TypeToken<List<Country>>()
