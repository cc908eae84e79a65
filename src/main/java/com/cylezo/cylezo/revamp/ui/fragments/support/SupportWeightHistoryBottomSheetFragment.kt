/*
 * Shows a tall bottom sheet whose heading is a fixed string followed by a caller-supplied title,
 * and hosts a SupportWeightDisputeHistory screen in a child container. The title is set through
 * setTitle before the sheet is shown, kept across recreation through the saved state bundle, and
 * passed on to the embedded screen.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.microsoft.clarity.tn.BottomSheetSupportWeightHistoryBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation.SupportWeightDisputeHistory

class SupportWeightHistoryBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Empty until setTitle is called; left empty, the heading shows the fixed prefix alone and the
     * child screen receives an empty string.
     */
    private var title: String = ""

    fun setTitle(title: String) {
        this.title = title
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onViewCreated, because after recreation this field
        // starts empty again and only the bundle still holds the title.
        outState.putString("title", title)
    }

    private lateinit var binding: BottomSheetSupportWeightHistoryBinding

    override fun isExtendedBottomSheet(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomSheetSupportWeightHistoryBinding.c(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved value replaces whatever setTitle set, and it has to be applied before the
        // heading and the child screen are built below, since both read title.
        savedInstanceState?.getString("title")?.let { title = it }
        binding.f.text =
            getString(R.string.dispute_history_support_heading) + title
        binding.c.setSafeOnClickListener {
            dismiss()
        }
        // This runs on every view creation, so after recreation the transaction runs again and
        // replaces whatever fragment is in frag_container instead of adding a second one beside
        // it.
        childFragmentManager.commit {


            replace(
                R.id.frag_container,
                SupportWeightDisputeHistory.newInstance(
                    title
                ),
                "WEIGHT_HISTORY"
            )
            addToBackStack(null)
        }

    }

}
