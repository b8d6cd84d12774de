/*
 * Feeds the track history RecyclerView from a list of Track objects held in a public field that
 * starts out empty. Each bind fills the row's text views directly and launches a
 * TrackBindCoroutine on a scope the adapter owns. It then attaches two TrackActionClickListener
 * instances: mode 0 on the first icon and mode 1 on the second. Row creation inflates the item
 * layout and verifies that every child the binding expects is present before wrapping it in a
 * TrackViewHolder.
 */
package app.ui.main;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemTrackHistoryBinding;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTracksHistoryFragment;

import java.util.List;

public final class TrackHistoryAdapter extends RecyclerView.Adapter {

    public final FragmentActivity host;
    /**
     * TrackActionClickListener reads this for its layout inflater and context, and uses it to
     * start the share chooser.
     */
    public final GpsTracksHistoryFragment fragment;
    /**
     * Raw list of Track read by index in getItemCount and onBindViewHolder. Whoever assigns a new
     * list must notify the adapter so that the rows match it.
     */
    public List tracks;
    /**
     * Because it is built on a supervisor job, a failure in one launched bind coroutine does not
     * cancel the others on this scope.
     */
    public final CoroutineScope scope;

    public TrackHistoryAdapter(FragmentActivity activity, GpsTracksHistoryFragment fragment) {
        this.host = activity;
        this.fragment = fragment;
        this.tracks = CollectionsKt.emptyList();

        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        MainCoroutineDispatcher coroutineContext = Dispatchers.getMain();
        // A null parent makes this a root job, tied to no outer coroutine.
        CompletableJob coroutineScope = SupervisorKt.SupervisorJob(null);
        // Main dispatcher plus the supervisor job, so coroutines launched here run on the UI
        // thread unless they switch context.
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(coroutineScope));
    }

    @Override
    public final int getItemCount() {
        // Zero until a list is assigned, because the constructor starts with an empty list.
        return this.tracks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns TrackViewHolder.
        final TrackViewHolder viewHolder = (TrackViewHolder) holder;
        final Track track = (Track) this.tracks.get(position);

        // The coroutine is queued on the main dispatcher rather than run inline, so it starts
        // after this method returns. It receives the adapter, the track and the holder.
        BuildersKt.launch(
                this.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new TrackBindCoroutine(
                        this,
                        track,
                        viewHolder,
                        null
                )
        );

        // Selected state is what TextView marquee scrolling needs; it only has a visible effect if
        // the layout enables marquee ellipsizing.
        viewHolder.titleView.setSelected(true);
        viewHolder.durationView.setText(track.getDuration());
        viewHolder.dateView.setText(track.getDistance());
        // The speed value gets a km/h suffix with no space, so a value printing as 12 becomes
        // "12km/h".
        viewHolder.avgSpeedView.setText(track.getAvgSpeed() + "km/h");
        viewHolder.maxSpeedView.setText(track.getAvgSpeed() + "km/h");

        // New listeners are made on every bind and capture this position's track, so a recycled
        // row acts on the track it now shows.
        viewHolder.startIcon.setOnClickListener(new TrackActionClickListener(this, track, 0));
        viewHolder.endIcon.setOnClickListener(new TrackActionClickListener(this, track, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false is required here, since RecyclerView attaches row views
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_history, parent, false);

        // Every view the item layout requires must be present, otherwise the missing id is reported
        int missingId = R.id.item_distance;
        if (ViewBindings.findChildViewById(inflate, R.id.item_distance) != null) {
            missingId = R.id.item_avg;
            if (ViewBindings.findChildViewById(inflate, R.id.item_avg) != null) {
                missingId = 2131296580;
                if (ViewBindings.findChildViewById(inflate, 2131296580) != null) {
                    missingId = 2131296581;
                    if (ViewBindings.findChildViewById(inflate, 2131296581) != null) {
                        missingId = 2131296582;
                        if (ViewBindings.findChildViewById(inflate, 2131296582) != null) {
                            missingId = 2131296583;
                            if (ViewBindings.findChildViewById(inflate, 2131296583) != null) {
                                missingId = R.id.item_title;
                                if (ViewBindings.findChildViewById(inflate, R.id.item_title) != null) {
                                    missingId = R.id.item_icon1;
                                    if (ViewBindings.findChildViewById(inflate, R.id.item_icon1) != null) {
                                        missingId = R.id.item_date;
                                        if (ViewBindings.findChildViewById(inflate, R.id.item_date) != null) {
                                            missingId = R.id.item_duration;
                                            if (ViewBindings.findChildViewById(inflate, R.id.item_duration) != null) {
                                                missingId = R.id.item_max;
                                                if (ViewBindings.findChildViewById(inflate, R.id.item_max) != null) {
                                                    missingId = 2131297152;
                                                    if (ViewBindings.findChildViewById(inflate, 2131297152) != null) {
                                                        missingId = R.id.item_icon2;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.item_icon2) != null) {
                                                            missingId = 2131297333;
                                                            if (ViewBindings.findChildViewById(inflate, 2131297333) != null) {
                                                                missingId = 2131297340;
                                                                if (ViewBindings.findChildViewById(inflate, 2131297340) != null) {
                                                                    missingId = 2131297341;
                                                                    if (ViewBindings.findChildViewById(inflate, 2131297341) != null) {
                                                                        missingId = 2131297342;
                                                                        if (ViewBindings.findChildViewById(inflate, 2131297342) != null) {
                                                                            // Reached only when all seventeen lookups succeed.
                                                                            // ItemTrackHistoryBinding.bind then builds the
                                                                            // binding from the same inflated view.
                                                                            return new TrackViewHolder(
                                                                                    ItemTrackHistoryBinding.bind(
                                                                                            inflate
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
        // For example, if item_title is absent, the first six lookups pass, missingId is left at
        // item_title, and the message ends with that id's full resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
