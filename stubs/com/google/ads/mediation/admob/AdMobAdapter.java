// Stand-in for Google Mobile Ads' AdMobAdapter (play-services-ads is not served here): the key of
// the AdMob network extras bundle (AdRequest.Builder.addNetworkExtrasBundle).
package com.google.ads.mediation.admob;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMobAdapter extends AbstractAdViewAdapter {
}
