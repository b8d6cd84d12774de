/*
 * Shows saved LocationEntity rows from the ArrayList it is given and removes a row on a horizontal
 * swipe. onAttachedToRecyclerView installs the swipe handler, which passes the swiped item to
 * deleteLocation. deleteLocation changes the list and notifies the adapter on the calling thread.
 * It then deletes from the database on the IO dispatcher and returns to the main thread, inside
 * the fragment's lifecycleScope.
 */
package app.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.handlers.LocationDeleteTask
import app.locations.database.LocationEntity
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SavedLocationsFragment
import databinding.ItemSavedLocationBinding
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.AppState

/**
 * The saved locations list: name, coordinates and radius per row. Sliding a row to either side
 * deletes the location (deleteLocation).
 */
class SavedLocationsAdapter(
    private val context: Context,
    private val locations: ArrayList<Any>,
    private val fragment: SavedLocationsFragment
) : RecyclerView.Adapter<SavedLocationsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemSavedLocationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSavedLocationBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = locations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every list item must be a LocationEntity; any other type fails this cast with
        // ClassCastException.
        val location = locations[position] as LocationEntity
        holder.binding.locationName.text = location.locationName
        holder.binding.locationCoordinates.text =
            String.format(Locale.ENGLISH, "%.5f, %.5f", location.latitude, location.longitude)
        holder.binding.locationRadius.text =
            String.format(Locale.ENGLISH, "%.1f Km", location.radius / 1000f)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Drag flags of 0 turn off reordering, so only left and right swipes reach this callback.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                deleteLocation(locations[viewHolder.bindingAdapterPosition] as LocationEntity)
            }
        }).attachToRecyclerView(recyclerView)
    }

    /**
     * Takes the location off the list at once, deletes its row from NewAddedLocationsTable, then
     * LocationDeleteTask confirms and shows the empty state when none is left.
     */
    fun deleteLocation(location: LocationEntity) {
        // indexOf matches by equals, so the row is removed only while an equal entity is still in
        // the list; the database delete below runs either way.
        val index = locations.indexOf(location)
        if (index >= 0) {
            locations.removeAt(index)
            notifyItemRemoved(index)
        }
        // The job belongs to the fragment's lifecycleScope and is cancelled when that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // With no DAO in AppState the delete is skipped, but the main-thread step still runs.
            AppState.locationDao?.deleteFromDatabase(location)
            withContext(Dispatchers.Main) {
                LocationDeleteTask(fragment, null).invoke(this, null)
            }
        }
    }
}
