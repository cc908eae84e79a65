package com.microsoft.clarity.xp

import android.view.ViewGroup
import com.google.android.material.chip.Chip

/**
 * Adds a removable chip showing [tag] to [container]; closing the chip removes it and hands the
 * tag to [onRemove].
 */
class RemovableTagChip(container: ViewGroup, tag: String, onRemove: (String) -> Unit) {
    init {
        val chip = Chip(container.context).apply {
            text = tag
            isCloseIconVisible = true
        }
        chip.setOnCloseIconClickListener {
            container.removeView(chip)
            onRemove(tag)
        }
        container.addView(chip)
    }
}
