package com.cylezo.cylezo.revamp.utility

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Applies a given Typeface object rather than a family name, so custom fonts can be mixed in one
 * text.
 */
class MultipleFamilyTypeface(fontFamily: String, private val typeFace: Typeface) :
    TypefaceSpan(fontFamily) {
    override fun updateDrawState(ds: TextPaint) {
        setTypeface(ds, typeFace)
    }

    /**
     * Set for measuring as well as drawing, so layout widths match the drawn glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
        setTypeface(paint, typeFace)
    }

    companion object {
        private fun setTypeface(paint: Paint, tf: Typeface) {
            paint.typeface = tf
        }
    }
}
