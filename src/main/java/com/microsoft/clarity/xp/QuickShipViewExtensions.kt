@file:JvmName("QuickShipViewExtensions")

package com.microsoft.clarity.xp

import android.animation.ObjectAnimator
import android.widget.EditText
import android.widget.ProgressBar
import java.math.BigDecimal
import java.math.RoundingMode

private const val STEP_ANIMATION_TAG = 0x5f0e0001

/** Sets how long, in milliseconds, the next [N] animation of this step bar takes. */
fun ProgressBar.O(durationMillis: Int) {
    setTag(STEP_ANIMATION_TAG, durationMillis)
}

/** Animates this step bar from its current value to [target]. */
fun ProgressBar.N(target: Int) {
    val duration = (getTag(STEP_ANIMATION_TAG) as? Int) ?: 300
    ObjectAnimator.ofInt(this, "progress", progress, target).apply {
        this.duration = duration.toLong()
        start()
    }
}

/**
 * Writes the volumetric weight (L x B x H / 5000, in kg, three decimals) of the given dimensions
 * in cm into this field; nothing is written while a dimension is empty or not a number.
 */
fun EditText.S(length: String, breadth: String, height: String) {
    val l = length.toDoubleOrNull() ?: return
    val b = breadth.toDoubleOrNull() ?: return
    val h = height.toDoubleOrNull() ?: return
    setText(BigDecimal(l * b * h / 5000).setScale(3, RoundingMode.HALF_UP).toPlainString())
}
