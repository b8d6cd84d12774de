/*
 * Supplies Room with the SQL and bound value for single-row deletes. Kind 0 deletes from
 * tracks_table by id, and any other kind deletes from NewAddedLocationsTable by locationName.
 */
package app.locations.database;

import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class TrackAndLocationDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    // 0 deletes tracks by id, any other value deletes saved locations by name
    public final int kind;

    public TrackAndLocationDeleteAdapter(int adapterKind) {
        this.kind = adapterKind;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object object) {
        // Must pick the same branch as createQuery, because each branch fills only placeholder 1
        // of the matching statement.
        switch (this.kind) {
            case 0:
                statement.bindLong(1, ((Track) object).getId());
                return;
            default:
                String str = ((LocationEntity) object).locationName;
                // A null name binds SQL NULL, and `locationName = NULL` is never true in SQL, so
                // such an entity deletes no rows.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `tracks_table` WHERE `id` = ?";
            default:
                return "DELETE FROM `NewAddedLocationsTable` WHERE `locationName` = ?";
        }
    }
}
