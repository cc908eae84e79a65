/*
 * Decides the banner pages once, from the three flags, as an ordered list of page kinds. It then
 * inflates one shared layout per page, filling its texts and buttons according to the kind. Pages
 * are plain views: instantiateItem adds each view to the container and returns the view itself as
 * the page key, which isViewFromObject and destroyItem rely on. The page list is fixed at
 * construction, so showing a different set of banners needs a new adapter.
 */
package com.microsoft.clarity.to

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.cylezo.cylezo.R

/**
 * The banner pages above the order and shipment lists: the walkthrough offer (while the seller
 * has not seen it), the RTO protection banner and the WhatsApp updates banner, each shown only
 * when asked for.
 */
class ListingBannerPagerAdapter(
    showDemo: Boolean,
    showRto: Boolean,
    showWhatsapp: Boolean,
    private val pageListener: c?,
    private val rtoListener: a?,
    private val whatsappListener: b?
) : PagerAdapter() {

    /** The RTO banner's button. */
    interface a {
        fun a()
    }

    /** The WhatsApp banner's button. */
    interface b {
        fun a()
    }

    /** The walkthrough page: a() when it is dismissed, b() to show the walkthrough. */
    interface c {
        fun a()
        fun b()
    }

    private enum class Page { DEMO, RTO, WHATSAPP }

    /**
     * The order is fixed and turned-off pages are skipped; for example, showDemo false with the
     * other two true gives RTO at 0 and WHATSAPP at 1.
     */
    private val pages: List<Page> = buildList {
        if (showDemo) add(Page.DEMO)
        if (showRto) add(Page.RTO)
        if (showWhatsapp) add(Page.WHATSAPP)
    }

    override fun getCount(): Int = pages.size

    /**
     * An identity check, because instantiateItem returns the inflated view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching so that the page view itself is returned; it is added to the
        // container explicitly below.
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_listing_banner, container, false)
        val title = view.findViewById<TextView>(R.id.tv_banner_title)
        val message = view.findViewById<TextView>(R.id.tv_banner_message)
        val action = view.findViewById<Button>(R.id.btn_banner_action)
        val dismiss = view.findViewById<Button>(R.id.btn_banner_dismiss)
        when (pages[position]) {
            Page.DEMO -> {
                title.setText(R.string.txt_listing_banner_demo_title)
                message.setText(R.string.txt_listing_banner_demo_message)
                action.setText(R.string.txt_listing_banner_demo_action)
                // The listeners are nullable; when one is not given, its buttons do nothing.
                action.setOnClickListener { pageListener?.b() }
                // Only DEMO makes the dismiss button visible; the RTO and WHATSAPP pages leave it
                // as the layout defines it.
                dismiss.visibility = View.VISIBLE
                dismiss.setText(R.string.txt_listing_banner_demo_dismiss)
                dismiss.setOnClickListener { pageListener?.a() }
            }
            Page.RTO -> {
                title.setText(R.string.txt_listing_banner_rto_title)
                message.setText(R.string.txt_listing_banner_rto_message)
                action.setText(R.string.txt_listing_banner_rto_action)
                action.setOnClickListener { rtoListener?.a() }
            }
            Page.WHATSAPP -> {
                title.setText(R.string.txt_listing_banner_whatsapp_title)
                message.setText(R.string.txt_listing_banner_whatsapp_message)
                action.setText(R.string.txt_listing_banner_whatsapp_action)
                action.setOnClickListener { whatsappListener?.a() }
            }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView(obj as View)
    }
}
