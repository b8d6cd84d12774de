package common

import com.google.android.gms.ads.interstitial.InterstitialAd

/** Ads kept for later screens; dropped once the app is purchased. */
object AdCache {
    /** The interstitial kept for a back press. */
    @JvmField var openBackPress: InterstitialAd? = null
}
