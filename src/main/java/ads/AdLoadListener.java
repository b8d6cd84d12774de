/*
 * Receives the result of the AppOpenAd.load call started in AppOpenAdManager.fetchAd. A failure is
 * logged and passed to handleLoadFailure. A loaded ad is stored in the shared loadedAd field and
 * shown at once through showAdIfAvailable.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager owner;

    public AdLoadListener(AppOpenAdManager appOpenAdManager) {
        this.owner = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("appopentag", "Failed to load app open ad: " + loadAdError);
        this.owner.handleLoadFailure();
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        Log.d("appopentag", "App open ad loaded successfully");
        // The ad is stored before showAdIfAvailable runs because that method reads this static
        // field.
        ads.AppOpenAdManager.loadedAd = appOpenAd;
        new Date().getTime();
        this.owner.showAdIfAvailable();
    }
}
