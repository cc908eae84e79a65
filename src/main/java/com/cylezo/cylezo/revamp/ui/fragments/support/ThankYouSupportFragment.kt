/*
 * Shows a confirmation screen with a title and a message whose placeholders become tappable links.
 * The message may hold one {digits} token and one [click here] token. Each token gets a clickable
 * span and the link colour, and then its enclosing bracket characters are removed so only the
 * inner text shows. Tapping the digits passes them to the listener given to newInstance. Tapping
 * click here records the thank-you screen as the call source in the shared SupportViewModel and
 * passes the ticket id on. The submit button calls the listener with an empty string.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.qo.SupportFormListener
import com.microsoft.clarity.tn.FragmentThankYouSupportBinding
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.models.support.PlaceHolder
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel
import java.util.regex.Pattern

class ThankYouSupportFragment : BaseFragment(R.layout.fragment_thank_you_support) {

    /**
     * Scoped to the activity, so the call source set here can be read by other fragments that
     * share the same activity.
     */
    private val viewModel: SupportViewModel by activityViewModels()

    private val binding by ViewBindingPropertyDelegate(FragmentThankYouSupportBinding::bind)

    private var linkColor: Int? = null

    /**
     * Set only by newInstance and not put in arguments; while it is null, every tap handled below
     * does nothing.
     */
    private var supportListener: SupportFormListener? = null

    companion object {
        fun newInstance(title: String, message: String, supportListener: SupportFormListener, duplicate: Boolean?, ticketId: Long) =
            ThankYouSupportFragment().apply {
                arguments = Bundle().apply {
                    putString("TITLE", title)
                    putString("MESSAGE", message)
                    // Stored as a plain boolean, so a null duplicate is saved as false.
                    putBoolean("DUPLICATE", duplicate == true)
                    putLong("ticket_id", ticketId)
                }
                this.supportListener = supportListener
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMessage()
    }

    private fun findClickHerePlaceholder(text: String): PlaceHolder? {
        // Only the first match counts, and case is ignored. The returned text is always the
        // lowercase literal, while the indices point into the message as written.
        var startIndex = text.indexOf("[click here]", ignoreCase = true)
        if (startIndex != -1) {
            // Found the placeholder, calculate the end index
            val placeholderLength = "[click here]".length
            val endIndex = startIndex + placeholderLength
            return PlaceHolder("[click here]", startIndex, endIndex)
        }
        return null
    }

    private fun findBracePlaceholder(text: String): PlaceHolder? {
        Log.e("thank getTicket()", text)
        // Matches the first pair of braces that holds only digits, or nothing. For {42}, group 1
        // is 42, and start and end cover the braces too, so the span spans four characters.
        val pattern = Pattern.compile("\\{(\\d*?)\\}")
        val matcher = pattern.matcher(text)
        if (matcher.find()) {
            val placeholderText = matcher.group(1)
            val startIndex = matcher.start()
            val endIndex = matcher.end()
            return PlaceHolder(placeholderText ?: "", startIndex, endIndex)
        }
        return null
    }

    private fun setupMessage() {
        linkColor = context?.let { ContextCompat.getColor(it, R.color.link_text_color) }
        binding.d.setOnClickListener { onSubmitClicked() }

        binding.j.text = arguments?.getString("TITLE") ?: ""
        val duplicate = arguments?.getBoolean("DUPLICATE")
        // If the argument is missing, this falls back to 0; the click-here span below captures
        // this value.
        var ticketId = arguments?.getLong("ticket_id") ?: 0L
        val message = arguments?.getString("MESSAGE") ?: ""
        val ss = SpannableStringBuilder(message)
        Log.e("thank getTicket()", message)

        val bracePlaceholder = findBracePlaceholder(message)
        val braceClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                supportListener?.f(bracePlaceholder?.placeHolderText)
            }
        }
        val clickHereClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.setCallSupportSource("thank_you_screen")
                supportListener?.a(ticketId, 3)
            }
        }

        if (bracePlaceholder != null) {
            ss.setSpan(braceClickableSpan, bracePlaceholder.startIndex, bracePlaceholder.endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            ss.setSpan(linkColor?.let { ForegroundColorSpan(it) }, bracePlaceholder.startIndex, bracePlaceholder.endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        val clickHerePlaceholder = findClickHerePlaceholder(message)
        if (clickHerePlaceholder != null) {
            ss.setSpan(clickHereClickableSpan, clickHerePlaceholder.startIndex, clickHerePlaceholder.endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            ss.setSpan(linkColor?.let {
                ForegroundColorSpan(it)
            }, clickHerePlaceholder.startIndex, clickHerePlaceholder.endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // Remove the enclosing bracket characters of each placeholder
        clickHerePlaceholder?.let {
            // The closing bracket is removed first so that startIndex still points at the opening
            // one. Spans set above shrink along with the text and keep covering the inner words.
            ss.delete(it.endIndex - 1, it.endIndex)
            ss.delete(it.startIndex, it.startIndex + 1)

        }
        bracePlaceholder?.let {
            // In "Call [click here] or {12}", the click-here token spans 5 to 17 and the brace
            // token spans 21 to 25. Removing the two square brackets moves the braces back by 2,
            // so positions 22 and 19 are deleted. If the brace comes first, its positions are
            // unchanged.
            val shift = if (clickHerePlaceholder != null && clickHerePlaceholder.startIndex < it.startIndex) 2 else 0
            ss.delete(it.endIndex - 1 - shift, it.endIndex - shift)
            ss.delete(it.startIndex - shift, it.startIndex + 1 - shift)
        }

        // Without LinkMovementMethod the ClickableSpans would not receive taps and the
        // placeholders would only be coloured.
        binding.i.movementMethod = LinkMovementMethod.getInstance()
        binding.i.text = ss
    }

    private fun onSubmitClicked() {
        // Uses the same listener callback as the brace link, but with an empty value instead of
        // digits.
        supportListener?.f("")
    }
}
