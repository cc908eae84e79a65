package com.cylezo.cylezo.revamp.ui.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The tick of one password rule row: checked when the rule passes, unchecked when it does not,
 * and drawn as failed (red) when the form was submitted with the rule still unmet.
 */
class PasswordCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var isChecked: Boolean = false
        private set

    private var failed: Boolean = false

    init {
        render()
    }

    fun check() {
        isChecked = true
        failed = false
        render()
    }

    fun uncheck() {
        isChecked = false
        render()
    }

    /** Shows the unchecked tick as failed (red) or back to neutral (grey). */
    fun setFailView(isFailed: Boolean) {
        failed = isFailed && !isChecked
        render()
    }

    private fun render() {
        val color = when {
            isChecked -> CHECKED_COLOR
            failed -> FAILED_COLOR
            else -> NEUTRAL_COLOR
        }
        setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            setSize(SIZE_PX, SIZE_PX)
        })
    }

    private companion object {
        val CHECKED_COLOR = Color.parseColor("#FF43A047")
        val FAILED_COLOR = Color.parseColor("#FFE53935")
        val NEUTRAL_COLOR = Color.parseColor("#FFBDBDBD")
        const val SIZE_PX = 36
    }
}
