package com.microsoft.clarity.xp

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import java.text.DecimalFormat

/**
 * The app's view helpers: showing and hiding views, enabling buttons, reading trimmed text,
 * toasts, clickable text spans, chips, scrolling and number formatting.
 */
object ViewHelper {

    /** Hides view (GONE). */
    @JvmStatic
    fun B(view: View?) {
        view?.visibility = View.GONE
    }

    /** Shows view (VISIBLE). */
    @JvmStatic
    fun T(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** Makes view invisible while keeping its space (INVISIBLE). */
    @JvmStatic
    fun D(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    /** Disables view and dims it (a button while its request runs). */
    @JvmStatic
    fun u(view: View?) {
        view ?: return
        view.isEnabled = false
        view.isClickable = false
        view.alpha = 0.5f
    }

    /** Enables view at full opacity. */
    @JvmStatic
    fun w(view: View?) {
        view ?: return
        view.isEnabled = true
        view.isClickable = true
        view.alpha = 1f
    }

    /** The field's text, trimmed; "" for a missing field. */
    @JvmStatic
    fun z(editText: TextView?): String = editText?.text?.toString()?.trim() ?: ""

    /** A bordered field's text, trimmed; "" for a missing field. */
    @JvmStatic
    fun z(field: BorderedEditTextWithHeader?): String = z(field?.etBordered)

    /** True when the field (a text view or a bordered field) holds only blanks. */
    @JvmStatic
    fun E(field: View?): Boolean = when (field) {
        is BorderedEditTextWithHeader -> field.etBordered?.text?.toString().isNullOrBlank()
        is TextView -> field.text?.toString().isNullOrBlank()
        else -> true
    }

    /** Smoothly scrolls a scroll container to (x, y). */
    @JvmStatic
    fun c0(scrollView: View?, x: Int, y: Int) {
        when (scrollView) {
            is NestedScrollView -> scrollView.smoothScrollTo(x, y)
            is ScrollView -> scrollView.smoothScrollTo(x, y)
            is HorizontalScrollView -> scrollView.smoothScrollTo(x, y)
            else -> scrollView?.scrollTo(x, y)
        }
    }

    /** Shows a short toast; nothing without a context or text. */
    @JvmStatic
    fun b0(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows the generic error toast. */
    @JvmStatic
    fun X(context: Context?) {
        b0(context, ErrorStrings.defaultErrorMessage())
    }

    /** A number as text with thousands separators and at most two decimals ("12,345.5"). */
    @JvmStatic
    fun F(value: Any?): String {
        val number = when (value) {
            null -> return ""
            is Number -> value.toDouble()
            else -> value.toString().replace(",", "").trim().toDoubleOrNull() ?: return value.toString()
        }
        return DecimalFormat("#,##0.##").format(number)
    }

    /** dp to pixels with the system display density. */
    @JvmStatic
    fun y(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** Selects page or tab index of a pager or tab layout. */
    @JvmStatic
    fun G(view: View?, index: Int, smooth: Boolean) {
        when (view) {
            is ViewPager2 -> view.setCurrentItem(index, smooth)
            is ViewPager -> view.setCurrentItem(index, smooth)
            is TabLayout -> view.getTabAt(index)?.select()
        }
    }

    /** Clears the focus of view and hides the keyboard it opened. */
    @JvmStatic
    fun r(view: View?) {
        view ?: return
        view.clearFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Puts the cursor at the end of the field's text. */
    @JvmStatic
    fun Z(editText: EditText?) {
        editText ?: return
        editText.setSelection(editText.text?.length ?: 0)
    }

    /** Sets text on the view, or hides the view when text is blank. */
    @JvmStatic
    fun I(textView: TextView?, text: String?) {
        textView ?: return
        if (text.isNullOrBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    /** Sets a status text on the view. */
    @JvmStatic
    fun R(textView: TextView?, status: String?) {
        textView?.text = status ?: ""
    }

    /** Sets text with a drawable at its start. */
    @JvmStatic
    fun P(textView: TextView?, drawableRes: Int, text: String?) {
        textView ?: return
        textView.text = text ?: ""
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    /** Animates the bar's progress to value. */
    @JvmStatic
    fun O(progressBar: ProgressBar?, value: Int) {
        progressBar ?: return
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, value)
            .setDuration(300)
            .start()
    }

    /** Sets the bar's secondary progress to value. */
    @JvmStatic
    fun N(progressBar: ProgressBar?, value: Int) {
        progressBar?.secondaryProgress = value
    }

    /** Runs onClick on a click of view, dropping repeat clicks within a second. */
    @JvmStatic
    fun n(view: View?, onClick: () -> Unit) {
        var last = 0L
        view?.setOnClickListener {
            val now = android.os.SystemClock.elapsedRealtime()
            if (now - last >= 1000) {
                last = now
                onClick()
            }
        }
    }

    /** Makes the characters start..end (inclusive) of text clickable; underline as given. */
    @JvmStatic
    fun p(textView: TextView?, text: String, start: Int, end: Int, underline: Boolean, onClick: () -> Unit) {
        textView ?: return
        val spannable = SpannableString(text)
        val from = start.coerceIn(0, text.length)
        val to = (end + 1).coerceIn(from, text.length)
        spannable.setSpan(clickable(underline, textView.currentTextColor) { onClick() }, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Makes the part linkText of the view's text clickable; underline as given. */
    @JvmStatic
    fun m(textView: TextView?, underline: Boolean, linkText: String, onClick: () -> Unit) {
        textView ?: return
        val text = textView.text?.toString() ?: ""
        var start = text.indexOf(linkText)
        if (start < 0 || linkText.isEmpty()) start = 0
        val end = if (linkText.isEmpty() || text.indexOf(linkText) < 0) text.length else start + linkText.length
        val spannable = SpannableString(text)
        spannable.setSpan(clickable(underline, textView.currentTextColor) { onClick() }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Makes the part linkText of the view's text clickable and underlined. */
    @JvmStatic
    fun l(textView: TextView?, linkText: String, onClick: () -> Unit) = m(textView, true, linkText, onClick)

    /** Sends clicks on the links of the view's text to onLink with their URL instead of a browser. */
    @JvmStatic
    fun A(textView: TextView?, onLink: (String) -> Unit) {
        textView ?: return
        val spannable = SpannableString(textView.text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)
            spannable.removeSpan(span)
            spannable.setSpan(clickable(true, Color.BLUE) { onLink(span.url) }, start, end, flags)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Adds a closable chip for tag to the group; closing removes it and calls onRemove(tag). */
    @JvmStatic
    fun j(chipGroup: ChipGroup?, tag: String, onRemove: (String) -> Unit) {
        chipGroup ?: return
        val chip = Chip(chipGroup.context).apply {
            text = tag
            isCloseIconVisible = true
            setOnCloseIconClickListener {
                chipGroup.removeView(this)
                onRemove(tag)
            }
        }
        chipGroup.addView(chip)
    }

    /**
     * Shows suggestions in the field from adapter (filled with tags when empty); a picked one goes
     * to onSelect and clears the field.
     */
    @JvmStatic
    fun J(
        autoComplete: AutoCompleteTextView?,
        adapter: ArrayAdapter<String>,
        tags: List<String>,
        onSelect: (String) -> Unit
    ) {
        autoComplete ?: return
        if (adapter.count == 0 && tags.isNotEmpty()) adapter.addAll(tags)
        autoComplete.setAdapter(adapter)
        autoComplete.threshold = 1
        autoComplete.setOnItemClickListener { parent, _, position, _ ->
            // the completion has put the tapped item's text in the field; the list may be filtered anew by then
            val picked = autoComplete.text.toString().ifEmpty { parent.getItemAtPosition(position)?.toString() } ?: return@setOnItemClickListener
            autoComplete.setText("")
            onSelect(picked)
        }
    }

    private fun clickable(underline: Boolean, color: Int, onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }
    }

    /** The activity of a context, if it is one. */
    @JvmStatic
    internal fun activityOf(context: Context?): Activity? = context as? Activity
}
