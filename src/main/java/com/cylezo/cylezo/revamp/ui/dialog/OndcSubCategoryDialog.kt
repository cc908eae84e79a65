/*
 * Lets the user pick one sub-category from a list in a bottom sheet and passes the pick to a
 * SubCategoryListener. create stores the listener, the list and the initially marked item in the
 * companion, so all instances share them and they outlive a rebuilt view. onViewCreated feeds them
 * to the adapter. A row tap records the pick in chosenSubCategory, and only the click on binding.i
 * delivers it.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.microsoft.clarity.sn.RowDividerItemDecoration
import com.microsoft.clarity.to.OndcSubCategoryAdapter
import com.microsoft.clarity.tn.DialogOndcSubCategoryBinding
import com.microsoft.clarity.xp.w
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.utility.ViewUtils

class OndcSubCategoryDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: DialogOndcSubCategoryBinding
    private var chosenSubCategory: String? = null

    companion object Factory {
        private var listener: SubCategoryListener? = null
        private var subCategories = ArrayList<String>()
        private var initialSubCategory: String? = null

        fun create(dialogListener: SubCategoryListener, subCategoryList: ArrayList<String>, subCategory: String?): OndcSubCategoryDialog = OndcSubCategoryDialog().apply {
            this@Factory.listener = dialogListener
            this@Factory.subCategories = subCategoryList
            this@Factory.initialSubCategory = subCategory
        }
    }

    /**
     * This is declared before adapter because property initializers run in order; the other way
     * round, the adapter would be given null.
     */
    private val itemClickListener = object : OndcSubCategoryAdapter.b {
        override fun a(subCategory: String, position: Int) {
            chosenSubCategory = subCategory
            binding.i.w()
        }
    }

    private val adapter = OndcSubCategoryAdapter(ArrayList(), itemClickListener)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogOndcSubCategoryBinding.c(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is kept through a configuration change so the rebuilt dialog can still
        // report. Any other teardown, or a null activity, clears it.
        if (activity?.isChangingConfigurations != true) listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dividerDrawable = context?.let { ContextCompat.getDrawable(it, R.drawable.ondc_subcategory_divider) }
        binding.g.addItemDecoration(RowDividerItemDecoration(dividerDrawable))
        binding.g.adapter = adapter
        adapter.n(subCategories)
        // initialSubCategory goes only to the adapter and leaves chosenSubCategory null, so
        // confirming without a row tap dismisses without calling the listener.
        initialSubCategory?.let {
            adapter.m(it)
        }
        binding.c.setSafeOnClickListener {
            dismiss()
        }
        binding.i.setSafeOnClickListener {
            chosenSubCategory?.let {
                listener?.onSubCategorySelected(it)
            }
            dismiss()
        }
        with(ViewUtils) {
        // An empty list hides binding.g, the RecyclerView, and shows binding.d in its place.
        if (subCategories.isEmpty())  {
            binding.g.hideView()
            binding.d.show2()
        } else {
            binding.g.show2()
            binding.d.hideView()
        }
        }
    }

    interface SubCategoryListener {
        fun onSubCategorySelected(subCategory: String)
    }
}
