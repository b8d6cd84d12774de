/*
 * Caches the eight views of a track history row: two ImageViews for the action icons and six
 * TextViews. They are looked up once from the binding's ConstraintLayout root, so onBindViewHolder
 * can set them without searching the hierarchy on every bind.
 */
package app.ui.main;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemTrackHistoryBinding;

import com.torteren.locator.location.areacalculator.map.areacodes.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {

    public final ImageView startIcon, endIcon;
    public final TextView titleView, distanceView;
    public final TextView durationView, dateView;
    public final TextView avgSpeedView, maxSpeedView;

    public TrackViewHolder(final ItemTrackHistoryBinding binding) {
        // The root becomes the holder's itemView, and the cast requires the item layout's root to
        // be a ConstraintLayout.
        super((ConstraintLayout) binding.getRoot());

        ConstraintLayout constraintLayout = (ConstraintLayout) binding.getRoot();

        // Each result is cast straight to its widget type, so a view of another type under that id
        // throws ClassCastException. When the holder comes from
        // TrackHistoryAdapter.onCreateViewHolder, all eight ids have already been found, so none
        // of these lookups is null.
        View findViewById = constraintLayout.findViewById(R.id.item_icon1);
        this.startIcon = (ImageView) findViewById;
        View findViewById2 = constraintLayout.findViewById(R.id.item_icon2);
        this.endIcon = (ImageView) findViewById2;
        View findViewById3 = constraintLayout.findViewById(R.id.item_title);
        this.titleView = (TextView) findViewById3;
        View findViewById4 = constraintLayout.findViewById(R.id.item_distance);
        this.distanceView = (TextView) findViewById4;
        View findViewById5 = constraintLayout.findViewById(R.id.item_duration);
        this.durationView = (TextView) findViewById5;
        View findViewById6 = constraintLayout.findViewById(R.id.item_date);
        this.dateView = (TextView) findViewById6;
        View findViewById7 = constraintLayout.findViewById(R.id.item_avg);
        this.avgSpeedView = (TextView) findViewById7;
        View findViewById8 = constraintLayout.findViewById(R.id.item_max);
        this.maxSpeedView = (TextView) findViewById8;
    }
}
