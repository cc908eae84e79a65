/*
 * Shows a full-screen questionnaire that collects a seller's monthly shipment band, business type,
 * sales channels and optional website, then submits the answers or lets the user skip. Spinner,
 * checkbox and text listeners each write straight into one shared Questionnaire object, so it
 * reflects the latest on-screen choices. Submit runs validateForm and, if that passes, hands the
 * object to the activity-scoped LoginSignUpViewModel and reacts to the returned status. A
 * successful submit, skip and close all set the welcome_questionnaire_seen preference, send an
 * analytics event through the CyleZo application and dismiss the dialog. A failed submit leaves
 * the dialog open.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.databinding.FragmentWelcomeQuestionnaireBinding
import com.microsoft.clarity.helpers.ScreenUtils
import com.microsoft.clarity.models.Questionnaire
import com.microsoft.clarity.utils.PrefsUtils
import com.microsoft.clarity.utils.hide
import com.microsoft.clarity.utils.show
import com.microsoft.clarity.utils.showToast
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.LoginSignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeQuestionnaireDialog : HiltWelcomeQuestionnaireDialog(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateView; every setup helper called from onViewCreated reads it, so none of them
     * may run before the view is inflated.
     */
    private lateinit var binding: FragmentWelcomeQuestionnaireBinding

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferences

    /**
     * Single mutable answer object filled in by the listeners and sent as it is on submit; it is
     * never reset while the dialog lives.
     */
    private val questionnaire = Questionnaire()
    /**
     * Scoped to the host activity, so the dialog shares the view model instance with the activity
     * that shows it.
     */
    private val viewModel by activityViewModels<LoginSignUpViewModel>()

    companion object {

        // Takes no arguments; the dialog reads what it needs from injected preferences and the
        // shared view model.
        fun newInstance(): WelcomeQuestionnaireDialog {
            return WelcomeQuestionnaireDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog theme before the dialog is created; onStart then
        // stretches the window to match.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWelcomeQuestionnaireBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every helper here needs binding, and the listeners are attached before any user input can
     * arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeadingText()
        setupSpinners()
        setupButtons()
        bindCheckboxes()
        setupWebsiteWatcher()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; MATCH_PARENT in both
        // directions makes it cover the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setHeadingText() {
        binding.root.requestFocus()
        // A missing name falls back to "", so the heading is formatted with an empty name; the
        // ENGLISH locale keeps lowercasing independent of the device language.
        val username = sharedPreferencesHelper.getString("user_first_name", "")?.lowercase(Locale.ENGLISH)
        binding.questionsLayout.questionHeading.text = getString(R.string.txt_questionnaire_heading, username)
    }

    private fun setupWebsiteWatcher() {
        binding.questionsLayout.websiteInput.etBordered?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The error is cleared on every edit, so a message from a failed validation disappears
            // as soon as the user types.
            override fun afterTextChanged(s: Editable?) {
                binding.questionsLayout.websiteInput.setError("")
                binding.questionsLayout.websiteInput.clearErrorState()
                // Whitespace-only input counts as no website. Clearing the field sets has_website
                // to "no" but leaves the previous website value in place; validateForm ignores
                // that value in this case.
                if (s.toString().trim().isEmpty()) {
                    questionnaire.has_website = "no"
                } else {
                    questionnaire.has_website = "yes"
                    questionnaire.website = s.toString().trim()
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSpinners() {
        // Each position maps to a fixed label regardless of the displayed text, so the order of
        // shipment_in_a_month_array must match these cases. For example, picking the third entry
        // (position 2) stores "Small". Positions outside 0 to 5 leave shipment_count unchanged.
        binding.questionsLayout.shipmentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    0 -> questionnaire.shipment_count = "New Business"
                    1 -> questionnaire.shipment_count = "Micro"
                    2 -> questionnaire.shipment_count = "Small"
                    3 -> questionnaire.shipment_count = "Mid"
                    4 -> questionnaire.shipment_count = "Large"
                    5 -> questionnaire.shipment_count = "Enterprise"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        val shipmentSpinnerAdapter =
            ArrayAdapter(requireContext(), R.layout.item_spinner, resources.getStringArray(R.array.shipment_in_a_month_array))
        binding.questionsLayout.shipmentSpinner.adapter = shipmentSpinnerAdapter
        // Same scheme for business type: position 1 stores "B2B", and the order of the
        // describe_company array must line up with these cases.
        binding.questionsLayout.productSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                when (position) {
                    0 -> questionnaire.product_type = "DTC"
                    1 -> questionnaire.product_type = "B2B"
                    2 -> questionnaire.product_type = "Social"
                    3 -> questionnaire.product_type = "Document Services"
                    4 -> questionnaire.product_type = "Individual"
                    5 -> questionnaire.product_type = "Others"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        // Touching the product spinner hides a keyboard opened from the website field. The
        // listener returns false, so the spinner still handles the touch and opens.
        binding.questionsLayout.productSpinner.setOnTouchListener { v, event ->
            hideKeyboardOnTouch(v, event)
        }
        val productSpinnerAdapter =
            ArrayAdapter(requireContext(), R.layout.item_spinner, resources.getStringArray(R.array.describe_company))
        binding.questionsLayout.productSpinner.adapter = productSpinnerAdapter
    }


    /**
     * Uses the website input's window token to close the soft keyboard; returning false leaves the
     * touch event unconsumed.
     */
    private fun hideKeyboardOnTouch(v: View?, event: MotionEvent?): Boolean {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.questionsLayout.websiteInput.windowToken, 0)
        return false
    }

    private fun setupButtons() {
        // The button must be bound before submitForm calls showProgress and hideProgress; the
        // animator makes the label change animate.
        bindProgressButton(binding.submitButton)
        binding.submitButton.attachTextChangeAnimator()
        binding.skipButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
    }

    /**
     * With includeEventData true, the event is profiling_submitted and carries success set to
     * eventName. With false, it is clicked_on_skip_profile and carries only device_id, so
     * eventName is unused. The same data goes out twice: as a map to trackEventWithProperties and
     * as a Bundle to logFirebaseEvent.
     */
    private fun sendAnalytics(includeEventData: Boolean, eventName: String? = "no") {
        val distinctId = ScreenUtils.getDeviceId(requireActivity().application)
        val eventDataMap = hashMapOf<String, Any?>()
        val eventValueMap = Bundle()
        eventDataMap["device_id"] = distinctId
        eventValueMap.putString("device_id", distinctId)
        val finalEventName: String = if (includeEventData) {
            eventDataMap["success"] = eventName
            eventValueMap.putString("success", eventName)
            "profiling_submitted"
        } else {
            "clicked_on_skip_profile"
        }

        // Relies on the application context being the CyleZo application class; otherwise the
        // cast throws.
        val cylezo = requireContext().applicationContext as CyleZo
        cylezo.trackEventWithProperties(finalEventName, eventDataMap)
        cylezo.logFirebaseEvent(finalEventName, eventValueMap)
    }

    /**
     * All four checkboxes share onCheckedChanged, which tells them apart by view id.
     */
    private fun bindCheckboxes() {
        binding.questionsLayout.marketplaceCheckbox.setOnCheckedChangeListener(this)
        binding.questionsLayout.websiteCheckbox.setOnCheckedChangeListener(this)
        binding.questionsLayout.socialCheckbox.setOnCheckedChangeListener(this)
        binding.questionsLayout.offlineStoreCheckbox.setOnCheckedChangeListener(this)
    }

    private fun validateForm(): Boolean {
        if (questionnaire.has_website == "yes" && !URLUtil.isNetworkUrl(questionnaire.website)) {
            binding.questionsLayout.websiteInput.setError(getString(R.string.error_txt_invalid_field, "Website URL"))
            // Scrolls toward the website input's bottom coordinate so the error can be seen.
            binding.scrollView.smoothScrollTo(
                0,
                binding.questionsLayout.websiteInput.getBottom()
            )
            return false
        }

        // At least one sales channel must be ticked; onCheckedChanged hides this error again on
        // the next toggle.
        if (questionnaire.sales_channel.isEmpty()) {
            binding.questionsLayout.errorTextView.show()
            return false
        }

        return true
    }

    private fun submitForm() {
        if (validateForm()) {
            // Disabling the button while the progress shows blocks a second submission until a
            // result arrives.
            binding.submitButton.showProgress {
                progressColor = Color.WHITE
            }
            binding.submitButton.isEnabled = false

            // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
            // Statuses other than success, error and failure fall to the empty else branch and
            // change nothing.
            viewModel.submitSellerOnBoardingForm(questionnaire).observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The seen flag is set only on success; an error leaves it untouched.
                        PrefsUtils.putBoolean(
                            sharedPreferencesHelper, "welcome_questionnaire_seen", true
                        )
                        sendAnalytics(true, "yes")
                        dismiss()
                    }

                    Resource.Status.ERROR, Resource.Status.FAILURE -> {
                        // A missing error message falls back to an empty string. The button gets
                        // its Submit label back and is re-enabled so the user can retry, and the
                        // dialog stays open.
                        requireContext().showToast(it.error?.errorMessage ?: "")
                        binding.submitButton.hideProgress("Submit")
                        binding.submitButton.isEnabled = true
                        sendAnalytics(true, "no")
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
        // Any toggle hides the empty-selection error, even unchecking the last box; validateForm
        // shows it again on the next submit.
        binding.questionsLayout.errorTextView.hide()
        when (checked) {
            true -> {
                // Ids other than option1 to option4 are ignored. Checking adds the channel label
                // and unchecking removes it, so sales_channel follows the ticked boxes.
                when (buttonView?.id) {
                    R.id.option1 -> questionnaire.sales_channel.add("Marketplace")
                    R.id.option2 -> questionnaire.sales_channel.add("Website")
                    R.id.option3 -> questionnaire.sales_channel.add("Social")
                    R.id.option4 -> questionnaire.sales_channel.add("Offline Store")
                }
            }

            false -> {
                when (buttonView?.id) {
                    R.id.option1 -> questionnaire.sales_channel.remove("Marketplace")
                    R.id.option2 -> questionnaire.sales_channel.remove("Website")
                    R.id.option3 -> questionnaire.sales_channel.remove("Social")
                    R.id.option4 -> questionnaire.sales_channel.remove("Offline Store")
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Skip and close are handled the same way: mark the questionnaire seen, send
            // clicked_on_skip_profile and dismiss without submitting.
            R.id.skipButton -> {
                PrefsUtils.putBoolean(
                    sharedPreferencesHelper, "welcome_questionnaire_seen", true
                )
                sendAnalytics(false)
                dismiss()
            }

            R.id.closeButton -> {
                PrefsUtils.putBoolean(
                    sharedPreferencesHelper, "welcome_questionnaire_seen", true
                )
                sendAnalytics(false)
                dismiss()
            }

            // Submit does not dismiss directly; dismissal happens only in the success branch of
            // submitForm.
            R.id.submitButton -> {
                submitForm()
            }
        }
    }
}
