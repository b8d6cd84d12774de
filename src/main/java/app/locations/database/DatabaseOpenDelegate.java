package app.locations.database;

import J0.x_2;

import K0.A_2;
import K0.C_2;

import Q0.i_2;
import Q0.k;
import Q0.l_2;

import T0.a_2;

import com.torteren.locator.location.areacalculator.map.areacodes.room.AppDatabase_Impl;
import com.torteren.locator.location.areacalculator.map.areacodes.room.LocationsDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import h4.b_2;

import k1.t_2;

import s1.f_2;

/**
 * One delegate serves both databases. The variant field picks the schema each method works on, and
 * every method switches on it the same way.
 */
public final class DatabaseOpenDelegate extends x_2 {
    public final A_2 database;
    // 0 for AppDatabase_Impl, 1 for LocationsDatabase_Impl
    public final int variant;

    // Creates the tables, indices and the room master table of the selected database.
    @Override
    public final void a(a_2 t) {
        // Only 0 selects the app schema; every other value falls to the locations schema.
        switch (variant) {
            case 0:
                t_2.g(t, "CREATE TABLE IF NOT EXISTS `tracks_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, " +
                        "`duration` TEXT NOT NULL, `distance` TEXT NOT NULL, `avgSpeed` TEXT NOT NULL, `time` INTEGER NOT NULL, `source` TEXT NOT NULL, " +
                        "`destination` TEXT NOT NULL)");
                t_2.g(t, "CREATE TABLE IF NOT EXISTS `routes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, " +
                        "`source` TEXT NOT NULL, `destination` TEXT NOT NULL, " +
                        "`time` INTEGER NOT NULL)");
                t_2.g(t, "CREATE TABLE IF NOT EXISTS `favourites_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`address` TEXT NOT NULL, `time` INTEGER NOT NULL, " +
                        "`categoryName` TEXT, " +
                        "`categoryDetailName` TEXT)");
                t_2.g(t, "CREATE TABLE IF NOT EXISTS `recent_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, " +
                        "`time` INTEGER NOT NULL)");
                // The index is unique over address, so a second recent_table row with an address
                // already stored breaks the constraint instead of adding a duplicate.
                t_2.g(t, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_table_address` ON `recent_table` (`address`)");
                t_2.g(t, "CREATE TABLE IF NOT EXISTS `recent_live_location` (`id` TEXT NOT NULL, `isRecent` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                        "`country` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, " +
                        "`cameraId` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                t_2.g(t, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                        "identity_hash TEXT)");
                // This hash string equals the second argument of the super call in the
                // AppDatabase_Impl constructor. Change both whenever this schema changes.
                t_2.g(t, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ab8304613ce0ec1c7a7bff782cfffde')");
                return;
            default:
                // The primary key is locationName, not id, and id has no AUTOINCREMENT. Two rows
                // may share an id, but never a locationName.
                t_2.g(t, "CREATE TABLE IF NOT EXISTS `NewAddedLocationsTable` (`id` INTEGER NOT NULL, `latitude` REAL NOT NULL, " +
                        "`longitude` REAL NOT NULL, `radius` INTEGER NOT NULL, `locationName` TEXT NOT NULL, `notifyOnEnter` INTEGER NOT NULL, " +
                        "`notifyOnExit` INTEGER NOT NULL, PRIMARY KEY(`locationName`))");
                // The index ends in locationName, which the primary key already makes unique. This
                // index therefore never rejects a row that the key accepts.
                t_2.g(t, "CREATE UNIQUE INDEX IF NOT EXISTS `index_NewAddedLocationsTable_latitude_longitude_radius_locationName` " +
                        "ON `NewAddedLocationsTable` (`latitude`, `longitude`, `radius`, `locationName`)");
                t_2.g(t, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the one passed in the LocationsDatabase_Impl constructor.
                t_2.g(t, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78cf2fde94110cc8976faf6dc38436ee')");
                return;
        }
    }

    // Drops the tables of the selected database.
    @Override
    public final void c(a_2 t) {
        // Drops the same tables that a creates and leaves room_master_table in place. Under SQLite
        // rules, the index on recent_table goes away with its table.
        switch (variant) {
            case 0:
                t_2.g(t, "DROP TABLE IF EXISTS `tracks_table`");
                t_2.g(t, "DROP TABLE IF EXISTS `routes_table`");
                t_2.g(t, "DROP TABLE IF EXISTS `favourites_table`");
                t_2.g(t, "DROP TABLE IF EXISTS `recent_table`");
                t_2.g(t, "DROP TABLE IF EXISTS `recent_live_location`");
                return;
            default:
                t_2.g(t, "DROP TABLE IF EXISTS `NewAddedLocationsTable`");
                return;
        }
    }

    @Override
    public final void r(a_2 t) {
    }

    @Override
    public final void s(a_2 t) {
        // The casts hold because variant 0 is only ever paired with an AppDatabase_Impl and 1 with
        // a LocationsDatabase_Impl. Both fields are final, so the pairing lasts for the object's
        // life.
        switch (variant) {
            case 0:
                ((AppDatabase_Impl) database).p(t);
                return;
            default:
                ((LocationsDatabase_Impl) database).p(t);
                return;
        }
    }

    @Override
    public final void t(a_2 t) {
    }

    @Override
    public final void u(a_2 t) {
        switch (variant) {
            case 0:
                b_2.e(t);
                return;
            default:
                b_2.e(t);
                return;
        }
    }

    // Compares the expected table layouts with the ones found in the database.
    @Override
    public final C_2 v(a_2 t) {
        switch (variant) {
            case 0:
                // Keep each expected map identical to its CREATE statement in a, column for column
                // in name, type and nullability. The initial capacity is the column count.
                HashMap hashMap = new HashMap(8);
                hashMap.put("id", new i_2(1, "id", "INTEGER", null, true, 1));
                hashMap.put("title", new i_2(0, "title", "TEXT", null, true, 1));
                hashMap.put("duration", new i_2(0, "duration", "TEXT", null, true, 1));
                hashMap.put("distance", new i_2(0, "distance", "TEXT", null, true, 1));
                hashMap.put("avgSpeed", new i_2(0, "avgSpeed", "TEXT", null, true, 1));
                hashMap.put("time", new i_2(0, "time", "INTEGER", null, true, 1));
                hashMap.put("source", new i_2(0, "source", "TEXT", null, true, 1));
                hashMap.put("destination", new i_2(0, "destination", "TEXT", null, true, 1));
                l_2 tableInfo = new l_2("tracks_table", hashMap, new HashSet(0), new HashSet(0));
                l_2 tableInfoL = f_2.l(t, "tracks_table");
                // Returns at the first table that differs, so the message names only that table
                // with its expected and found layouts. Later tables are not checked.
                if (!tableInfo.equals(tableInfoL)) {
                    return new C_2("tracks_table(com.torteren.locator.location.areacalculator.map.areacodes.models.Track).\n" +
                            " Expected:\n" + tableInfo + "\n Found:\n" + tableInfoL, false);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new i_2(1, "id", "INTEGER", null, true, 1));
                hashMap2.put("title", new i_2(0, "title", "TEXT", null, true, 1));
                hashMap2.put("source", new i_2(0, "source", "TEXT", null, true, 1));
                hashMap2.put("destination", new i_2(0, "destination", "TEXT", null, true, 1));
                hashMap2.put("time", new i_2(0, "time", "INTEGER", null, true, 1));
                l_2 tableInfo2 = new l_2("routes_table", hashMap2, new HashSet(0), new HashSet(0));
                l_2 tableInfoL2 = f_2.l(t, "routes_table");
                if (!tableInfo2.equals(tableInfoL2)) {
                    return new C_2("routes_table(com.torteren.locator.location.areacalculator.map.areacodes.models.Route).\n" +
                            " Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoL2, false);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("id", new i_2(1, "id", "INTEGER", null, true, 1));
                hashMap3.put("address", new i_2(0, "address", "TEXT", null, true, 1));
                hashMap3.put("time", new i_2(0, "time", "INTEGER", null, true, 1));
                // These two entries have false where every other column has true. They match the
                // only columns created without NOT NULL.
                hashMap3.put("categoryName", new i_2(0, "categoryName", "TEXT", null, false, 1));
                hashMap3.put("categoryDetailName", new i_2(0, "categoryDetailName", "TEXT", null, false, 1));
                l_2 tableInfo3 = new l_2("favourites_table", hashMap3, new HashSet(0), new HashSet(0));
                l_2 tableInfoL3 = f_2.l(t, "favourites_table");
                if (!tableInfo3.equals(tableInfoL3)) {
                    return new C_2("favourites_table(com.torteren.locator.location.areacalculator.map.areacodes.models.FavLocation).\n" +
                            " Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoL3, false);
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("id", new i_2(1, "id", "INTEGER", null, true, 1));
                hashMap4.put("address", new i_2(0, "address", "TEXT", null, true, 1));
                hashMap4.put("time", new i_2(0, "time", "INTEGER", null, true, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // Mirrors the unique index created in a. Its name, its column and the ASC order
                // must stay the same in both places.
                hashSet2.add(new k("index_recent_table_address", true, Arrays.asList("address"), Arrays.asList("ASC")));
                l_2 tableInfo4 = new l_2("recent_table", hashMap4, hashSet, hashSet2);
                l_2 tableInfoL4 = f_2.l(t, "recent_table");
                if (!tableInfo4.equals(tableInfoL4)) {
                    return new C_2("recent_table(com.torteren.locator.location.areacalculator.map.areacodes.models.RecentLocation).\n" +
                            " Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoL4, false);
                }
                HashMap hashMap5 = new HashMap(7);
                hashMap5.put("id", new i_2(1, "id", "TEXT", null, true, 1));
                hashMap5.put("isRecent", new i_2(0, "isRecent", "INTEGER", null, true, 1));
                hashMap5.put("name", new i_2(0, "name", "TEXT", null, true, 1));
                hashMap5.put("country", new i_2(0, "country", "TEXT", null, true, 1));
                hashMap5.put("thumbnail", new i_2(0, "thumbnail", "TEXT", null, true, 1));
                hashMap5.put("cameraId", new i_2(0, "cameraId", "TEXT", null, true, 1));
                hashMap5.put("time", new i_2(0, "time", "INTEGER", null, true, 1));
                l_2 tableInfo5 = new l_2("recent_live_location", hashMap5, new HashSet(0), new HashSet(0));
                l_2 tableInfoL5 = f_2.l(t, "recent_live_location");
                if (!tableInfo5.equals(tableInfoL5)) {
                    return new C_2("recent_live_location(com.torteren.locator.location.areacalculator.map.areacodes.models.RecentLiveLocation).\n" +
                            " Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoL5, false);
                }
                // Reached only when all five tables matched.
                return new C_2(null, true);
            default:
                HashMap hashMap6 = new HashMap(7);
                hashMap6.put("id", new i_2(0, "id", "INTEGER", null, true, 1));
                hashMap6.put("latitude", new i_2(0, "latitude", "REAL", null, true, 1));
                hashMap6.put("longitude", new i_2(0, "longitude", "REAL", null, true, 1));
                hashMap6.put("radius", new i_2(0, "radius", "INTEGER", null, true, 1));
                // Here locationName, not id, takes the leading 1, matching the PRIMARY
                // KEY(locationName) clause. In the app tables, id holds that place.
                hashMap6.put("locationName", new i_2(1, "locationName", "TEXT", null, true, 1));
                hashMap6.put("notifyOnEnter", new i_2(0, "notifyOnEnter", "INTEGER", null, true, 1));
                hashMap6.put("notifyOnExit", new i_2(0, "notifyOnExit", "INTEGER", null, true, 1));
                HashSet hashSet3 = new HashSet(1);
                // The four columns must appear in the same order as in the CREATE UNIQUE INDEX
                // statement in a.
                hashSet3.add(new k(
                        "index_NewAddedLocationsTable_latitude_longitude_radius_locationName", true,
                        Arrays.asList("latitude", "longitude", "radius", "locationName"),
                        Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                l_2 tableInfo6 = new l_2("NewAddedLocationsTable", hashMap6, new HashSet(0), hashSet3);
                l_2 tableInfoL6 = f_2.l(t, "NewAddedLocationsTable");
                if (!tableInfo6.equals(tableInfoL6)) {
                    return new C_2("NewAddedLocationsTable(com.torteren.locator.location.areacalculator.map.areacodes.room.LocationEntity).\n" +
                            " Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoL6, false);
                }
                return new C_2(null, true);
        }
    }

    private final void handleCreate(a_2 t) {}

    private final void handleDowngrade(a_2 t) {}

    private final void handleReset(a_2 t) {}

    private final void handleUpgrade(a_2 t) {}

    /**
     * The second argument repeats the hash written to room_master_table in a for variant 0. These
     * values belong to the app schema and change with it.
     */
    public DatabaseOpenDelegate(AppDatabase_Impl impl) {
        super(2, "8ab8304613ce0ec1c7a7bff782cfffde", "ff0ef2d5e36bcf671d770bf764ed03e9");
        this.variant = 0;
        this.database = impl;
    }

    /**
     * Sets variant 1, so every switch takes its default branch for this database.
     */
    public DatabaseOpenDelegate(LocationsDatabase_Impl impl) {
        super(1, "78cf2fde94110cc8976faf6dc38436ee", "39f87e402adf20127c72995de9475138");
        this.variant = 1;
        this.database = impl;
    }
}
