/*
 * Binds twenty-one views of the flash_light_setting layout, whose root must be a ScrollView: a
 * back button, title texts, flash and vibrate switches, LinearLayout rows with their RadioButtons,
 * and an ad container. The private constructor leaves inflate and bind as the only entry points.
 * inflate inflates R.layout.flash_light_setting and passes the root to bind, which checks each ID
 * with findViewById in declaration order and throws a NullPointerException naming the first one
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torteren.locator.location.areacalculator.map.areacodes.R;

/** View binding of layout/flash_light_setting.xml, in the form the build tools generate. */
public final class FlashLightSettingBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ScrollView, so another root class fails
     * with ClassCastException once all IDs have been found.
     */
    private final android.widget.ScrollView rootView;

    /**
     * First lookup in bind; when several IDs are missing, the earliest one in this declaration
     * order is the one reported.
     */
    public final android.widget.ImageView backButton;

    public final android.widget.TextView titleText;

    public final android.widget.TextView descriptionText;

    public final android.widget.TextView subtitleText;

    /**
     * SwitchCompat from AppCompat; the binding reads no checked state and attaches no listener.
     */
    public final androidx.appcompat.widget.SwitchCompat flashSwitch;

    /**
     * defaultModeButton, discoModeButton and sosModeButton are LinearLayouts, each declared just
     * before one flash RadioButton; bind fetches them in that alternating order.
     */
    public final android.widget.LinearLayout defaultModeButton;

    public final android.widget.RadioButton flashDefaultRadio;

    public final android.widget.LinearLayout discoModeButton;

    public final android.widget.RadioButton flashDiscoRadio;

    public final android.widget.LinearLayout sosModeButton;

    public final android.widget.RadioButton flashSosRadio;

    /**
     * vibrateSwitch begins the second group, where four LinearLayout fields alternate with four
     * RadioButton fields in the same way as the flash group.
     */
    public final androidx.appcompat.widget.SwitchCompat vibrateSwitch;

    /**
     * flashSwitchButton is a LinearLayout looked up between vibrateSwitch and
     * vibrationDefaultRadio; it is bound by its own ID and this class creates no link to
     * flashSwitch.
     */
    public final android.widget.LinearLayout flashSwitchButton;

    public final android.widget.RadioButton vibrationDefaultRadio;

    /**
     * defaultModeCard and defaultModeButton are distinct IDs and distinct fields; both must exist
     * in the layout for bind to succeed.
     */
    public final android.widget.LinearLayout defaultModeCard;

    public final android.widget.RadioButton strongVibrationRadio;

    public final android.widget.LinearLayout discoModeCard;

    public final android.widget.RadioButton heartbeatVibrationRadio;

    public final android.widget.LinearLayout sosModeCard;

    public final android.widget.RadioButton ticktockVibrationRadio;

    /**
     * FrameLayout resolved by the final lookup, so it is reported missing only when every other ID
     * was found.
     */
    public final android.widget.FrameLayout adContainer;

    /**
     * Takes the root and twenty-one views by position; seven LinearLayout and seven RadioButton
     * arguments share types, so swapping two of them still compiles and the order must follow the
     * field list.
     */
    private FlashLightSettingBinding(android.widget.ScrollView rootView, android.widget.ImageView backButton, android.widget.TextView titleText, android.widget.TextView descriptionText, android.widget.TextView subtitleText, androidx.appcompat.widget.SwitchCompat flashSwitch, android.widget.LinearLayout defaultModeButton, android.widget.RadioButton flashDefaultRadio, android.widget.LinearLayout discoModeButton, android.widget.RadioButton flashDiscoRadio, android.widget.LinearLayout sosModeButton, android.widget.RadioButton flashSosRadio, androidx.appcompat.widget.SwitchCompat vibrateSwitch, android.widget.LinearLayout flashSwitchButton, android.widget.RadioButton vibrationDefaultRadio, android.widget.LinearLayout defaultModeCard, android.widget.RadioButton strongVibrationRadio, android.widget.LinearLayout discoModeCard, android.widget.RadioButton heartbeatVibrationRadio, android.widget.LinearLayout sosModeCard, android.widget.RadioButton ticktockVibrationRadio, android.widget.FrameLayout adContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.flashSwitch = flashSwitch;
        this.defaultModeButton = defaultModeButton;
        this.flashDefaultRadio = flashDefaultRadio;
        this.discoModeButton = discoModeButton;
        this.flashDiscoRadio = flashDiscoRadio;
        this.sosModeButton = sosModeButton;
        this.flashSosRadio = flashSosRadio;
        this.vibrateSwitch = vibrateSwitch;
        this.flashSwitchButton = flashSwitchButton;
        this.vibrationDefaultRadio = vibrationDefaultRadio;
        this.defaultModeCard = defaultModeCard;
        this.strongVibrationRadio = strongVibrationRadio;
        this.discoModeCard = discoModeCard;
        this.heartbeatVibrationRadio = heartbeatVibrationRadio;
        this.sosModeCard = sosModeCard;
        this.ticktockVibrationRadio = ticktockVibrationRadio;
        this.adContainer = adContainer;
    }

    /**
     * Returns the same ScrollView on every call, the inflated layout root.
     */
    @Override
    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout params and is not
     * attached.
     */
    public static FlashLightSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FlashLightSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params; attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.flash_light_setting, parent, false);
        // addView here needs parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated ScrollView whose tree holds all twenty-one IDs; nothing is
     * cached, so each call repeats every lookup.
     */
    public static FlashLightSettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.backButton;
            // View.findViewById also matches the root itself and otherwise walks the descendants
            // depth-first; the typed assignment throws ClassCastException if the view found is not
            // an ImageView.
            android.widget.ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            android.widget.TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            android.widget.TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            android.widget.TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.flashSwitch;
            androidx.appcompat.widget.SwitchCompat flashSwitch = rootView.findViewById(id);
            if (flashSwitch == null) {
                break missingId;
            }
            id = R.id.defaultModeButton;
            android.widget.LinearLayout defaultModeButton = rootView.findViewById(id);
            if (defaultModeButton == null) {
                break missingId;
            }
            id = R.id.flashDefaultRadio;
            android.widget.RadioButton flashDefaultRadio = rootView.findViewById(id);
            if (flashDefaultRadio == null) {
                break missingId;
            }
            id = R.id.discoModeButton;
            android.widget.LinearLayout discoModeButton = rootView.findViewById(id);
            if (discoModeButton == null) {
                break missingId;
            }
            id = R.id.flashDiscoRadio;
            android.widget.RadioButton flashDiscoRadio = rootView.findViewById(id);
            if (flashDiscoRadio == null) {
                break missingId;
            }
            id = R.id.sosModeButton;
            android.widget.LinearLayout sosModeButton = rootView.findViewById(id);
            if (sosModeButton == null) {
                break missingId;
            }
            id = R.id.flashSosRadio;
            android.widget.RadioButton flashSosRadio = rootView.findViewById(id);
            if (flashSosRadio == null) {
                break missingId;
            }
            id = R.id.vibrateSwitch;
            androidx.appcompat.widget.SwitchCompat vibrateSwitch = rootView.findViewById(id);
            if (vibrateSwitch == null) {
                break missingId;
            }
            id = R.id.flashSwitchButton;
            android.widget.LinearLayout flashSwitchButton = rootView.findViewById(id);
            if (flashSwitchButton == null) {
                break missingId;
            }
            id = R.id.vibrationDefaultRadio;
            android.widget.RadioButton vibrationDefaultRadio = rootView.findViewById(id);
            if (vibrationDefaultRadio == null) {
                break missingId;
            }
            id = R.id.defaultModeCard;
            android.widget.LinearLayout defaultModeCard = rootView.findViewById(id);
            if (defaultModeCard == null) {
                break missingId;
            }
            id = R.id.strongVibrationRadio;
            android.widget.RadioButton strongVibrationRadio = rootView.findViewById(id);
            if (strongVibrationRadio == null) {
                break missingId;
            }
            id = R.id.discoModeCard;
            android.widget.LinearLayout discoModeCard = rootView.findViewById(id);
            if (discoModeCard == null) {
                break missingId;
            }
            id = R.id.heartbeatVibrationRadio;
            android.widget.RadioButton heartbeatVibrationRadio = rootView.findViewById(id);
            if (heartbeatVibrationRadio == null) {
                break missingId;
            }
            id = R.id.sosModeCard;
            android.widget.LinearLayout sosModeCard = rootView.findViewById(id);
            if (sosModeCard == null) {
                break missingId;
            }
            id = R.id.ticktockVibrationRadio;
            android.widget.RadioButton ticktockVibrationRadio = rootView.findViewById(id);
            if (ticktockVibrationRadio == null) {
                break missingId;
            }
            id = R.id.adContainer;
            android.widget.FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups returned non-null; the ScrollView cast
            // happens here.
            return new FlashLightSettingBinding((android.widget.ScrollView) rootView, backButton, titleText, descriptionText, subtitleText, flashSwitch, defaultModeButton, flashDefaultRadio, discoModeButton, flashDiscoRadio, sosModeButton, flashSosRadio, vibrateSwitch, flashSwitchButton, vibrationDefaultRadio, defaultModeCard, strongVibrationRadio, discoModeCard, heartbeatVibrationRadio, sosModeCard, ticktockVibrationRadio, adContainer);
        }
        // id still holds the ID of the failed lookup: if vibrateSwitch is missing, the lookups for
        // flashSwitchButton through adContainer never run and the message ends in
        // id/vibrateSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates to the caller of inflate or bind; no partial binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
