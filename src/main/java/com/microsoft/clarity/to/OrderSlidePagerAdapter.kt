/*
 * Backs a FragmentStatePagerAdapter with one SlideFragment per walkthrough entry. getItem puts the
 * entry's title and text into the fragment's arguments, and the fragment reads them back in
 * onCreateView. Because the texts travel through arguments, the framework can recreate a slide
 * from its saved state without this adapter.
 */
package com.microsoft.clarity.to

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage

/** Slides of the orders walkthrough, one page per walkthrough entry (title and text). */
class OrderSlidePagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val pages: ArrayList<WalkThroughPage>?,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A null list gives no pages.
     */
    override fun getCount(): Int = pages?.size ?: 0

    override fun getItem(position: Int): Fragment {
        // getOrNull and the empty-string fallbacks turn a missing entry, or a null title or text,
        // into blank text instead of a crash.
        val page = pages?.getOrNull(position)
        return SlideFragment().apply {
            arguments = Bundle().apply {
                putString(SlideFragment.TITLE, page?.title ?: "")
                putString(SlideFragment.TEXT, page?.text ?: "")
            }
        }
    }

    /** One walkthrough slide. */
    class SlideFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(R.layout.item_walkthrough_slide, container, false)
            view.findViewById<TextView>(R.id.walkthroughSlideTitle).text = arguments?.getString(TITLE)
            view.findViewById<TextView>(R.id.walkthroughSlideText).text = arguments?.getString(TEXT)
            return view
        }

        companion object {
            /**
             * Argument keys shared by getItem, which writes them, and onCreateView, which reads
             * them.
             */
            const val TITLE = "title"
            const val TEXT = "text"
        }
    }
}
