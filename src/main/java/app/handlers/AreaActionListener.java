/*
 * Handles clicks for the area-calculation screen, with one listener object per button whose
 * behaviour is chosen by an integer action code fixed at construction. It reads and writes state
 * kept on the AreaCalculateFragment it is given: the view binding, context, map, current location,
 * search flag, unit strings, tapped points and drawn outline. Codes 2 and 3 each build a
 * unit-picker dialog. They hand every row an UnitRadioClickListener or AreaUnitClickListener that
 * carries the dialog's radio buttons, the dialog and a row index, so those listeners handle the
 * choice. Any code other than 0 to 6 resets the whole measurement.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.FragmentActivity;

import localization.LocaleHelper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;
import databinding.FragmentAreaCalculateBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * One class serves several buttons, and the action value alone decides which branch onClick runs,
 * so the code passed in must match the button the listener is attached to.
 */
public final class AreaActionListener implements View.OnClickListener {

    /**
     * Shared with the fragment, not copied: every field is read at click time, so the listener
     * sees the current map, binding and units rather than values captured when it was created.
     */
    public final AreaCalculateFragment fragment;

    /**
     * Stores the fragment and the action code without checking either; a code outside 0 to 6 falls
     * through to the reset branch in onClick.
     */
    public AreaActionListener(AreaCalculateFragment areaCalculateFragment, int i) {
        this.action = i;
        this.fragment = areaCalculateFragment;
    }

