// Stand-in for Google Mobile Ads' MediationExtrasReceiver (play-services-ads is not served here):
// the type of the adapter classes that AdRequest.Builder.addNetworkExtrasBundle takes.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
