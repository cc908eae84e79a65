package com.microsoft.clarity.adapters

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cylezo.cylezo.R

/**
 * Pages of the onboarding carousel (CarouselActivity and QuickCarouselActivity). The quick
 * carousel's "next" button walks pages 0..3 and signs in after the last, so both carousels
 * show four pages.
 */
class IntroPagerAdapter(
    fragmentManager: FragmentManager,
    private val quick: Boolean
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = PAGE_COUNT

    override fun getItem(position: Int): Fragment = IntroPageFragment.newInstance(position, quick)

    companion object {
        const val PAGE_COUNT = 4
    }
}

/** One carousel page: a short caption for its position. */
class IntroPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val position = arguments?.getInt(ARG_POSITION) ?: 0
        return TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = getString(R.string.signin_carousel_page, position + 1)
        }
    }

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_QUICK = "quick"

        fun newInstance(position: Int, quick: Boolean) = IntroPageFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
                putBoolean(ARG_QUICK, quick)
            }
        }
    }
}
