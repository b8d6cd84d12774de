/*
 * Declares a Room database exposing a track DAO, plus a shared four-thread executor and a volatile
 * instance slot.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.room

import androidx.room.RoomDatabase
import java.util.concurrent.Executors
import app.locations.database.TrackDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun getDao(): TrackDao


    companion object {

        val ioExecutor = Executors.newFixedThreadPool(4)

        @Volatile
        var instance: AppDatabase? = null

    }
}
