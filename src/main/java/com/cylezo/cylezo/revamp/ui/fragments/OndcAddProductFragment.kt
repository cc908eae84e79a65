/*
 * Collects a new ONDC product from a form, checks three required fields and posts the product as a
 * key/value map through the activity-scoped OndcViewModel. The save button runs submit. If a
 * required field is empty, submit marks that field with an error. Otherwise it builds the map and
 * observes the request, showing progress, then a toast and a return to the previous screen on
 * success, or the server's or the default error message on failure.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cylezo.cylezo.R
import com.cylezo.cylezo.databinding.FragmentOndcAddProductBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.microsoft.clarity.utils.ErrorStrings
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.OndcViewModel

/**
 * Adds an ONDC product (reached from the product list's add button): name, description, category
 * and sub-category, prices, tax and stock, sent with the same keys the product detail screen saves.
 */
class OndcAddProductFragment : HiltOndcAddProductFragment() {
    /**
     * Scoped to the activity, so this instance is shared with other screens of the same activity
     * instead of being created for this fragment alone.
     */
    private val viewModel: OndcViewModel by activityViewModels()
    /**
     * Null outside the view's lifetime; onDestroyView clears it so the fragment does not keep a
     * destroyed view hierarchy.
     */
    private var binding: FragmentOndcAddProductBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOndcAddProductBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.toolbar.title = getString(R.string.add_product)
        b.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        b.saveBtn.setSafeOnClickListener { submit(b) }
    }

    private fun submit(b: FragmentOndcAddProductBinding) {
        // The name, category and selling price are required; the first empty one gets the error.
        listOf(b.productNameEt, b.categoryEt, b.costPriceEt).firstOrNull { it.text.isNullOrBlank() }?.let {
            // The field's hint is formatted into the message, so each error names its own field.
            it.error = getString(R.string.ondc_dynamic_generic_error, it.hint)
            it.requestFocus()
            return
        }
        val map = HashMap<String, Any>()
        map["product_name"] = b.productNameEt.trimmed()
        map["short_description"] = b.descriptionEt.trimmed()
        map["category"] = b.categoryEt.trimmed()
        map["subcategory"] = b.subCategoryEt.trimmed()
        // Text that fails to parse becomes 0.0, or 1 for the quantity. For example, a blank offer
        // price or "12,5" sends 0.0, so optional fields are always sent with a value rather than
        // left out.
        map["ondc_cost_price"] = b.costPriceEt.trimmed().toDoubleOrNull() ?: 0.0
        map["ondc_offer_price"] = b.offerPriceEt.trimmed().toDoubleOrNull() ?: 0.0
        map["tax_percentage"] = b.taxPercentageEt.trimmed().toDoubleOrNull() ?: 0.0
        map["available_quantity"] = b.quantityEt.trimmed().toIntOrNull() ?: 1
        // The manufacturer is the stored company name, or an empty string when none is stored.
        map["manufacturer_name"] = sharedPreferencesHelper.getString("user_company_name", "") ?: ""
        viewModel.postRequest(map).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> showProgressDialog(getString(R.string.saving))
                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    ViewUtils.showToast(b.root, getString(R.string.ondc_add_product_added))
                    findNavController().navigateUp()
                }
                else -> {
                    dismissProgressDialog()
                    // A blank server message falls back to the default text, just like a missing
                    // one.
                    ViewUtils.showToast(b.root, resource.error?.errorMessage?.ifBlank { null } ?: ErrorStrings.defaultErrorMessage())
                }
            }
        }
    }

    private fun EditText.trimmed(): String = text.toString().trim()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
