/*
 * Shows a heading and an HTML body, and the body can be replaced by server data keyed by the
 * element's name. In editable mode both texts are centred and the heading is made 1.5 times
 * larger. Link taps in the body go to hyperLinkClickListener. output returns the name mapped to
 * the body's final plain text.
 */
package com.cylezo.cylezo.revamp.ui.customviews.support

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.google.gson.internal.LinkedTreeMap
import com.microsoft.clarity.dp.SupportHyperLinkClickListener
import com.microsoft.clarity.dp.SupportFormElement
import com.microsoft.clarity.dp.SupportElementExtraData
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.tn.SupportHeadingElementBinding
import com.microsoft.clarity.xp.ViewHelper
import com.cylezo.cylezo.revamp.models.support.HeadingData
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject

@SuppressLint("ViewConstructor")
class HeadingElement(
    context: Context,
    attrs: AttributeSet?,
    override var extraData: SupportElementExtraData
) : LinearLayout(context, attrs), SupportFormElement<HeadingData> {
    /**
     * Created at construction, so the bound views exist before c runs.
     */
    private val binding: SupportHeadingElementBinding = SupportHeadingElementBinding.b(LayoutInflater.from(context), this)
    private var name: String? = ""
    var hyperLinkClickListener: SupportHyperLinkClickListener? = null
    override fun b(): Boolean {
        return true
    }

    init {
        orientation = VERTICAL
    }

    override fun c(data: HeadingData, isEditable: Boolean) {
        name = data.attributes.name

        binding.b.text = data.attributes.value.heading
        // The config text is a fallback that the server value below may overwrite.
        binding.c.text = HtmlCompat.fromHtml(data.attributes.value.text?:"",63)

        if(isEditable) {
            binding.c.gravity = Gravity.CENTER
            binding.b.gravity = Gravity.CENTER
            // textSize is in pixels, so pixel units keep the scale exact: 40px becomes 60px.
            // Calling c again on an editable element scales the heading again.
            binding.b.setTextSize(TypedValue.COMPLEX_UNIT_PX, (binding.b.textSize) * 1.5F)
        }

        try {
            if (data.data != null) {
                // Any non-null data that is not a LinkedTreeMap makes this cast throw, and the
                // catch leaves the config text in place.
                val jsonObject = JSONObject((data.data as LinkedTreeMap<*, *>))
                // optString gives "" for a missing key, so the blank check keeps the config text.
                // A null name is looked up as "NA".
                val valueResponse = jsonObject.optString(data.attributes.name ?: "NA")
                if (valueResponse.isNotBlank()) {
                    binding.c.text = HtmlCompat.fromHtml(valueResponse,63)
                }
            }
        } catch (e: Exception) {
            ignoreException(e)
        }

        ViewHelper.A(binding.c) { link ->
            hyperLinkClickListener?.w(link)
        }

        // The heading is made visible only when it has text. The body's top padding is larger when
        // a heading sits above it.
        if (binding.b.text.isNullOrEmpty()) {
            // Set top padding to 10
            binding.c.setPadding(0, AppUtilities.g.b(10), 0, 0)
        } else {
            // Set top padding to 20
            ViewUtils.show(binding.b)
            binding.c.setPadding(0, AppUtilities.g.b(20), 0, 0)
        }

        if (binding.c.text?.isNotEmpty() == true)
            ViewUtils.show(binding.c)
    }

    override val output: MutableMap<String, Any>?
        get() {

            name?.let {
                val resultMap = mutableMapOf<String, Any>()

                // toString drops the HTML spans, so output holds plain text.
                resultMap[it] = binding.c.text.toString()

                return resultMap
            }
            return null
        }
}
