package com.torteren.locator.location.areacalculator.map.areacodes.room

import androidx.room.RoomDatabase
import common.SharedExecutor
import app.locations.database.FragmentStateRegistry

abstract class AppDatabase : RoomDatabase() {

    abstract fun getDao(): FragmentStateRegistry


    companion object {

        val ioExecutor = SharedExecutor(4)

        /**
         * Volatile makes a write from one thread visible to reads on every other thread.
         */
        @Volatile
        var instance: AppDatabase? = null

    }
}
