/*
 * Declares a Room database whose sole accessor is getLocationDao.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.room

import androidx.room.RoomDatabase
import app.locations.database.LocationDao

abstract class LocationsDatabase : RoomDatabase() {

    abstract fun getLocationDao(): LocationDao
}
