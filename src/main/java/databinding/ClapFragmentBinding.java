/*
 * Binds forty-eight views of the clap_fragment layout, whose root must be a FrameLayout: Lottie
 * animation views, radio buttons, a sound switch, a volume SeekBar, six sound icons each with a
 * matching play icon, duration labels and ad containers. The constructor is private, so inflate
 * and bind are the only ways to get an instance. inflate inflates R.layout.clap_fragment and
 * passes the root to bind, which looks up every ID with findViewById in declaration order and
 * builds the binding only when all are found. The first missing ID ends the lookups and is
 * reported in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torteren.locator.location.areacalculator.map.areacodes.R;

/** View binding of layout/clap_fragment.xml, in the form the build tools generate. */
public final class ClapFragmentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to FrameLayout, so a layout with another
     * root class fails with ClassCastException, but only after every ID was found.
     */
    private final android.widget.FrameLayout rootView;

    /**
     * First ID checked in bind; when several IDs are missing, whichever comes earliest in this
     * declaration order is the one named in the exception.
     */
    public final android.widget.ImageView captureTaskButton;

    public final android.widget.TextView titleText;

    public final android.widget.ImageView modeIcon;

    public final android.widget.TextView textResultA;

    /**
     * LottieAnimationView from the Lottie library; the binding only holds the reference and
     * neither loads nor starts an animation.
     */
    public final com.airbnb.lottie.LottieAnimationView animationView;

    public final android.widget.ImageView hintText;

    public final android.widget.TextView statusText;

    public final android.widget.LinearLayout option1;

    /**
     * btnOne is a LinearLayout and radioOn a separate RadioButton field; the binding keeps them as
     * independent references and sets up no link or listener between them.
     */
    public final android.widget.LinearLayout btnOne;

    public final android.widget.RadioButton radioOn;

    public final android.widget.TextView labelA;

    public final android.widget.LinearLayout btnTwo;

    public final android.widget.RadioButton radioOff;

    public final android.widget.TextView labelB;

    public final android.widget.LinearLayout option2;

    public final android.widget.TextView labelC;

    public final android.widget.TextView labelD;

    /**
     * iconCat through bellPlayIcon form six icon and play-icon ImageView pairs (cat, dog, whistle,
     * horn, siren, bell), looked up pair by pair in bind in that order.
     */
    public final android.widget.ImageView iconCat;

    public final android.widget.ImageView catPlayIcon;

    public final android.widget.ImageView iconDog;

    public final android.widget.ImageView dogPlayIcon;

    public final android.widget.ImageView iconWhistle;

    public final android.widget.ImageView whistlePlayIcon;

    public final android.widget.ImageView iconHorn;

    public final android.widget.ImageView hornPlayIcon;

    public final android.widget.ImageView iconSiren;

    public final android.widget.ImageView sirenPlayIcon;

    public final android.widget.ImageView iconBell;

    public final android.widget.ImageView bellPlayIcon;

    public final android.widget.TextView labelE;

    /**
     * duration1 to duration4 are four separate TextView fields with no array behind them, so code
     * that walks them has to name each one.
     */
    public final android.widget.TextView duration1;

    public final android.widget.TextView duration2;

    public final android.widget.TextView duration3;

    public final android.widget.TextView duration4;

    public final android.widget.TextView labelF;

    /**
     * SwitchCompat from AppCompat; the binding reads no checked state and attaches no listener, so
     * its initial state comes from the layout.
     */
    public final androidx.appcompat.widget.SwitchCompat soundSwitch;

    public final android.widget.TextView labelG;

    /**
     * SeekBar whose range and starting progress come from the layout or from callers; this class
     * sets neither.
     */
    public final android.widget.SeekBar volumeSeekBar;

    public final android.widget.LinearLayout contentFrame;

    public final android.widget.TextView labelH;

    public final android.widget.TextView labelI;

    public final android.widget.TextView labelJ;

    public final android.widget.TextView labelK;

    public final android.widget.TextView labelL;

    /**
     * adCard is a CardView and adContainer a FrameLayout, each resolved by its own ID, so both IDs
     * must be present in the layout for bind to succeed.
     */
    public final androidx.cardview.widget.CardView adCard;

    public final android.widget.FrameLayout adContainer;

    /**
     * activationOverlay and activationAnimation are the last two lookups; bind reaches the
     * constructor only when both are found.
     */
    public final android.widget.FrameLayout activationOverlay;

    public final com.airbnb.lottie.LottieAnimationView activationAnimation;

    /**
     * Takes the root plus forty-eight views by position; many arguments share a type such as
     * TextView or ImageView, so swapping two of the same type still compiles and the order must
     * match the field list.
     */
    private ClapFragmentBinding(android.widget.FrameLayout rootView, android.widget.ImageView captureTaskButton, android.widget.TextView titleText, android.widget.ImageView modeIcon, android.widget.TextView textResultA, com.airbnb.lottie.LottieAnimationView animationView, android.widget.ImageView hintText, android.widget.TextView statusText, android.widget.LinearLayout option1, android.widget.LinearLayout btnOne, android.widget.RadioButton radioOn, android.widget.TextView labelA, android.widget.LinearLayout btnTwo, android.widget.RadioButton radioOff, android.widget.TextView labelB, android.widget.LinearLayout option2, android.widget.TextView labelC, android.widget.TextView labelD, android.widget.ImageView iconCat, android.widget.ImageView catPlayIcon, android.widget.ImageView iconDog, android.widget.ImageView dogPlayIcon, android.widget.ImageView iconWhistle, android.widget.ImageView whistlePlayIcon, android.widget.ImageView iconHorn, android.widget.ImageView hornPlayIcon, android.widget.ImageView iconSiren, android.widget.ImageView sirenPlayIcon, android.widget.ImageView iconBell, android.widget.ImageView bellPlayIcon, android.widget.TextView labelE, android.widget.TextView duration1, android.widget.TextView duration2, android.widget.TextView duration3, android.widget.TextView duration4, android.widget.TextView labelF, androidx.appcompat.widget.SwitchCompat soundSwitch, android.widget.TextView labelG, android.widget.SeekBar volumeSeekBar, android.widget.LinearLayout contentFrame, android.widget.TextView labelH, android.widget.TextView labelI, android.widget.TextView labelJ, android.widget.TextView labelK, android.widget.TextView labelL, androidx.cardview.widget.CardView adCard, android.widget.FrameLayout adContainer, android.widget.FrameLayout activationOverlay, com.airbnb.lottie.LottieAnimationView activationAnimation) {
        this.rootView = rootView;
        this.captureTaskButton = captureTaskButton;
        this.titleText = titleText;
        this.modeIcon = modeIcon;
        this.textResultA = textResultA;
        this.animationView = animationView;
        this.hintText = hintText;
        this.statusText = statusText;
        this.option1 = option1;
        this.btnOne = btnOne;
        this.radioOn = radioOn;
        this.labelA = labelA;
        this.btnTwo = btnTwo;
        this.radioOff = radioOff;
        this.labelB = labelB;
        this.option2 = option2;
        this.labelC = labelC;
        this.labelD = labelD;
        this.iconCat = iconCat;
        this.catPlayIcon = catPlayIcon;
        this.iconDog = iconDog;
        this.dogPlayIcon = dogPlayIcon;
        this.iconWhistle = iconWhistle;
        this.whistlePlayIcon = whistlePlayIcon;
        this.iconHorn = iconHorn;
        this.hornPlayIcon = hornPlayIcon;
        this.iconSiren = iconSiren;
        this.sirenPlayIcon = sirenPlayIcon;
        this.iconBell = iconBell;
        this.bellPlayIcon = bellPlayIcon;
        this.labelE = labelE;
        this.duration1 = duration1;
        this.duration2 = duration2;
        this.duration3 = duration3;
        this.duration4 = duration4;
        this.labelF = labelF;
        this.soundSwitch = soundSwitch;
        this.labelG = labelG;
        this.volumeSeekBar = volumeSeekBar;
        this.contentFrame = contentFrame;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.adCard = adCard;
        this.adContainer = adContainer;
        this.activationOverlay = activationOverlay;
        this.activationAnimation = activationAnimation;
    }

    /**
     * Returns the same FrameLayout on every call: the inflated layout root that a host places on
     * screen.
     */
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static ClapFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClapFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so parent only supplies layout params; the manual addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.clap_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated view, as long as it is a FrameLayout and its tree holds all
     * forty-eight IDs; nothing is cached, so each call repeats every lookup.
     */
    public static ClapFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.captureTaskButton;
            // View.findViewById checks the root itself as well as its descendants, walking
            // depth-first, so if an ID appears twice in the layout the first match in that walk is
            // bound.
            android.widget.ImageView captureTaskButton = rootView.findViewById(id);
            if (captureTaskButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            android.widget.TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.modeIcon;
            android.widget.ImageView modeIcon = rootView.findViewById(id);
            if (modeIcon == null) {
                break missingId;
            }
            id = R.id.textResultA;
            android.widget.TextView textResultA = rootView.findViewById(id);
            if (textResultA == null) {
                break missingId;
            }
            id = R.id.animationView;
            com.airbnb.lottie.LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.hintText;
            // Assigned to an ImageView local, so the view carrying hintText must be an ImageView
            // or a subclass; a view of another class under this ID throws ClassCastException here
            // rather than taking the break.
            android.widget.ImageView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.statusText;
            android.widget.TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.option1;
            android.widget.LinearLayout option1 = rootView.findViewById(id);
            if (option1 == null) {
                break missingId;
            }
            id = R.id.btnOne;
            android.widget.LinearLayout btnOne = rootView.findViewById(id);
            if (btnOne == null) {
                break missingId;
            }
            id = R.id.radioOn;
            android.widget.RadioButton radioOn = rootView.findViewById(id);
            if (radioOn == null) {
                break missingId;
            }
            id = R.id.labelA;
            android.widget.TextView labelA = rootView.findViewById(id);
            if (labelA == null) {
                break missingId;
            }
            id = R.id.btnTwo;
            android.widget.LinearLayout btnTwo = rootView.findViewById(id);
            if (btnTwo == null) {
                break missingId;
            }
            id = R.id.radioOff;
            android.widget.RadioButton radioOff = rootView.findViewById(id);
            if (radioOff == null) {
                break missingId;
            }
            id = R.id.labelB;
            android.widget.TextView labelB = rootView.findViewById(id);
            if (labelB == null) {
                break missingId;
            }
            id = R.id.option2;
            android.widget.LinearLayout option2 = rootView.findViewById(id);
            if (option2 == null) {
                break missingId;
            }
            id = R.id.labelC;
            android.widget.TextView labelC = rootView.findViewById(id);
            if (labelC == null) {
                break missingId;
            }
            id = R.id.labelD;
            android.widget.TextView labelD = rootView.findViewById(id);
            if (labelD == null) {
                break missingId;
            }
            // The six sound rows start here; each icon is checked just before its play icon, so a
            // missing play icon is reported only if its icon was found.
            id = R.id.iconCat;
            android.widget.ImageView iconCat = rootView.findViewById(id);
            if (iconCat == null) {
                break missingId;
            }
            id = R.id.catPlayIcon;
            android.widget.ImageView catPlayIcon = rootView.findViewById(id);
            if (catPlayIcon == null) {
                break missingId;
            }
            id = R.id.iconDog;
            android.widget.ImageView iconDog = rootView.findViewById(id);
            if (iconDog == null) {
                break missingId;
            }
            id = R.id.dogPlayIcon;
            android.widget.ImageView dogPlayIcon = rootView.findViewById(id);
            if (dogPlayIcon == null) {
                break missingId;
            }
            id = R.id.iconWhistle;
            android.widget.ImageView iconWhistle = rootView.findViewById(id);
            if (iconWhistle == null) {
                break missingId;
            }
            id = R.id.whistlePlayIcon;
            android.widget.ImageView whistlePlayIcon = rootView.findViewById(id);
            if (whistlePlayIcon == null) {
                break missingId;
            }
            id = R.id.iconHorn;
            android.widget.ImageView iconHorn = rootView.findViewById(id);
            if (iconHorn == null) {
                break missingId;
            }
            id = R.id.hornPlayIcon;
            android.widget.ImageView hornPlayIcon = rootView.findViewById(id);
            if (hornPlayIcon == null) {
                break missingId;
            }
            id = R.id.iconSiren;
            android.widget.ImageView iconSiren = rootView.findViewById(id);
            if (iconSiren == null) {
                break missingId;
            }
            id = R.id.sirenPlayIcon;
            android.widget.ImageView sirenPlayIcon = rootView.findViewById(id);
            if (sirenPlayIcon == null) {
                break missingId;
            }
            id = R.id.iconBell;
            android.widget.ImageView iconBell = rootView.findViewById(id);
            if (iconBell == null) {
                break missingId;
            }
            id = R.id.bellPlayIcon;
            android.widget.ImageView bellPlayIcon = rootView.findViewById(id);
            if (bellPlayIcon == null) {
                break missingId;
            }
            id = R.id.labelE;
            android.widget.TextView labelE = rootView.findViewById(id);
            if (labelE == null) {
                break missingId;
            }
            // The four duration TextViews are fetched one after another; with duration2 and
            // duration4 both absent, bind stops at duration2.
            id = R.id.duration1;
            android.widget.TextView duration1 = rootView.findViewById(id);
            if (duration1 == null) {
                break missingId;
            }
            id = R.id.duration2;
            android.widget.TextView duration2 = rootView.findViewById(id);
            if (duration2 == null) {
                break missingId;
            }
            id = R.id.duration3;
            android.widget.TextView duration3 = rootView.findViewById(id);
            if (duration3 == null) {
                break missingId;
            }
            id = R.id.duration4;
            android.widget.TextView duration4 = rootView.findViewById(id);
            if (duration4 == null) {
                break missingId;
            }
            id = R.id.labelF;
            android.widget.TextView labelF = rootView.findViewById(id);
            if (labelF == null) {
                break missingId;
            }
            id = R.id.soundSwitch;
            androidx.appcompat.widget.SwitchCompat soundSwitch = rootView.findViewById(id);
            if (soundSwitch == null) {
                break missingId;
            }
            id = R.id.labelG;
            android.widget.TextView labelG = rootView.findViewById(id);
            if (labelG == null) {
                break missingId;
            }
            id = R.id.volumeSeekBar;
            android.widget.SeekBar volumeSeekBar = rootView.findViewById(id);
            if (volumeSeekBar == null) {
                break missingId;
            }
            // Lookup order follows declaration order, not the view tree, so contentFrame is
            // checked after soundSwitch and volumeSeekBar regardless of where it sits in the
            // layout.
            id = R.id.contentFrame;
            android.widget.LinearLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }
            id = R.id.labelH;
            android.widget.TextView labelH = rootView.findViewById(id);
            if (labelH == null) {
                break missingId;
            }
            id = R.id.labelI;
            android.widget.TextView labelI = rootView.findViewById(id);
            if (labelI == null) {
                break missingId;
            }
            id = R.id.labelJ;
            android.widget.TextView labelJ = rootView.findViewById(id);
            if (labelJ == null) {
                break missingId;
            }
            id = R.id.labelK;
            android.widget.TextView labelK = rootView.findViewById(id);
            if (labelK == null) {
                break missingId;
            }
            id = R.id.labelL;
            android.widget.TextView labelL = rootView.findViewById(id);
            if (labelL == null) {
                break missingId;
            }
            id = R.id.adCard;
            androidx.cardview.widget.CardView adCard = rootView.findViewById(id);
            if (adCard == null) {
                break missingId;
            }
            id = R.id.adContainer;
            android.widget.FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.activationOverlay;
            android.widget.FrameLayout activationOverlay = rootView.findViewById(id);
            if (activationOverlay == null) {
                break missingId;
            }
            id = R.id.activationAnimation;
            com.airbnb.lottie.LottieAnimationView activationAnimation = rootView.findViewById(id);
            if (activationAnimation == null) {
                break missingId;
            }
            // Reached only when all forty-eight lookups returned non-null; the FrameLayout cast
            // happens here, after the lookups.
            return new ClapFragmentBinding((android.widget.FrameLayout) rootView, captureTaskButton, titleText, modeIcon, textResultA, animationView, hintText, statusText, option1, btnOne, radioOn, labelA, btnTwo, radioOff, labelB, option2, labelC, labelD, iconCat, catPlayIcon, iconDog, dogPlayIcon, iconWhistle, whistlePlayIcon, iconHorn, hornPlayIcon, iconSiren, sirenPlayIcon, iconBell, bellPlayIcon, labelE, duration1, duration2, duration3, duration4, labelF, soundSwitch, labelG, volumeSeekBar, contentFrame, labelH, labelI, labelJ, labelK, labelL, adCard, adContainer, activationOverlay, activationAnimation);
        }
        // id holds the ID whose lookup failed: if labelC and labelL are both absent, bind stops at
        // labelC and the message ends in id/labelC.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception propagates to whoever called inflate or bind; nothing here catches it or
        // returns a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
