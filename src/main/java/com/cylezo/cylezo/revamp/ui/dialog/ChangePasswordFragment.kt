/*
 * Shows a full-screen dialog for changing the account password, with three text fields (g, h and
 * d) that are passed in that order to the view model's changePassword. Each edit to h is checked
 * by checkPasswordRules, and the view model's formErrors list sets field errors and shows or hides
 * panel i. Submitting observes the LiveData that changePassword returns: LOADING shows a progress
 * dialog, FAILURE or ERROR shows a toast, and SUCCESS shows an alert that ends in logout. Both
 * outcomes go to reportResult for analytics. The host must be a SettingsActivity, because
 * onViewCreated casts to it.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.lr.AppProgressDialog
import com.microsoft.clarity.tn.FragmentChangePasswordBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.SettingsActivity
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel

class ChangePasswordFragment : HiltChangePasswordDialog() {
    /**
     * Set once and kept for the life of the fragment, so a recreated view reuses the same inflated
     * tree and its field contents.
     */
    private lateinit var binding: FragmentChangePasswordBinding
    /**
     * Scoped to the host activity, so the fragment reads the same formErrors state as anything
     * else in that activity using this view model.
     */
    private val viewModel: LoginSignUpViewModel by activityViewModels()
    /**
     * Created in onViewCreated, so handleChangeResult reaches it only through safe calls.
     */
    private var loadingDialog: AppProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BlueToolbarTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded; the view returned is always binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates only on the first call; later calls return the existing root with whatever text
        // the user already typed.
        if (!this::binding.isInitialized) {
            binding = FragmentChangePasswordBinding.c(inflater, container, false)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SettingsActivity).setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        (activity as SettingsActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // A new progress dialog is made each time the view is created and replaces the previous
        // one.
        loadingDialog = AppProgressDialog(requireContext())

        // Each of l, j and k switches its own field between hidden and visible text; b_4 submits.
        binding.l.setOnClickListener(::toggleNewPasswordVisibility)
        binding.j.setOnClickListener(::toggleConfirmPasswordVisibility)
        binding.k.setOnClickListener(::toggleOldPasswordVisibility)
        binding.b_4.setOnClickListener(::submitPasswordChange)

        // Observed with the fragment's own lifecycle, so this listener stays across view
        // recreation for as long as the fragment lives.
        viewModel.formErrors.observe(this, ::renderValidationErrors)

        binding.h.setOnFocusChangeListener(::onPasswordFocusChanged)

        // etBordered is nullable, so the editor-action handler is attached only when that inner
        // field exists.
        binding.h.etBordered?.setOnEditorActionListener(::onEditorActionHideValidation)

        binding.h.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, so rules are rechecked against the full current text, and
            // renderValidationErrors follows through formErrors.
            override fun afterTextChanged(s: Editable?) {
                viewModel.checkPasswordRules(s.toString())
            }
        })
    }

    /**
     * Sends the same outcome, as the string "true" or "false" under the key "success", to two
     * trackers under the event name "change_password".
     */
    private fun reportResult(isSuccess: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        params["success"] = isSuccess.toString()
        (requireContext().applicationContext as CyleZo).trackEventWithProperties("change_password", params)

        val bundle = Bundle()

        bundle.putString("success", isSuccess.toString())
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("change_password", bundle)
    }

    /**
     * The visible state is recognised only by an exact match on
     * TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, so any other inputType counts as hidden and the first
     * tap reveals the text.
     */
    private fun toggleNewPasswordVisibility(view: View) {
        if (binding.h.inputType != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            binding.h.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.l.setImageResource(R.drawable.ic_visibility)
            val content = binding.h.text
            if (content?.isNotEmpty() == true) {
                // Setting inputType moves the cursor, so it is put back at the end; this is
                // skipped for empty text, where there is nothing to move past.
                binding.h.setSelection(content.length)
            }
        } else {
            binding.h.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.l.setImageResource(R.drawable.ic_visibility_off)
            val content = binding.h.text
            if (content?.isNotEmpty() == true) {
                binding.h.setSelection(content.length)
            }
        }
    }

    private fun toggleConfirmPasswordVisibility(view: View) {
        if (binding.d.inputType != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            binding.d.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.j.setImageResource(R.drawable.ic_visibility)
            val content = binding.d.text
            if (content?.isNotEmpty() == true) {
                binding.d.setSelection(content.length)
            }
        } else {
            binding.d.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.j.setImageResource(R.drawable.ic_visibility_off)
            val content = binding.d.text
            if (content?.isNotEmpty() == true) {
                binding.d.setSelection(content.length)
            }
        }
    }

    /**
     * Focus on h shows i at once and scrolls 500 ms later on the main thread; losing focus hides
     * i.
     */
    private fun onPasswordFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.i.visibility = View.VISIBLE

            Handler(Looper.getMainLooper()).postDelayed(
                { scrollToPasswordField() },
                500L
            )
        } else {
            ViewUtils.hideView(binding.i)
        }
    }

    private fun scrollToPasswordField() {
        // Scrolls f so that h's top offset within its parent becomes the scroll position.
        binding.f.smoothScrollTo(0, binding.h.top)
    }

    private fun onEditorActionHideValidation(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            ViewUtils.hideView(binding.i)
        }
        // Returning false leaves the default handling of the IME action, such as moving focus on
        // Next, in place.
        return false
    }

    private fun toggleOldPasswordVisibility(view: View) {
        if (binding.g.inputType != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            binding.g.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.k.setImageResource(R.drawable.ic_visibility)
            val content = binding.g.text
            if (content?.isNotEmpty() == true) {
                binding.g.setSelection(content.length)
            }
        } else {
            binding.g.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.k.setImageResource(R.drawable.ic_visibility_off)
            val content = binding.g.text
            if (content?.isNotEmpty() == true) {
                binding.g.setSelection(content.length)
            }
        }
    }

    /**
     * All three values are trimmed. If changePassword returns null, nothing is observed, and each
     * tap that returns LiveData adds another observer tied to the view lifecycle.
     */
    private fun submitPasswordChange(v: View) {
        viewModel.changePassword(
            binding.g.text.toString().trim(),
            binding.h.text.toString().trim(),
            binding.d.text.toString().trim()
        )?.observe(viewLifecycleOwner, ::handleChangeResult)
    }

    private fun handleChangeResult(resource: Resource<*>) {
        // FAILURE and ERROR are handled alike, and any other status does nothing.
        when (resource.status) {
            Resource.Status.LOADING -> loadingDialog?.c("Please wait")
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                loadingDialog?.a()
                Toast.makeText(requireContext(), resource.error?.errorMessage
                    ?: "Something went wrong", Toast.LENGTH_SHORT).show()
                reportResult(false)
            }
            Resource.Status.SUCCESS -> {
                loadingDialog?.a()
                reportResult(true)
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle("Password Reset Success")
                // Because the alert is not cancelable, back presses and outside taps do not fire
                // onSuccessCancelled.
                builder.setCancelable(false)
                builder.setMessage("Password Changed Successfully, please Login")
                builder.setPositiveButton("Login", ::onSuccessConfirmed)

                builder.setOnCancelListener(::onSuccessCancelled)
                builder.show()
            }
            else -> {}
        }
    }

    /**
     * Closes the alert and then this fragment before logging out.
     */
    private fun onSuccessConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        dismiss()
        utilities.logout()
    }

    /**
     * Like onSuccessConfirmed, but it also finishes the host activity before logging out.
     */
    private fun onSuccessCancelled(dialog: DialogInterface) {
        dialog.dismiss()
        dismiss()
        requireActivity().finish()
        utilities.logout()
    }

    /**
     * Does the same scroll as scrollToPasswordField; it is used by the delayed call in
     * renderValidationErrors.
     */
    private fun scrollToPasswordFieldDelayed() {
        binding.f.smoothScrollTo(0, binding.h.top)
    }

    /**
     * Every entry in the list is applied in order, so several errors can show in one pass.
     * ValidResult clears errors on h and d but leaves g's error in place.
     */
    private fun renderValidationErrors(formErrors: List<LoginSignUpViewModel.FormError>) {
        for (formError in formErrors) {
            when (formError) {
                is LoginSignUpViewModel.FormError.PasswordError -> {
                    binding.h.showError()
                    ViewUtils.showView(binding.i)
                    // The delayed scroll is posted only while the view exists and the fragment is
                    // added and visible, because emissions can arrive while the view is gone.
                    if (view != null && isAdded && isVisible) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            { scrollToPasswordFieldDelayed() },
                            500L
                        )
                    }
                }
                is LoginSignUpViewModel.FormError.PasswordLengthError -> {
                    // A length error is shown on g, not on h, the field whose edits trigger
                    // checkPasswordRules.
                    binding.g.error = formError.message
                }
                is LoginSignUpViewModel.FormError.PasswordMismatchError -> {
                    // hide the password validation guide when the mismatch is the only error
                    if (formErrors.size == 1) ViewUtils.hideView(binding.i)
                    binding.d.error = formError.message
                }
                is LoginSignUpViewModel.FormError.ValidResult -> {
                    ViewUtils.hideView(binding.i)
                    binding.h.clearError()
                    binding.d.clearError()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Only stores the given arguments; the fragment itself reads none of them.
         */
        fun newInstance(args: Bundle?): ChangePasswordFragment {
            val fragment = ChangePasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
