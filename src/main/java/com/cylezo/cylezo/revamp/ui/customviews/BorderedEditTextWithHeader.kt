package com.cylezo.cylezo.revamp.ui.customviews

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cylezo.cylezo.R

/**
 * A form field: a header label over a bordered EditText, with an error line under it. The border
 * turns red while an error shows. Children carry the ids tvBorderedHeader, etBordered and
 * tvBorderedError; the XML attribute android:hint (a text or a string resource) sets the header and the hint, and
 * android:inputType the input box's type.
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
    @JvmField
    var etBordered: EditText? = object : EditText(context) {
        // A paste goes to the paste listener (when one is set) instead of into the field.
        override fun onTextContextMenuItem(id: Int): Boolean {
            val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
            val pasted = clip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()
            if (id == android.R.id.paste && pasteListener != null && pasted != null) {
                pasteListener?.invoke(pasted)
                return true
            }
            return super.onTextContextMenuItem(id)
        }
    }.apply { id = R.id.etBordered }
    private var pasteListener: ((String) -> Unit)? = null
    val tvError: TextView = TextView(context).apply {
        id = R.id.tvBorderedError
        setTextColor(errorBorder)
        visibility = View.GONE
    }
    /** The optional action text at the right of the field (id rightCtaTv), hidden until set. */
    val rightCtaTv: TextView = TextView(context).apply { id = R.id.rightCtaTv; visibility = View.GONE }

    init {
        orientation = VERTICAL
        addView(tvHeader)
        addView(etBordered)
        addView(rightCtaTv)
        addView(tvError)
        setBorder(normalBorder)
        if (attrs != null) {
            val hintRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0)
            val hint = if (hintRes != 0) context.getString(hintRes) else attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint")
            if (hint != null && !hint.startsWith("@")) setHint(hint)
            attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "inputType", 0).takeIf { it != 0 }?.let { etBordered?.inputType = it }
        }
    }

    // Every field's inner box has the id etBordered, so the field keeps its text under its own id instead.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = dispatchFreezeSelfOnly(container)
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = dispatchThawSelfOnly(container)
    override fun onSaveInstanceState(): Parcelable = Bundle().apply { putParcelable("view", super.onSaveInstanceState()); putCharSequence("text", text?.toString()) }
    override fun onRestoreInstanceState(state: Parcelable?) = (state as Bundle).let { super.onRestoreInstanceState(it.getParcelable("view")); setText(it.getCharSequence("text")) }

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
    fun showError(message: String? = null) {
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

    /** The field's text. */
    var text: CharSequence?
        get() = etBordered?.text
        @JvmName("changeText") set(value) { etBordered?.setText(value) }

    fun setText(value: CharSequence?) { etBordered?.setText(value) }

    fun addTextChangedListener(watcher: android.text.TextWatcher) { etBordered?.addTextChangedListener(watcher) }

    /** The error line: a text shows it, null or empty hides it. */
    var error: CharSequence?
        get() = tvError.text.takeIf { tvError.visibility == View.VISIBLE }
        set(value) { if (value.isNullOrEmpty()) hideError() else showError(value.toString()) }

    @JvmName("setErrorText")
    fun setError(message: CharSequence?) { error = message }

    /** Right action text with its drawables (start, end); an empty text hides it. */
    fun setRightCtaText(text: CharSequence?, start: Drawable?, end: Drawable?) {
        rightCtaTv.text = text
        rightCtaTv.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null)
        rightCtaTv.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setCtaText(text: CharSequence?, start: Drawable?, end: Drawable?) = setRightCtaText(text, start, end)

    fun setCta(text: CharSequence?, start: Drawable?, end: Drawable?) = setRightCtaText(text, start, end)

    /** Removes the right action text and its drawables. */
    fun clearCta() = setRightCtaText("", null, null)

    /** The field's text, trimmed. */
    fun z(): String = etBordered?.text?.toString()?.trim() ?: ""

    fun setCtaTextColor(colorRes: Int) { rightCtaTv.setTextColor(context.getColor(colorRes)) }

    fun setRightCtaTvOnClickListener(listener: ((View) -> Unit)?) {
        rightCtaTv.setOnClickListener(listener?.let { l -> View.OnClickListener { l(it) } })
    }

    fun getEtBordered(): EditText? = etBordered

    var inputType: Int
        get() = etBordered?.inputType ?: 0
        @JvmName("changeInputType") set(value) {
            etBordered?.inputType = value
        }

    fun setInputType(value: Int) {
        inputType = value
    }

    fun setSelection(index: Int) {
        etBordered?.setSelection(index)
    }

    /** Marks the field as wrong (red border) without an error line. */
    fun showErrorIcon() = setBorder(errorBorder)

    fun clearErrorState() = clearError()

    fun addTextWatcher(watcher: TextWatcher) = addTextChangedListener(watcher)

    /** Called with the pasted text instead of pasting it into the field. */
    fun setOnPasteListener(listener: ((String) -> Unit)?) {
        pasteListener = listener
    }
}
