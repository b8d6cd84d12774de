package converters;

import androidx.room.TypeConverter;

import com.google.android.gms.maps.model.LatLng;

/**
 * The LatLng type converter of the tracks table: a point is stored as the text
 * "latitude,longitude", for example "51.5,-0.12", and read back from it.
 */
public final class ValueConverter {

    @TypeConverter
    public static String toText(LatLng latLng) {
        return latLng.latitude + "," + latLng.longitude;
    }

    /**
     * A SQL NULL column gives null.
     */
    @TypeConverter
    public static LatLng parseLatLng(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }
}
