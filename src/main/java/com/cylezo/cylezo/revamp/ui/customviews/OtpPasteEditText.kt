package com.cylezo.cylezo.revamp.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.microsoft.clarity.zo.OtpPasteListener

/**
 * One-digit OTP field that tells its paste listener when the user pastes into it, so that the
 * screen can spread a pasted code over all the fields.
 */
class OtpPasteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val pasteListeners = ArrayList<OtpPasteListener>()

    fun a(listener: OtpPasteListener) {
        pasteListeners.add(listener)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            pasteListeners.forEach { it.a() }
            return true
        }
        return super.onTextContextMenuItem(id)
    }
}
