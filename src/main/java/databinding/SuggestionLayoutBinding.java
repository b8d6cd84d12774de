/*
 * Wraps an inflated suggestion strip: a horizontally scrolling root that holds four cards, each
 * with a label and a caption TextView, so callers reach those views through final fields. Both
 * inflate overloads end in bind. bind checks every required id in a fixed order, then either
 * builds the binding through the private constructor or throws naming the first id it could not
 * find. getRoot and suggestionsScrollView return the same HorizontalScrollView object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torteren.locator.location.areacalculator.map.areacodes.R;

/** View binding of layout/suggestion_layout.xml, in the form the build tools generate. */
public final class SuggestionLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * bind passes the same cast root here and to suggestionsScrollView, so both references always
     * point at one view.
     */
    private final android.widget.HorizontalScrollView rootView;

    public final android.widget.HorizontalScrollView suggestionsScrollView;

    /**
     * Each LinearLayout card field is followed by its label and caption TextViews, and the four
     * groups differ only in their ids.
     */
    public final android.widget.LinearLayout firstCard;

    public final android.widget.TextView firstLabel;

    public final android.widget.TextView firstCaption;

    public final android.widget.LinearLayout secondCard;

    public final android.widget.TextView secondLabel;

    public final android.widget.TextView secondCaption;

    public final android.widget.LinearLayout thirdCard;

    public final android.widget.TextView thirdLabel;

    public final android.widget.TextView thirdCaption;

    public final android.widget.LinearLayout fourthCard;

    public final android.widget.TextView fourthLabel;

    public final android.widget.TextView fourthCaption;

    /**
     * Private, so bind is the only way to create a binding, and every field has passed bind's null
     * checks.
     */
    private SuggestionLayoutBinding(android.widget.HorizontalScrollView rootView, android.widget.HorizontalScrollView suggestionsScrollView, android.widget.LinearLayout firstCard, android.widget.TextView firstLabel, android.widget.TextView firstCaption, android.widget.LinearLayout secondCard, android.widget.TextView secondLabel, android.widget.TextView secondCaption, android.widget.LinearLayout thirdCard, android.widget.TextView thirdLabel, android.widget.TextView thirdCaption, android.widget.LinearLayout fourthCard, android.widget.TextView fourthLabel, android.widget.TextView fourthCaption) {
        this.rootView = rootView;
        this.suggestionsScrollView = suggestionsScrollView;
        this.firstCard = firstCard;
        this.firstLabel = firstLabel;
        this.firstCaption = firstCaption;
        this.secondCard = secondCard;
        this.secondLabel = secondLabel;
        this.secondCaption = secondCaption;
        this.thirdCard = thirdCard;
        this.thirdLabel = thirdLabel;
        this.thirdCaption = thirdCaption;
        this.fourthCard = fourthCard;
        this.fourthLabel = fourthLabel;
        this.fourthCaption = fourthCaption;
    }

    @Override
    public android.widget.HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * unattached.
     */
    public static SuggestionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * called on it directly.
     */
    public static SuggestionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root rather than the parent,
        // which is what bind needs, while the parent still supplies layout params; attaching is
        // then done by hand.
        View root = inflater.inflate(R.layout.suggestion_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing id if any of the twelve card, label or
     * caption views is absent; a root that is not a HorizontalScrollView fails earlier with
     * ClassCastException at the first cast.
     */
    public static SuggestionLayoutBinding bind(View rootView) {
        int id;
        // Each step stores its id in id before searching, so a break out of this block leaves id
        // holding the missing one; checks run in field order, so only the first absent view is
        // reported.
        missingId: {
            // The root itself serves as suggestionsScrollView; no lookup is made for it.
            android.widget.HorizontalScrollView suggestionsScrollView = (android.widget.HorizontalScrollView) rootView;
            id = R.id.firstCard;
            // findViewById searches the root and all its descendants, so a card may sit at any
            // depth below the scroll view.
            android.widget.LinearLayout firstCard = rootView.findViewById(id);
            if (firstCard == null) {
                break missingId;
            }
            id = R.id.firstLabel;
            android.widget.TextView firstLabel = rootView.findViewById(id);
            if (firstLabel == null) {
                break missingId;
            }
            id = R.id.firstCaption;
            android.widget.TextView firstCaption = rootView.findViewById(id);
            if (firstCaption == null) {
                break missingId;
            }
            id = R.id.secondCard;
            android.widget.LinearLayout secondCard = rootView.findViewById(id);
            if (secondCard == null) {
                break missingId;
            }
            id = R.id.secondLabel;
            android.widget.TextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }
            id = R.id.secondCaption;
            android.widget.TextView secondCaption = rootView.findViewById(id);
            if (secondCaption == null) {
                break missingId;
            }
            id = R.id.thirdCard;
            android.widget.LinearLayout thirdCard = rootView.findViewById(id);
            if (thirdCard == null) {
                break missingId;
            }
            id = R.id.thirdLabel;
            android.widget.TextView thirdLabel = rootView.findViewById(id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = R.id.thirdCaption;
            android.widget.TextView thirdCaption = rootView.findViewById(id);
            if (thirdCaption == null) {
                break missingId;
            }
            id = R.id.fourthCard;
            android.widget.LinearLayout fourthCard = rootView.findViewById(id);
            if (fourthCard == null) {
                break missingId;
            }
            id = R.id.fourthLabel;
            android.widget.TextView fourthLabel = rootView.findViewById(id);
            if (fourthLabel == null) {
                break missingId;
            }
            id = R.id.fourthCaption;
            android.widget.TextView fourthCaption = rootView.findViewById(id);
            if (fourthCaption == null) {
                break missingId;
            }
            return new SuggestionLayoutBinding((android.widget.HorizontalScrollView) rootView, suggestionsScrollView, firstCard, firstLabel, firstCaption, secondCard, secondLabel, secondCaption, thirdCard, thirdLabel, thirdCaption, fourthCard, fourthLabel, fourthCaption);
        }
        // Example: if firstCard is found but firstLabel is not, id is R.id.firstLabel here, and
        // the message ends with the package-qualified name ending in id/firstLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
