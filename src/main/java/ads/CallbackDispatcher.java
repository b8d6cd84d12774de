package ads;

import android.location.Location;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;

import java.util.ArrayList;

import app.locations.database.FragmentStateRegistry;
import converters.ValueConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single callback whose behavior is chosen by kind, with target cast to the type that branch
 * expects. A mismatched kind and target pair fails with ClassCastException.
 */
public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object arg) {
        // Anything thrown by a branch, checked or not, leaves this method unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    Function1 callback = (Function1) this.target;
                    // Only a true value is forwarded. A false value is dropped and the unit value
                    // is still returned.
                    if ((Boolean) arg) {
                        callback.invoke(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    FragmentStateRegistry registry = (FragmentStateRegistry) this.target;
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    Object db = registry.source;
                    // Rows come newest first by id.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM tracks_table ORDER BY id DESC");
                    ArrayList list;
                    try {
                        // Column positions are resolved once, by name, before the loop.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
                        int avgSpeedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avgSpeed");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                        int destinationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "destination");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            boolean titleIsNull = statement.isNull(titleIndex);
                            // The title, duration, distance, average speed, source and destination
                            // are nullable and read as null. The id and time are read as longs,
                            // and the id is narrowed to int.
                            String destinationText = null;
                            String title = titleIsNull ? null : statement.getText(titleIndex);
                            String duration = statement.isNull(durationIndex) ? null : statement.getText(durationIndex);
                            String distance = statement.isNull(distanceIndex) ? null : statement.getText(distanceIndex);
                            String avgSpeed = statement.isNull(avgSpeedIndex) ? null : statement.getText(avgSpeedIndex);
                            long time = statement.getLong(timeIndex);
                            LatLng source = ValueConverter.parseLatLng(statement.isNull(sourceIndex) ? null : statement.getText(sourceIndex));
                            if (!statement.isNull(destinationIndex)) {
                                destinationText = statement.getText(destinationIndex);
                            }
                            LatLng destination = ValueConverter.parseLatLng(destinationText);
                            list.add(new Track(id, title, duration, distance, avgSpeed, time, source, destination));
                        }
                    } finally {
                        // The statement is closed even if reading a row throws.
                        statement.close();
                    }
                    return list;
                }
                default: {
                    AreaCalculateFragment fragment = (AreaCalculateFragment) this.target;
                    Location location = (Location) arg;
                    if (location != null) {
                        // The location is saved even when the map is not ready yet.
                        LatLng latLng = fragment.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        GoogleMap map = fragment.googleMap;
                        if (map != null) {
                            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F), 2000, null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
