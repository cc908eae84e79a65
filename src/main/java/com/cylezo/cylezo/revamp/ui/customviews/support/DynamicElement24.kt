/*
 * Builds one form row from a small config object and from server data keyed by the element's name.
 * The first entry of the attribute value list is parsed into a type, a label, a link and a value.
 * Only the types text, text_link_url and thumbnail add a view. The type hidden stores the config
 * value without adding a view. Empty and unknown types do nothing. Whatever ends up in the value
 * field is returned by output under the name, so c must run before output carries anything but "".
 */
package com.cylezo.cylezo.revamp.ui.customviews.support

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.microsoft.clarity.dp.SupportHyperLinkClickListener
import com.microsoft.clarity.dp.SupportFormElement
import com.microsoft.clarity.dp.SupportElementExtraData
import com.microsoft.clarity.tn.SupportDynamicElementImagesBinding
import com.microsoft.clarity.tn.SupportTableTextActionBinding
import com.microsoft.clarity.xp.ViewHelper
import com.cylezo.cylezo.revamp.models.support.DynamicElement24Data
import com.cylezo.cylezo.revamp.models.support.DynamicElement24Value
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.util.regex.Pattern

@SuppressLint("ViewConstructor")
class DynamicElement24(
    context: Context,
    attrs: AttributeSet?,
    override var extraData: SupportElementExtraData
) : LinearLayout(context, attrs), SupportFormElement<DynamicElement24Data> {
    private var name = ""
    /**
     * Holds a server string, a server list or a hidden config value. It stays "" until c assigns
     * one, and output returns it as is.
     */
    private var value: Any? = ""
    /**
     * Keeps its old contents when data.data is not a LinkedTreeMap, so a first call with other
     * data looks up the name in an empty map.
     */
    private var dataMap: LinkedTreeMap<String, Any> = LinkedTreeMap()
    var hyperLinkClickListener: SupportHyperLinkClickListener? = null

    init {
        orientation = VERTICAL
    }

    override fun b(): Boolean {
        return true
    }

    override fun c(data: DynamicElement24Data, isEditable: Boolean) {
        name = data.attributes.name
        try {
            // An empty value list throws here, and the outer catch ends the call with no view
            // added.
            val valuesData = data.attributes.value[0]
            // Missing config fields come back as null and are replaced by "" on the next lines.
            val valueObj = Gson().fromJson(valuesData.toString(), DynamicElement24Value::class.java)
            val type = valueObj.type ?: ""
            val text = valueObj.text ?: ""
            val link = valueObj.link ?: ""
            // This local shadows the field, so below here a plain value is the config string and
            // this.value is the field.
            val value = valueObj.value ?: ""
            var valueFromServer = ""
            try {
                if (data.data is LinkedTreeMap<*, *>) {
                    dataMap = data.data as LinkedTreeMap<String, Any>
                }
                // A string is used as is, and a list is joined with ", ", so ["a", "b"] gives "a,
                // b". Any other type, or a missing key, gives "" and leaves the field unchanged.
                valueFromServer = if (dataMap.containsKey(name)) {
                    val value2 = dataMap[name]
                    if (value2 is String) {
                        this.value = value2
                        value2
                    } else if (value2 is List<*>) {
                        this.value = value2
                        value2.joinToString()
                    } else ""
                } else {
                    ""
                }
            } catch (e: Exception) {
                ignoreException(e)
            }
            when (type) {
                "" -> {}
                "text" -> {
                    // The check is on the config value, but the row shows the server text parsed
                    // as HTML.
                    if (value.isNotBlank()) {
                        val textLayout = SupportTableTextActionBinding.c(
                            LayoutInflater.from(context),
                            null,
                            false
                        )
                        textLayout.c.text = text
                        textLayout.f.text = HtmlCompat.fromHtml(valueFromServer, 63)
                        addView(textLayout.root)
                    }
                }
                "text_link_url" -> {
                    val textLayout = SupportTableTextActionBinding.c(
                        LayoutInflater.from(context),
                        null,
                        false
                    )
                    textLayout.c.text = text
                    // For "Call {here} now" the row shows "Call here now", and only "here", the
                    // first braced part, is passed as the clickable text.
                    val replaceBraces = valueFromServer.replace("{", "").replace("}", "")
                    textLayout.f.text = replaceBraces
                    val regex = "\\{(.*?)\\}"
                    val pattern = Pattern.compile(regex)
                    val matcher = pattern.matcher(valueFromServer)
                    val contentInsideBraces = if (matcher.find()) {
                        matcher.group(1)
                    } else ""
                    ViewHelper.m(
                        textLayout.f,
                        true,
                        contentInsideBraces
                    ) {
                        // A tap sends the config link, not the braced text, to the listener.
                        // Nothing happens if no listener is set.
                        hyperLinkClickListener?.w(link)
                    }
                    addView(textLayout.root)
                }
                "thumbnail" -> {
                    // If the field still holds a string, this cast throws and the outer catch
                    // swallows it, so no grid is added.
                    val thumbnails = this.value as ArrayList<*>?
                    if (!thumbnails.isNullOrEmpty()) {
                        val thumbnailLayout =
                            SupportDynamicElementImagesBinding.c(
                                LayoutInflater.from(context),
                                null,
                                false
                            )
                        thumbnailLayout.b.text = text
                        val adapter = com.microsoft.clarity.yo.SupportThumbnailAdapter(thumbnails, null, true)
                        thumbnailLayout.d.adapter = adapter
                        // The thumbnails are laid out in three columns that scroll vertically.
                        thumbnailLayout.d.layoutManager =
                            GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                        ViewHelper.B(thumbnailLayout.c)
                        ViewHelper.T(thumbnailLayout.d)
                        addView(thumbnailLayout.root)
                    }
                }
                "hidden" -> {
                    // A hidden element sends its config value only when that value is non-blank.
                    // Otherwise whatever the server lookup stored stays in place.
                    if (value.isNotBlank()) {
                        this.value = value
                    }
                }
            }
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    override val output: MutableMap<String, Any>?
        get() {
            return if (value != null) {
                mutableMapOf(name to (value ?: ""))
            } else null
        }
}
