/*
 * Shows a two-step rating dialog and reports each answer to RateUsViewModel. Step one sends the
 * opening answer: 1 for positive, 0 for negative, 2 for closing. A successful reply sets
 * stepOneCompleted and supplies platformRatingId. Later clicks send that id with a step-two store
 * answer or with text feedback. The click handlers, the back press and openPlayStore write
 * timestamps under step-specific preference keys unless skipCompletionDates is set. The
 * companion's static fields must be set through create or newInstance before the dialog is shown,
 * because every instance reads them.
 */
package com.cylezo.cylezo.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.tn.DialogRateUsBinding
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.DateHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.rateus.SaveFeedback
import com.cylezo.cylezo.api.request.rateus.SaveRatingRequestStepOne
import com.cylezo.cylezo.api.request.rateus.SaveRatingStepTwo
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.rateus.SaveStepOneResponse
import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.viewmodels.RateUsViewModel

class RateUsDialog : BaseDialogFragment() {

    /**
     * Scoped to the activity, so the loading LiveData and the request calls share one view model
     * with the host screen.
     */
    private val viewModel by activityViewModels<RateUsViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access assumes the
     * view exists.
     */
    private var binding: DialogRateUsBinding? = null
    /**
     * Set to true only by handleStepOneResponse on success, or by create when reminder is true.
     * Until then, clicks are read as step-one answers.
     */
    private var stepOneCompleted = false
    /**
     * Stays 0 until a step-one reply arrives. The handlers branch on 0 against > 0 to choose
     * between step one, step two and plain dismissal.
     */
    private var platformRatingId = 0
    /**
     * Used both as the analytics trigger_point and as the theme switch in onCreateDialog, so
     * setSource must run before the dialog is created.
     */
    private var source = ""
    /**
     * Together with actionChoice, forms the "rating-action" selection label sent by
     * trackRatingClick.
     */
    private var ratingChoice = ""
    private var actionChoice = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogRateUsBinding.c(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!stepOneCompleted) {
            bindDefaultTexts()
        }
        // A reminder skips the opening question and shows the store prompt at once. Its step one is
        // sent as the positive answer, so the store choices have an id to send with step two.
        if (RateUsDialog.reminder) {
            showRateOnStoreState()
            submitStepOne(SaveRatingRequestStepOne().apply {
                source = "ANDROID"
                userInput = 1
            })
        }
        // dispatchClick runs first, so analytics read the texts as they were before this click
        // changes them.
        binding!!.c.setSafeOnClickListener {
            dispatchClick(it)

            if (!stepOneCompleted) {
                submitStepOne(SaveRatingRequestStepOne().apply {
                    source = "ANDROID"
                    userInput = 0
                })
                showRatePromptState()
                if (!shouldSkipDates()) {
                    sharedPreferencesHelper.edit().putString(
                        "step_1_no_date",
                        DateHelper.k()
                    ).apply()
                }
                return@setSafeOnClickListener
            }

            // With g visible, this is the feedback prompt's "maybe later" and only closes the
            // dialog. With g hidden, it is a store-prompt decline and is sent as step two with
            // input 0.
            if (platformRatingId > 0) {
                if (binding!!.g.isVisible) {
                    dismiss()
                    sharedPreferencesHelper.edit().putBoolean("rating_given_this_month", true).apply()
                } else {
                    if (!binding!!.g.isVisible) {
                        submitStepTwo(SaveRatingStepTwo().apply {
                            web = 0
                            platformRatingId = this@RateUsDialog.platformRatingId
                            userInput = 0
                        })
                        if (!shouldSkipDates()) {
                            sharedPreferencesHelper.edit().putString(
                                "step_2_no_completion_date",
                                DateHelper.k()
                            ).apply()
                        }
                        dismiss()
                    } else {
                        ViewUtils.show2(binding!!.h)
                    }
                }
            } else {
                dismiss()
            }
        }
        // The close date key depends on the stage. Before step one it is step_1_dialog_close_date;
        // after it, step_2_no_completion_date. With skipCompletionDates set, neither is written.
        binding!!.e.setSafeOnClickListener {
            dispatchClick(it)
            if (!stepOneCompleted && !shouldSkipDates()) {
                sharedPreferencesHelper.edit().putString("step_1_dialog_close_date", DateHelper.k()).apply()
            } else {
                if (!shouldSkipDates()) {
                    sharedPreferencesHelper.edit().putString("step_2_no_completion_date", DateHelper.k()).apply()
                }
            }
            // No id means no step-one reply has arrived yet, so the close itself is sent as step
            // one with input 2.
            if (platformRatingId == 0) {
                submitStepOne(SaveRatingRequestStepOne().apply {
                    web = 0
                    userInput = 2
                })
                dismiss()
                return@setSafeOnClickListener
            }

            // On this path, dismissal is left to handleStepTwoStatus once the request answers.
            if (platformRatingId > 0 && !binding!!.g.isVisible) {
                submitStepTwo(SaveRatingStepTwo().apply {
                    web = 0
                    platformRatingId = this@RateUsDialog.platformRatingId
                    userInput = 2
                })
            } else {
                dismiss()
            }
        }
        // Before step one, this is the positive answer and switches to the store prompt. After it,
        // with g visible, it submits feedback, which must be non-empty. With g hidden, it sends
        // step two with input 1, which handleStepTwoStatus turns into opening the Play Store.
        binding!!.d.setSafeOnClickListener {
            dispatchClick(it)
            if (!stepOneCompleted) {
                submitStepOne(SaveRatingRequestStepOne().apply {
                    source = "ANDROID"
                    userInput = 1
                })
                showRateOnStoreState()
            } else if (platformRatingId > 0) {
                if (binding!!.g.isVisible) {
                    if (binding!!.g.text.isNullOrEmpty()) {
                        ViewUtils.show2(binding!!.h)
                        return@setSafeOnClickListener
                    }
                    submitFeedbackRequest(SaveFeedback().apply {
                        web = 0
                        platformRatingId = this@RateUsDialog.platformRatingId
                        userInput = binding!!.g.text.toString()
                    })
                    sharedPreferencesHelper.edit().putBoolean("rating_given_this_month", true).apply()
                    return@setSafeOnClickListener
                }
                submitStepTwo(SaveRatingStepTwo().apply {
                    web = 0
                    platformRatingId = this@RateUsDialog.platformRatingId
                    userInput = 1
                })
                sharedPreferencesHelper.edit().putBoolean("rating_given_this_month", true).apply()
            } else {
                dismiss()
                platformRatingId = 0
            }
        }
        // Each edit of g passes h to ViewHelper.B. When feedback is submitted empty, show2
        // receives this same h.
        binding!!.g.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ViewHelper.B(binding!!.h)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A source of exactly "Quick Ship" keeps the fragment's own theme; any other value uses
        // RateUsDialogTheme.
        return object : Dialog(requireContext(), if (source == "Quick Ship") theme else R.style.RateUsDialogTheme) {
            /**
             * Records the same close dates as the close click. It picks the step-two key once
             * stepOneCompleted is true.
             */
            override fun onBackPressed() {
                if (!shouldSkipDates()) {
                    if (stepOneCompleted) {
                        sharedPreferencesHelper.edit().putString("step_2_no_completion_date", DateHelper.k()).apply()
                    } else {
                        sharedPreferencesHelper.edit().putString("step_1_dialog_close_date", DateHelper.k()).apply()
                    }
                }
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.attributes?.apply {
            // 90% of the screen width. For example, 1080 px wide gives 972 px.
            width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back to the window is what makes the new width and height
            // take effect.
            dialog?.window?.attributes = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        closeListener?.onClose()
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        closeListener?.onClose()
        // Clears the static listener after it fires, so it does not remain held after the dialog
        // is gone.
        closeListener = null
        super.onDismiss(dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered with the view's lifecycle owner, so the observer stops when the view is
        // destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            handleLoading(loading)
        }
    }

    /**
     * Each call observes a new LiveData from the view model. The reply arrives asynchronously, so
     * stepOneCompleted and platformRatingId stay unchanged until then.
     */
    private fun submitStepOne(requestStepOne: SaveRatingRequestStepOne) {
        viewModel.saveRatingStepOne(requestStepOne).observe(viewLifecycleOwner) { response ->
            handleStepOneResponse(response)
        }
    }

    /**
     * A failed reply leaves the flags as they were and shows a toast only when a message is
     * present.
     */
    private fun handleStepOneResponse(response: SaveStepOneResponse) {
        if (response.status) {
            stepOneCompleted = true
            platformRatingId = response.platformRatingId
        } else if (response.msgToShow.isNotEmpty()) {
            Toast.makeText(requireContext(), response.msgToShow, Toast.LENGTH_SHORT).show()
        }
    }

    private fun submitStepTwo(requestStepTwo: SaveRatingStepTwo) {
        viewModel.saveRatingStepTwo(requestStepTwo).observe(viewLifecycleOwner) { status ->
            handleStepTwoStatus(requestStepTwo, status)
        }
    }

    private fun submitFeedbackRequest(saveFeedback: SaveFeedback) {
        viewModel.saveFeedback(saveFeedback).observe(viewLifecycleOwner) { status ->
            handleFeedbackStatus(status)
        }
    }

    /**
     * The dialog is dismissed on both success and failure. On success, the message is toasted even
     * when it is empty.
     */
    private fun handleFeedbackStatus(status: ProgressStatus) {
        if (status.status) {
            Toast.makeText(requireContext(), status.msgToShow, Toast.LENGTH_SHORT).show()
            dismiss()
        } else {
            if (status.msgToShow.isNotEmpty()) {
                Toast.makeText(requireContext(), status.msgToShow, Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }

    private fun handleLoading(loading: Boolean) {
        if (loading) {
            showProgressDialog("Loading..")
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * Only a successful step two whose input was 1 opens the store; every outcome ends in dismiss.
     */
    private fun handleStepTwoStatus(requestStepTwo: SaveRatingStepTwo, status: ProgressStatus) {
        if (status.status) {
            if (requestStepTwo.userInput == 1) {
                openPlayStore()
            }
            Toast.makeText(requireContext(), status.msgToShow, Toast.LENGTH_SHORT).show()
            dismiss()
        } else {
            if (status.msgToShow.isNotEmpty()) {
                Toast.makeText(requireContext(), status.msgToShow, Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }

    /**
     * Shows g and relabels the prompt and buttons. dispatchClick compares these exact strings, so
     * changing them changes the analytics labels.
     */
    private fun showRatePromptState() {
        binding!!.g.isVisible = true
        binding!!.k.text = getString(R.string.give_us_feedback)
        binding!!.c.text = getString(R.string.maybe_later)
        binding!!.d.text = getString(R.string.submit)
    }

    /**
     * Hides g. The k text set here is what lets dispatchClick tell a store decline ("no") from a
     * feedback postponement ("later").
     */
    private fun showRateOnStoreState() {
        binding!!.g.isVisible = false
        binding!!.k.text = getString(R.string.rate_us_on_play_store)
        binding!!.c.text = getString(R.string.maybe_later)
        binding!!.d.text = getString(R.string.ok_sure)
    }

    fun setSource(value: String) {
        source = value
    }

    /**
     * These fields are static and therefore shared by every RateUsDialog instance; each call to
     * create overwrites them.
     */
    companion object {
        // When true, the step completion dates are not written to preferences
        private var skipCompletionDates = false
        private var closeListener: RateUsCloseListener? = null
        // When true, the dialog opens directly at the Play Store rating step
        private var reminder = false

        /**
         * Consulted before every timestamp write, including the one in openPlayStore.
         */
        fun shouldSkipDates(): Boolean {
            return skipCompletionDates
        }

        /**
         * Inside apply, this@Companion is needed because the reminder parameter shadows the field.
         * stepOneCompleted is the new instance's field. Setting it from reminder makes
         * onViewCreated skip the opening texts. The dialog is made non-cancelable.
         */
        fun create(
            reminder: Boolean = false,
            skipDates: Boolean = false,
            listener: RateUsCloseListener? = null
        ): RateUsDialog {
            val dialog = RateUsDialog().apply {
                this@Companion.reminder = reminder
                skipCompletionDates = skipDates
                stepOneCompleted = reminder
                closeListener = listener
            }
            dialog.isCancelable = false
            return dialog
        }

        /**
         * The same dialog as [create]; callers hand the close listener over as `listener` or as
         * `onCloseListener` (the first one given is used).
         */
        fun newInstance(
            reminder: Boolean = false,
            skipDates: Boolean = false,
            listener: RateUsCloseListener? = null,
            onCloseListener: RateUsCloseListener? = null
        ): RateUsDialog = create(reminder, skipDates, listener ?: onCloseListener)
    }

    /**
     * Called from both onCancel and onDismiss while a listener is set.
     */
    fun interface RateUsCloseListener {
        fun onClose()
    }

    /** The close listener under the name the order and shipment screens use. */
    fun interface OnCloseListener : RateUsCloseListener

    /**
     * Builds the analytics label from the text on the clicked view. Opening answers only record
     * ratingChoice; later clicks send "ratingChoice-actionChoice". For example, tapping d at
     * yes_esclaimation sets "like" without an event. Tapping d again at ok_sure sends "like-yes".
     * Tapping c at not_really, then c again on the feedback prompt, sends "dislike-later".
     */
    private fun dispatchClick(view: View) {
        when (view.id) {
            binding!!.d.id -> {
                val type = binding!!.d.text
                if (type == getString(R.string.yes_esclaimation)) {
                    ratingChoice = "like"
                } else {
                    if (type == getString(R.string.ok_sure)) {
                        actionChoice = "yes"
                        trackRatingClick(source, "${ratingChoice}-${actionChoice}")
                    } else {
                        actionChoice = "submit"
                        trackRatingClick(source, "${ratingChoice}-${actionChoice}")
                    }
                }
            }
            binding!!.c.id -> {
                if (binding!!.c.text == getString(R.string.not_really)) {
                    ratingChoice = "dislike"
                } else {
                    if (binding!!.c.text == getString(R.string.maybe_later)) {
                        if (binding!!.k.text == getString(R.string.rate_us_on_play_store)) {
                            actionChoice = "no"
                            trackRatingClick(source, "${ratingChoice}-${actionChoice}")
                        } else {
                            actionChoice = "later"
                            trackRatingClick(source, "${ratingChoice}-${actionChoice}")
                        }
                    } else {
                        actionChoice = "later"
                        trackRatingClick(source, "${ratingChoice}-${actionChoice}")
                    }
                }
            }
            // Closing before step one sends ratingChoice "close" with whatever actionChoice holds,
            // which is "" initially, giving "close-".
            binding!!.e.id -> {
                if (stepOneCompleted) {
                    actionChoice = "close"
                    trackRatingClick(source, "${ratingChoice}-${actionChoice}")
                } else {
                    ratingChoice = "close"
                    trackRatingClick(source, "${ratingChoice}-${actionChoice}")
                }
            }
        }
    }

    /**
     * Also reached from a reminder, where no completion date is written. The isAdded check guards
     * this asynchronous callback after the fragment detaches.
     */
    private fun openPlayStore() {
        if (!RateUsDialog.reminder && !shouldSkipDates()) {
            sharedPreferencesHelper.edit().putString("step_2_yes_completion_date", DateHelper.k()).apply()
        }
        if (isAdded) {
            try {
                // Tries the market: scheme first. If no activity handles it,
                // ActivityNotFoundException switches to the web URL with the same package name.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))
                startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}"))
                startActivity(intent)
            }
        }
    }

    /**
     * Picks between two greeting strings by BuildFlags.a and resets the step state, so every click
     * starts again at step one.
     */
    private fun bindDefaultTexts() {
        binding!!.k.text = getString(if (com.microsoft.clarity.xp.BuildFlags.a) R.string.enjoying_cylezo_quick else R.string.enjoying_cylezo)
        binding!!.c.text = getString(R.string.not_really)
        binding!!.d.text = getString(R.string.yes_esclaimation)
        platformRatingId = 0
        stepOneCompleted = false
    }

    /**
     * Sends the same three values twice: as a Bundle to logFirebaseEvent and as a map to
     * trackEventWithProperties. company_id falls back to "" when the preference is absent.
     */
    private fun trackRatingClick(triggerPoint: String, selection: String) {
        if (!isAdded) return
        val bundle = Bundle()
        bundle.putString("company_id", sharedPreferencesHelper.getString("user_company_id", ""))
        bundle.putString("trigger_point", triggerPoint)
        bundle.putString("selection", selection)
        val propertiesMap = hashMapOf<String, Any>(
            "company_id" to sharedPreferencesHelper.getString("user_company_id", "").orEmpty(),
            "trigger_point" to triggerPoint,
            "selection" to selection
        )
        if (context == null) return
        (requireActivity().applicationContext as CyleZo).logFirebaseEvent("clicked_on_rate_up_popup", bundle)
        (requireActivity().applicationContext as CyleZo).trackEventWithProperties("clicked_on_rate_up_popup", propertiesMap)
    }
}
