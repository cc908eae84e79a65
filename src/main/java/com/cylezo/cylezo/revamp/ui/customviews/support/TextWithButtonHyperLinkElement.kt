/*
 * Renders a support-form line from a typed model and turns its first braced fragment into a link.
 * When makeButtonForElement5 is true, only the brace-stripped text is shown and no tap handling is
 * attached. Otherwise a tap goes to hyperLinkClickListener. A previousNodeId of 0 sends a
 * category-node selection; otherwise a non-null nodeId sends a node link and a null nodeId sends a
 * plain href link. isValid always passes and getOutput returns null.
 */
package com.cylezo.cylezo.revamp.ui.customviews.support

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.LinearLayout.VERTICAL
import com.cylezo.cylezo.databinding.TextWithButtonHyperlinkBinding
import com.microsoft.clarity.dynamicform.DynamicFormElement
import com.microsoft.clarity.dynamicform.DynamicFormExtraData
import com.microsoft.clarity.dynamicform.SupportUiCallback
import com.microsoft.clarity.supportdata.CategoryNodeSelection
import com.microsoft.clarity.helpers.TagAutoCompleteHelper
import com.cylezo.cylezo.revamp.models.support.TextWithButtonHyperlink
import java.util.regex.Pattern

@SuppressLint("ViewConstructor")
class TextWithButtonHyperLinkElement(
    context: Context, attrs: AttributeSet?, override var extraData: DynamicFormExtraData,
    val makeButtonForElement5: Boolean,
    val hyperLinkClickListener: SupportUiCallback?
) : LinearLayout(context, attrs), DynamicFormElement<TextWithButtonHyperlink> {
    init {
        orientation = VERTICAL
    }
    private val binding = TextWithButtonHyperlinkBinding.inflate(LayoutInflater.from(context),this)

    override fun isValid(): Boolean {
        return true
    }

    override fun setInput(data: TextWithButtonHyperlink, readOnly: Boolean) {
        // All braces are removed from the display text, e.g. "Tap {here} to continue" shows as
        // "Tap here to continue".
        binding.textView.text = data.attributes.value.text.replace("{", "").replace("}", "")
        if(!makeButtonForElement5){
            // The match runs on the original text, since the braces are already gone from the
            // displayed copy; with no braces, extractedText stays empty.
            val pattern = Pattern.compile("\\{(.*?)\\}")
            val matcher = pattern.matcher(data.attributes.value.text)
            var extractedText = ""
            if (matcher.find()) {
                extractedText = matcher.group(1)
            }
            TagAutoCompleteHelper.makeLinkClickable(binding.textView,false,extractedText){
                // A null previousNodeId and a non-zero one end in the same nodeId check; only the
                // value 0 takes the category path.
                if (data.attributes.value.previousNodeId != null) {
                    if(data.attributes.value.previousNodeId == 0){
                        // The selection pairs categoryId with nodeId, which may be null at this
                        // point because this branch does not check it.
                        hyperLinkClickListener?.onCategoryNodeClicked(CategoryNodeSelection(data.attributes.value.categoryId, data.attributes.value.nodeId))
                    }
                    else{
                        if (data.attributes.value.nodeId != null) {
                            hyperLinkClickListener?.onNodeLinkClicked(data.attributes.value.href, data.attributes.value.nodeId ?: -1, data.parentNodeId)
                        } else {
                            hyperLinkClickListener?.onLinkClicked(data.attributes.value.href)
                        }
                    }
                }
                else {
                    if (data.attributes.value.nodeId != null) {
                        hyperLinkClickListener?.onNodeLinkClicked(data.attributes.value.href, data.attributes.value.nodeId ?: -1, data.parentNodeId)
                    } else {
                        hyperLinkClickListener?.onLinkClicked(data.attributes.value.href)
                    }
                }
            }
        }
    }

    override fun getOutput(): Map<String, Any>? {
        return null
    }
}
