/*
 * Draws its text by hand so that each wrapped line except the last, and except any line ending in
 * a newline, is stretched to the view's measured width. onDraw walks the platform Layout line by
 * line and advances a shared baseline. It hands stretchable lines to drawJustifiedLine, which
 * places characters one at a time with equal extra gaps.
 */
package com.cylezo.cylezo.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class JustifiedTextView(context: Context?, attrs: AttributeSet?) :
    AppCompatTextView(context!!, attrs) {
    private var baseline = 0
    private var viewWidth = 0


    private fun drawJustifiedLine(canvas: Canvas, line: String, lineWidth: Float) {
        var line = line
        var width = 0f
        if (startsWithIndent(line)) {
            canvas.drawText(
                "  ",
                0f,
                baseline.toFloat(),
                paint
            )
            width += Layout.getDesiredWidth("  ", paint)
            // Drops the two indent spaces that were just drawn.
            line = line.substring(2)
        }
        var spacing = 0f
        // Counted after the indent is stripped, so 11 characters give 10 gaps between them.
        val gapCount = line.length - 1
        var count = 0
        // Two leading full-width spaces are drawn as one unstretched block and skipped by the loop
        // below, though they still count in gapCount.
        if (line.length > 2 && line[0] == '　' && line[1] == '　') {
            val embeddedSpace = line.substring(0, 2)
            val embeddedSpaceWidth = Layout.getDesiredWidth(embeddedSpace, paint)
            canvas.drawText(embeddedSpace, width, baseline.toFloat(), paint)
            width += embeddedSpaceWidth
            count = 2
        }
        // Leftover width is shared among the gaps: a 300 px view and a 250 px line of 11
        // characters give 50 / 10 = 5 px after each character. The indent's width is already
        // inside lineWidth, so the stretched line still ends near the view's edge.
        spacing = (viewWidth - lineWidth) / gapCount
        while (count < line.length) {
            val c = line[count]
            val letter = c.toString()
            val wordWidth = Layout.getDesiredWidth(letter, paint)
            canvas.drawText(letter, width, baseline.toFloat(), paint)
            width += wordWidth + spacing
            count++
        }
    }

    /**
     * Checks if the string is longer than 3 characters and starts with 2 spaces.
     *
     * @param line
     * @return true if it starts with an indent, false otherwise
     */
    private fun startsWithIndent(line: String): Boolean {
        return line.length > 3 && line[0] == ' ' && line[1] == ' '
    }

    /**
     * Determines if the line is non-empty and its final character is not a newline.
     *
     * @param line
     * @return true if it can be justified, false otherwise
     */
    private fun isJustifiable(line: String?): Boolean {
        return line != null && line.length != 0 && line[line.length - 1] != '\n'
    }

    override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState
        viewWidth = measuredWidth
        baseline = 0
        val text = text.toString()
        // The first baseline sits one text size below the top, so the first line is drawn inside
        // the view rather than above it.
        baseline += textSize.toInt() + 0
        val layout = layout ?: return
        val metrics = textPaint.fontMetrics
        // The line step is the font height scaled by the layout's spacing settings. For example,
        // ascent -16 and descent 4 give 20, and 20 times 1.0 plus 4 gives 24 px.
        val spacing = (Math.ceil((metrics.descent - metrics.ascent).toDouble()).toInt() *
                layout.spacingMultiplier + layout.spacingAdd).toInt()
        for (i in 0 until layout.lineCount) {
            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)
            val lineWidth =
                Layout.getDesiredWidth(text, lineStart, lineEnd, paint)
            val line = text.substring(lineStart, lineEnd)
            // The last line is never stretched, so a short final line stays left-aligned.
            if (isJustifiable(line) && i < layout.lineCount - 1) {
                drawJustifiedLine(canvas, line, lineWidth)
            } else {
                canvas.drawText(line, 0f, baseline.toFloat(), textPaint)
            }
            baseline += spacing
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
