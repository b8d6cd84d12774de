/*
 * Compares two objects in one of two modes chosen by kind at construction. Kind 0 hands both
 * objects to the Kotlin two-argument function held in target. Any other kind treats target as a
 * toggle group and the objects as its buttons.
 */
package app.handlers;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {
    public final int kind;
    public final Object target;

    public ButtonOrderComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The function's result must be a Number; a null or non-Number result fails the
                // cast or unboxing.
                return ((Number) ((kotlin.jvm.functions.Function2) this.target).invoke(first, second)).intValue();
            default:
                // Orders by checked state, then pressed state, then position in the group.
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                MaterialButton materialButton = (MaterialButton) first;
                MaterialButton materialButton2 = (MaterialButton) second;
                // Boolean.compareTo puts false before true, so an unchecked button sorts ahead of
                // a checked one (unchecked versus checked gives a negative result).
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        // indexOfChild returns -1 for a view that is not a child of the group, so
                        // such a button sorts before every child.
                        compareTo = Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                    }
                }
                return compareTo;
        }
    }
}
