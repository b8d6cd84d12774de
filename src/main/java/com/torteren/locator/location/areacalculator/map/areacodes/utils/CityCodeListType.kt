/*
 * Gives Gson the full List<CityCode> type for parsing a JSON array.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.utils

import com.google.gson.reflect.TypeToken
import com.torteren.locator.location.areacalculator.map.areacodes.models.CityCode

class CityCodeListType : TypeToken<List<CityCode>>()
