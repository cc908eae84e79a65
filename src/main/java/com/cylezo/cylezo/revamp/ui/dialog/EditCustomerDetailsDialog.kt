/*
 * A non-cancelable dialog that edits a customer's first name, last name and email, sends the
 * change through EditCustomerViewModel and reports the result. Callers create it with newInstance
 * and must call setData before the view is built, because initView reads customerData only once to
 * prefill the fields. A save tap runs validateFields, then saveCustomerDetails. That method
 * observes the view model's result and hands each state to handleUpdateResult. On success the
 * listener is notified and the dialog closes itself.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.eq.InputValidationUtils
import com.microsoft.clarity.jo.CustomerDetailsUpdateRequest
import com.microsoft.clarity.ko.ApiStatusResponse
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.tn.DialogEditCustomerDetailsBinding
import com.microsoft.clarity.xp.z
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerDetailData
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.EditCustomerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditCustomerDetailsDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView. Any access before that throws, because the property is lateinit.
     */
    private lateinit var binding: DialogEditCustomerDetailsBinding
    private var listener: OnItemActionListener? = null
    private val viewModel by viewModels<EditCustomerViewModel>()
    /**
     * Read only in initView. If it is null, the fields start empty.
     */
    private var customerData: CustomerDetailData? = null

    companion object {

        fun newInstance(): EditCustomerDetailsDialog {
            return EditCustomerDetailsDialog().apply {
                // Back presses and outside touches do not dismiss the dialog. It closes only
                // through the close button or after a successful save.
                isCancelable = false
            }
        }
    }

    /**
     * Stores plain references, not fragment arguments, so nothing here survives when the fragment
     * is recreated.
     */
    fun setData(
        listener: OnItemActionListener,
        customerData: CustomerDetailData?,
    ) {
        this.listener = listener
        this.customerData = customerData
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        return android.app.Dialog(requireContext(), R.style.InputDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogEditCustomerDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sets the host activity's soft input mode so the keyboard stays hidden after the dialog
        // goes away.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Calculate 95% of the screen width
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 px wide screen gives 1080 × 0.95 = 1026 px.
        val width = (displayMetrics.widthPixels * 0.95).toInt()

        // Set the dialog window layout
        val params = dialog?.window?.attributes
        params?.width = width
        // Only the width is fixed. The height wraps the dialog's content.
        dialog?.window?.setLayout(params!!.width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // A null property becomes empty text, so setText always gets a non-null value.
        customerData?.let {
            binding.firstNameET.setText(it.firstname ?: "")
            binding.lastNameET.setText(it.lastname ?: "")
            binding.emailET.setText(it.email ?: "")
            binding.j.setText(it.mobileNo ?: "")
        }
        // Must run before showProgress and hideProgress are used in handleUpdateResult.
        bindProgressButton(binding.saveTV)
        binding.saveTV.attachTextChangeAnimator()
        // The request is built and sent only when validation passes.
        binding.saveTV.setSafeOnClickListener {
            if (validateFields()) {
                saveCustomerDetails()
            }
        }
        binding.closeButton.setSafeOnClickListener {
            dismiss()
        }
    }

    private fun saveCustomerDetails() {
        val firstname = binding.firstNameET.z()
        val lastname = binding.lastNameET.z()
        val email = binding.emailET.z()

        val request = CustomerDetailsUpdateRequest(
            firstname,
            lastname,
            email
        )
        val customerId = customerData?.id ?: ""
        // Each save tap starts a new observation. Because it is tied to viewLifecycleOwner, it is
        // removed when the view is destroyed.
        viewModel.updateCustomer(customerId, request).observe(viewLifecycleOwner) {
            handleUpdateResult(request, it)
        }
    }

    private fun handleUpdateResult(
        updateCustomerRequest: CustomerDetailsUpdateRequest,
        it: Resource<ApiStatusResponse>
    ) {
        // LOADING shows the button's spinner, and SUCCESS and ERROR both hide it. Other statuses
        // do nothing.
        when (it.status) {
            Resource.Status.SUCCESS -> {
                binding.saveTV.hideProgress()
                val data = it.data
                Toast.makeText(requireContext(), data?.message, Toast.LENGTH_SHORT).show()
                // The listener receives the request that was sent, not the server response.
                listener?.H(
                    "customerUpdated", updateCustomerRequest
                )
                dismiss()
            }

            // The dialog stays open, so the user can correct the fields and save again.
            Resource.Status.ERROR -> {
                binding.saveTV.hideProgress()
                Toast.makeText(requireContext(), it.error?.errorMessage, Toast.LENGTH_SHORT).show()
            }

            Resource.Status.LOADING -> {
                binding.saveTV.showProgress { progressColor = -1 }
            }

            else -> {}
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time. requestChildFocus asks the parent to bring that field into view.
     */
    private fun validateFields(): Boolean {
        if (binding.firstNameET.z().isEmpty()) {
            binding.firstNameET.setError("First Name can't be empty")
            binding.firstNameET.requestFocus()
            binding.firstNameET.parent.requestChildFocus(binding.firstNameET, binding.firstNameET)
            return false
        }
        if (binding.lastNameET.z().isEmpty()) {
            binding.lastNameET.setError("Last Name can't be empty")
            binding.lastNameET.requestFocus()
            binding.lastNameET.parent.requestChildFocus(binding.lastNameET, binding.lastNameET)
            return false
        }
        if (binding.emailET.z().isEmpty()) {
            binding.emailET.setError("Email can't be empty")
            // Unlike the name fields, the email field does not call requestFocus here.
            binding.emailET.parent.requestChildFocus(binding.emailET, binding.emailET)
            return false
        }
        if (binding.emailET.z().isNotEmpty()) {
            // A false result from InputValidationUtils.a marks the email field and blocks the
            // save.
            if (!InputValidationUtils.a(binding.emailET.z())) {
                binding.emailET.setError("Enter valid Email ID")
                binding.emailET.parent.requestChildFocus(binding.emailET, binding.emailET)
                return false
            }
        }
        return true
    }
}
