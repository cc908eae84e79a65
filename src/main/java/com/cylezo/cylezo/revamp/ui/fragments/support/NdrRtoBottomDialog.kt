/*
 * Shows a bottom sheet that sends a return request for one shipment. create stores the shipment
 * data as JSON in the arguments and keeps a success callback on the instance. A click builds an
 * RTORequest from rtoData's shipmentId and the text of binding.g, then observes the LiveData from
 * the view model's requestRto. Each status it emits goes to handleRtoResult, which switches the
 * button's progress state, shows a toast, and on success dismisses the sheet and runs the
 * callback. binding is set in onCreateView, so every listener and handler depends on that having
 * run first.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.gson.Gson
import com.microsoft.clarity.tn.BottomDialogNdrRtoBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.ndrEscalation.RTORequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.models.support.SupportRtoData
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.viewmodels.NDRViewModel

class NdrRtoBottomDialog : RtoBottomSheetBase() {

    private val viewModel: NDRViewModel by activityViewModels()

    private lateinit var binding: BottomDialogNdrRtoBinding

    /**
     * Parsed once, on first access. A missing "rtoData" string, or the JSON null that create
     * writes for a null rtoData, gives null here.
     */
    private val rtoData: SupportRtoData? by lazy {
        Gson().fromJson(arguments?.getString("rtoData"), SupportRtoData::class.java)
    }
    /**
     * Only create sets this. onDestroy resets it to a no-op so the dialog stops holding the
     * caller's lambda.
     */
    private var onRtoSuccess: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so any method that reaches a view before this assignment would
        // throw.
        binding = BottomDialogNdrRtoBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's callback once the fragment is destroyed, so no late result can invoke
        // it.
        onRtoSuccess = {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is prepared for progress before listeners exist, so a click can't reach
        // showProgress on an unbound button.
        initProgressButton()
        setupListeners()
    }

    private fun setupListeners() {
        binding.requestReAttemptBtn.setSafeOnClickListener {
            clearRemarkError()
            // A blank remark shows the remark error and sends nothing; without rtoData there is
            // no shipment id to send, so nothing is sent either.
            if (binding.g.text.isNullOrBlank()) {
                binding.remarkError.visibility = View.VISIBLE
                return@setSafeOnClickListener
            }
            val shipmentId = rtoData?.shipmentId ?: return@setSafeOnClickListener
            // The id is sent as a string, and the action is always the literal "return".
            val request = RTORequest(shipmentId.toString(), "return", binding.g.text.toString())
            requestRto(request)
        }
        binding.closeIconIv.setSafeOnClickListener {
            dismiss()
        }

        binding.g.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only non-blank text clears the error. Emptying the field again shows nothing
                // until the next click.
                if (!s.isNullOrBlank()) {
                    clearRemarkError()
                }
            }
        })

        // Every new view starts with the error hidden and the normal border.
        clearRemarkError()
    }

    private fun initProgressButton() {
        bindProgressButton(binding.requestReAttemptBtn)
        binding.requestReAttemptBtn.attachTextChangeAnimator()
    }

    private fun clearRemarkError() {
        // Restores et_border_bg and hides remarkError, undoing what a blank click leaves visible.
        binding.g.background =
            ContextCompat.getDrawable(binding.g.context, R.drawable.et_border_bg)
        ViewUtils.hideView(binding.remarkError)
    }

    private fun requestRto(request: RTORequest) {
        // The observation is bound to viewLifecycleOwner, so results arriving after the view is
        // destroyed are not delivered.
        viewModel.requestRto(request)
            .observe(viewLifecycleOwner) { handleRtoResult(it) }
    }

    private fun handleRtoResult(result: Resource<*>) {
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // Every final status restores the rto label that LOADING replaced.
                binding.requestReAttemptBtn.hideProgress(R.string.rto)
                Toast.makeText(
                    context,
                    getString(R.string.support_rto_success_msg),
                    Toast.LENGTH_LONG
                ).show()
                // The sheet is dismissed before the callback runs, so the caller acts with the
                // dialog already closing.
                dismiss()
                onRtoSuccess.invoke()
            }

            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                binding.requestReAttemptBtn.hideProgress(R.string.rto)
                // When the result carries no error message, the toast shows the literal
                // "CUSTOM_ERROR".
                val errorMsg = result.error?.errorMessage ?: "CUSTOM_ERROR"
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
            }

            Resource.Status.LOADING -> {
                // While loading, the button label becomes requesting_rto with a white progress
                // indicator until a final status arrives.
                binding.requestReAttemptBtn.showProgress {
                    this.buttonTextRes = R.string.requesting_rto
                    this.progressColorRes = R.color.white
                }
            }

            else -> {}
        }
    }

    /**
     * Each dialog keeps its own rtoData, as JSON in its arguments so a dialog recreated by the
     * system gets it back, and its own onRtoSuccess, which a recreated dialog gets as the no-op
     * default.
     */
    companion object {
        fun create(
            rtoData: SupportRtoData?,
            onRtoSuccess: () -> Unit
        ): NdrRtoBottomDialog {
            return NdrRtoBottomDialog().apply {
                arguments = Bundle().apply { putString("rtoData", Gson().toJson(rtoData)) }
                this.onRtoSuccess = onRtoSuccess
            }
        }
    }
}