    /**
     * Fixed per instance: 0 clears search or goes back, 1 runs a search, 2 opens the distance unit
     * dialog, 3 opens the area unit dialog, 4 zooms in, 5 zooms out, 6 toggles the map type, and
     * any other value resets.
     */
    public final int action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case ends in break, so exactly one branch runs per click.
        switch (action) {
            // Acts as back when there is nothing to clear, and as clear otherwise. With empty
            // search text and isReady false it asks MainActivity to go back. With any text, or
            // with isReady true, it clears the text, recentres the map and resets isReady. For
            // example, empty text with isReady true still takes the clear branch, because both
            // conditions must hold for back.
            case 0:
                FragmentAreaCalculateBinding binding = fragment.binding;
                MainActivity mainActivity = null;
                // Kotlin's Intrinsics helper throws UninitializedPropertyAccessException naming
                // the property when binding has not been set, so a click before the view is bound
                // fails with a clear message; the throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = ((EditText) binding.searchEditText).getText();
                // Throws NullPointerException with this message if the editor returns null text,
                // so length can be read directly below.
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                if (text.length() <= 0 && !fragment.isReady) {
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    // Back is only sent when the host activity is a MainActivity; any other host
                    // leaves mainActivity null and the click does nothing.
                    if (fragmentActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) fragmentActivity;
                    }
                    if (mainActivity != null) {
                        mainActivity.onBackPressed();
                    }
                } else {
                    FragmentAreaCalculateBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EditText) binding2.searchEditText).getText().clear();
                    // Recentring needs a known location. If currentLatLng is null or no map exists
                    // yet, the text is still cleared and isReady still reset, but the camera stays
                    // where it is. When both exist, the camera animates to that point at zoom
                    // level 15.
                    LatLng lastLatLng = fragment.currentLatLng;
                    if (lastLatLng != null) {
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(lastLatLng, 15.0f);
                        GoogleMap googleMap = fragment.googleMap;
                        if (googleMap != null) {
                            googleMap.animateCamera(cameraUpdate);
                        }
                    }
                    // Reset last, so the next click with empty text goes back instead of clearing
                    // again.
                    fragment.isReady = false;
                }
                break;
            case 1:
                // The search only runs when the network check in CommonsKt passes; otherwise a
                // toast is shown and searchLocation is not called.
                Context context = fragment.mContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (CommonsKt.isNetworkConnected(context)) {
                    fragment.searchLocation();
                } else {
                    Context context2 = fragment.mContext;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // The toast text is a fixed English string, not looked up in resources, so it
                    // does not follow the selected language.
                    CommonsKt.showToast(context2, "Please check your internet connection");
                }
                break;
            case 2:
                Context context3 = fragment.mContext;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // A new dialog is built on every click, so nothing from an earlier opening, such
                // as which button was checked, carries over.
                Dialog dialog = new Dialog(context3);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView, which is why it comes first.
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window != null) {
                    // A ColorDrawable of 0 is fully transparent, so the layout's own background
                    // shows instead of the default dialog frame.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_area_distance_unit);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the
                    // dialog spans the screen width and is only as tall as its content.
                    window2.setLayout(-1, -2);
                }
                // Each lookup is checked for null and then cast. If the layout lacks one of these
                // ids, the click throws NullPointerException before the dialog is shown; a view of
                // another type throws ClassCastException.
                View viewFindViewById = dialog.findViewById(R.id.txt_dialog_title);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                TextView textView = (TextView) viewFindViewById;
                View viewFindViewById2 = dialog.findViewById(R.id.ll_distance_km);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
                ConstraintLayout constraintLayout = (ConstraintLayout) viewFindViewById2;
                View viewFindViewById3 = dialog.findViewById(R.id.ll_distance_meter);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
                ConstraintLayout constraintLayout2 = (ConstraintLayout) viewFindViewById3;
                View viewFindViewById4 = dialog.findViewById(R.id.ll_distance_ft);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
                ConstraintLayout constraintLayout3 = (ConstraintLayout) viewFindViewById4;
                View viewFindViewById5 = dialog.findViewById(R.id.ll_distance_yd);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
                ConstraintLayout constraintLayout4 = (ConstraintLayout) viewFindViewById5;
                View viewFindViewById6 = dialog.findViewById(R.id.ll_distance_mile);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
                ConstraintLayout constraintLayout5 = (ConstraintLayout) viewFindViewById6;
                // All five radio buttons are passed together to every row's listener, so each row
                // listener can reach all of them, not just its own.
                View viewFindViewById7 = dialog.findViewById(R.id.rb_km);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
                RadioButton radioButton = (RadioButton) viewFindViewById7;
                View viewFindViewById8 = dialog.findViewById(R.id.rb_meter);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "findViewById(...)");
                RadioButton radioButton2 = (RadioButton) viewFindViewById8;
                View viewFindViewById9 = dialog.findViewById(R.id.rb_ft);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "findViewById(...)");
                RadioButton radioButton3 = (RadioButton) viewFindViewById9;
                View viewFindViewById10 = dialog.findViewById(R.id.rb_mr);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById10, "findViewById(...)");
                RadioButton radioButton4 = (RadioButton) viewFindViewById10;
                View viewFindViewById11 = dialog.findViewById(R.id.rb_kl);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById11, "findViewById(...)");
                RadioButton radioButton5 = (RadioButton) viewFindViewById11;
                Context context4 = fragment.mContext;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The language comes from the LocalePref preferences, opened with mode 0, which is
                // Context.MODE_PRIVATE, under the key Locale.Helper.Selected.Language, with en
                // used when nothing is stored. The title is then fetched through LocaleHelper for
                // that language rather than from the context's default resources.
                String string = context4.getSharedPreferences("LocalePref", 0).getString("Locale.Helper.Selected.Language", "en");
                Context context5 = fragment.mContext;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Locale locale = LocaleHelper.forLanguage(string);
                textView.setText(LocaleHelper.localizedResources(context5, "getConfiguration(...)", locale, locale, "getResources(...)")
                        .getString(R.string.str_distance_unit));
                // String.hashCode picks the case and equals confirms it, which is how a switch on
                // strings works. For example, ft hashes to 102 * 31 + 116 = 3278, and m to its
                // single character value 109. A unit that matches none of the five leaves every
                // button unchecked, and a null distanceUnit throws NullPointerException at
                // hashCode.
                String str = fragment.distanceUnit;
                switch (str.hashCode()) {
                    case 109:
                        if (str.equals("m")) {
                            radioButton2.setChecked(true);
                        }
                        break;
                    case 3278:
                        if (str.equals("ft")) {
                            radioButton3.setChecked(true);
                        }
                        break;
                    case 3426:
                        if (str.equals("km")) {
                            radioButton.setChecked(true);
                        }
                        break;
                    case 3484:
                        if (str.equals("mi")) {
                            radioButton5.setChecked(true);
                        }
                        break;
                    case 3851:
                        if (str.equals("yd")) {
                            radioButton4.setChecked(true);
                        }
                        break;
                }
                // Indexes 0 to 4 follow the km, meter, ft, yd and mile rows in that order. The
                // listeners share the same buttons and dialog and differ only in the index, so
                // reordering these lines changes the index each row passes to
                // UnitRadioClickListener.
                constraintLayout.setOnClickListener(new UnitRadioClickListener(fragment, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, dialog, 0));
                constraintLayout2.setOnClickListener(new UnitRadioClickListener(fragment, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, dialog, 1));
                constraintLayout3.setOnClickListener(new UnitRadioClickListener(fragment, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, dialog, 2));
                constraintLayout4.setOnClickListener(new UnitRadioClickListener(fragment, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, dialog, 3));
                constraintLayout5.setOnClickListener(new UnitRadioClickListener(fragment, radioButton, radioButton2, radioButton3, radioButton4, radioButton5, dialog, 4));
                // Shown only after the title, the checked state and the row listeners are in
                // place.
                dialog.show();
                break;
            case 3:
                Context context6 = fragment.mContext;
                if (context6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Same dialog setup as the distance picker, but with the area layout, nine rows
                // and nine radio buttons instead of five.
                Dialog dialog2 = new Dialog(context6);
                dialog2.requestWindowFeature(1);
                Window window3 = dialog2.getWindow();
                if (window3 != null) {
                    window3.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog2.setCancelable(true);
                dialog2.setContentView(R.layout.dialog_area_calculate_unit);
                Window window4 = dialog2.getWindow();
                if (window4 != null) {
                    window4.setLayout(-1, -2);
                }
                View viewFindViewById12 = dialog2.findViewById(R.id.txt_dialog_title);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById12, "findViewById(...)");
                TextView textView2 = (TextView) viewFindViewById12;
                Context context7 = fragment.mContext;
                if (context7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Same language lookup as the distance dialog: the title is in the stored
                // language, with en as the fallback.
                String string2 = context7.getSharedPreferences("LocalePref", 0).getString("Locale.Helper.Selected.Language", "en");
                Context context8 = fragment.mContext;
                if (context8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Locale locale2 = LocaleHelper.forLanguage(string2);
                textView2.setText(LocaleHelper.localizedResources(context8, "getConfiguration(...)", locale2, locale2, "getResources(...)")
                        .getString(R.string.str_select_area_unit));
                View viewFindViewById13 = dialog2.findViewById(R.id.ll_area_km);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById13, "findViewById(...)");
                ConstraintLayout constraintLayout6 = (ConstraintLayout) viewFindViewById13;
                View viewFindViewById14 = dialog2.findViewById(R.id.ll_area_m);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById14, "findViewById(...)");
                ConstraintLayout constraintLayout7 = (ConstraintLayout) viewFindViewById14;
                View viewFindViewById15 = dialog2.findViewById(R.id.ll_area_ft);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById15, "findViewById(...)");
                ConstraintLayout constraintLayout8 = (ConstraintLayout) viewFindViewById15;
                View viewFindViewById16 = dialog2.findViewById(R.id.ll_area_mr);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById16, "findViewById(...)");
                ConstraintLayout constraintLayout9 = (ConstraintLayout) viewFindViewById16;
                View viewFindViewById17 = dialog2.findViewById(R.id.ll_area_kl);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById17, "findViewById(...)");
                ConstraintLayout constraintLayout10 = (ConstraintLayout) viewFindViewById17;
                View viewFindViewById18 = dialog2.findViewById(R.id.ll_area_yd);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById18, "findViewById(...)");
                ConstraintLayout constraintLayout11 = (ConstraintLayout) viewFindViewById18;
                View viewFindViewById19 = dialog2.findViewById(R.id.ll_area_mile);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById19, "findViewById(...)");
                ConstraintLayout constraintLayout12 = (ConstraintLayout) viewFindViewById19;
                View viewFindViewById20 = dialog2.findViewById(R.id.ll_area_ha);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById20, "findViewById(...)");
                ConstraintLayout constraintLayout13 = (ConstraintLayout) viewFindViewById20;
                View viewFindViewById21 = dialog2.findViewById(R.id.ll_area_ac);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById21, "findViewById(...)");
                ConstraintLayout constraintLayout14 = (ConstraintLayout) viewFindViewById21;
                View viewFindViewById22 = dialog2.findViewById(R.id.rb_km);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById22, "findViewById(...)");
                RadioButton radioButton6 = (RadioButton) viewFindViewById22;
                View viewFindViewById23 = dialog2.findViewById(R.id.rb_meter);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById23, "findViewById(...)");
                RadioButton radioButton7 = (RadioButton) viewFindViewById23;
                View viewFindViewById24 = dialog2.findViewById(R.id.rb_ft);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById24, "findViewById(...)");
                RadioButton radioButton8 = (RadioButton) viewFindViewById24;
                View viewFindViewById25 = dialog2.findViewById(R.id.rb_mr);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById25, "findViewById(...)");
                RadioButton radioButton9 = (RadioButton) viewFindViewById25;
                View viewFindViewById26 = dialog2.findViewById(R.id.rb_kl);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById26, "findViewById(...)");
                RadioButton radioButton10 = (RadioButton) viewFindViewById26;
                View viewFindViewById27 = dialog2.findViewById(R.id.rb_yd);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById27, "findViewById(...)");
                RadioButton radioButton11 = (RadioButton) viewFindViewById27;
                View viewFindViewById28 = dialog2.findViewById(R.id.rb_mile);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById28, "findViewById(...)");
                RadioButton radioButton12 = (RadioButton) viewFindViewById28;
                View viewFindViewById29 = dialog2.findViewById(R.id.rb_ha);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById29, "findViewById(...)");
                RadioButton radioButton13 = (RadioButton) viewFindViewById29;
                View viewFindViewById30 = dialog2.findViewById(R.id.rb_ac);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById30, "findViewById(...)");
                RadioButton radioButton14 = (RadioButton) viewFindViewById30;
                // A switch on a String compares with equals, so each unit must match exactly, for
                // example m² with the superscript character rather than m2. A unit that matches
                // nothing leaves every button unchecked, and a null areaUnit throws
                // NullPointerException.
                switch (fragment.areaUnit) {
                    case "ac":
                        radioButton14.setChecked(true);
                        break;
                    case "ha":
                        radioButton13.setChecked(true);
                        break;
                    case "kl":
                        radioButton10.setChecked(true);
                        break;
                    case "mr":
                        radioButton9.setChecked(true);
                        break;
                    case "m²":
                        radioButton7.setChecked(true);
                        break;
                    case "ft²":
                        radioButton8.setChecked(true);
                        break;
                    case "km²":
                        radioButton6.setChecked(true);
                        break;
                    case "mi²":
                        radioButton12.setChecked(true);
                        break;
                    case "yd²":
                        radioButton11.setChecked(true);
                        break;
                }
                // Indexes 0 to 8 follow the km, m, ft, mr, kl, yd, mile, ha and ac rows in that
                // order, and all nine listeners share the same nine buttons and this dialog.
                constraintLayout6.setOnClickListener(new AreaUnitClickListener(fragment, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, dialog2, 0));
                constraintLayout7.setOnClickListener(new AreaUnitClickListener(fragment, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, dialog2, 1));
                constraintLayout8.setOnClickListener(new AreaUnitClickListener(fragment, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, dialog2, 2));
                constraintLayout9.setOnClickListener(new AreaUnitClickListener(fragment, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, dialog2, 3));
                constraintLayout10.setOnClickListener(new AreaUnitClickListener(fragment, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, dialog2, 4));
                constraintLayout11.setOnClickListener(new AreaUnitClickListener(fragment, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, dialog2, 5));
                constraintLayout12.setOnClickListener(new AreaUnitClickListener(fragment, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, dialog2, 6));
                constraintLayout13.setOnClickListener(new AreaUnitClickListener(fragment, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, dialog2, 7));
                constraintLayout14.setOnClickListener(new AreaUnitClickListener(fragment, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10, radioButton11, radioButton12, radioButton13, radioButton14, dialog2, 8));
                dialog2.show();
                break;
            case 4:
                // Zooms in by one level through CameraUpdateFactory with animation; while
                // googleMap is still null the click is ignored.
                GoogleMap googleMap2 = fragment.googleMap;
                if (googleMap2 != null) {
                    // zoom-in update from the camera update factory delegate
                    googleMap2.animateCamera(CameraUpdateFactory.zoomIn());
                    // The Maps SDK internals of the original build (CameraUpdateFactory and GoogleMap delegates) stay as text:
                    /*
                    g3.b_2 zoomInUpdate;
                    try {
                        com.google.android.gms.internal.measurement.x_2 zoomInFactory = F4.u0_2.a_3;
                        com.google.android.gms.common.internal.C_2.j(zoomInFactory, "CameraUpdateFactory is not initialized");
                        // The factory reply is read as a binder and the parcel is recycled before
                        // the result is checked.
                        Parcel parcel = zoomInFactory.F(1, zoomInFactory.H());
                        zoomInUpdate = g3.d_2.I(parcel.readStrongBinder());
                        parcel.recycle();
                        com.google.android.gms.common.internal.C_2.i(zoomInUpdate);
                    } catch (RemoteException e) {
                        // A RemoteException is not swallowed; it is wrapped and rethrown from the
                        // click handler.
                        throw new F7.q_2(e);
                    }
                    // animate the map camera with it
                    try {
                        // Zoom in and zoom out differ only in the factory call code, 1 or 2. Both
                        // then go through the same map call, code 5.
                        com.google.android.gms.internal.measurement.x_2 mapDelegate = (t3.e_2) googleMap2.a;
                        Parcel parcel = mapDelegate.H();
                        o3.j.b(parcel, zoomInUpdate);
                        mapDelegate.I(5, parcel);
                    } catch (RemoteException e) {
                        throw new F7.q_2(e);
                    }
                    */
                }
                break;
            case 5:
                // Mirror of zoom in, one level out, also skipped while googleMap is null.
                GoogleMap googleMap3 = fragment.googleMap;
                if (googleMap3 != null) {
                    // zoom-out update from the camera update factory delegate
                    googleMap3.animateCamera(CameraUpdateFactory.zoomOut());
                    // The Maps SDK internals of the original build (CameraUpdateFactory and GoogleMap delegates) stay as text:
                    /*
                    g3.b_2 zoomOutUpdate;
                    try {
                        com.google.android.gms.internal.measurement.x_2 zoomOutFactory = F4.u0_2.a_3;
                        com.google.android.gms.common.internal.C_2.j(zoomOutFactory, "CameraUpdateFactory is not initialized");
                        Parcel parcel = zoomOutFactory.F(2, zoomOutFactory.H());
                        zoomOutUpdate = g3.d_2.I(parcel.readStrongBinder());
                        parcel.recycle();
                        com.google.android.gms.common.internal.C_2.i(zoomOutUpdate);
                    } catch (RemoteException e) {
                        throw new F7.q_2(e);
                    }
                    // animate the map camera with it
                    try {
                        com.google.android.gms.internal.measurement.x_2 mapDelegate = (t3.e_2) googleMap3.a;
                        Parcel parcel = mapDelegate.H();
                        o3.j.b(parcel, zoomOutUpdate);
                        mapDelegate.I(5, parcel);
                    } catch (RemoteException e) {
                        throw new F7.q_2(e);
                    }
                    */
                }
                break;
            case 6:
                // Flips isMetric and the map type together: true becomes false with type 2,
                // satellite, and false becomes true with type 1, normal. The flag changes even
                // while googleMap is null, and in that case no map type is set.
                boolean metric = fragment.isMetric;
                AreaCalculateFragment areaCalculateFragment = fragment;
                if (metric) {
                    areaCalculateFragment.isMetric = false;
                    GoogleMap googleMap4 = areaCalculateFragment.googleMap;
                    if (googleMap4 != null) {
                        googleMap4.setMapType(2);
                    }
                } else {
                    areaCalculateFragment.isMetric = true;
                    GoogleMap googleMap5 = areaCalculateFragment.googleMap;
                    if (googleMap5 != null) {
                        googleMap5.setMapType(1);
                    }
                }
                break;
            default:
                // Resets the measurement: clears every shape on the map, drops the tapped points,
                // removes the outline, restores the default units and zeroed readouts, hides undo
                // and shows search again.
                GoogleMap googleMap6 = fragment.googleMap;
                if (googleMap6 != null) {
                    googleMap6.clear();
                }
                // The points list is cleared in place, so any other holder of the same list also
                // sees it empty.
                fragment.points.clear();
                // The outline is removed by its own call as well as by the map clear; when no
                // outline has been drawn, polygon is null and this step is skipped.
                Polyline polygon = fragment.polygon;
                if (polygon != null) {
                    polygon.remove();
                    // The Maps SDK internals of the original build (the Polyline delegate) stay as text:
                    /*
                    try {
                        com.google.android.gms.internal.measurement.x_2 polygonDelegate = (o3.g_2) polygon.a;
                        polygonDelegate.I(1, polygonDelegate.H());
                    } catch (RemoteException e) {
                        throw new F7.q_2(e);
                    }
                    */
                }
                // distanceUnit must be set before the distance text is built below so it reads 0.0
                // m; the area text is a literal that matches the m² set here.
                fragment.areaUnit = "m²";
                fragment.distanceUnit = "m";
                FragmentAreaCalculateBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.areaText.setText("0.0 m²");
                FragmentAreaCalculateBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.distanceText.setText("0.0 " + fragment.distanceUnit);
                // Visibility 8 is View.GONE, which takes the undo button out of the layout now
                // that no points remain.
                FragmentAreaCalculateBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding5.undoButton).setVisibility(8);
                // Visibility 0 is View.VISIBLE, which brings the search bar back after a reset.
                FragmentAreaCalculateBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding6.searchLayout).setVisibility(0);
                break;
        }
    }
}
