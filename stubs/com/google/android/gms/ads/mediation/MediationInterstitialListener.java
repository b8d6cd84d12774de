// Stand-in for Google Mobile Ads' MediationInterstitialListener (play-services-ads is not served
// here): the events a mediation adapter reports for its interstitial.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
