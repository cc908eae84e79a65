/*
 * Shows a bottom-sheet walkthrough that pages through WalkThroughPage slides in a ViewPagerFixed,
 * with a title chosen by WalkThroughScreens, a page counter and Previous, Next and close controls.
 * newInstance stores the pages, screen and LifecycleListener in the companion, so every instance
 * shares them and the latest call wins; it has to run before the dialog is shown. onViewCreated
 * calls setupPager, which attaches the adapter, listeners and counter, and page changes then flow
 * through onPageSelected into currentPage and updateNavigationButtons. onStart sizes the sheet to
 * 95% of the screen and expands it, and onDestroy reports the title of the page last viewed.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.to.OrderSlidePagerAdapter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage
import com.cylezo.cylezo.revamp.ui.customviews.ViewPagerFixed
import kotlin.properties.Delegates

class OrderWalkThroughDialog :
    BottomSheetDialogFragment(),
    View.OnClickListener {
    private lateinit var mOrderSlidePagerAdapter: OrderSlidePagerAdapter
    /**
     * 1-based page number shown to the user; the pager's 0-based position is currentPage - 1.
     */
    private var currentPage: Int = 1
    /**
     * Set once in setupPager from the adapter count; Delegates.notNull makes any read before that
     * throw IllegalStateException.
     */
    var totalPages: Int by Delegates.notNull()

    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            // Converts the 0-based position to 1-based, e.g. swiping to position 2 makes
            // currentPage 3, then refreshes the counter and the buttons.
            override fun onPageSelected(position: Int) {
                currentPage = position + 1

                updateNavigationButtons()
            }
        }

    /**
     * Returns 95% of the display height in pixels, e.g. 2400 px gives 2280. The host context must
     * be an Activity, or the cast throws ClassCastException.
     */
    private fun calculateSheetHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val percentage: Double = 0.95
        val dialogHeight = (height * percentage).toInt()
        return dialogHeight
    }

    /**
     * Resets Next to its label and Previous to the accent colour first, so leaving the last or
     * first page undoes the overrides below. On the last page Next then reads End, and on page 1
     * Previous is greyed; with a single page both overrides apply.
     */
    private fun updateNavigationButtons() {
        requireView().findViewById<TextView>(R.id.tv_next).text = "Next"
        requireView().findViewById<TextView>(R.id.tv_previous).setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorAccentRevamp,
            ),
        )
        requireView().findViewById<TextView>(R.id.tv_page_number).text =
            "$currentPage/$totalPages"
        if (currentPage == totalPages) {
            requireView().findViewById<TextView>(R.id.tv_next).text = "End"
        }

        if (currentPage == 1) {
            requireView().findViewById<TextView>(R.id.tv_previous).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_600,
                ),
            )
        }
    }

    private fun setupPager() {
        // Any screen other than ORDER_SCREEN, here SHIPMENT_SCREEN, gets the shipment title.
        if (currentScreen == WalkThroughScreens.ORDER_SCREEN) {
            requireView().findViewById<TextView>(R.id.textView3).text = "Order Creation"
        } else {
            requireView().findViewById<TextView>(R.id.textView3).text = "Shipment Creation"
        }
        mOrderSlidePagerAdapter = OrderSlidePagerAdapter(childFragmentManager, requireContext(), walkThroughPages)
        requireView().findViewById<ViewPagerFixed>(R.id.slideViewPager).adapter = mOrderSlidePagerAdapter
        requireView().findViewById<ViewPagerFixed>(R.id.slideViewPager).addOnPageChangeListener(pageChangeListener)
        // The total comes from the adapter just attached, so the counter starts at 1/count, e.g.
        // 1/4 for four pages.
        totalPages = (requireView().findViewById<ViewPagerFixed>(R.id.slideViewPager)?.adapter as OrderSlidePagerAdapter).count
        requireView().findViewById<TextView>(R.id.tv_page_number).text =
            "$currentPage/$totalPages"
        requireView().findViewById<TextView>(R.id.tv_previous).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_close).setOnClickListener(this)
    }

    /**
     * Matches the clicked view's id against the three controls; a null view gives a null id and
     * matches no branch.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            requireView().findViewById<TextView>(R.id.tv_next).id -> {
                Log.d("OrderWalkThroughDebug", "onClickNext$currentPage")
                // On the last page Next dismisses the sheet. setCurrentItem(currentPage) moves one
                // page forward because the 1-based number equals the next 0-based index, e.g. page
                // 2 of 4 (position 1) goes to position 2.
                if (currentPage == totalPages) {
                    dismiss()
                }
                requireView().findViewById<ViewPagerFixed>(
                    R.id.slideViewPager,
                ).setCurrentItem(currentPage)
            }

            // currentPage - 2 is the previous 0-based position, e.g. page 3 (position 2) goes to
            // position 1.
            requireView().findViewById<TextView>(R.id.tv_previous).id -> {
                requireView().findViewById<ViewPagerFixed>(
                    R.id.slideViewPager,
                ).setCurrentItem(currentPage - 2)
            }

            requireView().findViewById<TextView>(R.id.tv_close).id -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_walkthrough_order, container, false)
    }

    /**
     * Takes the listener and then swaps in a no-op, so a later destroy with no new newInstance
     * call does not notify the old listener again. It then reports the title of the page at index
     * currentPage - 1. Nothing is sent if the list is null, the index is out of range or the title
     * is null. Reading lifecycleCb throws if newInstance was never called.
     */
    override fun onDestroy() {
        super.onDestroy()
        val listener = lifecycleCb
        lifecycleCb = object : LifecycleListener { override fun onTitleChanged(title: String) = Unit }
        walkThroughPages?.getOrNull(currentPage - 1)?.let { walkThroughPage ->
            walkThroughPage.title?.let { listener.onTitleChanged(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the container of the Material bottom sheet dialog. Its height is
        // set to calculateSheetHeight, and the behaviour is forced to STATE_EXPANDED so the sheet
        // opens at that full height.
        val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
        val layoutParams = bottomSheet.layoutParams
        val height = calculateSheetHeight()
        if (layoutParams != null) layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    companion object {
        /**
         * Kept in the companion rather than in arguments, so every instance reads the values from
         * the most recent newInstance call.
         */
        private var walkThroughPages: ArrayList<WalkThroughPage>? = null
        private var currentScreen: WalkThroughScreens = WalkThroughScreens.ORDER_SCREEN
        private lateinit var lifecycleCb: LifecycleListener

        fun newInstance(
            bundle: Bundle,
            walkThroughDataList: ArrayList<WalkThroughPage>?,
            screen: WalkThroughScreens,
            lifecycleCb: LifecycleListener,
        ): OrderWalkThroughDialog {
            walkThroughPages = walkThroughDataList
            currentScreen = screen
            this.lifecycleCb = lifecycleCb
            val fragment = OrderWalkThroughDialog()
            // Only the Bundle travels as fragment arguments; the pages, screen and listener stay
            // in the companion fields above.
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Receives the title of the page the user was on when the dialog was destroyed.
     */
    interface LifecycleListener {
        fun onTitleChanged(title: String)
    }

    enum class WalkThroughScreens {
        SHIPMENT_SCREEN,
        ORDER_SCREEN,
    }
}
