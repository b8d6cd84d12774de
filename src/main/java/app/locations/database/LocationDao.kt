package app.locations.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase

/**
 * The saved-locations DAO that LocationsDatabase hands out. The database and both adapters are
 * public fields, because DelegatingAction and the save handlers use them directly;
 * LocationDao_Impl supplies them and the queries.
 */
abstract class LocationDao(
    @JvmField val db: RoomDatabase,
    @JvmField val insertAdapter: EntityInsertAdapter<LocationEntity>,
    @JvmField val deleteAdapter: EntityDeleteOrUpdateAdapter<LocationEntity>
) {

    /**
     * Every row of NewAddedLocationsTable, in the order the database returns them.
     */
    abstract suspend fun getAllLocations(): List<LocationEntity>

    /**
     * Inserts or replaces the row with the same locationName.
     */
    abstract suspend fun insertToDatabase(location: LocationEntity)

    /**
     * Deletes the rows with the location's name.
     */
    abstract suspend fun deleteFromDatabase(location: LocationEntity)
}
