/*
 * Renders a support-form line whose content arrives as a JSON array string: setInput reads the
 * first object, picks a leading icon, shows its text with braces stripped and turns the first
 * braced fragment into a link. A tap goes through hyperLinkClickListener. It calls the node
 * callback when the link carries a node_id and the plain link callback otherwise. isValid always
 * passes and getOutput always returns null, so the element adds nothing to form output. Any parse
 * error goes to ignoreException, which can leave the view partly filled.
 */
package com.cylezo.cylezo.revamp.ui.customviews.support

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import androidx.core.content.ContextCompat
import com.cylezo.cylezo.databinding.TextWithButtonAndIconHyperlinkBinding
import com.microsoft.clarity.dynamicform.DynamicFormElement
import com.microsoft.clarity.dynamicform.DynamicFormExtraData
import com.microsoft.clarity.dynamicform.SupportUiCallback
import com.microsoft.clarity.helpers.TagAutoCompleteHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.models.support.TextWithButtonAndIconHyperlink
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONArray
import java.util.regex.Pattern

@SuppressLint("ViewConstructor")
class TextWithButtonAndIconHyperLinkElement(
    context: Context, attrs: AttributeSet?, override var extraData: DynamicFormExtraData
) : LinearLayout(context, attrs), DynamicFormElement<TextWithButtonAndIconHyperlink> {
    /**
     * Read only when the link is tapped, so it can be assigned after setInput; while it is null,
     * taps do nothing.
     */
    var hyperLinkClickListener: SupportUiCallback? = null
    init {
        orientation = VERTICAL
    }
    /**
     * Inflated with this as parent, and after the init block, so the vertical orientation is
     * already set when the layout is attached.
     */
    private val binding = TextWithButtonAndIconHyperlinkBinding.inflate(LayoutInflater.from(context),this)

    override fun isValid(): Boolean {
        return true
    }

    override fun setInput(data: TextWithButtonAndIconHyperlink, readOnly: Boolean) {
        try {
            // Only index 0 is used. An empty array, a non-object first element or a missing "link"
            // object throws here or on the next getJSONObject, and the catch below swallows it.
            val jsonArray = JSONArray(data.attributes.value.toString())
            val jsonObject = jsonArray.getJSONObject(0)
            // Extract the "link" object
            val link = jsonObject.getJSONObject("link")
            // Extract the "href" from the "link" object
            val href = link.optString("href")
            // Extract the "text" from the "link" object
            val text = link.optString("text")
            // -1 is the sentinel for a missing node_id; it selects the plain onLinkClicked path in
            // the click handler.
            val node_id = link.optInt("node_id",-1)
            // Extract the "icon_name" from the initial JSONObject
            val iconName = jsonObject.optString("icon_name")
            // A blank icon_name leaves the text without a drawable; "bulb" gets the lightbulb, and
            // any other non-blank name falls back to the info icon.
            if (!iconName.isBlank()){
                if(iconName=="bulb")
                {
                    val bundDrawable = ContextCompat.getDrawable(context,R.drawable.ic_lightbulb)
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(bundDrawable,
                        null,
                        null,
                        null)
                }
                else{
                    val bundDrawable = ContextCompat.getDrawable(context,R.drawable.ic_action_info)
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(bundDrawable,
                        null,
                        null,
                        null)
                }
            }

            // Example: "Read {our guide} now" is displayed as "Read our guide now", and the
            // matcher below extracts "our guide" as the clickable part.
            binding.textView.text = (text ?: "").replace("{", "").replace("}", "")
            val pattern = Pattern.compile("\\{(.*?)\\}")
            val matcher = pattern.matcher(text ?: "")
            var extractedText = ""
            // Only the first braced fragment becomes a link; with no braces, extractedText stays
            // empty.
            if (matcher.find()) {
                extractedText = matcher.group(1)
            }
            // The callback captures href, node_id and the parent node id from this call, so a
            // later setInput installs a fresh handler with new values.
            TagAutoCompleteHelper.makeLinkClickable(binding.textView, false, extractedText){
                if(node_id!=-1) hyperLinkClickListener?.onNodeLinkClicked(href,node_id,data.parentNodeId)
                else hyperLinkClickListener?.onLinkClicked(href)
            }
        }catch (e: Exception){
            ignoreException(e)
        }
    }
    override fun getOutput(): Map<String, Any>? {
        return null
    }
}
