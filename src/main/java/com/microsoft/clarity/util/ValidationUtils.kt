package com.microsoft.clarity.util

import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader

/** Rules of the quick-ship customer form. */
object ValidationUtils {
    /**
     * An optional field is skipped by validation while it is empty; once something is typed it is
     * validated like the others. [isMandatory] forces validation even when empty.
     */
    fun shouldSkip(field: BorderedEditTextWithHeader, isMandatory: Boolean): Boolean =
        !isMandatory && field.text.toString().trim().isEmpty()
}
