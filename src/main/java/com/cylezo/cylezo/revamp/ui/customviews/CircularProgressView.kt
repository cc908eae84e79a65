/*
 * Draws progress as a ring. Each setter changes the stored value or a Paint and calls invalidate.
 * onDraw then rebuilds the bounds from the current size and stroke width and paints the full
 * background circle, then the arc.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Ring that shows a value out of [maxProgress] (a courier rating out of 5 by default) as an arc
 * over a background circle.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Changing this does not re-clamp the stored progress. It only changes the fraction at the
     * next draw.
     */
    var maxProgress: Float = 5f
    private var progress: Float = 0f
    private val bounds = RectF()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        color = 0xFFE0E0E0.toInt()
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8f
        color = 0xFF2E7D32.toInt()
    }

    fun getProgress(): Float = progress

    fun setProgress(value: Float) {
        // With the default max of 5, setProgress(7f) stores 5 and setProgress(-1f) stores 0.
        progress = value.coerceIn(0f, maxProgress)
        invalidate()
    }

    fun setProgressBackgroundColor(@ColorRes colorRes: Int) {
        backgroundPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setProgressColor(@ColorRes colorRes: Int) {
        progressPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setProgressWidth(width: Float) {
        backgroundPaint.strokeWidth = width
        progressPaint.strokeWidth = width
        invalidate()
    }

    fun setRounded(rounded: Boolean) {
        // Only the progress arc gets the cap; the background circle is closed, so a cap would not
        // show.
        progressPaint.strokeCap = if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the stroke inside the view's edges. The progress
        // paint's width is used for both rings, which setProgressWidth keeps equal.
        val inset = progressPaint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(bounds, backgroundPaint)
        // The arc starts at the top (-90°) and sweeps clockwise. For example, 2.5 out of 5 gives
        // 360 × 0.5 = 180°, a half ring.
        canvas.drawArc(bounds, -90f, 360f * (progress / maxProgress), false, progressPaint)
    }
}
