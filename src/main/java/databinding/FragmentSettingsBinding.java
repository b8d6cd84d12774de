/*
 * Gives typed fields for the views of R.layout.fragment_settings, so callers reach them without
 * their own lookups. inflate inflates the layout and passes the tree to bind, or a caller can call
 * bind on a tree it already has. bind looks up each required id in a fixed sequence. It then
 * either builds the binding from all of them or throws with the name of the first id it could not
 * find. A built instance holds only final references, fixed at bind time, and keeps no other
 * state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/** View binding of layout/fragment_settings.xml, in the form the build tools generate. */
public final class FragmentSettingsBinding {
    /**
     * Root of the tree bind received. bind casts it to LinearLayout, so the layout's top element
     * must be a LinearLayout. Otherwise the cast throws ClassCastException, and that happens only
     * after every lookup has succeeded.
     */
    private final LinearLayout rootView;

    public final FrameLayout adCard;

    public final FrameLayout adContainer;

    public final CardView fifthCard;

    public final CardView firstCard;

    public final CardView fourthCard;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    public final TextView languageText;

    public final FrameLayout nativeAdContainer;

    public final LinearLayout removeAdsBanner;

    public final CardView secondCard;

    public final CardView sixthCard;

    public final CardView thirdCard;

    /**
     * Private, so bind is the only way to build an instance. When bind calls it, every argument
     * has already been checked to be non-null.
     */
    private FragmentSettingsBinding(LinearLayout rootView, FrameLayout adCard, FrameLayout adContainer, CardView fifthCard, CardView firstCard, CardView fourthCard, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView languageText, FrameLayout nativeAdContainer, LinearLayout removeAdsBanner, CardView secondCard, CardView sixthCard, CardView thirdCard) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.adContainer = adContainer;
        this.fifthCard = fifthCard;
        this.firstCard = firstCard;
        this.fourthCard = fourthCard;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.languageText = languageText;
        this.nativeAdContainer = nativeAdContainer;
        this.removeAdsBanner = removeAdsBanner;
        this.secondCard = secondCard;
        this.sixthCard = sixthCard;
        this.thirdCard = thirdCard;
    }

    /**
     * Returns the same root that was passed to bind, which is the tree holding every public field.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing. The caller must add getRoot() to a container
     * itself.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root and not parent. parent
        // only supplies LayoutParams for the root's layout_ attributes.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        // Attaching after inflation keeps root as the view handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every id below must resolve somewhere in rootView's tree. findViewById also matches rootView
     * itself, and each result is cast to the declared local type.
     */
    public static FragmentSettingsBinding bind(View rootView) {
        int id;
        // id always holds the id being looked up, and break leaves the block with that value
        // intact. For example, if adCard through label2 exist but label3 does not, the break after
        // the label3 lookup leaves id equal to R.id.label3. When several ids are missing, the
        // first one in this sequence is the one reported.
        missingId: {
            id = R.id.adCard;
            FrameLayout adCard = rootView.findViewById(id);
            if (adCard == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.fifthCard;
            CardView fifthCard = rootView.findViewById(id);
            if (fifthCard == null) {
                break missingId;
            }
            id = R.id.firstCard;
            CardView firstCard = rootView.findViewById(id);
            if (firstCard == null) {
                break missingId;
            }
            id = R.id.fourthCard;
            CardView fourthCard = rootView.findViewById(id);
            if (fourthCard == null) {
                break missingId;
            }
            id = R.id.label1;
            TextView label1 = rootView.findViewById(id);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.label2;
            TextView label2 = rootView.findViewById(id);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.label3;
            TextView label3 = rootView.findViewById(id);
            if (label3 == null) {
                break missingId;
            }
            id = R.id.label4;
            TextView label4 = rootView.findViewById(id);
            if (label4 == null) {
                break missingId;
            }
            id = R.id.label5;
            TextView label5 = rootView.findViewById(id);
            if (label5 == null) {
                break missingId;
            }
            id = R.id.label6;
            TextView label6 = rootView.findViewById(id);
            if (label6 == null) {
                break missingId;
            }
            id = R.id.label7;
            TextView label7 = rootView.findViewById(id);
            if (label7 == null) {
                break missingId;
            }
            id = R.id.label8;
            TextView label8 = rootView.findViewById(id);
            if (label8 == null) {
                break missingId;
            }
            id = R.id.languageText;
            TextView languageText = rootView.findViewById(id);
            if (languageText == null) {
                break missingId;
            }
            id = R.id.nativeAdContainer;
            FrameLayout nativeAdContainer = rootView.findViewById(id);
            if (nativeAdContainer == null) {
                break missingId;
            }
            id = R.id.removeAdsBanner;
            LinearLayout removeAdsBanner = rootView.findViewById(id);
            if (removeAdsBanner == null) {
                break missingId;
            }
            id = R.id.secondCard;
            CardView secondCard = rootView.findViewById(id);
            if (secondCard == null) {
                break missingId;
            }
            id = R.id.sixthCard;
            CardView sixthCard = rootView.findViewById(id);
            if (sixthCard == null) {
                break missingId;
            }
            id = R.id.thirdCard;
            CardView thirdCard = rootView.findViewById(id);
            if (thirdCard == null) {
                break missingId;
            }
            // Reached only when all twenty lookups returned non-null. The argument order matches
            // the constructor's parameters.
            return new FragmentSettingsBinding((LinearLayout) rootView, adCard, adContainer, fifthCard, firstCard, fourthCard, label1, label2, label3, label4, label5, label6, label7, label8, languageText, nativeAdContainer, removeAdsBanner, secondCard, sixthCard, thirdCard);
        }
        // Converts the numeric id into its full resource name (package, type and entry), so the
        // message names the missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised before any binding object exists, so a layout that lacks a required view fails
        // here rather than later at a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
