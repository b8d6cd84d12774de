/*
 * Listens to every frame of the activation animation and acts only once the animated fraction
 * reaches 1. It then removes itself, hides the overlay and hint, and swaps the status animation to
 * the active loader with padding and the stop text. Last, it picks a service class by kind and
 * starts it through the application context.
 */
package app.handlers

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.service.AntiTheftService
import com.torteren.locator.location.areacalculator.map.areacodes.service.DoNotTouchService
import com.torteren.locator.location.areacalculator.map.areacodes.service.UnplugCableService
import com.torteren.locator.location.areacalculator.map.areacodes.service.WhistleDetectorService
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import databinding.ClapFragmentBinding

/**
 * Watches the activation animation of the detector screen. When its last pass ends, the overlay
 * closes, the button shows the active look and the mode's service starts: kind 0 whistle, 1
 * anti-theft, 2 do-not-touch, 3 unplug charger.
 */
class ProtectionAnimationListener(
    private val kind: Int,
    private val binding: ClapFragmentBinding,
    private val fragment: PhoneFinderByClapFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Frames short of the end return at once; only a fraction of exactly 1 runs the completion
        // work.
        if (animation.animatedFraction < 1f) return
        // The listener is removed before anything else, so a later frame at fraction 1 cannot
        // start the service a second time.
        binding.activationAnimation.removeUpdateListener(this)
        binding.activationOverlay.visibility = View.GONE
        binding.hintText.visibility = View.INVISIBLE
        binding.animationView.setAnimation(R.raw.active_loader)
        binding.animationView.playAnimation()
        binding.animationView.setPadding(120, 120, 120, 120)
        binding.statusText.text = "Tap to Stop"
        // Any kind other than 0, 1 or 2 falls through to the unplug-cable service.
        val service = when (kind) {
            0 -> WhistleDetectorService::class.java
            1 -> AntiTheftService::class.java
            2 -> DoNotTouchService::class.java
            else -> UnplugCableService::class.java
        }
        fragment.mContext.startService(Intent(fragment.mContext.applicationContext, service))
    }
}
