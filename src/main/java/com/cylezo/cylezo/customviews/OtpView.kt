package com.cylezo.cylezo.customviews

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * OTP entry field: numeric, six digits, drawn with a line under the text. A long press, when the
 * clipboard holds text, is reported to the [OtpClipboardListener] so the screen can paste the OTP.
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /** Called when the user asks to paste and the clipboard has something in it. */
    fun interface OtpClipboardListener {
        fun onClipboardOtp()
    }

    private var clipboardListener: OtpClipboardListener? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        strokeWidth = 3f
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(6))
        setOnLongClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val listener = clipboardListener
            if (listener != null && (clipboard?.primaryClip?.itemCount ?: 0) > 0) {
                listener.onClipboardOtp()
                true
            } else {
                false
            }
        }
    }

    fun setOtpClipboardListener(listener: OtpClipboardListener?) {
        clipboardListener = listener
    }

    /** Colour of the line under the digits (e.g. red after a wrong OTP). */
    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height - linePaint.strokeWidth
        canvas.drawLine(paddingLeft.toFloat(), y, (width - paddingRight).toFloat(), y, linePaint)
    }
}
