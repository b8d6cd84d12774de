/*
 * Exercises the rules that decide whether ads load and show: the stored purchase flag, the
 * AppState switches, the remote-config switches in Const, connectivity and the interstitial's
 * time-or-clicks cap. setUp clears shared static ad state and tearDown restores every switch to
 * true, because these static fields outlive a single test. loadAll requests a native, an
 * interstitial and an expandable banner ad, then drains the main looper so their callbacks finish
 * before the assertions. Two tests drive the whole app through Device scripts, one with a billing
 * shadow that sells the product and one with a geocoding shadow.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.maps.MapView;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

import app.runner.Device;
import app.runner.PlacesGeocoder;
import app.ui.main.PagerFragmentAdapter;

import common.Const;
import state.AppState;

/** The ads' gates: purchase, AppState flags, and the interstitial's frequency cap. */
@RunWith(RobolectricTestRunner.class)
public class AdGatingTest {
    private Activity activity;
    private FrameLayout nativeFrame;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the ad calls get a
        // running activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No loaded ad, no counted clicks and no ad on screen; lastAdShownTime 0 puts the last
        // show far in the past.
        AppState.interstitialAd = null;
        AppState.bannerAdView = null;
        AdHelper.interstitialShowCount = 0;
        AdHelper.lastAdShownTime = 0L;
        AdHelper.rewardedAdShowing = false;
    }

    @After
    public void tearDown() {
        // Tests switch these off, and restoring them keeps later tests from starting with ads
        // disabled.
        AppState.adsEnabled = true;
        AppState.showIntro = true;
        AppState.interstitialEnabled = true;
        AppState.bannerEnabled = true;
        AppState.nativeAdEnabled = true;
        Const.INSTANCE.setAppInterEnabled(true);
        Const.INSTANCE.setExpandBannerEnable(true);
    }

    private void loadAll() {
        // A fresh frame on each call, so getChildCount shows only what this load added.
        nativeFrame = new FrameLayout(activity);
        AdHelper.loadNativeAd(activity, AppState.nativeAdUnitId, nativeFrame, ad -> null, failed -> null);
        AdHelper.loadInterstitialAd(activity);
        AdHelper.loadExpandableBannerAd(new FrameLayout(activity), new CardView(activity), activity, loaded -> null);
        // Idling runs every task posted to the main looper, including the ads' load callbacks,
        // before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialWaitsForTheIntervalOrTheClickCountAndResetsThemWhenClosed() {
        loadAll();
        InterstitialAd ad = AppState.interstitialAd;
        assertNotNull(ad);

        // Shown a moment ago, no clicks counted: held back.
        AdHelper.lastAdShownTime = System.currentTimeMillis();
        AdHelper.showInterstitialAd(activity);
        // No dialog was created, so the ad was held back.
        assertNull(ShadowDialog.getLatestDialog());

        // The counted clicks reach Ads_Click: shown, and closing it resets the cap.
        AdHelper.interstitialShowCount = Const.INSTANCE.getAds_Click();
        // Only the count changed and lastAdShownTime is still now, so this show happens because
        // either condition on its own is enough.
        AdHelper.showInterstitialAd(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idled before reading the flag, so any task posted by the show has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdHelper.rewardedAdShowing);
        // Closing through the dialog's own button runs the dismiss path that resets the cap.
        dialog.findViewById(android.R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AdHelper.interstitialShowCount);
        // A last-show time within one second of now shows that the close stamped a new one.
        assertTrue(System.currentTimeMillis() - AdHelper.lastAdShownTime < 1000L);
        assertTrue(!AdHelper.rewardedAdShowing);
        // A new one was requested for the next time.
        assertNotNull(AppState.interstitialAd);
        // A reference comparison: the closed ad was replaced, not kept.
        assertTrue(AppState.interstitialAd != ad);
    }

    @Test
    public void purchasedAppLoadsNoAd() {
        // commit writes synchronously, so the flag is stored before loadAll reads it.
        activity.getSharedPreferences("PurchasePreferences", Context.MODE_PRIVATE).edit().putBoolean("Status", true).commit();
        loadAll();
        assertNull(AppState.interstitialAd);
        assertNull(AppState.bannerAdView);
        // No native ad view was added to the frame.
        assertEquals(0, nativeFrame.getChildCount());
    }

    /** The test's paid Play Store: a billing flow sells the product unacknowledged; only that sale can be acknowledged. */
    @Implements(BillingClient.class)
    public static class PaidBilling {
        /**
         * The single token this shadow issues and accepts.
         */
        private static final String TOKEN = "test-purchase-token";
        /**
         * The real client being shadowed, read for its purchases listener.
         */
        @RealObject private BillingClient client;

        @Implementation
        protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws Exception {
            // Reflection reads the product from the first product-details entry of the flow
            // params; a flow with no entries throws IndexOutOfBoundsException.
            Object first = ReflectionHelpers.<List<?>>callInstanceMethod(params, "getProductDetailsParamsList").get(0);
            ProductDetails product = ReflectionHelpers.callInstanceMethod(first, "getProductDetails");
            // Purchase is built from this JSON, so these fields are all it carries; acknowledged
            // false leaves the acknowledge step to the app.
            JSONObject json = new JSONObject().put("productId", product.getProductId())
                    .put("purchaseState", 0).put("purchaseToken", TOKEN).put("acknowledged", false);
            // The listener the client was built with, read from the field of that name.
            PurchasesUpdatedListener listener = ReflectionHelpers.getField(client, "purchasesUpdatedListener");
            BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
            // Posted rather than called directly, so the update arrives only after
            // launchBillingFlow has returned OK.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    listener.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(json.toString(), "")));
                } catch (JSONException e) {
                    // Malformed JSON would surface as an unchecked exception inside the posted
                    // task.
                    throw new IllegalStateException(e);
                }
            });
            return ok;
        }

        @Implementation
        protected void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // Any other token gets ITEM_NOT_OWNED, so only the purchase this shadow sold can be
            // acknowledged.
            int code = TOKEN.equals(params.getPurchaseToken()) ? BillingClient.BillingResponseCode.OK : BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
            // The answer also arrives on the main looper, after the call returns.
            new Handler(Looper.getMainLooper()).post(() -> listener.onAcknowledgePurchaseResponse(BillingResult.newBuilder().setResponseCode(code).build()));
        }
    }

    /** The paid path, once: sold by this test's PaidBilling shadow. */
    @Test
    @Config(shadows = PaidBilling.class, instrumentedPackages = "com.android.billingclient.api")
    public void anAcknowledgedPurchaseStopsTheAds() throws Exception {
        // Step output goes to a null stream, so the script runs silently.
        Device device = new Device(new PrintStream(OutputStream.nullOutputStream()));
        // the home tab's welcome offer buys the remove-ads product; the app acknowledges it
        for (String step : new String[] {"adflag showIntro false", "adflag interstitialEnabled false", "launch", "wait 4000",
                "tap offerOkButton", "wait 1000", "expect-toast Product Purchased Successfully!"}) {
            // The steps run in array order; the final step checks the toast the app shows once the
            // purchase is acknowledged.
            device.step(step);
        }
        // the settings screen's and the full-screen ads' gate, and the intro's ad page, are closed
        assertTrue(AppState.purchased);
        FragmentActivity main = (FragmentActivity) device.activity();
        // A new adapter over the main activity's fragment manager counts the pages; 4 is the
        // expected count once purchased.
        assertEquals(4, new PagerFragmentAdapter(main.getSupportFragmentManager(), main.getLifecycle()).getItemCount());
    }

    /** With ads off, and again offline, Locate on a number's map marks the place at once. */
    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void withNoAdToWaitForLocateMarksThePlaceAtOnce() throws Exception {
        Device device = new Device(new PrintStream(OutputStream.nullOutputStream()));
        // Locates one number twice, first with ads off and then with ads on but offline. Each time
        // the script checks that no "Loading ad…" message appears, and it ends online again.
        for (String step : new String[] {"adflag showIntro false", "adflag adsEnabled false", "grant READ_CONTACTS", "launch", "wait 4000",
                "tap offerOkButton", "tap locatorFragment", "tap layout2", "wait 1000", "tap rlClickConsumer", "type editText_search Pakistan",
                "pick recycler_countryDialog 0", "type editText 4235761234", "tap trackButton", "wait 4500", "tap mapButton", "wait 2500",
                "tap ivBannerAd", "expect no Loading ad…", "wait 3000", "adflag adsEnabled true", "offline", "tap ivBannerAd",
                "expect no Loading ad…", "wait 3000", "online"}) {
            device.step(step);
        }
        // the marker that the map shows on opening, then two for each Locate: the geocode chain's
        // and showLocationInfo's, as after an ad
        assertEquals(5, ((MapView) device.findView("mapView", 0)).getStandInMap().getMarkers().size());
    }

    @Test
    public void offlineLoadsNothing() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the default-network flag and the active network info are cleared, so a check of
        // either sees no connection.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        loadAll();
        assertNull(AppState.interstitialAd);
        // The native frame is not checked in this test.
        assertNull(AppState.bannerAdView);
    }

    @Test
    public void switchedOffAdsLoadNothing() {
        // First pass: each ad's own switch is off while the master switch is on.
        AppState.interstitialEnabled = false;
        AppState.bannerEnabled = false;
        AppState.nativeAdEnabled = false;
        loadAll();
        assertNull(AppState.interstitialAd);
        assertNull(AppState.bannerAdView);
        assertEquals(0, nativeFrame.getChildCount());

        // Per-ad switches go back on so that the master switch alone blocks this pass.
        AppState.interstitialEnabled = true;
        AppState.bannerEnabled = true;
        AppState.nativeAdEnabled = true;
        AppState.adsEnabled = false;
        loadAll();
        assertNull(AppState.interstitialAd);
        // The new native frame is not checked in this pass.
        assertNull(AppState.bannerAdView);

        // The remote config's switches.
        AppState.adsEnabled = true;
        // Third pass: only the remote-config switches are off.
        Const.INSTANCE.setAppInterEnabled(false);
        Const.INSTANCE.setExpandBannerEnable(false);
        loadAll();
        assertNull(AppState.interstitialAd);
        assertNull(AppState.bannerAdView);
        Const.INSTANCE.setAppInterEnabled(true);
        Const.INSTANCE.setExpandBannerEnable(true);

        // With every switch on, all three ads load, so the earlier null results came from the
        // switches and not from the loaders.
        loadAll();
        assertNotNull(AppState.interstitialAd);
        assertNotNull(AppState.bannerAdView);
        // The loaded native ad is placed as the frame's first child.
        assertTrue(nativeFrame.getChildAt(0) instanceof NativeAdView);
    }
}
