package app.handlers

import android.content.Context
import android.widget.CompoundButton
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment

/**
 * Sound switch of the detector screen (kind 0): stores the choice in "SoundPref"/"isEnabled",
 * which the alarms read through isSoundEnabled when they fire.
 */
class CheckChangedListener(private val fragment: PhoneFinderByClapFragment, kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.mContext.getSharedPreferences("SoundPref", Context.MODE_PRIVATE).edit()
            .putBoolean("isEnabled", isChecked).apply()
    }
}
