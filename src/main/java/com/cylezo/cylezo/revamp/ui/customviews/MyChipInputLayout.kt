/*
 * Turns typed text into removable chips. The entry field sits under a ChipGroup. Pressing done or
 * enter, or typing a trailing comma, calls commitInput, which cleans the text, adds a chip and
 * clears the field. All other edits go to the registered text listener. getAllChips reads the chip
 * texts back from the group's children in order.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Tag entry: typed text becomes a chip when the user presses done (or types a comma); each chip
 * can be removed with its close icon. [getAllChips] lists the chips in order.
 */
class MyChipInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Text typed in the entry field. */
    interface ChipInputTextChangedListener {
        fun onTextChanged(s: String)
    }

    private val chipGroup = ChipGroup(context)
    private val input = EditText(context)
    private var textChangedListener: ChipInputTextChangedListener? = null

    init {
        orientation = VERTICAL
        addView(chipGroup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.imeOptions = EditorInfo.IME_ACTION_DONE
        input.setSingleLine(true)
        // The enter-key check covers keyboards that send a key event instead of the done action.
        // Returning true consumes the action.
        input.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                commitInput()
                true
            } else {
                false
            }
        }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                // commitInput's setText("") fires this watcher again with empty text, so after
                // each commit the listener receives "".
                if (text.endsWith(",")) {
                    commitInput()
                } else {
                    textChangedListener?.onTextChanged(text)
                }
            }
        })
    }

    private fun commitInput() {
        // Trailing commas are stripped and the result is trimmed again. For example, " red,, "
        // becomes "red,," after the first trim, "red" after trimEnd and stays "red".
        val text = input.text.toString().trim().trimEnd(',').trim()
        // Text made only of commas and spaces adds no chip, but the field is still cleared.
        if (text.isNotEmpty()) addChip(text)
        input.setText("")
    }

    fun setHint(hint: String) {
        input.hint = hint
    }

    fun setChipInputTextChangedListener(listener: ChipInputTextChangedListener?) {
        textChangedListener = listener
    }

    /** Adds a chip showing [text], unless it is blank. */
    fun addChip(text: String) {
        // Duplicates are not checked, so the same text can appear in several chips.
        if (text.isBlank()) return
        val chip = Chip(context).apply {
            this.text = text.trim()
            isCloseIconVisible = true
            // Closing a chip removes only its view; no listener is told.
            setOnCloseIconClickListener { chipGroup.removeView(this) }
        }
        chipGroup.addView(chip)
    }

    /** Removes every chip. */
    fun removeAllChips() {
        chipGroup.removeAllViews()
    }

    /** One entered tag. */
    data class ChipItem(val text: String)

    /**
     * Children that are not Chips are skipped. The order is the group's child order, which is the
     * order in which addChip added them.
     */
    fun getAllChips(): List<ChipItem> =
        (0 until chipGroup.childCount).mapNotNull { (chipGroup.getChildAt(it) as? Chip)?.text?.toString() }
            .map { ChipItem(it) }
}
