/*
 * Lets the user pick one of three KYC business structures, plus a company type from a dropdown,
 * and then navigates onward with the choice. onCreate reads a received type, a company name and an
 * edit flag from the navigation args. onViewCreated wires three click handlers that each set
 * selectedKycType and move the highlight, then replays clicks to lock or reselect a structure. The
 * continue handler checks selectedKycType and companyName before building directions, and each
 * dropdown pick updates companyName and sends it through the activity-scoped KycViewModel.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.tn.FragmentBusinessStructureBinding
import com.microsoft.clarity.xo.CompanyTypeAdapter
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel

class BusinessStructureFragment : BusinessStructureFragmentBase(R.layout.fragment_business_structure) {

    /**
     * Scoped to the activity, so the same KycViewModel instance outlives this fragment's views.
     */
    private val kycViewModel by activityViewModels<KycViewModel>()

    /**
     * Holds a KYC_TYPE name, with empty meaning nothing is picked yet; it is not reset between
     * views of the same instance.
     */
    private var selectedKycType = ""
    /**
     * Starts from the nav args and is replaced by each dropdown pick; the literal string "null" is
     * treated as no name.
     */
    private var companyName = ""
    private var companyTypes: Array<String>? = null
    private var receivedKycType: String = ""
    private var isEditable: Boolean = false
    private var companyTypeAdapter: ArrayAdapter<String>? = null
    /**
     * Set only in onViewStateRestored, which runs after onViewCreated, so during a view's first
     * onViewCreated it reflects an earlier view of this same fragment.
     */
    private var isStateRestored: Boolean = false
    private var selectedCompanyTypeIndex: Int = -1

    override fun onCleanup() {}

    private val binding by ViewBindingPropertyFactory.a(this, FragmentBusinessStructureBinding::a)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: com.microsoft.clarity.jp.BusinessStructureFragmentArgs by navArgs()
        receivedKycType = args.c()
        companyName = args.a()
        isEditable = args.b()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the three handlers highlights its own view and clears the other two, so exactly
        // one structure looks selected.
        binding.g.setOnClickListener {
            binding.l.visibility = View.GONE
            selectedKycType = KYC_TYPE.INDIVIDUAL.name
            binding.m.isSelected = true
            binding.q.isSelected = false
            binding.o.isSelected = false

            binding.g.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.grey_button_cornered_rect)
            binding.t.background = null
            binding.i.background = null
        }

        binding.t.setOnClickListener {
            binding.l.visibility = View.GONE
            selectedKycType = KYC_TYPE.SOLE_PROPRIETORSHIP.name
            binding.q.isSelected = true
            binding.t.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.grey_button_cornered_rect)
            binding.m.isSelected = false
            binding.o.isSelected = false
            binding.g.background = null
            binding.i.background = null
        }

        binding.i.setOnClickListener {
            // Only the COMPANY choice shows l; the other two hide it again.
            binding.l.visibility = View.VISIBLE
            selectedKycType = KYC_TYPE.COMPANY.name
            binding.o.isSelected = true
            binding.i.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.grey_button_cornered_rect)
            binding.m.isSelected = false
            binding.q.isSelected = false
            binding.g.background = null
            binding.t.background = null
        }

        binding.j.setSafeOnClickListener {
            if (selectedKycType.isNotEmpty()) {
                // COMPANY goes on only with a real name: for example, "" or "Sole Proprietorship"
                // falls through to the dropdown error.
                if (selectedKycType == KYC_TYPE.COMPANY.name && companyName.isNotEmpty() && !companyName.contains(
                        "Sole Proprietorship",
                        true
                    ) && companyName != "null"
                ) {
                    ViewUtils.navigateWithDirections(
                        findNavController(),
                        com.microsoft.clarity.jp.BusinessStructureFragmentDirections.a(
                            selectedKycType,
                            isEditable
                        )
                            .e(companyName)
                    )
                } else if (selectedKycType == KYC_TYPE.SOLE_PROPRIETORSHIP.name)
                    // Sole proprietorship always forwards the fixed name, whatever companyName
                    // holds.
                    ViewUtils.navigateWithDirections(
                        findNavController(),
                        com.microsoft.clarity.jp.BusinessStructureFragmentDirections.a(
                            selectedKycType,
                            isEditable
                        ).e("Sole Proprietorship")
                    )
                else if (selectedKycType == KYC_TYPE.INDIVIDUAL.name) ViewUtils.navigateWithDirections(
                    findNavController(), com.microsoft.clarity.jp.BusinessStructureFragmentDirections.a(
                        selectedKycType, isEditable
                    ).e("")
                )
                else if (selectedKycType.isEmpty()) {
                    binding.e.visibility = View.VISIBLE
                    binding.e.text = "Please select a business structure"
                } else {
                    binding.e.visibility = View.VISIBLE
                    binding.e.text = "Please select a company type from the dropdown"
                }
            } else {
                binding.e.visibility = View.VISIBLE
                binding.e.text = "Please select a business structure"
            }
        }

        // disable unreceived kyc
        if (receivedKycType.isNotEmpty() && (selectedKycType.isEmpty() || isStateRestored)) {
            Log.e("receivedKyc", "receivedKyc: $receivedKycType")
            if (companyName.isNotEmpty()) {
                // A name such as "ABC Sole Proprietor" overrides the received type and selects
                // SOLE_PROPRIETORSHIP.
                if (companyName.contains("Sole Proprietor", true) || companyName.contains(
                        "Sole Proprietorship", true
                    )
                ) {
                    receivedKycType = KYC_TYPE.SOLE_PROPRIETORSHIP.name
                    binding.g.isEnabled = false
                    binding.t.performClick()
                } else {
                    disableUnreceivedKyc()
                }
            } else {
                disableUnreceivedKyc()
            }
        }

        // Replays the stored choice on a rebuilt view so that the highlight and l's visibility
        // match selectedKycType again.
        if (selectedKycType.isNotEmpty()) {
            Log.e("kyc", "receivedKyc: $receivedKycType")
            when (selectedKycType) {
                KYC_TYPE.INDIVIDUAL.name -> {
                    binding.g.performClick()
                }

                KYC_TYPE.COMPANY.name -> {
                    binding.i.performClick()
                }

                KYC_TYPE.SOLE_PROPRIETORSHIP.name -> {
                    binding.t.performClick()
                }
            }
        }

        // Runs last, so the prefill check below sees a companyName that may have been set by the
        // dropdown earlier.
        setupCompanyTypeDropdown()
    }

    private fun setupCompanyTypeDropdown() {
        // The adapter reads the same array resource, so a dropdown position indexes companyTypes
        // correctly.
        companyTypes = resources.getStringArray(R.array.company_type)

        // Create adapter
        companyTypeAdapter = CompanyTypeAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(
                R.array.company_type
            )
        )
        binding.k.setAdapter(companyTypeAdapter)

        binding.k.setOnItemClickListener { parent, view, position, id ->
            companyName = companyTypes?.get(position) ?: ""
            // The token falls back to "" when the helper or the stored value is null.
            kycViewModel.updateCompanyType(sharedPreferencesHelper?.getString("user_token", "") ?: "", 1, companyTypes?.get(position) ?: "")
            selectedCompanyTypeIndex = position
        }

        // Prefills only the initial name, skipping the "null" string and the sole proprietor names
        // that the dropdown does not apply to.
        if (!isStateRestored && companyName.isNotEmpty() && companyName != "null" && companyName != "Sole Proprietor" && companyName != "Sole Proprietorship") {
            binding.k.setText(companyName, false)
        }
    }

    private fun disableUnreceivedKyc() {
        Log.e("receivedKyc", "disableUnreceivedKyc: $receivedKycType")
        // INDIVIDUAL locks both other options, while COMPANY and SOLE_PROPRIETORSHIP disable only
        // g, so switching between those two stays possible. Any other value changes nothing.
        when (receivedKycType) {
            KYC_TYPE.INDIVIDUAL.name -> {
                binding.g.performClick()
                binding.t.isEnabled = false
                binding.i.isEnabled = false
            }

            KYC_TYPE.COMPANY.name -> {
                binding.g.isEnabled = false
                binding.i.performClick()
            }

            KYC_TYPE.SOLE_PROPRIETORSHIP.name -> {
                binding.g.isEnabled = false
                binding.t.performClick()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        isStateRestored = true
    }
}
