/*
 * Switches the GPS tracker map between four map types from a row of tabs. Each instance is built
 * for one tab, and mode picks which: 0 normal, 1 hybrid, 2 satellite, anything else terrain. On
 * click it marks the chosen tab by showing its indicator and colouring its label "#2196F3", then
 * hides the other three indicators and greys their labels with "#808080". Finally it sets the
 * matching GoogleMap type. The fragment's binding is re-read before each view access, and every
 * read throws if the binding was never set.
 */
package app.handlers;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment;

import com.google.android.gms.maps.GoogleMap;

import databinding.GpsTrackerBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that applies one fixed tab choice. All the state it changes lives in the
 * fragment's binding and in the map it holds.
 */
public final class GpsTrackerTabClickListener implements View.OnClickListener {
    public final GpsTrackerFragment fragment;
    /**
     * The map whose type is changed. It is captured when the listener is built, so a listener made
     * for one map instance keeps changing that instance.
     */
    public final GoogleMap map;
    /**
     * Tab selector: 0, 1 and 2 pick normal, hybrid and satellite. Every other value falls to the
     * terrain branch, so an unexpected value still leaves a consistent terrain state rather than
     * doing nothing.
     */
    public final int mode;

    public GpsTrackerTabClickListener(GpsTrackerFragment gpsTrackerFragment, GoogleMap mainBinding, int i) {
        this.mode = i;
        this.fragment = gpsTrackerFragment;
        this.map = mainBinding;
    }

