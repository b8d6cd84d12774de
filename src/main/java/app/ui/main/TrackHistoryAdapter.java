package app.ui.main;

import F7.I_2;
import F7.o0_2;
import F7.z_2;

import J0.B_2;
import J0.b0_2;

import X5.s_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ItemBinding;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTracksHistoryFragment;

import java.util.List;

public final class TrackHistoryAdapter extends B_2 {

    public final i.g_2 host;
    public final GpsTracksHistoryFragment fragment;
    /**
     * Starts as s_2.w and is read on every bind, so positions must stay below its size.
     */
    public List tracks;
    /**
     * Built once per adapter; every coroutine launched in e runs in this scope.
     */
    public final K7.d_2 scope;

    public TrackHistoryAdapter(i.g_2 activity, GpsTracksHistoryFragment fragment) {
        this.host = activity;
        this.fragment = fragment;
        this.tracks = s_2.w;

        M7.e_2 dispatcher = I_2.a;
        G7.e_2 coroutineContext = K7.o_2.a;
        o0_2 coroutineScope = z_2.c();
        this.scope = z_2.a(B7.n_2.l(coroutineContext, coroutineScope));
    }

    @Override
    public final int a() {
        return this.tracks.size();
    }

    @Override
    public final void e(b0_2 holder, int position) {

        final TrackViewHolder viewHolder = (TrackViewHolder) holder;
        final Track track = (Track) this.tracks.get(position);

        z_2.p(
                this.scope,
                null,
                null,
                new TrackBindCoroutine(
                        this,
                        track,
                        viewHolder,
                        null
                ),
                3
        );

        // A TextView only runs a marquee ellipsis while it is selected.
        viewHolder.titleView.setSelected(true);
        viewHolder.durationView.setText(track.getDuration());
        viewHolder.dateView.setText(track.getDistance());
        viewHolder.avgSpeedView.setText(track.getAvgSpeed() + "km/h");
        viewHolder.maxSpeedView.setText(track.getAvgSpeed() + "km/h");

        // The start icon opens the track dialog (mode 0) and the end icon shares the track (mode
        // 1). New listeners replace those of a recycled row.
        viewHolder.startIcon.setOnClickListener(new TrackActionClickListener(this, track, 0));
        viewHolder.endIcon.setOnClickListener(new TrackActionClickListener(this, track, 1));
    }

    @Override
    public final b0_2 f(ViewGroup parent) {
        // Inflated without attaching; parent only supplies the layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_history, parent, false);

        // Every view the item layout requires must be present, otherwise the missing id is reported
        int missingId = R.id.item_distance;
        // The order of these checks decides which id is reported when several views are missing.
        if (j1.B_2.e(inflate, R.id.item_distance) != null) {
            missingId = R.id.item_avg;
            if (j1.B_2.e(inflate, R.id.item_avg) != null) {
                missingId = 2131296580;
                if (j1.B_2.e(inflate, 2131296580) != null) {
                    missingId = 2131296581;
                    if (j1.B_2.e(inflate, 2131296581) != null) {
                        missingId = 2131296582;
                        if (j1.B_2.e(inflate, 2131296582) != null) {
                            missingId = 2131296583;
                            if (j1.B_2.e(inflate, 2131296583) != null) {
                                missingId = R.id.item_title;
                                if (j1.B_2.e(inflate, R.id.item_title) != null) {
                                    missingId = R.id.item_icon1;
                                    if (j1.B_2.e(inflate, R.id.item_icon1) != null) {
                                        missingId = R.id.item_date;
                                        if (j1.B_2.e(inflate, R.id.item_date) != null) {
                                            missingId = R.id.item_duration;
                                            if (j1.B_2.e(inflate, R.id.item_duration) != null) {
                                                missingId = R.id.item_max;
                                                if (j1.B_2.e(inflate, R.id.item_max) != null) {
                                                    missingId = 2131297152;
                                                    if (j1.B_2.e(inflate, 2131297152) != null) {
                                                        missingId = R.id.item_icon2;
                                                        if (j1.B_2.e(inflate, R.id.item_icon2) != null) {
                                                            missingId = 2131297333;
                                                            if (j1.B_2.e(inflate, 2131297333) != null) {
                                                                missingId = 2131297340;
                                                                if (j1.B_2.e(inflate, 2131297340) != null) {
                                                                    missingId = 2131297341;
                                                                    if (j1.B_2.e(inflate, 2131297341) != null) {
                                                                        missingId = 2131297342;
                                                                        if (j1.B_2.e(inflate, 2131297342) != null) {
                                                                            // Reached only after all 17 lookups return non-null.
                                                                            return new TrackViewHolder(
                                                                                    new ItemBinding(
                                                                                            (ConstraintLayout) inflate,
                                                                                            17
                                                                                    )
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The throw names the first missing view, so a layout without a required child fails here
        // while the row is being created.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
