/*
 * A text span that applies a given Typeface object, not a family name, when text is both drawn and
 * measured, so the drawn width matches the measured width.
 */
package com.cylezo.cylezo.revamp.utility

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class MultipleFamilyTypeface(fontFamily: String, private val typeFace: Typeface) :
    TypefaceSpan(fontFamily) {
    override fun updateDrawState(ds: TextPaint) {
        setTypeface(ds, typeFace)
    }

    override fun updateMeasureState(paint: TextPaint) {
        setTypeface(paint, typeFace)
    }

    companion object {
        /**
         * Fakes any style the old typeface asked for that tf lacks: an old BOLD_ITALIC with a
         * NORMAL tf gives fake bold plus a -0.25 skew.
         */
        private fun setTypeface(paint: Paint, tf: Typeface) {
            val oldStyle = paint.typeface?.style ?: 0
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
