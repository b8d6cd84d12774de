// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads is not served here): the
// result handed to OnInitializationCompleteListener (no mediation adapters are present).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
