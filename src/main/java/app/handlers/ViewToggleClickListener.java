/*
 * Switches the speedometer between an analog dial with needle and a digital layout. Mode 0 shows
 * the analog views and any other mode the digital one. Each branch gives the two buttons a
 * different pair of background drawables.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import databinding.SpeedoMeterBinding;

public final class ViewToggleClickListener implements View.OnClickListener {
    public final SpeedoMeterBinding binding;
    public final int mode;

    public ViewToggleClickListener(SpeedoMeterBinding speedoMeterBinding, int i) {
        this.mode = i;
        this.binding = speedoMeterBinding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SpeedoMeterBinding binding = this.binding;

        switch (mode) {
            // Hidden views use 4 (View.INVISIBLE), which keeps their layout space, so the screen
            // does not reflow on a toggle.
            case 0 -> {
                ((ImageView) binding.analogDialImage).setVisibility(0);

                ((ImageView) binding.analogNeedleImage).setVisibility(0);

                binding.digitalLayout.setVisibility(4);
                ((ImageButton) binding.speedometerOneButton).setBackgroundResource(2131165820);
                ((ImageButton) binding.speedometerTwoButton).setBackgroundResource(2131165926);
            }
            // Every mode other than 0 lands here.
            default -> {
                ((ImageView) binding.analogDialImage).setVisibility(4);

                ((ImageView) binding.analogNeedleImage).setVisibility(4);

                binding.digitalLayout.setVisibility(0);
                ((ImageButton) binding.speedometerOneButton).setBackgroundResource(2131165821);
                ((ImageButton) binding.speedometerTwoButton).setBackgroundResource(2131165925);
            }
        }
    }
}
