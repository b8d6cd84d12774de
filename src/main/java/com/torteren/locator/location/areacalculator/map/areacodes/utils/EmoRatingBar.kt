/*
 * A five-star rating bar with whole-star steps that passes each platform rating change, rating
 * only, to one replaceable listener.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * The rating bar of the rate-us dialogs: five steps, each change handed to
 * onRatingSliderChangeListener.
 */
class EmoRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs) {

    fun interface OnRatingSliderChangeListener {
        fun onRatingChanged(rating: Float)
    }

    var onRatingSliderChangeListener: OnRatingSliderChangeListener? = null

    init {
        numStars = 5
        stepSize = 1f
        // With no listener set, the change is dropped; fromUser is ignored, so ratings set in code
        // are forwarded too.
        setOnRatingBarChangeListener { _, rating, _ -> onRatingSliderChangeListener?.onRatingChanged(rating) }
    }
}
