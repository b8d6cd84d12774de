package ads;

import android.app.Dialog;
import android.util.Log;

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

import state.AppState;

/**
 * One function object whose behaviour is picked by kind. Each case casts its argument to a
 * different type, so a kind that does not match the caller's argument fails with
 * ClassCastException.
 */
public final class CallbackDispatcher2 implements k6.b_2 {
    public final int kind;

    /**
     * kind is fixed at construction. Values 0 through 28 select a case, and any other value falls
     * to the default branch.
     */
    public CallbackDispatcher2(int kind) {
        this.kind = kind;
    }

    @Override // k6.b_2
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                NativeAd ad = (NativeAd) obj;
                // The loaded ad is kept globally so it can be shown later, outside this callback.
                AppState.nativeAd = ad;
                Log.d("NativeAdDialogs", "Ad Loaded:");
                return W5.y_2.a;
            // Cases 1, 2, 22 and 28 cast the Boolean only to check its type and then ignore the
            // value. A null argument throws NullPointerException.
            case 1:
                ((Boolean) obj).getClass();
                // Clearing on failure keeps an earlier ad from being shown after a failed load.
                AppState.nativeAd = null;
                Log.d("NativeAdDialogs", "Ad Failed: ");
                return W5.y_2.a;
            case 2:
                ((Boolean) obj).getClass();
                return W5.y_2.a;
            case 3:
                // Only a true argument closes the dialog; false leaves it open.
                if (((Boolean) obj).booleanValue()) {
                    Dialog nativeAdDialog = AdHelper.nativeAdDialog;
                    if (nativeAdDialog != null) {
                        if (nativeAdDialog.isShowing()) {
                            nativeAdDialog.dismiss();
                        }
                        // The field is cleared even when the dialog was already hidden, so no
                        // stale dialog is kept.
                        AdHelper.nativeAdDialog = null;
                    }
                }
                return W5.y_2.a;
            case 4:
                ((Boolean) obj).booleanValue();
                Log.d("appopentag", "App open ad success from foreground");
                return W5.y_2.a;
            case 5:
                ((Boolean) obj).booleanValue();
                Log.d("appopentag", "App open ad failed from foreground");
                return W5.y_2.a;
            case 6:
                // Case 6 turns a B7.k into its iterator.
                B7.k sequence = (B7.k) obj;
                l6.k.f(sequence, "it");
                return sequence.iterator();
            case 7:
                return obj;
            case 8:
                // True only for a null argument.
                return Boolean.valueOf(obj == null);
            // Cases 9 through 14 test single characters. Unboxing a null Character throws
            // NullPointerException.
            case 9:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 10:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 11:
                Character ch = (Character) obj;
                // Accepts both upper and lower case T.
                return Boolean.valueOf(ch.charValue() == 'T' || ch.charValue() == 't');
            case 12:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 13:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 14:
                Character ch2 = (Character) obj;
                // ':' is the character right after '9', so this accepts exactly '0' through '9'.
                return Boolean.valueOf('0' <= ch2.charValue() && ch2.charValue() < ':');
            case 15:
                // Rows come newest id first. Columns are found by name, so column order in the
                // table does not matter. The statement is closed in finally, even when a read
                // throws.
                T0.c_2 favouritesStatement = ((T0.a_2) obj).J("SELECT * FROM favourites_table ORDER BY id DESC");
                try {
                    int idIndex = k1.t_2.h(favouritesStatement, "id");
                    int addressIndex = k1.t_2.h(favouritesStatement, "address");
                    int timeIndex = k1.t_2.h(favouritesStatement, "time");
                    int categoryNameIndex = k1.t_2.h(favouritesStatement, "categoryName");
                    int categoryDetailNameIndex = k1.t_2.h(favouritesStatement, "categoryDetailName");
                    ArrayList arrayList = new ArrayList();
                    while (favouritesStatement.G()) {
                        // The long id is narrowed to int, so a value above Integer.MAX_VALUE
                        // wraps: 2147483648 becomes -2147483648.
                        int id = (int) favouritesStatement.getLong(idIndex);
                        // Nullable text columns are checked first so a SQL NULL becomes a Java
                        // null. The time column gets no such check.
                        String address = favouritesStatement.isNull(addressIndex) ? null : favouritesStatement.B(addressIndex);
                        long time = favouritesStatement.getLong(timeIndex);
                        String categoryName = favouritesStatement.isNull(categoryNameIndex) ? null : favouritesStatement.B(categoryNameIndex);
                        String categoryDetailName = favouritesStatement.isNull(categoryDetailNameIndex) ? null : favouritesStatement.B(categoryDetailNameIndex);
                        arrayList.add(new FavLocation(id, address, time, categoryName, categoryDetailName));
                    }
                    return arrayList;
                } finally {
                    favouritesStatement.close();
                }
            case 16:
                T0.c_2 recentStatement = ((T0.a_2) obj).J("SELECT * FROM recent_table ORDER BY id DESC");
                try {
                    int idIndex = k1.t_2.h(recentStatement, "id");
                    int addressIndex = k1.t_2.h(recentStatement, "address");
                    int timeIndex = k1.t_2.h(recentStatement, "time");
                    ArrayList arrayList2 = new ArrayList();
                    while (recentStatement.G()) {
                        arrayList2.add(new RecentLocation((int) recentStatement.getLong(idIndex), recentStatement.isNull(addressIndex) ? null : recentStatement.B(addressIndex), recentStatement.getLong(timeIndex)));
                    }
                    return arrayList2;
                } finally {
                    recentStatement.close();
                }
            case 17:
                T0.c_2 liveStatement = ((T0.a_2) obj).J("SELECT * FROM recent_live_location ORDER BY id DESC");
                try {
                    int idIndex = k1.t_2.h(liveStatement, "id");
                    int isRecentIndex = k1.t_2.h(liveStatement, "isRecent");
                    int nameIndex = k1.t_2.h(liveStatement, "name");
                    int countryIndex = k1.t_2.h(liveStatement, "country");
                    int thumbnailIndex = k1.t_2.h(liveStatement, "thumbnail");
                    int cameraIdIndex = k1.t_2.h(liveStatement, "cameraId");
                    int timeIndex = k1.t_2.h(liveStatement, "time");
                    ArrayList arrayList3 = new ArrayList();
                    while (liveStatement.G()) {
                        // Here id is read as text, not a number. isRecent is stored as an integer,
                        // and any non-zero value reads as true.
                        arrayList3.add(new RecentLiveLocation(liveStatement.isNull(idIndex) ? null : liveStatement.B(idIndex), ((int) liveStatement.getLong(isRecentIndex)) != 0, liveStatement.isNull(nameIndex) ? null : liveStatement.B(nameIndex), liveStatement.isNull(countryIndex) ? null : liveStatement.B(countryIndex), liveStatement.isNull(thumbnailIndex) ? null : liveStatement.B(thumbnailIndex), liveStatement.isNull(cameraIdIndex) ? null : liveStatement.B(cameraIdIndex), liveStatement.getLong(timeIndex)));
                    }
                    return arrayList3;
                } finally {
                    liveStatement.close();
                }
            case 18:
                T0.c_2 routesStatement = ((T0.a_2) obj).J("SELECT * FROM routes_table ORDER BY id DESC");
                try {
                    int idIndex = k1.t_2.h(routesStatement, "id");
                    int titleIndex = k1.t_2.h(routesStatement, "title");
                    int sourceIndex = k1.t_2.h(routesStatement, "source");
                    int destinationIndex = k1.t_2.h(routesStatement, "destination");
                    int timeIndex = k1.t_2.h(routesStatement, "time");
                    ArrayList arrayList4 = new ArrayList();
                    while (routesStatement.G()) {
                        arrayList4.add(new Route((int) routesStatement.getLong(idIndex), routesStatement.isNull(titleIndex) ? null : routesStatement.B(titleIndex), routesStatement.isNull(sourceIndex) ? null : routesStatement.B(sourceIndex), routesStatement.isNull(destinationIndex) ? null : routesStatement.B(destinationIndex), routesStatement.getLong(timeIndex)));
                    }
                    return arrayList4;
                } finally {
                    routesStatement.close();
                }
            case 19:
                // This query has no ORDER BY, unlike the others, so rows come in whatever order
                // the database returns them.
                T0.c_2 locationsStatement = ((T0.a_2) obj).J("SELECT * FROM NewAddedLocationsTable");
                try {
                    int idIndex = k1.t_2.h(locationsStatement, "id");
                    int latitudeIndex = k1.t_2.h(locationsStatement, "latitude");
                    int longitudeIndex = k1.t_2.h(locationsStatement, "longitude");
                    int radiusIndex = k1.t_2.h(locationsStatement, "radius");
                    int locationNameIndex = k1.t_2.h(locationsStatement, "locationName");
                    int notifyOnEnterIndex = k1.t_2.h(locationsStatement, "notifyOnEnter");
                    int notifyOnExitIndex = k1.t_2.h(locationsStatement, "notifyOnExit");
                    ArrayList arrayList5 = new ArrayList();
                    while (locationsStatement.G()) {
                        long id = locationsStatement.getLong(idIndex);
                        double latitude = locationsStatement.getDouble(latitudeIndex);
                        double longitude = locationsStatement.getDouble(longitudeIndex);
                        int radius = (int) locationsStatement.getLong(radiusIndex);
                        String locationName = locationsStatement.isNull(locationNameIndex) ? null : locationsStatement.B(locationNameIndex);
                        // Stored as integers, where any non-zero value means enabled; for example,
                        // 2 reads as true.
                        boolean notifyOnEnter = ((int) locationsStatement.getLong(notifyOnEnterIndex)) != 0;
                        boolean notifyOnExit = ((int) locationsStatement.getLong(notifyOnExitIndex)) != 0;
                        arrayList5.add(new LocationEntity(id, latitude, longitude, radius, locationName, notifyOnEnter, notifyOnExit));
                    }
                    return arrayList5;
                } finally {
                    locationsStatement.close();
                }
            case 20:
                // Returns the element only when it is an F7.t_2, and null for any other kind.
                a6.f_2 coroutineElement = (a6.f_2) obj;
                F7.t_2 matched = null;
                if (coroutineElement instanceof F7.t_2) {
                    matched = (F7.t_2) coroutineElement;
                }
                return matched;
            case 21:
                U7.h_2 jsonBuilder = (U7.h_2) obj;
                l6.k.f(jsonBuilder, "$this$Json");
                // Cases 21, 23 and 24 all do the same thing: they set b to true and change nothing
                // else.
                jsonBuilder.b = true;
                return W5.y_2.a;
            case 22:
                ((Boolean) obj).getClass();
                int sentinel = MainActivity.DEFAULT_SENTINEL;
                W5.y_2 unitResult = W5.y_2.a;
                return unitResult;
            case 23:
                U7.h_2 jsonBuilder2 = (U7.h_2) obj;
                l6.k.f(jsonBuilder2, "$this$Json");
                jsonBuilder2.b = true;
                return W5.y_2.a;
            case 24:
                U7.h_2 jsonBuilder3 = (U7.h_2) obj;
                l6.k.f(jsonBuilder3, "$this$Json");
                jsonBuilder3.b = true;
                return W5.y_2.a;
            case 25:
                // Cases 25 and 26 both return the text form of Purchase.a().
                return ((Purchase) obj).a().toString();
            case 26:
                return ((Purchase) obj).a().toString();
            case 27:
                NativeAd nativeAd = (NativeAd) obj;
                int introFlag = IntroActivity.DEFAULT_FLAG;
                l6.k.f(nativeAd, "it");
                // Case 27 stores the ad in nativeAd, the field the dismissal path checks before
                // showing the native dialog.
                AppState.nativeAd = nativeAd;
                return W5.y_2.a;
            case 28:
                ((Boolean) obj).getClass();
                int introFlag2 = IntroActivity.DEFAULT_FLAG;
                // A failed load clears the stored ad so no older one is left behind.
                AppState.nativeAd = null;
                return W5.y_2.a;
            default:
                // The default stores into pendingNativeAd instead, keeping this ad apart from
                // nativeAd.
                NativeAd nativeAd2 = (NativeAd) obj;
                int introFlag3 = IntroActivity.DEFAULT_FLAG;
                l6.k.f(nativeAd2, "it");
                AppState.pendingNativeAd = nativeAd2;
                return W5.y_2.a;
        }
    }
}
