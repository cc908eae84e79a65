package com.cylezo.cylezo.revamp.ui.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cylezo.cylezo.R

/**
 * A form field: a header label over a bordered EditText, with an error line under it. The border
 * turns red while an error shows. Children carry the ids tvBorderedHeader, etBordered and
 * tvBorderedError; the XML attribute android:hint sets the header and the hint.
 */
class BorderedEditTextWithHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    /** The bordered input box that screens enable, disable or give a hint. */
    val etBorderedLayout: EditText? get() = etBordered
    /** The field's hint (the header label); setting it sets the header too. */
    var hint: CharSequence?
        get() = etBordered?.hint
        set(value) = setHint(value?.toString())
    /** The input box's IME action. */
    var imeOptions: Int
        get() = etBordered?.imeOptions ?: 0
        set(value) { etBordered?.imeOptions = value }

    fun removeTextChangedListener(watcher: android.text.TextWatcher) {
        etBordered?.removeTextChangedListener(watcher)
    }
    private val normalBorder = Color.parseColor("#9E9E9E")
    private val errorBorder = Color.parseColor("#D32F2F")

    val tvHeader: TextView = TextView(context).apply { id = R.id.tvBorderedHeader }
    var etBordered: EditText? = EditText(context).apply { id = R.id.etBordered }
    val tvError: TextView = TextView(context).apply {
        id = R.id.tvBorderedError
        setTextColor(errorBorder)
        visibility = View.GONE
    }

    init {
        orientation = VERTICAL
        addView(tvHeader)
        addView(etBordered)
        addView(tvError)
        setBorder(normalBorder)
        if (attrs != null) {
            val hint = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint")
            if (hint != null && !hint.startsWith("@")) setHint(hint)
        }
    }

    private fun setBorder(color: Int) {
        etBordered?.background = GradientDrawable().apply {
            setStroke((1 * density).toInt().coerceAtLeast(1), color)
            cornerRadius = 4 * density
        }
    }

    /** Sets the header label and the field's hint. */
    fun setHint(hint: String?) {
        tvHeader.text = hint ?: ""
        etBordered?.hint = hint
    }

    /** Shows message under the field and turns the border red. */
    fun showError(message: String?) {
        tvError.text = message ?: ""
        tvError.visibility = View.VISIBLE
        setBorder(errorBorder)
    }

    /** Hides the error line and restores the border. */
    fun hideError() {
        tvError.visibility = View.GONE
        setBorder(normalBorder)
    }

    /** Clears the error text and hides it. */
    fun clearError() {
        tvError.text = ""
        hideError()
    }
}
