/*
 * When run, hides the given CardView (8 is View.GONE) and sets all four paddings of the
 * FrameLayout to zero. BannerAdListener posts it after a banner click or close, and every kind
 * value runs the same two steps.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

public final class LayoutResetRunnable implements Runnable {
    public final int kind;
    public final CardView cardView;
    public final FrameLayout layout;

    public LayoutResetRunnable(CardView cardView, FrameLayout frameLayout, int i) {
        this.kind = i;
        this.cardView = cardView;
        this.layout = frameLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                View v = this.cardView;
                v.setVisibility(8);
                this.layout.setPadding(0, 0, 0, 0);
                break;
            default:
                View v2 = this.cardView;
                v2.setVisibility(8);
                this.layout.setPadding(0, 0, 0, 0);
                break;
        }
    }
}
