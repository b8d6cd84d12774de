/*
 * Routes taps from several screens through one listener: the kind chosen at construction picks the
 * action onClick runs. The actions are saving a named place, checking a phone number before
 * navigating to its results, starting the ad-gated reveal of a number's location, launching a
 * one-time purchase, paging through the intro, and running a dialog action. onClick casts state
 * and target to the types its kind expects, so a mismatched pair fails with ClassCastException
 * only when tapped. The ad-related kinds read and write static counters and flags in AppState and
 * AdHelper. Several hand work to coroutines in the owning fragment's lifecycle scope, which end
 * when that lifecycle is destroyed.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.hbb20.CountryCodePicker;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.InputNumberFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.IntroActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import ads.AdHelper;
import ads.RewardedLoadCallback;
import app.bindings.NumberLocationBinding;
import state.AppState;
import databinding.ActivityIntroBinding;
import databinding.AddNewLocationBinding;
import localization.LocaleHelper;
import app.inputbinding.InputNumberBinding;
import app.ui.main.PagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// kind selects which screen's click action runs; state and target are that screen's objects.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 5 each have a case in onClick; any other value matches no case, so a tap then
     * does nothing.
     */
    public final int kind;
    /**
     * Holds the binding for kinds 0, 1, 2 and 4, the purchase fragment for kind 3, and a Context
     * for kind 5.
     */
    public final Object state;
    /**
     * Holds the fragment or activity for kinds 0, 1, 2 and 4, and for kinds 3 and 5 the dialog
     * that is dismissed once the action has run.
     */
    public final Object target;

    /**
     * Stores the arguments unchecked, in the order kind, state, target; wrong types surface only
     * on the first tap.
     */
    public ClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.state = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        Object obj2 = this.state;
        switch (kind) {
            case 0:
                AddNewLocationBinding addNewLocationBinding = (AddNewLocationBinding) obj2;
                AddNewLocationFragment addNewLocationFragment = (AddNewLocationFragment) obj;
                boolean canShowAds = AppClass.getCanShowAds();
                // The event is logged before the name is checked, so empty submissions are counted
                // too.
                LocaleHelper.logEvent(com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE), "add_new_location_addButton");
                CharSequence text = addNewLocationBinding.etLocationName.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The text is not trimmed, so a name made only of spaces counts as non-empty and
                // goes on to be saved.
                if (text.length() > 0) {
                    try {
                        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(addNewLocationFragment);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                        // ActionHolder runs the save on the IO dispatcher inside the fragment's
                        // lifecycle scope. launch returns at once, so the catch below sees only
                        // errors raised while starting the coroutine, not failures during the save
                        // itself.
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionHolder(addNewLocationFragment, addNewLocationBinding, null));
                    } catch (Exception e) {
                        Log.e("AddNewLocationFragment", "Error saving location", e);
                        if (addNewLocationFragment.getContext() != null) {
                            Context context = addNewLocationFragment.getContext();
                            if (context != null) {
                                CommonsKt.showToast(context, "Error saving location");
                            }
                        }
                    }
                } else {
                    // With an empty name a toast asks for one and nothing is launched.
                    Context context2 = addNewLocationFragment.getContext();
                    if (context2 != null) {
                        CommonsKt.showToast(context2, "please enter place name");
                    }
                }
                return;
            case 1:
                InputNumberBinding inputNumberBinding = (InputNumberBinding) obj2;
                InputNumberFragment inputNumberFragment = (InputNumberFragment) obj;
                Intrinsics.checkNotNull(view);
                // The keyboard is hidden before any check, so it is gone for the toasts and for
                // the navigation alike; view must not be null here.
                CommonsKt.hideKeyboard(view);
                boolean canShowAds2 = AppClass.getCanShowAds();
                LocaleHelper.logEvent(com.google.firebase.analytics.ktx.AnalyticsKt.getAnalytics(com.google.firebase.ktx.Firebase.INSTANCE), "InputNumber_NumberDetails");
                try {
                    CharSequence text2 = ((EditText) inputNumberBinding.editText).getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    if (text2.length() == 0) {
                        // mContext is a late-initialised field: if it is unset, reading it throws
                        // UninitializedPropertyAccessException instead of showing the toast.
                        Context context3 = inputNumberFragment.mContext;
                        if (context3 != null) {
                            Toast.makeText(context3, "Please input phone number", 0).show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    // The typed number and the picker's two-letter region code are both trimmed
                    // before parsing with libphonenumber. A NumberParseException leaves isValid
                    // false, so unparseable and merely invalid numbers get the same toast.
                    String phoneNumber = StringsKt.trim(((EditText) inputNumberBinding.editText).getText().toString()).toString();
                    String regionCode = StringsKt.trim(((CountryCodePicker) inputNumberBinding.countryCodePicker).getSelectedCountryNameCode().toString()).toString();
                    boolean isValid = false;
                    try {
                        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                        isValid = phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phoneNumber, regionCode));
                    } catch (NumberParseException unused) {
                    }
                    if (!isValid) {
                        Context context4 = inputNumberFragment.mContext;
                        if (context4 != null) {
                            Toast.makeText(context4, "Invalid Phone Number", 0).show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The number passed on is the picker's code with plus joined to the trimmed
                    // input, e.g. "+44" and "7700900123" give "+447700900123"; spaces inside the
                    // input stay as typed.
                    bundle.putString("number", StringsKt.trim(((CountryCodePicker) inputNumberBinding.countryCodePicker).getSelectedCountryCodeWithPlus().toString()).toString() + StringsKt.trim(((EditText) inputNumberBinding.editText).getText().toString()).toString());
                    String selectedCountryNameCode = ((CountryCodePicker) inputNumberBinding.countryCodePicker).getSelectedCountryNameCode();
                    Intrinsics.checkNotNullExpressionValue(selectedCountryNameCode, "getSelectedCountryNameCode(...)");
                    bundle.putString("code", StringsKt.trim(selectedCountryNameCode).toString());
                    String countryName = "";
                    String countryCode = StringsKt.trim(((CountryCodePicker) inputNumberBinding.countryCodePicker).getSelectedCountryNameCode().toString()).toString();
                    try {
                        // A Locale with an empty language and only a region gives that country's
                        // name in the device's default language, e.g. region "DE" yields "Germany"
                        // on an English device. On any exception the name stays empty.
                        String displayCountry = new Locale("", countryCode).getDisplayCountry();
                        Intrinsics.checkNotNullExpressionValue(displayCountry, "getDisplayCountry(...)");
                        countryName = displayCountry;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    bundle.putString("country", countryName);
                    // With instantInterstitial on, the shared counter jumps straight to the
                    // threshold value; otherwise each valid lookup adds one to it.
                    if (AppState.instantInterstitial) {
                        AdHelper.interstitialShowCount = AppState.interstitialThreshold;
                    } else {
                        AdHelper.interstitialShowCount++;
                    }
                    // The ad loader is launched but not awaited, so the navigation below happens
                    // in the same tap while InputNumberAdLoader runs in the fragment's lifecycle
                    // scope.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(inputNumberFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new InputNumberAdLoader(inputNumberFragment).execute(continuation));
                    // The destination receives the bundle with the keys number, code and country
                    // built above.
                    androidx.navigation.fragment.NavHostFragment.findNavController(inputNumberFragment).navigate(2131296412, bundle, null);
                    return;
                } catch (ArrayIndexOutOfBoundsException unused2) {
                    Context context5 = inputNumberFragment.mContext;
                    if (context5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.reportError(context5, "Index out of bound");
                    Context context6 = inputNumberFragment.mContext;
                    if (context6 != null) {
                        CommonsKt.showToast(context6, "Index out of bound");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
            case 2:
                final NumberLocationBinding numberLocationBinding = (NumberLocationBinding) obj2;
                final NumberLocationFragment numberLocationFragment = (NumberLocationFragment) obj;
                ((AppCompatButton) numberLocationBinding.ivBannerAd).setEnabled(false);
                // The button has just been disabled to block repeat taps. A failed reward in
                // NumberLocationCallback enables it again.
                Dialog dialog = numberLocationFragment.progressDialog;
                // A new progress dialog is made only when none is showing and ads can show. It is
                // untitled, not cancelable and has a transparent background, and it is stored in
                // progressDialog so the ad callbacks can dismiss it.
                if (dialog == null || !dialog.isShowing()) {
                    if (AppClass.getCanShowAds()) {
                        Dialog dialog2 = new Dialog(numberLocationFragment.requireActivity(), 2132017493);
                        dialog2.requestWindowFeature(1);
                        dialog2.setCancelable(false);
                        dialog2.setContentView(2131492962);
                        Window window = dialog2.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        dialog2.show();
                        numberLocationFragment.progressDialog = dialog2;
                    }
                }
                // LocationCoroutine starts on every tap, whether or not an ad follows.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(numberLocationFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationCoroutine(numberLocationFragment, null));
                // With no ad to wait for (ads off, purchased or offline) the place is marked at
                // once, as after the ad.
                if (!AppClass.getCanShowAds()) {
                    numberLocationFragment.showLocationInfo(numberLocationFragment.notes, numberLocationFragment.city);
                    return;
                }
                androidx.fragment.app.FragmentActivity activity = numberLocationFragment.requireActivity();
                // Kind 0 handles a loaded rewarded interstitial and kind 1 a failed load;
                // RewardedLoadCallback receives both.
                NumberLocationCallback onLoaded = new NumberLocationCallback(numberLocationFragment, 0);
                NumberLocationCallback onFailed = new NumberLocationCallback(numberLocationFragment, 1);
                boolean adsInitialized = AdHelper.isInitialized;
                AdRequest build = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                // Each tap loads a fresh ad, using a default AdRequest and the unit id held in
                // AppState.rewardedInterstitialId.
                RewardedInterstitialAd.load(activity, AppState.rewardedInterstitialId, build, new RewardedLoadCallback(onLoaded, onFailed));
                return;
            case 3:
                PhoneFinderFragment phoneFinderFragment = (PhoneFinderFragment) obj2;
                Dialog dialogHandle = (Dialog) obj;
                // The product id comes from a string resource and is looked up in resultMap. That
                // map must already hold its ProductDetails, or the tap only shows "Product not
                // ready".
                String productId = phoneFinderFragment.getString(2131951618);
                Intrinsics.checkNotNullExpressionValue(productId, "getString(...)");
                Log.d("YourFragment", "Attempting to purchase product: ".concat(productId));
                ProductDetails productDetails = (ProductDetails) phoneFinderFragment.resultMap.get(productId);
                if (productDetails != null) {
                    Log.d("YourFragment", "Product details found for " + productId + ": " + productDetails);
                    BillingFlowParams.Builder result = BillingFlowParams.newBuilder();
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    paramsBuilder.setProductDetails(productDetails);
                    // An offer token is attached only when the product has one-time purchase offer
                    // details with a non-null token.
                    if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                        productDetails.getOneTimePurchaseOfferDetails().getClass();
                        String offerToken = productDetails.getOneTimePurchaseOfferDetails().getOfferToken();
                        if (offerToken != null) {
                            paramsBuilder.setOfferToken(offerToken);
                        }
                    }
                    if (productDetails == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    List paramsList = CollectionsKt.listOf(paramsBuilder.build());
                    // The billing flow gets a list holding just this one product.
                    result.setProductDetailsParamsList(new ArrayList<>(paramsList));
                    BillingFlowParams flowParams = result.build();
                    Log.d("YourFragment", "Launching billing flow");
                    BillingClient client = phoneFinderFragment.billingClient;
                    // billingClient is late-initialised; if it is unset, the tap throws before the
                    // dialog is dismissed.
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    BillingResult billingResult = client.launchBillingFlow(phoneFinderFragment.requireActivity(), flowParams);
                    Intrinsics.checkNotNullExpressionValue(billingResult, "launchBillingFlow(...)");
                    // Response code 0 is BillingResponseCode.OK; any other code is logged and its
                    // debug message toasted. The purchase outcome itself is not handled in this
                    // method.
                    if (billingResult.getResponseCode() != 0) {
                        Log.e("YourFragment", "Billing flow failed to launch: " + billingResult.getDebugMessage());
                        Context toastContext = phoneFinderFragment.getContext();
                        if (toastContext != null) {
                            Toast.makeText(toastContext, "Billing Error: " + billingResult.getDebugMessage(), 0).show();
                        }
                    }
                } else {
                    Log.w("YourFragment", "Product details not found for ".concat(productId));
                    Context toastContext2 = phoneFinderFragment.getContext();
                    if (toastContext2 != null) {
                        Toast.makeText(toastContext2, "Product not ready", 0).show();
                    }
                }
                // Reached whether or not the product was found and whether or not the flow
                // launched.
                dialogHandle.dismiss();
                return;
            case 4:
                ActivityIntroBinding activityIntroBinding = (ActivityIntroBinding) obj2;
                IntroActivity introActivity = (IntroActivity) obj;
                int flag = IntroActivity.DEFAULT_FLAG;
                // On any page but the last, the tap moves one page forward; on the last page it
                // ends the intro. With three pages, items 0 and 1 advance and item 2 finishes.
                int currentItem = ((ViewPager2) activityIntroBinding.viewPager).getCurrentItem();
                PagerFragmentAdapter pagerFragmentAdapter = introActivity.pagerAdapter;
                Intrinsics.checkNotNull(pagerFragmentAdapter);
                if (currentItem < pagerFragmentAdapter.getItemCount() - 1) {
                    ActivityIntroBinding introBinding = introActivity.mainBinding;
                    // mainBinding is late-initialised; reading it while unset throws.
                    if (introBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewPager2) introBinding.viewPager).setCurrentItem(currentItem + 1);
                    return;
                }
                SharedPreferences sharedPreferences = introActivity.getSharedPreferences("UserEntryPref", 0);
                Intrinsics.checkNotNull(sharedPreferences);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // isNew is stored as false in the private UserEntryPref preferences before
                // leaving; apply writes it to disk in the background.
                edit.putBoolean("isNew", false);
                edit.apply();
                Intent intent = new Intent(introActivity, MainActivity.class);
                // MainActivity is started with isFromSplash set to true. The intro then finishes,
                // so going back does not return to it.
                intent.putExtra("isFromSplash", true);
                introActivity.startActivity(intent);
                introActivity.finish();
                // The intro interstitial needs both flags on. The counter is set to the threshold,
                // and the ad is shown with the finishing intro activity only when ads can show.
                if (AppState.introInterstitialEnabled && AppState.adsEnabled) {
                    AdHelper.interstitialShowCount = AppState.interstitialThreshold;
                    if (AppClass.getCanShowAds()) {
                        AdHelper.showInterstitialAd(introActivity);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                Context context7 = (Context) obj2;
                Dialog dialog3 = (Dialog) obj;
                // Kind 5 runs performDialogAction with the stored context and only then dismisses
                // the dialog.
                CommonsKt.performDialogAction(context7);
                dialog3.dismiss();
                return;
/* Library code merged into this class (Snackbar.setAction's click wrapper, which Snackbar itself provides); kept as text, not built:
            // Any other kind forwards the click to the settings listener first and then calls a(1)
            // on the controller.
            default:
                c4.g_2 controller = (c4.i_2) obj2;
                ((SettingsClickListener) obj).onClick(view);
                controller.a(1);
                return;
*/
        }
    }
}
