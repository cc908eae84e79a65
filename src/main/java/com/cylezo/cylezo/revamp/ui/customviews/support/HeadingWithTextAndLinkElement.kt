/*
 * Shows a heading from the attribute config and an HTML description read from server data under
 * the element's name, sending link taps to hyperLinkClickListener. output is always null, so this
 * element adds no key to the form's output.
 */
package com.cylezo.cylezo.revamp.ui.customviews.support

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.microsoft.clarity.dp.SupportHyperLinkClickListener
import com.microsoft.clarity.dp.SupportFormElement
import com.microsoft.clarity.dp.SupportElementExtraData
import com.microsoft.clarity.tn.SupportHeadingWithTextAndLinkBinding
import com.microsoft.clarity.xp.ViewHelper
import com.cylezo.cylezo.revamp.models.support.HeadingWithTextAndLink
import com.cylezo.cylezo.revamp.utility.ignoreException

@SuppressLint("ViewConstructor")
class HeadingWithTextAndLinkElement(
    context: Context,
    attrs: AttributeSet?,
    override var extraData: SupportElementExtraData
) : LinearLayout(context, attrs), SupportFormElement<HeadingWithTextAndLink> {
    private var name: String? = ""
    private val binding: SupportHeadingWithTextAndLinkBinding =
        SupportHeadingWithTextAndLinkBinding.b(LayoutInflater.from(context), this)
    var hyperLinkClickListener: SupportHyperLinkClickListener? = null

    init {
        orientation = VERTICAL

    }

    override fun b(): Boolean {
        return true
    }

    override fun c(data: HeadingWithTextAndLink, isEditable: Boolean) {
        // Shows an empty heading when either valueWithHeading or its heading is null.
        binding.c.text = data.attributes.valueWithHeading?.heading.orEmpty()
        name = data.attributes.name
        if (data.data != null) {
            try {
                // A missing key or a null value gives an empty description. Data that is not a map
                // throws here, so the body stays unset and no link handler is set.
                val description = (data.data as MutableMap<String?, String?>?)?.get(name) ?: ""
                binding.b.text = HtmlCompat.fromHtml(description,63)
                ViewHelper.A(binding.b) { url ->
                    hyperLinkClickListener?.w(url)
                }
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
    }

    override val output: MutableMap<String, Any>?
        get() {
            return null
        }
}
