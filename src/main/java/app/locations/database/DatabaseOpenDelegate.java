/*
 * Supplies Room with the schema of one of two databases, chosen by which constructor is used. It
 * creates and drops that database's tables, writes and declares its identity hash, and checks the
 * live table layouts against the expected ones. Every method branches on variant: 0 picks the
 * five-table database tied to AppDatabase_Impl, and any other value picks the single-table one
 * tied to LocationsDatabase_Impl. The CREATE statements, the hash in room_master_table, the hash
 * passed to super and the column maps in onValidateSchema all describe the same schema, so a
 * change to one has to be made in all of them.
 */
package app.locations.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.torteren.locator.location.areacalculator.map.areacodes.room.AppDatabase_Impl;
import com.torteren.locator.location.areacalculator.map.areacodes.room.LocationsDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Held as the base type; onOpen casts it back to the concrete class that matches variant, so
     * the pairing set by each constructor must stay intact or that cast fails.
     */
    public final RoomDatabase database;
    // 0 for AppDatabase_Impl, 1 for LocationsDatabase_Impl
    public final int variant;

    // Creates the tables, indices and the room master table of the selected database.
    @Override
    public final void createAllTables(SQLiteConnection t) {
        switch (variant) {
            case 0:
                // Column types and NOT NULL flags here must agree with the Column entries for the
                // same table in onValidateSchema, or a freshly created database fails its own
                // validation.
                SQLite.execSQL(t, "CREATE TABLE IF NOT EXISTS `tracks_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, " +
                        "`duration` TEXT NOT NULL, `distance` TEXT NOT NULL, `avgSpeed` TEXT NOT NULL, `time` INTEGER NOT NULL, `source` TEXT NOT NULL, " +
                        "`destination` TEXT NOT NULL)");
                SQLite.execSQL(t, "CREATE TABLE IF NOT EXISTS `routes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, " +
                        "`source` TEXT NOT NULL, `destination` TEXT NOT NULL, " +
                        "`time` INTEGER NOT NULL)");
                // categoryName and categoryDetailName are the only nullable columns in this
                // database, and the validation map matches them with notNull false.
                SQLite.execSQL(t, "CREATE TABLE IF NOT EXISTS `favourites_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`address` TEXT NOT NULL, `time` INTEGER NOT NULL, " +
                        "`categoryName` TEXT, " +
                        "`categoryDetailName` TEXT)");
                SQLite.execSQL(t, "CREATE TABLE IF NOT EXISTS `recent_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, " +
                        "`time` INTEGER NOT NULL)");
                // The unique index rejects a second recent_table row with an address already
                // present.
                SQLite.execSQL(t, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_table_address` ON `recent_table` (`address`)");
                // Unlike the other tables, the key here is a TEXT id supplied by the caller rather
                // than an AUTOINCREMENT integer.
                SQLite.execSQL(t, "CREATE TABLE IF NOT EXISTS `recent_live_location` (`id` TEXT NOT NULL, `isRecent` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                        "`country` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, " +
                        "`cameraId` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(t, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                        "identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps a single row, so running this again
                // overwrites the hash instead of adding rows; the hash is the same string the
                // AppDatabase_Impl constructor passes to super.
                SQLite.execSQL(t, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ab8304613ce0ec1c7a7bff782cfffde')");
                return;
            default:
                // The primary key is locationName, not id, so two locations with the same name
                // conflict even when their ids differ; id has no AUTOINCREMENT and is taken from
                // the entity.
                SQLite.execSQL(t, "CREATE TABLE IF NOT EXISTS `NewAddedLocationsTable` (`id` INTEGER NOT NULL, `latitude` REAL NOT NULL, " +
                        "`longitude` REAL NOT NULL, `radius` INTEGER NOT NULL, `locationName` TEXT NOT NULL, `notifyOnEnter` INTEGER NOT NULL, " +
                        "`notifyOnExit` INTEGER NOT NULL, PRIMARY KEY(`locationName`))");
                // The unique index spans these four columns in this order, and the Index built in
                // onValidateSchema matches it column for column.
                SQLite.execSQL(t, "CREATE UNIQUE INDEX IF NOT EXISTS `index_NewAddedLocationsTable_latitude_longitude_radius_locationName` " +
                        "ON `NewAddedLocationsTable` (`latitude`, `longitude`, `radius`, `locationName`)");
                SQLite.execSQL(t, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same step as the other branch, with this database's own hash, which equals the
                // one the LocationsDatabase_Impl constructor passes to super.
                SQLite.execSQL(t, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '78cf2fde94110cc8976faf6dc38436ee')");
                return;
        }
    }

    // Drops the tables of the selected database.
    @Override
    public final void dropAllTables(SQLiteConnection t) {
        switch (variant) {
            case 0:
                // Only the entity tables are dropped: room_master_table stays, and SQLite removes
                // each table's indices together with the table.
                SQLite.execSQL(t, "DROP TABLE IF EXISTS `tracks_table`");
                SQLite.execSQL(t, "DROP TABLE IF EXISTS `routes_table`");
                SQLite.execSQL(t, "DROP TABLE IF EXISTS `favourites_table`");
                SQLite.execSQL(t, "DROP TABLE IF EXISTS `recent_table`");
                SQLite.execSQL(t, "DROP TABLE IF EXISTS `recent_live_location`");
                return;
            default:
                SQLite.execSQL(t, "DROP TABLE IF EXISTS `NewAddedLocationsTable`");
                return;
        }
    }

    @Override
    public final void onCreate(SQLiteConnection t) {
    }

    @Override
    public final void onOpen(SQLiteConnection t) {
        // The cast is chosen by variant rather than by instanceof, so it relies on each
        // constructor pairing variant with the matching impl type.
        switch (variant) {
            case 0:
                ((AppDatabase_Impl) database).initInvalidationTracker(t);
                return;
            default:
                ((LocationsDatabase_Impl) database).initInvalidationTracker(t);
                return;
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection t) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection t) {
        // Both variants do the same work here; the switch only follows the layout of the other
        // methods.
        switch (variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(t);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(t);
                return;
        }
    }

    // Compares the expected table layouts with the ones found in the database.
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection t) {
        switch (variant) {
            case 0:
                // Each expected column is TableInfo.Column(name, type, notNull,
                // primaryKeyPosition, default, 1); id sits at primary key position 1 and every
                // other column at 0. The map size of 8 matches the eight columns in the CREATE
                // statement.
                HashMap hashMap = new HashMap(8);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
                hashMap.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, 1));
                hashMap.put("avgSpeed", new TableInfo.Column("avgSpeed", "TEXT", true, 0, null, 1));
                hashMap.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                hashMap.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                hashMap.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, 1));
                // tracks_table expects no foreign keys and no indices, so an extra index on the
                // table makes the comparison fail.
                TableInfo tableInfo = new TableInfo("tracks_table", hashMap, new HashSet(0), new HashSet(0));
                TableInfo tableInfoL = TableInfo.read(t, "tracks_table");
                // Tables are checked one at a time and the first mismatch returns at once, so a
                // report names only the first differing table even if later ones also differ.
                if (!tableInfo.equals(tableInfoL)) {
                    return validation("tracks_table(com.torteren.locator.location.areacalculator.map.areacodes.models.Track).\n" +
                            " Expected:\n" + tableInfo + "\n Found:\n" + tableInfoL, false);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap2.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                hashMap2.put("destination", new TableInfo.Column("destination", "TEXT", true, 0, null, 1));
                hashMap2.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("routes_table", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo tableInfoL2 = TableInfo.read(t, "routes_table");
                if (!tableInfo2.equals(tableInfoL2)) {
                    return validation("routes_table(com.torteren.locator.location.areacalculator.map.areacodes.models.Route).\n" +
                            " Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoL2, false);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                hashMap3.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                // notNull false here mirrors the nullable categoryName and categoryDetailName
                // columns in the CREATE statement.
                hashMap3.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
                hashMap3.put("categoryDetailName", new TableInfo.Column("categoryDetailName", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("favourites_table", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo tableInfoL3 = TableInfo.read(t, "favourites_table");
                if (!tableInfo3.equals(tableInfoL3)) {
                    return validation("favourites_table(com.torteren.locator.location.areacalculator.map.areacodes.models.FavLocation).\n" +
                            " Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoL3, false);
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
                hashMap4.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                // hashSet is the empty foreign-key set and hashSet2 is the index set, in the
                // TableInfo argument order the other tables use.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // Index(name, unique, columns, orders) describes a unique, single-column ascending
                // index, the same one createAllTables builds on address.
                hashSet2.add(new TableInfo.Index("index_recent_table_address", true, Arrays.asList("address"), Arrays.asList("ASC")));
                TableInfo tableInfo4 = new TableInfo("recent_table", hashMap4, hashSet, hashSet2);
                TableInfo tableInfoL4 = TableInfo.read(t, "recent_table");
                if (!tableInfo4.equals(tableInfoL4)) {
                    return validation("recent_table(com.torteren.locator.location.areacalculator.map.areacodes.models.RecentLocation).\n" +
                            " Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoL4, false);
                }
                HashMap hashMap5 = new HashMap(7);
                // The primary key column of this table is TEXT, so its Column differs from the
                // INTEGER id of the other four tables.
                hashMap5.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap5.put("isRecent", new TableInfo.Column("isRecent", "INTEGER", true, 0, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap5.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                hashMap5.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
                hashMap5.put("cameraId", new TableInfo.Column("cameraId", "TEXT", true, 0, null, 1));
                hashMap5.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("recent_live_location", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo tableInfoL5 = TableInfo.read(t, "recent_live_location");
                if (!tableInfo5.equals(tableInfoL5)) {
                    return validation("recent_live_location(com.torteren.locator.location.areacalculator.map.areacodes.models.RecentLiveLocation).\n" +
                            " Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoL5, false);
                }
                // Reached only when all five tables matched; a valid result carries a null
                // message.
                return validation(null, true);
            default:
                HashMap hashMap6 = new HashMap(7);
                // id has primaryKeyPosition 0 and locationName has 1, matching PRIMARY
                // KEY(`locationName`) in createAllTables.
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                hashMap6.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                hashMap6.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                hashMap6.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, 1));
                hashMap6.put("locationName", new TableInfo.Column("locationName", "TEXT", true, 1, null, 1));
                hashMap6.put("notifyOnEnter", new TableInfo.Column("notifyOnEnter", "INTEGER", true, 0, null, 1));
                hashMap6.put("notifyOnExit", new TableInfo.Column("notifyOnExit", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(1);
                // The four orders pair with the four columns by position, so adding a column to
                // the index needs a matching ASC entry here too.
                hashSet3.add(new TableInfo.Index(
                        "index_NewAddedLocationsTable_latitude_longitude_radius_locationName", true,
                        Arrays.asList("latitude", "longitude", "radius", "locationName"),
                        Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                TableInfo tableInfo6 = new TableInfo("NewAddedLocationsTable", hashMap6, new HashSet(0), hashSet3);
                TableInfo tableInfoL6 = TableInfo.read(t, "NewAddedLocationsTable");
                if (!tableInfo6.equals(tableInfoL6)) {
                    return validation("NewAddedLocationsTable(com.torteren.locator.location.areacalculator.map.areacodes.room.LocationEntity).\n" +
                            " Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoL6, false);
                }
                return validation(null, true);
        }
    }

    // The result of onValidateSchema, message first as the checks above build it.
    private static RoomOpenDelegate.ValidationResult validation(String expectedFoundMessage, boolean valid) {
        // Room's result takes the flag first, and this helper swaps the two values so each check
        // can pass its message first.
        return new RoomOpenDelegate.ValidationResult(valid, expectedFoundMessage);
    }

    private final void handleCreate(SQLiteConnection t) {}

    private final void handleDowngrade(SQLiteConnection t) {}

    private final void handleReset(SQLiteConnection t) {}

    private final void handleUpgrade(SQLiteConnection t) {}

    public DatabaseOpenDelegate(AppDatabase_Impl impl) {
        // super receives the schema version, the identity hash and the legacy identity hash; the
        // identity hash must equal the one written to room_master_table in createAllTables. This
        // database is at version 2, while the other constructor declares version 1.
        super(2, "8ab8304613ce0ec1c7a7bff782cfffde", "ff096da1d2672f0c738e50e98ec89be8");
        this.variant = 0;
        this.database = impl;
    }

    public DatabaseOpenDelegate(LocationsDatabase_Impl impl) {
        super(1, "78cf2fde94110cc8976faf6dc38436ee", "39b807f9f556d1ba295453cff051db23");
        // Variant 1 sends every switch to its default branch, which holds the single
        // NewAddedLocationsTable schema.
        this.variant = 1;
        this.database = impl;
    }
}
