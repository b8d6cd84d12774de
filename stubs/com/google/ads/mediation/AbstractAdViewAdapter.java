// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (play-services-ads is not served here): the
// base of the AdMob adapter, named by network extras and mediation listeners.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
