package com.torteren.locator.location.areacalculator.map.areacodes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import common.Const;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonsKtTest {

    @Test
    public void purchaseIsReadFromPurchasePreferencesAndUnpaidByDefault() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(CommonsKt.isPurchased(context));
        context.getSharedPreferences("PurchasePreferences", Context.MODE_PRIVATE).edit().putBoolean("Status", true).apply();
        assertTrue(CommonsKt.isPurchased(context));
        assertFalse(CommonsKt.canLoadAds(context));
    }

    @Test
    public void remoteConfigGivesTheAppDefaultsAndAKeyWithAValueOverridesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Const.INSTANCE.setAdsV5_3(false);
        Const.INSTANCE.setAds_Click(99);
        CommonsKt.getRemoteConfigValues(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Const.INSTANCE.getAdsV5_3());
        assertEquals(3, Const.INSTANCE.getAds_Click());

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("v3_adsClick", (Object) "5"));
        CommonsKt.getRemoteConfigValues(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, Const.INSTANCE.getAds_Click());
    }
}
