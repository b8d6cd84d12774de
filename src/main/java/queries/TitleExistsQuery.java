package queries;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * The duplicate-name check of a saved location, run on the locations database: true when
 * NewAddedLocationsTable already holds a row with this title as its locationName. Kind 1 is the
 * saved-locations query, the one the save handler runs.
 */
public final class TitleExistsQuery implements Function1<SQLiteConnection, Boolean> {
    public final String title;
    public final int kind;

    public TitleExistsQuery(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(
                "SELECT EXISTS(SELECT 1 FROM NewAddedLocationsTable WHERE locationName = ?)");
        try {
            statement.bindText(1, this.title);
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }
}