    /**
     * The clicked view is not used, and the outcome depends only on mode, so clicking the same tab
     * twice simply reapplies the same state.
     */
    @Override
    public final void onClick(View view) {
        // The fields are copied into locals once; only the binding is fetched again from the
        // fragment at every step.
        int mode = this.mode;
        GpsTrackerFragment fragment = this.fragment;
        GoogleMap map = this.map;

        // Arrow cases do not fall through, so exactly one branch runs. Each branch sets all four
        // indicators and all four labels, leaving one tab marked whatever was shown before.
        switch (mode) {
            // Normal tab: its indicator becomes visible and every other indicator invisible.
            case 0-> {
                // The first binding check comes before any view change, so a fragment whose
                // binding was never set throws without altering the tabs or the map.
                GpsTrackerBinding gpsTrackerBinding = fragment.binding;
                if (gpsTrackerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding.normalIndicator.setVisibility(0);

                GpsTrackerBinding gpsTrackerBinding2 = fragment.binding;
                if (gpsTrackerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 4 is View.INVISIBLE, which hides the indicator but keeps its space, so the tab
                // row does not shift as the selection moves.
                gpsTrackerBinding2.satelliteIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding3 = fragment.binding;
                if (gpsTrackerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding3.terrainIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding4 = fragment.binding;
                if (gpsTrackerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding4.hybridIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding5 = fragment.binding;
                if (gpsTrackerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Labels follow the same pattern as the indicators: the selected tab's label is
                // coloured "#2196F3" and the rest "#808080".
                TextView appCompatTextView = gpsTrackerBinding5.normalLabel;
                appCompatTextView.setTextColor(Color.parseColor("#2196F3"));

                GpsTrackerBinding gpsTrackerBinding6 = fragment.binding;
                if (gpsTrackerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView2 = gpsTrackerBinding6.satelliteLabel;
                appCompatTextView2.setTextColor(Color.parseColor("#808080"));

                GpsTrackerBinding gpsTrackerBinding7 = fragment.binding;
                if (gpsTrackerBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView3 = gpsTrackerBinding7.terrainLabel;
                appCompatTextView3.setTextColor(Color.parseColor("#808080"));

                GpsTrackerBinding gpsTrackerBinding8 = fragment.binding;
                if (gpsTrackerBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView4 = gpsTrackerBinding8.hybridLabel;
                appCompatTextView4.setTextColor(Color.parseColor("#808080"));

                // 1 is GoogleMap.MAP_TYPE_NORMAL. The map type is set last, after the tab row
                // already shows the new choice.
                map.setMapType(1);
            }
            // Hybrid tab. The mode value 1 differs from the map type this branch sets, which is 4.
            case 1-> {
                GpsTrackerBinding gpsTrackerBinding9 = fragment.binding;
                if (gpsTrackerBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding9.normalIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding10 = fragment.binding;
                if (gpsTrackerBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding10.satelliteIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding11 = fragment.binding;
                if (gpsTrackerBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding11.terrainIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding12 = fragment.binding;
                if (gpsTrackerBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE; only the hybrid indicator is shown in this branch.
                gpsTrackerBinding12.hybridIndicator.setVisibility(0);

                GpsTrackerBinding gpsTrackerBinding13 = fragment.binding;
                if (gpsTrackerBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView5 = gpsTrackerBinding13.normalLabel;
                appCompatTextView5.setTextColor(Color.parseColor("#808080"));

                GpsTrackerBinding gpsTrackerBinding14 = fragment.binding;
                if (gpsTrackerBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView6 = gpsTrackerBinding14.satelliteLabel;
                appCompatTextView6.setTextColor(Color.parseColor("#808080"));

                GpsTrackerBinding gpsTrackerBinding15 = fragment.binding;
                if (gpsTrackerBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView7 = gpsTrackerBinding15.terrainLabel;
                appCompatTextView7.setTextColor(Color.parseColor("#808080"));

                GpsTrackerBinding gpsTrackerBinding16 = fragment.binding;
                if (gpsTrackerBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView8 = gpsTrackerBinding16.hybridLabel;
                appCompatTextView8.setTextColor(Color.parseColor("#2196F3"));

                // 4 is GoogleMap.MAP_TYPE_HYBRID, which draws roads and labels over satellite
                // imagery.
                map.setMapType(4);
            }
            // Satellite tab: here the mode value 2 and the map type 2 match.
            case 2-> {
                GpsTrackerBinding gpsTrackerBinding17 = fragment.binding;
                if (gpsTrackerBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding17.normalIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding18 = fragment.binding;
                if (gpsTrackerBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the satellite indicator is made visible.
                gpsTrackerBinding18.satelliteIndicator.setVisibility(0);

                GpsTrackerBinding gpsTrackerBinding19 = fragment.binding;
                if (gpsTrackerBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding19.terrainIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding20 = fragment.binding;
                if (gpsTrackerBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding20.hybridIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding21 = fragment.binding;
                if (gpsTrackerBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView9 = gpsTrackerBinding21.normalLabel;
                appCompatTextView9.setTextColor(Color.parseColor("#808080"));

                GpsTrackerBinding gpsTrackerBinding22 = fragment.binding;
                if (gpsTrackerBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView10 = gpsTrackerBinding22.satelliteLabel;
                appCompatTextView10.setTextColor(Color.parseColor("#2196F3"));

                GpsTrackerBinding gpsTrackerBinding23 = fragment.binding;
                if (gpsTrackerBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView11 = gpsTrackerBinding23.terrainLabel;
                appCompatTextView11.setTextColor(Color.parseColor("#808080"));

                GpsTrackerBinding gpsTrackerBinding24 = fragment.binding;
                if (gpsTrackerBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView12 = gpsTrackerBinding24.hybridLabel;
                appCompatTextView12.setTextColor(Color.parseColor("#808080"));

                // 2 is GoogleMap.MAP_TYPE_SATELLITE, imagery without the labels that hybrid adds.
                map.setMapType(2);
            }
            // Terrain tab, reached by any mode other than 0, 1 or 2, such as 3 or -1.
            default -> {
                GpsTrackerBinding gpsTrackerBinding25 = fragment.binding;
                if (gpsTrackerBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding25.normalIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding26 = fragment.binding;
                if (gpsTrackerBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding26.satelliteIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding27 = fragment.binding;
                if (gpsTrackerBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the terrain indicator is shown.
                gpsTrackerBinding27.terrainIndicator.setVisibility(0);

                GpsTrackerBinding gpsTrackerBinding28 = fragment.binding;
                if (gpsTrackerBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                gpsTrackerBinding28.hybridIndicator.setVisibility(4);

                GpsTrackerBinding gpsTrackerBinding29 = fragment.binding;
                if (gpsTrackerBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView13 = gpsTrackerBinding29.normalLabel;
                appCompatTextView13.setTextColor(Color.parseColor("#808080"));

                GpsTrackerBinding gpsTrackerBinding30 = fragment.binding;
                if (gpsTrackerBinding30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView14 = gpsTrackerBinding30.satelliteLabel;
                appCompatTextView14.setTextColor(Color.parseColor("#808080"));

                GpsTrackerBinding gpsTrackerBinding31 = fragment.binding;
                if (gpsTrackerBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView15 = gpsTrackerBinding31.terrainLabel;
                appCompatTextView15.setTextColor(Color.parseColor("#2196F3"));

                GpsTrackerBinding gpsTrackerBinding32 = fragment.binding;
                if (gpsTrackerBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView appCompatTextView16 = gpsTrackerBinding32.hybridLabel;
                appCompatTextView16.setTextColor(Color.parseColor("#808080"));

                // 3 is GoogleMap.MAP_TYPE_TERRAIN. A fifth tab would need its own case plus
                // indicator and label handling in every branch, or one tab could stay marked while
                // another is selected.
                map.setMapType(3);
            }
        }

    }
}
