/*
 * Shows a picker of hyperlocal package types, loaded through the activity-scoped view model, and
 * reports the chosen one to a listener before dismissing. onViewCreated either reuses packageTypes
 * or calls fetchPackageTypes, which shows the loading layout; live-data updates fill packageTypes,
 * and populateList shows them. A pick of a default-category package keeps the dialog open so a
 * note can be typed and submitted with the button, while any other pick submits at once. The
 * listener and preselected package sit in the companion, so newInstance or setPackageData must set
 * them before the view is created.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.sn.RowDividerItemDecoration
import com.microsoft.clarity.tn.DialogHyperLocalPackageTypeBinding
import com.microsoft.clarity.to.HyperLocalPackageTypeAdapter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel
import java.util.ArrayList
import java.util.LinkedHashMap

class HyperLocalPackageTypeDialog : HyperLocalPackageTypeDialogBase() {

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private val viewModel: HyperLocalHomePageViewModel by activityViewModels()
    /**
     * Set only by the adapter's pick callback; submitSelection reports nothing while this is still
     * null.
     */
    private var selectedPackage: HyperLocalPackageData? = null
    /**
     * Filled once by onPackageListChanged and never cleared afterwards, so a view recreated on
     * this same instance lists the same items without fetching again.
     */
    private var packageTypes: ArrayList<HyperLocalPackageData> = arrayListOf()

    private lateinit var binding: DialogHyperLocalPackageTypeBinding

    // Updates the submit button whenever a package type is picked or its description text changes
    private val adapterListener = object : HyperLocalPackageTypeAdapter.a {
        // Example: a default-category pick with a blank internalNote takes the ViewHelper.u
        // branch, and typing a note later moves the button to ViewHelper.w through b. Any
        // non-default pick hides the button and submits right away, which also dismisses the
        // dialog.
        override fun a(packageType: HyperLocalPackageData, position: Int) {
            selectedPackage = packageType
            activity?.let { com.microsoft.clarity.dq.AppUtilities.g.r(it) }

            (selectedPackage?.isDefaultCategory() == true).also {
                if (it) {
                    ViewUtils.show2(binding.submitBtn)

                    if (selectedPackage?.internalNote.isNullOrBlank()) {
                        com.microsoft.clarity.xp.ViewHelper.u(binding.submitBtn)
                    } else {
                        com.microsoft.clarity.xp.ViewHelper.w(binding.submitBtn)
                    }
                } else {
                    ViewUtils.hideView(binding.submitBtn)
                    com.microsoft.clarity.xp.ViewHelper.w(binding.submitBtn)
                    submitSelection()
                }
            }
        }

        // Writes the text into the selected object's internalNote, so the note travels with the
        // package passed to the listener. For non-default packages the text does not affect the
        // button.
        override fun b(text: String) {
            selectedPackage ?: run {
                com.microsoft.clarity.xp.ViewHelper.u(binding.submitBtn)
                return
            }
            selectedPackage?.internalNote = text
            (selectedPackage?.isDefaultCategory() == true).also {
                if (it) {
                    if (text.isNullOrBlank()) {
                        com.microsoft.clarity.xp.ViewHelper.u(binding.submitBtn)
                    } else {
                        com.microsoft.clarity.xp.ViewHelper.w(binding.submitBtn)
                    }
                } else {
                    com.microsoft.clarity.xp.ViewHelper.w(binding.submitBtn)
                }
            }
        }

    }

    /**
     * Created empty; populateList hands it packageTypes once they are loaded.
     */
    private val packageTypeAdapter = HyperLocalPackageTypeAdapter(arrayListOf(), adapterListener)

    interface PackageSelectionListener {
        fun onPackageSelected(packageType: HyperLocalPackageData)
    }

    private fun fetchPackageTypes(isRetry: Boolean = false) {
        showLoading()
        // The callback checks packageTypes rather than any value it is given, so the list must
        // already have arrived through onPackageListChanged; if it is still empty, the error
        // layout with its retry button is shown instead.
        viewModel.fetchAndSaveHyperLocalPackageType({
            if (packageTypes.isEmpty()) {
                showErrorLayout()
                return@fetchAndSaveHyperLocalPackageType
            }
            populateList()
        }, isRetry)
    }

    companion object {
        // Set through newInstance() and shared by the created dialog
        private var listener: PackageSelectionListener? = null
        /**
         * Companion state is shared by every instance, so the last newInstance or setPackageData
         * call decides the listener and preselection for whichever dialog is shown.
         */
        private var dynamicDescription: HyperLocalPackageData? = null

        fun newInstance(
            dialogListener: PackageSelectionListener,
            data: HyperLocalPackageData?
        ): HyperLocalPackageTypeDialog {
            listener = dialogListener
            dynamicDescription = data
            return HyperLocalPackageTypeDialog()
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    fun setPackageData(packageData: HyperLocalPackageData?) {
        dynamicDescription = packageData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTransparentBgTheme,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is discarded; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogHyperLocalPackageTypeBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        binding.submitBtn.setOnClickListener(::onSubmitClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop arriving after onDestroyView and are
        // observed again for a new view.
        viewModel.packageTypeLiveData.observe(viewLifecycleOwner, ::onPackageListChanged)
        val divider = context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.ondc_subcategory_divider
            )
        }
        binding.g.addItemDecoration(RowDividerItemDecoration((divider)))
        binding.g.adapter = packageTypeAdapter
        binding.closeIconIv.setSafeOnClickListener { dismiss() }
        binding.retry.setSafeOnClickListener {
            Log.d("HyperLocalPackageTypeDialogDebug", "retry")
            fetchPackageTypes(true)
        }

        // Skips the network call when an earlier view of this instance already received the list.
        if (packageTypes.isEmpty()) {
            fetchPackageTypes()
        } else {
            populateList()
        }
    }

    private fun onSubmitClick(view: View) {
        Log.d("akt okhttp", "onCreateView: submitBtn click $selectedPackage")
        submitSelection()
    }

    private fun onPackageListChanged(list: ArrayList<HyperLocalPackageData>?) {
            if (list==null) return
            // Only the first non-null list is kept and later emissions are ignored. An empty
            // emission still reaches populateList and shows an empty list.
            if (packageTypes.isNotEmpty()) return
            packageTypes.clear()
            packageTypes.addAll(list)
            populateList()
    }

    private fun populateList() {
        ViewUtils.show2(binding.packageTypeRvNestedScrollView)
        // The initial button visibility follows the preselected dynamicDescription, not
        // selectedPackage, which stays null until the user picks something.
        if (dynamicDescription?.isDefaultCategory() == true) {
            ViewUtils.show2(binding.submitBtn)
        } else {
            ViewUtils.hideView(binding.submitBtn)
        }
        ViewUtils.hideView(binding.shimmerLayout)
        binding.shimmerLayout.stopShimmer()
        ViewUtils.hideView(binding.errorLayout)

        packageTypeAdapter.p(packageTypes)
        dynamicDescription?.let {
            // A null result becomes -1, so the list scrolls only when the preselected package
            // gives a non-negative position.
            val selected = packageTypeAdapter.o(it) ?: -1
            if (selected >= 0) {
                binding.g.smoothScrollToPosition(selected)
            }
        }
    }

    private fun showErrorLayout() {
        ViewUtils.hideView(binding.packageTypeRvNestedScrollView)
        com.microsoft.clarity.xp.ViewHelper.D(binding.submitBtn)
        ViewUtils.hideView(binding.shimmerLayout)
        binding.shimmerLayout.stopShimmer()
        ViewUtils.show2(binding.errorLayout)
    }

    private fun showLoading() {
        ViewUtils.hideView(binding.packageTypeRvNestedScrollView)
        com.microsoft.clarity.xp.ViewHelper.D(binding.submitBtn)
        // Clears the adapter before the shimmer shows, so stale items are not visible behind the
        // loading state.
        packageTypeAdapter.n(arrayListOf())
        ViewUtils.show2(binding.shimmerLayout)
        binding.shimmerLayout.startShimmer()
        ViewUtils.hideView(binding.errorLayout)
    }

    private fun submitSelection() {
        // Dismisses even when nothing is selected or no listener is set; in that case nothing is
        // reported.
        selectedPackage?.let { listener?.onPackageSelected(it) }
        dismiss()
    }
}
