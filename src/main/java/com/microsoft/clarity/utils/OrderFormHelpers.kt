package com.microsoft.clarity.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlin.random.Random

/** Rounded, stroked backgrounds built from colour and dimension resources. */
object BackgroundDrawableHelper {
    fun createRoundedBackground(
        @ColorRes backgroundColor: Int,
        @ColorRes strokeColor: Int,
        @DimenRes strokeWidth: Int,
        @DimenRes cornerRadius: Int,
        @DimenRes bottomCornerRadius: Int,
        context: Context,
    ): Drawable {
        val res = context.resources
        val top = res.getDimension(cornerRadius)
        val bottom = res.getDimension(bottomCornerRadius)
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, backgroundColor))
            setStroke(res.getDimensionPixelSize(strokeWidth), ContextCompat.getColor(context, strokeColor))
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        }
    }
}

/** Fallback texts for errors without a server message. */
object ErrorStrings {
    fun defaultErrorMessage(): String = "Something went wrong. Please try again."
}

/** Pops the back stack up to and including destId when navigating. */
fun navOptionsPopUpTo(@IdRes destId: Int): NavOptions =
    NavOptions.Builder().setPopUpTo(destId, true).build()

/** A 10-digit order number for orders created in the app without one. */
fun generateOrderId(): Long = Random.nextLong(1_000_000_000L, 10_000_000_000L)

/** Adds a closable chip for tag; closing it removes the chip and reports the tag. */
fun ChipGroup.addChip(tag: String, onRemove: (String) -> Unit) {
    val chip = Chip(context).apply {
        text = tag
        isCloseIconVisible = true
        setOnCloseIconClickListener {
            this@addChip.removeView(this)
            onRemove(tag)
        }
    }
    addView(chip)
}

/**
 * Shows the tag suggestions on touch and reports a tag when one is picked from the list or typed
 * and confirmed with the keyboard's done action.
 */
fun AutoCompleteTextView.handleTagInput(
    adapter: ArrayAdapter<String>,
    suggestions: List<String>,
    onTag: (String) -> Unit
) {
    setAdapter(adapter)
    threshold = 1
    setOnItemClickListener { parent, _, position, _ ->
        val picked = parent.getItemAtPosition(position)?.toString() ?: return@setOnItemClickListener
        onTag(picked)
    }
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            val typed = text?.toString()?.trim().orEmpty()
            if (typed.isNotEmpty()) onTag(typed)
            true
        } else false
    }
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP && suggestions.isNotEmpty()) showDropDown()
        v.performClick()
        false
    }
}

fun NestedScrollView.scrollToPoint(x: Int, y: Int) {
    post { smoothScrollTo(x, y) }
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.disableView() {
    isEnabled = false
    alpha = 0.5f
}

fun View.enableView() {
    isEnabled = true
    alpha = 1f
}
