/*
 * Handles two events for the add-location screen: a boolean activity result and a map tap. A false
 * result shows a toast and then a confirm dialog built from the fragment's context and activity,
 * while a true result does nothing. A map tap writes the tapped coordinates into the fragment's
 * latitude and longitude fields before calling fetchCurrentLocation, so that call sees the new
 * position.
 */
package app.handlers;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;
import kotlin.jvm.internal.Intrinsics;
/* Imports of the placeholder names that the code now calls by their real names; kept as text.
import checks.FragmentGuards;
import maps.MapClickCallback;
import results.ResultCallback;
*/

public final class AddLocationCallback implements GoogleMap.OnMapClickListener, ActivityResultCallback {

    public final AddNewLocationFragment fragment;

    public AddLocationCallback(AddNewLocationFragment f) {
        this.fragment = f;
    }

    @Override
    public void onActivityResult(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            return;
        }
        AddNewLocationFragment fragment = this.fragment;
        Toast.makeText(fragment.requireContext(), fragment.getString(2131951920), 0).show();
        // mContext is a late-initialized field, so if it is unset this throws after the toast has
        // already been shown and before the dialog opens.
        Context mContext = fragment.mContext;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        CommonsKt.showConfirmDialog(mContext, fragment.requireActivity());
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "it");
        Double d = latLng.latitude;
        AddNewLocationFragment fragment = this.fragment;
        fragment.latitude = d;
        fragment.longitude = latLng.longitude;
        fragment.fetchCurrentLocation();
    }
}
