// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads is not served here): loads a
// placeholder with no network, shows it full screen (see StandInFullScreenAd) and gives its reward
// (1 "reward") once it is on screen.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.StandInFullScreenAd;

public class RewardedAd extends StandInFullScreenAd {
    static final RewardItem REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    protected RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        StandInAds.post(() -> {
            LoadAdError error = StandInAds.checkRequest(context, adUnitId);
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new RewardedAd(adUnitId));
            }
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        showPlaceholder(activity, () -> onUserEarnedRewardListener.onUserEarnedReward(REWARD));
    }
}
