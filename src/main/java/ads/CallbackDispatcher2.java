/*
 * One Function1 implementation whose kind, fixed at construction, picks among unrelated
 * single-argument callbacks. These are native ad load and failure handlers that write
 * AppState.nativeAd, a dialog closer, app open ad log hooks, character predicates, Json builder
 * setup, purchase product strings, and readers that turn an SQLiteConnection into a list of model
 * objects. Each call casts its argument to the type its branch expects, so an argument of the
 * wrong type throws ClassCastException. The ad branches share state through static fields of
 * AppState and AdHelper, which other ad classes read and overwrite.
 */
package ads;

import android.app.Dialog;
import android.util.Log;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.locations.database.LocationEntity;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.nativead.NativeAd;
import com.torteren.locator.location.areacalculator.map.areacodes.models.FavLocation;
import com.torteren.locator.location.areacalculator.map.areacodes.models.RecentLiveLocation;
import com.torteren.locator.location.areacalculator.map.areacodes.models.RecentLocation;
import com.torteren.locator.location.areacalculator.map.areacodes.models.Route;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.IntroActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.JsonBuilder;
import state.AppState;

public final class CallbackDispatcher2 implements Function1 {
    /**
     * Branch selector read on every invoke; any value outside 0 to 28 falls to the default branch,
     * which expects a NativeAd.
     */
    public final int kind;

