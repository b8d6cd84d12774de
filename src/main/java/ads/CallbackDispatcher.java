package ads;

/* Library code merged into this class (Room, kotlinx-coroutines, kotlinx-serialization, Firebase sessions and heartbeat, kotlin collections, navigation internals, and a Maps-SDK import); kept as text, not built:
import F4.u0_2;
*/

import android.graphics.Color;
import android.location.Location;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;
/* (the fragment of kind 4, kept as text below)
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;
*/
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.locations.database.FragmentStateRegistry;
import com.google.android.gms.maps.GoogleMap;
import converters.ValueConverter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.google.android.gms.maps.CameraUpdateFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single callback whose behavior is chosen by kind, with target cast to the type that branch
 * expects. A mismatched kind and target pair fails with ClassCastException.
 */
public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * This constructor always uses kind 10. The second argument is not stored.
     */
/* Library code merged into this class (Room, kotlinx-coroutines, kotlinx-serialization, Firebase sessions and heartbeat, kotlin collections, navigation internals, and a Maps-SDK import); kept as text, not built:
    public CallbackDispatcher(N7.c_2 target, N7.b_2 ignored) {
        this.kind = 10;
        this.target = target;
    }
*/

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
/* Library code merged into this class (Room, kotlinx-coroutines, kotlinx-serialization, Firebase sessions and heartbeat, kotlin collections, navigation internals, and a Maps-SDK import); kept as text, not built:
                case 1:
                    return ((O6.A_2) this.target).invoke();
                case 2:
                    return ((C7.j) this.target).d((Integer) arg);
*/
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
/* A lambda of another version of AddNewLocationFragment (followLocation, currentMarker, currentCircle, circleOptions ...: members the fragment here lacks); nothing builds kind 4. Kept as text, not built:
                case 4: {
                    AddNewLocationFragment fragment = (AddNewLocationFragment) this.target;
                    Location location = (Location) arg;
                    // Updates happen only while following is on, both fragment checks pass, and a
                    // fix is present. A null location is ignored.
                    if (fragment.followLocation && fragment.y() && !fragment.W && location != null) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        fragment.currentLatLng = latLng;
                        CameraPosition position = new CameraPosition(latLng, 15.0F, 0.0F, 0.0F);
                        // remove the previous marker
                        u3.g_2 oldMarker = fragment.currentMarker;
                        // The old marker and circle are removed before new ones are added, so at
                        // most one of each stays on the map.
                        if (oldMarker != null) {
                            try {
                                com.google.android.gms.internal.measurement.x_2 delegate = (o3.a_2) oldMarker.a;
                                delegate.I(1, delegate.H());
                            } catch (RemoteException e) {
                                // A RemoteException from the map delegate is wrapped and rethrown
                                // rather than swallowed.
                                throw new F7.q_2(e);
                            }
                        }
                        // remove the previous circle
                        u3.d_2 oldCircle = fragment.currentCircle;
                        if (oldCircle != null) {
                            try {
                                com.google.android.gms.internal.measurement.x_2 delegate = (o3.n_2) oldCircle.a;
                                delegate.I(1, delegate.H());
                            } catch (RemoteException e) {
                                throw new F7.q_2(e);
                            }
                        }
                        N_2 map = fragment.googleMap;
                        u3.g_2 marker;
                        // Without a map, the marker field is set to null, while the circle options
                        // are still built and saved.
                        if (map != null) {
                            u3.h_2 markerOptions = new u3.h_2();
                            markerOptions.w = latLng;
                            markerOptions.x = "Current Location";
                            marker = map.b(markerOptions);
                        } else {
                            marker = null;
                        }
                        fragment.currentMarker = marker;
                        u3.e_2 circleOptions = new u3.e_2();
                        circleOptions.z = -16777216;
                        circleOptions.A = 0;
                        circleOptions.B = 0.0F;
                        circleOptions.C = true;
                        circleOptions.D = false;
                        circleOptions.E = null;
                        circleOptions.w = latLng;
                        // The circle has a radius of 200.0, is centred on the fix, and uses a
                        // stroke width of 1.0.
                        circleOptions.x = 200.0;
                        circleOptions.y = 1.0F;
                        circleOptions.z = fragment.X().getColor(2131034146);
                        circleOptions.A = Color.parseColor("#800080FF");
                        fragment.circleOptions = circleOptions;
                        N_2 map2 = fragment.googleMap;
                        if (map2 != null) {
                            // The camera moves to zoom 15 only after the circle has been added.
                            fragment.currentCircle = map2.a(circleOptions);
                            N_2 map3 = fragment.googleMap;
                            if (map3 != null) {
                                map3.d(u0_2.m(position));
                            }
                        }
                    }
                    return W5.y_2.a;
                }
*/
                case 5: {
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
/* Library code merged into this class (Room, kotlinx-coroutines, kotlinx-serialization, Firebase sessions and heartbeat, kotlin collections, navigation internals, and a Maps-SDK import); kept as text, not built:
                case 6:
                    return ((G2.c_2) this.target).call();
                case 7: {
                    K0.w_2 helper = (K0.w_2) this.target;
                    helper.g = (U0.a_2) arg;
                    return W5.y_2.a;
                }
                case 8:
                    return ((K0.A_2) this.target).f((K0.b_2) arg);
                case 9: {
                    M0.l_2 tracker = (M0.l_2) this.target;
                    tracker.b((M0.i_2) arg);
                    return W5.y_2.a;
                }
                case 10: {
                    N7.c_2 deferred = (N7.c_2) this.target;
                    deferred.e(null);
                    return W5.y_2.a;
                }
                case 11: {
                    int index = (Integer) arg;
                    R7.f_2 descriptor = (R7.f_2) this.target;
                    return descriptor.g(index) + ": " + descriptor.i(index).a();
                }
                case 12: {
                    U4.k storage = (U4.k) this.target;
                    f0.b_2 preferences = (f0.b_2) arg;
                    f0.e_2 countKey = U4.k.c;
                    long count = 0L;
                    // Every Set-valued preference is trimmed. If it holds the value computed for
                    // the current time, it is reduced to just that value. Otherwise the key is
                    // removed. Non-set entries are left alone.
                    for (Map.Entry entry : (Set<Map.Entry>) preferences.a().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            f0.e_2 key = (f0.e_2) entry.getKey();
                            Set value = (Set) entry.getValue();
                            String today = storage.b(System.currentTimeMillis());
                            if (value.contains(today)) {
                                Object[] elements = {today};
                                HashSet set = new HashSet<>(1);
                                Object element = elements[0];
                                Objects.requireNonNull(element);
                                if (!set.add(element)) {
                                    throw new IllegalArgumentException("duplicate element: " + element);
                                }
                                preferences.d(key, Collections.unmodifiableSet(set));
                                count += 1L;
                                continue;
                            }
                            preferences.c(key);
                        }
                    }
                    // The count key stores how many sets still exist. For example, if 2 of 3 sets
                    // held the value, it is set to 2. If none did, it is removed instead of being
                    // written as 0.
                    if (count == 0L) {
                        preferences.c(countKey);
                    } else {
                        preferences.d(countKey, count);
                    }
                    return null;
                }
                case 13:
                    // An element that is the collection itself prints as a placeholder, which
                    // avoids endless recursion when the collection is turned into a string.
                    return arg == (X5.a_2) this.target ? "(this Collection)" : String.valueOf(arg);
                case 14: {
                    k5.H_2 store = (k5.H_2) this.target;
                    b0.b_2 exception = (b0.b_2) arg;
                    // Corrupted session data is logged, and a replacement value is returned
                    // instead of rethrowing.
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                    return new k5.G_2(store.a.a(null), null, null);
                }
                default:
                    return new y0.e_2((y0.h_2) this.target, (w0.i_2) arg);
*/
                default:
                    // Kinds 1, 2, 4 and 6 to 14 are kept as text above.
                    throw new IllegalArgumentException("CallbackDispatcher kind " + this.kind);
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
