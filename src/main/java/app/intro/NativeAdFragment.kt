/*
 * Builds a page with a ViewStub placeholder and a shimmer view, and borrows the native ad view
 * owned by IntroActivity to display in it. onViewCreated detaches that ad view from whatever
 * parent it currently has, appends it to the ViewStub's parent and hides the shimmer;
 * onDestroyView takes it out again only if it still sits in this page's container. Since an
 * Android view can have only one parent, this detach-then-add order is what lets the same ad view
 * move into this page. onCreateView must have set the binding before either of the other two
 * callbacks runs.
 */
package app.intro

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import views.FragmentNativeAdBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.IntroActivity
import androidx.fragment.app.Fragment

class NativeAdFragment : Fragment() {


    /**
     * Built directly from the root, stub and shimmer once both lookups succeed.
     */
    lateinit var binding: FragmentNativeAdBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated against the container without attaching, so the container's layout params apply
        // while the fragment manager performs the attach.
        val view = inflater.inflate(2131492942, container, false)
        // The cast happens before the lookups, so a root of another type fails with
        // ClassCastException rather than the missing-view message.
        val root = view as ConstraintLayout
        // Bind the layout's views; the first missing one is reported by its resource name
        var id = 2131296968
        val stub = view.findViewById<ViewStub>(2131296968)
        if (stub != null) {
            id = 2131297162
            val shimmer = view.findViewById<ShimmerFrameLayout>(2131297162)
            if (shimmer != null) {
                binding = FragmentNativeAdBinding(root, stub, shimmer)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Detach the activity's ad view from this page's layout so it does not keep it alive
        val nativeAdView = (activity as? IntroActivity)?.nativeAdBinding?.NativeAdViewPlace
        // Compared by identity with the stub's parent; if the ad view has already been moved into
        // some other container, it is left there untouched.
        val adParent = nativeAdView?.parent as? ViewGroup
        if (adParent != null && adParent === (binding.nativeAdViewStub as ViewStub).parent) {
            adParent.removeView(nativeAdView)
        }
        // Runs after the removal so the ad view is detached while this page's views still exist.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("NativeAdFull", "inflateNativeAd")

        // An inflated ViewStub removes itself from its parent, so a null parent means the stub can
        // no longer mark where the ad belongs. The stub itself is never inflated here; its parent
        // serves as the container.
        if((binding.nativeAdViewStub as ViewStub).parent != null) {
            Log.e("NativeAdFull", "binding.nativeAdViewStub.parent not null")

            // Get the AdView reference from the activity
            val nativeAdViewStub= binding.nativeAdViewStub as ViewStub
            val activity = requireActivity() as? IntroActivity
            val nativeAdView = activity?.nativeAdBinding?.NativeAdViewPlace
            // Made visible before it is known whether it can actually be moved into this page.
            nativeAdView?.visibility = View.VISIBLE
            if (nativeAdView != null) {

                try {
                    // Remove from current parent
                    (nativeAdView.parent as? ViewGroup)?.let {
                        // Detaching first is required, since addView fails on a view that already
                        // has a parent.
                        it.removeView(nativeAdView)
                        Log.d("NativeAdFull", "AdView removed from current parent")
                    }

                    // Add to target parent if exists and AdView has no parent
                    val targetParent = nativeAdViewStub.parent as? ViewGroup
                    // The extra null-parent check covers a removal that did not actually detach
                    // the view.
                    if (targetParent != null && nativeAdView.parent == null) {
                        // Appended as the last child of the stub's parent, not at the stub's own
                        // position.
                        targetParent.addView(nativeAdView)

                        Log.d("NativeAdFull", "AdView added to target parent")
                        // The shimmer is hidden only on success, so it keeps showing whenever the
                        // ad cannot be placed.
                        binding.shimmer.visibility = View.GONE
                    } else {
                        Log.w("NativeAdFull", "Cannot add AdView - target parent null or AdView already has parent")
                    }
                } catch (e: Exception) {
                    // Failures are logged and swallowed, so the page still displays without the
                    // ad.
                    Log.e("NativeAdFull", "Error manipulating AdView", e)
                }
            } else {
                Log.e("NativeAdFull", "AdView from IntroActivity is null")
            }
        } else {
            Log.e("NativeAdFull", "ViewStub is already inflated or not found")
        }
    }

}