    public CallbackDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NativeAd ad = (NativeAd) obj;
                // Kind 0: a loaded native ad replaces whatever AppState.nativeAd held, and the
                // interstitial dismiss handler checks that field before it opens the native ad
                // dialog.
                AppState.nativeAd = ad;
                Log.d("NativeAdDialogs", "Ad Loaded:");
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).getClass();
                // Kind 1: on failure the stored ad is dropped, so that dismiss-time check fails
                // and no dialog opens; the cast before it only checks that the argument is a
                // non-null Boolean.
                AppState.nativeAd = null;
                Log.d("NativeAdDialogs", "Ad Failed: ");
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).getClass();
                // Kind 2 accepts the Boolean and returns without acting on it.
                return Unit.INSTANCE;
            case 3:
                // Kind 3: only a true argument closes and forgets the dialog; unlike the dismiss
                // listener, this branch leaves AppState.nativeAd untouched.
                if (((Boolean) obj).booleanValue()) {
                    Dialog nativeAdDialog = AdHelper.nativeAdDialog;
                    if (nativeAdDialog != null) {
                        if (nativeAdDialog.isShowing()) {
                            nativeAdDialog.dismiss();
                        }
                        AdHelper.nativeAdDialog = null;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                // Kinds 4 and 5 only log; the Boolean value is ignored.
                Log.d("appopentag", "App open ad success from foreground");
                return Unit.INSTANCE;
            case 5:
                ((Boolean) obj).booleanValue();
                Log.d("appopentag", "App open ad failed from foreground");
                return Unit.INSTANCE;
            case 6:
                Sequence sequence = (Sequence) obj;
                // Kind 6 rejects a null sequence before asking it for an iterator.
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            case 7:
                // Kind 7 returns its argument unchanged.
                return obj;
            case 8:
                // Kind 8 is a null test: null gives true, and anything else gives false.
                return Boolean.valueOf(obj == null);
            case 9:
                // Kinds 9 to 14 are single-character predicates; kinds 9 and 10 are identical, as
                // are kinds 12 and 13.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 10:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 11:
                Character ch = (Character) obj;
                // Either case of the letter matches, so 't' and 'T' both give true.
                return Boolean.valueOf(ch.charValue() == 'T' || ch.charValue() == 't');
            case 12:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 13:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 14:
                Character ch2 = (Character) obj;
                // ':' directly follows '9' in ASCII, so this range is exactly the ten digits; for
                // example '9' gives true and ':' gives false.
                return Boolean.valueOf('0' <= ch2.charValue() && ch2.charValue() < ':');
            case 15:
                // Kinds 15 to 19 share one shape. Each prepares the query and finds each column's
                // index by name, which throws if a column is absent. It then steps through the
                // rows, builds one object per row, and closes the statement in finally even when
                // reading fails. Kinds 15 to 18 order by id descending, so rows with the highest
                // id come first.
                SQLiteStatement favouritesStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM favourites_table ORDER BY id DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouritesStatement, "id");
                    int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouritesStatement, "address");
                    int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouritesStatement, "time");
                    int categoryNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouritesStatement, "categoryName");
                    int categoryDetailNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(favouritesStatement, "categoryDetailName");
                    // Stays empty when the table has no rows.
                    ArrayList arrayList = new ArrayList();
                    while (favouritesStatement.step()) {
                        // The stored long id is narrowed to int, so a value beyond int range would
                        // wrap.
                        int id = (int) favouritesStatement.getLong(idIndex);
                        // SQL NULL text columns are mapped to Java null.
                        String address = favouritesStatement.isNull(addressIndex) ? null : favouritesStatement.getText(addressIndex);
                        long time = favouritesStatement.getLong(timeIndex);
                        String categoryName = favouritesStatement.isNull(categoryNameIndex) ? null : favouritesStatement.getText(categoryNameIndex);
                        String categoryDetailName = favouritesStatement.isNull(categoryDetailNameIndex) ? null : favouritesStatement.getText(categoryDetailNameIndex);
                        arrayList.add(new FavLocation(id, address, time, categoryName, categoryDetailName));
                    }
                    return arrayList;
                } finally {
                    // Runs after the return value is built and also when an exception is thrown,
                    // so the prepared statement is always released.
                    favouritesStatement.close();
                }
            case 16:
                SQLiteStatement recentStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM recent_table ORDER BY id DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(recentStatement, "id");
                    int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(recentStatement, "address");
                    int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(recentStatement, "time");
                    ArrayList arrayList2 = new ArrayList();
                    while (recentStatement.step()) {
                        // The mapping is the same as for favourites, but uses only id, address and
                        // time.
                        arrayList2.add(new RecentLocation((int) recentStatement.getLong(idIndex), recentStatement.isNull(addressIndex) ? null : recentStatement.getText(addressIndex), recentStatement.getLong(timeIndex)));
                    }
                    return arrayList2;
                } finally {
                    recentStatement.close();
                }
            case 17:
                SQLiteStatement liveStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM recent_live_location ORDER BY id DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(liveStatement, "id");
                    int isRecentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(liveStatement, "isRecent");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(liveStatement, "name");
                    int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(liveStatement, "country");
                    int thumbnailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(liveStatement, "thumbnail");
                    int cameraIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(liveStatement, "cameraId");
                    int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(liveStatement, "time");
                    ArrayList arrayList3 = new ArrayList();
                    while (liveStatement.step()) {
                        // Here the id column is read as nullable text, not as an int. isRecent is
                        // stored as an integer where any nonzero value means true, so 2 gives true
                        // and 0 gives false.
                        arrayList3.add(new RecentLiveLocation(liveStatement.isNull(idIndex) ? null : liveStatement.getText(idIndex), ((int) liveStatement.getLong(isRecentIndex)) != 0, liveStatement.isNull(nameIndex) ? null : liveStatement.getText(nameIndex), liveStatement.isNull(countryIndex) ? null : liveStatement.getText(countryIndex), liveStatement.isNull(thumbnailIndex) ? null : liveStatement.getText(thumbnailIndex), liveStatement.isNull(cameraIdIndex) ? null : liveStatement.getText(cameraIdIndex), liveStatement.getLong(timeIndex)));
                    }
                    return arrayList3;
                } finally {
                    liveStatement.close();
                }
            case 18:
                SQLiteStatement routesStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM routes_table ORDER BY id DESC");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(routesStatement, "id");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(routesStatement, "title");
                    int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(routesStatement, "source");
                    int destinationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(routesStatement, "destination");
                    int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(routesStatement, "time");
                    ArrayList arrayList4 = new ArrayList();
                    while (routesStatement.step()) {
                        // Title, source and destination may each be null; time is read as a long.
                        arrayList4.add(new Route((int) routesStatement.getLong(idIndex), routesStatement.isNull(titleIndex) ? null : routesStatement.getText(titleIndex), routesStatement.isNull(sourceIndex) ? null : routesStatement.getText(sourceIndex), routesStatement.isNull(destinationIndex) ? null : routesStatement.getText(destinationIndex), routesStatement.getLong(timeIndex)));
                    }
                    return arrayList4;
                } finally {
                    routesStatement.close();
                }
            case 19:
                // There is no ORDER BY, so rows come back in whatever order the database returns.
                SQLiteStatement locationsStatement = ((SQLiteConnection) obj).prepare("SELECT * FROM NewAddedLocationsTable");
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(locationsStatement, "id");
                    int latitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(locationsStatement, "latitude");
                    int longitudeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(locationsStatement, "longitude");
                    int radiusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(locationsStatement, "radius");
                    int locationNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(locationsStatement, "locationName");
                    int notifyOnEnterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(locationsStatement, "notifyOnEnter");
                    int notifyOnExitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(locationsStatement, "notifyOnExit");
                    ArrayList arrayList5 = new ArrayList();
                    while (locationsStatement.step()) {
                        // Unlike the other readers, this id stays a long and is not narrowed.
                        long id = locationsStatement.getLong(idIndex);
                        double latitude = locationsStatement.getDouble(latitudeIndex);
                        double longitude = locationsStatement.getDouble(longitudeIndex);
                        // Radius is narrowed from long to int.
                        int radius = (int) locationsStatement.getLong(radiusIndex);
                        String locationName = locationsStatement.isNull(locationNameIndex) ? null : locationsStatement.getText(locationNameIndex);
                        // Both notification flags are integers where nonzero means true.
                        boolean notifyOnEnter = ((int) locationsStatement.getLong(notifyOnEnterIndex)) != 0;
                        boolean notifyOnExit = ((int) locationsStatement.getLong(notifyOnExitIndex)) != 0;
                        arrayList5.add(new LocationEntity(id, latitude, longitude, radius, locationName, notifyOnEnter, notifyOnExit));
                    }
                    return arrayList5;
                } finally {
                    locationsStatement.close();
                }
            case 20:
                CoroutineContext.Element coroutineElement = (CoroutineContext.Element) obj;
                CoroutineDispatcher matched = null;
                // Kind 20 returns the element only when it is a CoroutineDispatcher, and null
                // otherwise.
                if (coroutineElement instanceof CoroutineDispatcher) {
                    matched = (CoroutineDispatcher) coroutineElement;
                }
                return matched;
            case 21:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Kinds 21, 23 and 24 configure a Json builder identically: unknown keys in the
                // input are skipped instead of failing the decode.
                jsonBuilder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 22:
                ((Boolean) obj).getClass();
                int sentinel = MainActivity.DEFAULT_SENTINEL;
                // Kind 22 casts the argument to Boolean and returns Unit.
                Unit unitResult = Unit.INSTANCE;
                return unitResult;
            case 23:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder2, "$this$Json");
                jsonBuilder2.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 24:
                JsonBuilder jsonBuilder3 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder3, "$this$Json");
                jsonBuilder3.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 25:
                // Kinds 25 and 26 render a purchase's product id list through List.toString,
                // giving text such as [a, b].
                return ((Purchase) obj).getProducts().toString();
            case 26:
                return ((Purchase) obj).getProducts().toString();
            case 27:
                NativeAd nativeAd = (NativeAd) obj;
                int introFlag = IntroActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                // Kind 27 stores a non-null native ad the same way kind 0 does, but without
                // logging.
                AppState.nativeAd = nativeAd;
                return Unit.INSTANCE;
            case 28:
                ((Boolean) obj).getClass();
                int introFlag2 = IntroActivity.DEFAULT_FLAG;
                // Kind 28 clears the stored ad after checking that the argument is a Boolean.
                AppState.nativeAd = null;
                return Unit.INSTANCE;
            default:
                NativeAd nativeAd2 = (NativeAd) obj;
                int introFlag3 = IntroActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(nativeAd2, "it");
                // The default branch fills AppState.pendingNativeAd, a separate slot from
                // AppState.nativeAd, which the dialog code clears.
                AppState.pendingNativeAd = nativeAd2;
                return Unit.INSTANCE;
        }
    }
}
