/*
 * Shows saved GPS tracks in a RecyclerView, with a close button and an optional native ad.
 * onCreateView checks that the required views exist and then binds them with
 * GpsTracksFragmentBinding.bind. onViewCreated attaches a TrackHistoryAdapter and passes each
 * listData emission from the activity-scoped TracksViewModel to LiveDataObserver with action 1.
 * onStart localizes the header and empty-state texts, and onPause pauses ads and cancels the
 * adapter's coroutine scope.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import localization.LocaleHelper
import app.ui.main.TrackHistoryAdapter
import ads.AdHelper
import databinding.GpsTracksFragmentBinding
import app.alarm.LiveDataObserver
import state.AppState
import tracks.TracksViewModel as TrackViewModel
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isInternetAvailable
import kotlinx.coroutines.cancel

class GpsTracksHistoryFragment : Fragment() {
    lateinit var binding: GpsTracksFragmentBinding
    lateinit var mContext: Context
    /**
     * Rebuilt in each onViewCreated and null before that, which is why onPause reaches it through
     * a null-safe call.
     */
    @JvmField
    var adapter: TrackHistoryAdapter? = null
    var items: List<*> = ArrayList<Any>()
    /**
     * Obtained from ViewModelProvider(requireActivity()) in onViewCreated, so every fragment of
     * the same activity that asks the same way gets this one instance.
     */
    var viewModel: TrackViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.gps_tracks_fragment, null, false)
        // Initialize ViewBinding; every view is required
        val img = ViewBindings.findChildViewById<ImageView>(view, R.id.textView)
            ?: throw missingView(view, R.id.textView)
        // Presence checks only: each lookup throws a NullPointerException naming the missing ID
        // before bind is reached.
        ViewBindings.findChildViewById<CardView>(view, R.id.cv_banner)
            ?: throw missingView(view, R.id.cv_banner)
        val cvNativeAd = ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_native_ad)
            ?: throw missingView(view, R.id.layout_native_ad)
        val rv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvHistory)
            ?: throw missingView(view, R.id.rvHistory)
        val tv = ViewBindings.findChildViewById<TextView>(view, R.id.txtAdLoading)
            ?: throw missingView(view, R.id.txtAdLoading)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.ll_interstitial_ad)
            ?: throw missingView(view, R.id.ll_interstitial_ad)
        val notrack = ViewBindings.findChildViewById<TextView>(view, R.id.tv_no_track)
            ?: throw missingView(view, R.id.tv_no_track)
        // bind maps the same views again, so the lookups above only make a missing view fail
        // earlier, with their own message.
        binding = GpsTracksFragmentBinding.bind(view)
        activity?.application as AppClass
        // Add Close button functionality
        val closeButton: ImageView = binding.textView
        // Popping the back stack leaves this screen.
        closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    // Same failure as generated view binding code when a required view is absent
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = TrackHistoryAdapter(requireActivity(), this)
        // The adapter is attached before the layout manager; a default LinearLayoutManager lays
        // the items out vertically.
        binding.rvHistory.adapter = adapter
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())

        viewModel = ViewModelProvider(requireActivity()).get(TrackViewModel::class.java)

        // Bound to viewLifecycleOwner, so a re-created view does not gain a second observer;
        // LiveData also delivers the current list at once if one is already set.
        viewModel?.listData?.observe(viewLifecycleOwner) { list ->
            LiveDataObserver(this, 1).onChanged(list)
        }

        // Requires all four AppState flags. Unlike in GpsTrackerFragment, the load here runs
        // directly rather than inside lifecycleScope.
        if (AppState.historyNativeEnabled && !AppState.nativeAdBlocked && AppState.remoteAdsEnabled && AppState.adsEnabled) {
            if (!isInternetAvailable(mContext)) {
                AdHelper.loadNativeAd(
                    requireActivity(), AppState.historyNativeAdId,
                    binding.layoutNativeAd,
                    { binding.layoutNativeAd.visibility = View.VISIBLE },
                    { binding.layoutNativeAd.visibility = View.GONE },
                )
            }
        }

    }

    /**
     * Runs again on each start, so the header and empty-state texts follow the in-app language;
     * the stored language falls back to "en".
     */
    override fun onStart() {
        super.onStart()
        val sharedPreferences =
            mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        val language =
            sharedPreferences.getString("Locale.Helper.Selected.Language", "en")

        language?.let { lang ->
            val locale = LocaleHelper.toLocale(lang)
            val resources = LocaleHelper.localizedResources(
                mContext,
                "getConfiguration(...)",
                locale,
                locale,
                "getResources(...)"
            )
            binding.txtAdLoading.text = resources.getString(R.string.history)
            binding.tvNoTrack.text = resources.getString(R.string.no_tracks_available)
        }

    }

    override fun onPause() {
        super.onPause()
        AdHelper.pauseAds(mContext)
        // cancel() stops the coroutines running in the adapter's scope, and a cancelled scope
        // cannot run new ones. A new adapter, with its own scope, is made only in onViewCreated.
        adapter?.let { it.scope.cancel() }

    }

}
