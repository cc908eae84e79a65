/*
 * Bottom-sheet dialog that lets the user choose a wallet recharge amount, optionally with a
 * coupon, and then starts payment. A caller configures it through create or newInstance, which
 * store the settings in companion fields that the view reads later. onResume fetches the minimum
 * amount and raises the entered amount to it, while the quick-add buttons and text watchers keep
 * the amount and coupon state in step. submitRecharge validates the amount, posts the request
 * through HomePageViewModel and, on success, opens WebViewActivity; that activity's result comes
 * back through onActivityResult, which reports to the RechargeListener. The dismiss override
 * routes through closeDialog, so code that calls dismiss also notifies the listener.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.ko.RechargeOptionsResponse
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.tn.DialogQuickRechargeBinding
import com.microsoft.clarity.xp.T
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.CouponRules
import com.microsoft.clarity.xp.PreferencesStore
import com.microsoft.clarity.xp.y
import com.microsoft.clarity.zo.NumberParseHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.ui.activities.WebViewActivity
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.trackRechargeClicked
import com.cylezo.cylezo.revamp.utility.trackSkipCourier
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel

/**
 * Per-instance state is limited to the binding, the change listener, the wallet flag and the
 * currency symbol; everything passed at creation lives in the companion object.
 */
class QuickRechargeDialog : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; because the property is lateinit, any access before that throws.
     */
    private lateinit var binding: DialogQuickRechargeBinding

    /**
     * Receives the "skip" action from binding.E; nothing is sent if setOnChangeListener was never
     * called.
     */
    private var onChangeListener: OnItemActionListener? = null
    /**
     * Filled from R.string.rupee_symbol in onViewCreated and used only to build the wallet balance
     * line.
     */
    private var rupeeSymbol = ""
    /**
     * Read only when the user submits, where it is passed to trackRechargeClicked, so
     * setFromWallet must run before that.
     */
    private var fromWallet = false
    /**
     * Callback contract for the caller: onRechargeSuccess after the payment screen returns OK,
     * onCouponApplied when the user leaves to pick a coupon, and onDismissed whenever closeDialog
     * runs.
     */
    interface RechargeListener {
        fun onRechargeSuccess(rechargeAmount: Double, coupon: Coupon?, status: Boolean, bankRef: String?,pg_ref: String?,transaction_id: String?)
        fun onCouponApplied(rechargeAmount: Double)
        fun onDismissed(isCancelled: Boolean)
    }


    /**
     * These settings live here rather than in fragment arguments, so every instance shares them
     * and each create call overwrites them; a dialog rebuilt later reads whatever the latest call
     * stored.
     */
    companion object {
        /**
         * Sent with startActivityForResult and compared in onActivityResult, both through
         * getRequestCode, so the two ends always use the same value.
         */
        private var requestCode = 4832
        /**
         * When true, submitRecharge skips the minimum and multiple-of-100 checks, the minimum
         * fetch no longer raises the amount, and the min text and the reset button use
         * presetAmount instead.
         */
        private var ignoreMinAmount: Boolean = false
        /**
         * Derived in create from fromScreen; it selects the hyperlocal minimum and is sent as 1,
         * or null, to both view-model calls.
         */
        private var hyperlocal: Boolean = false
        private var dialogListener: RechargeListener? = null
        private var rechargeSource: String =""
        private var coupon: Coupon? = null
        private var international: Boolean = false

        /**
         * Stores every argument in the companion fields and returns a fresh dialog, so it must run
         * before the dialog is shown. Example: fromScreen "hyperlocal_home" sets hyperlocal to
         * true, while any other value such as "order" sets it to false.
         */
        fun create(
            listener: RechargeListener,
            coupon: Coupon?,
            presetAmount: Double,
            fromScreen: String = "home",
            autoSubmit: Boolean = false,
            rechargeSource: String,
            international: Boolean = true,
            ignoreMinAmount: Boolean = false
        ): QuickRechargeDialog {
            dialogListener = listener
            this.coupon = coupon
            this.presetAmount = presetAmount
            this.fromScreen = fromScreen
            this.autoSubmit = autoSubmit
            this.rechargeSource = rechargeSource
            this.international=international
           this. ignoreMinAmount = ignoreMinAmount
            hyperlocal = (fromScreen == "new_hyperlocal_order_create" ||
                    fromScreen == "hyperlocal_home")
            return QuickRechargeDialog()
        }

        /** The same dialog as [create], under the name the order and hyperlocal screens use. */
        fun newInstance(
            listener: RechargeListener,
            coupon: Coupon?,
            presetAmount: Double,
            fromScreen: String = "home",
            autoSubmit: Boolean = false,
            rechargeSource: String,
            international: Boolean = true,
            ignoreMinAmount: Boolean = false
        ): QuickRechargeDialog = create(
            listener, coupon, presetAmount, fromScreen, autoSubmit, rechargeSource, international, ignoreMinAmount
        )

        fun getRequestCode(): Int {
            return requestCode
        }

        /**
         * Prefilled into binding.e when above zero, truncated to a whole number, so 499.9 becomes
         * "499".
         */
        private var presetAmount: Double = 0.0
        /**
         * Chooses the layout branch in onViewCreated and is reported to trackRechargeClicked.
         */
        private var fromScreen: String = "home"
        /**
         * When true, onViewCreated calls submitRecharge right after wiring the view, so the
         * prefilled amount is submitted without a tap.
         */
        private var autoSubmit = false

    }


    /**
     * Scoped to the host activity, so the dialog shares the same HomePageViewModel as the screen
     * that opened it.
     */
    private val homeViewModel by activityViewModels<HomePageViewModel>()

    fun setOnChangeListener(onChangeListener: OnItemActionListener) {
        this.onChangeListener = onChangeListener
    }

    fun setFromWallet(fromWallet: Boolean) {
        this.fromWallet = fromWallet
    }

    /**
     * Only an OK result carrying this dialog's request code is handled; any other result is
     * ignored and leaves the sheet open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == getRequestCode()) {
            // If the intent is missing, the amount is 0.0, the status is false and the references
            // are null.
            val rechargeAmount = data?.getDoubleExtra("recharge_amount", 0.0) ?: 0.0
            val coupon: Coupon? = data?.getParcelableExtra("coupon")
            val status = data?.getBooleanExtra("status", false) == true
            val bankRef = data?.getStringExtra("transaction_ref")
            val pgRef = data?.getStringExtra("bank_ref")
            val transaction_id = data?.getStringExtra("transaction_id")
            // A user cancel on the payment screen closes the sheet as cancelled and skips the
            // success callback.
            if (data?.getBooleanExtra("user_has_cancelled", false) == true) {
                closeDialog(isCancelled = true)
                return
            }
            // Clears the first-recharge flag only after a successful payment, and only if the flag
            // is still set.
            if (status && sharedPreferencesHelper.getBoolean("user_has_not_done_recharge_yet", false)) {
                PreferencesStore.a(sharedPreferencesHelper, "user_has_not_done_recharge_yet", false)
            }
            // The status is passed through unchanged, so the listener is also called for a failed
            // payment; dismiss then adds onDismissed(false) after it.
            dialogListener?.onRechargeSuccess(rechargeAmount, coupon, status, bankRef, pgRef,transaction_id)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must be ready here because onViewCreated and onResume use it right away.
        binding = DialogQuickRechargeBinding.c(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from WebViewActivity, so the minimum is
        // refreshed each time the sheet shows.
        fetchMinAmount(if(hyperlocal) 1 else null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rupeeSymbol = getString(R.string.rupee_symbol)
        // Screens not listed below keep the layout defaults for these views.
        when (fromScreen) {
            "new_hyperlocal_order_create",
            "shipment",
            "order" -> {
                binding.A.visibility = View.GONE
                binding.t.visibility = View.VISIBLE
                binding.u.visibility = View.VISIBLE
                binding.s.visibility = View.VISIBLE
                binding.k.visibility = View.VISIBLE
            }

            "home", "hyperlocal_home"-> {
                binding.A.visibility = View.VISIBLE
                binding.t.visibility = View.GONE
                binding.u.visibility = View.GONE
                binding.s.visibility = View.GONE
                binding.k.visibility = View.GONE
            }
            "order_creation" -> {
                binding.A.visibility = View.GONE
                binding.t.visibility = View.VISIBLE
                binding.u.visibility = View.VISIBLE
                binding.s.visibility = View.VISIBLE
                binding.k.visibility = View.VISIBLE
                binding.E.apply {
                    T()
                }
                binding.c.layoutParams = (binding.c.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = binding.q.id;endToStart=binding.p.id
                    marginStart = 10.y()
                }
            }
        }
        val mbackgroundDrawable = com.microsoft.clarity.xp.BackgroundDrawableUtils.a(
            R.color.colorAccentRevamp,
            R.dimen.margin_smallest, requireContext()
        )
        binding.c.background = mbackgroundDrawable
        // A zero or negative preset leaves the field empty.
        if (presetAmount > 0) {
            binding.e.setText((presetAmount).toInt().toString())
        }
        binding.m.visibility = View.VISIBLE
        binding.n.setSafeOnClickListener {
            closeDialog(isCancelled = true)
        }
        // Resets the amount to the preset when the minimum is ignored, otherwise to
        // Helper.getRechargeConstant, and then moves the cursor to the end.
        binding.m.setSafeOnClickListener {
            binding.e.setText(if(ignoreMinAmount) presetAmount.toInt().toString()
            else
                Helper.getRechargeConstant(sharedPreferencesHelper, hyperlocal).toString())
            binding.e.setSelection(binding.e.length())
        }
        // The button is bound here so that showProgress and hideProgress work later in the
        // recharge flow; submitRecharge is its only action.
        binding.c.apply {
            this@QuickRechargeDialog.bindProgressButton(this)
            attachTextChangeAnimator()
            setSafeOnClickListener { submitRecharge() }
        }
        binding.B.setSafeOnClickListener { clearCoupon() }
        // Reports "skip" to onChangeListener and tracks whether the flow is international or
        // forward, then closes the sheet as cancelled.
        binding.E.setSafeOnClickListener {
            onChangeListener?.H("skip", true)
            trackSkipCourier(
                requireContext(), "recharge_popup",
                if (international) "international" else "forward"
            )
            closeDialog(isCancelled = true)
        }
        binding.e.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // binding.m is shown only while the field has text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty())
                {
                    binding.m.visibility = View.GONE
                }
                else{
                    binding.m.visibility = View.VISIBLE
                }

            }
        })
        // Requires a positive amount before handing over to coupon selection; the caller receives
        // the amount through onCouponApplied, and the sheet closes as not cancelled.
        binding.I.setSafeOnClickListener {
            if (parseAmount(binding.e.text.toString()) <= 0) {
                Toast.makeText(context, "Please Select Amount", Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            dialogListener?.onCouponApplied(
                NumberParseUtils.f(binding.e.text.toString())
            )
            closeDialog(isCancelled = false)
        }

        activity?.let { AppUtilities.g.r(it) }
        updateMinAmountText()
        updateCouponUi(coupon)
        // Each quick-add button adds a fixed step to the current amount.
        binding.w.setOnClickListener(::addHundred)
        binding.y.setOnClickListener(::addFiveHundred)
        binding.x.setOnClickListener(::addThousand)
        binding.z.setOnClickListener(::addFiveThousand)
        binding.e.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit rechecks the stored coupon against the new amount with CouponRules and
            // drops the coupon when the check fails, so it never stays applied to an amount that
            // fails that check.
            override fun afterTextChanged(s: Editable?) {
                val amount = NumberParseUtils.f(s.toString())
                if (!CouponRules.a.a(
                        amount, coupon
                    )
                ) clearCoupon()
            }
        })

        // The balance comes from the "usable_balance" preference and defaults to "0" when that is
        // absent.
        val spanText = SpannableString("Available Wallet Balance: $rupeeSymbol ${sharedPreferencesHelper.getString(
            "usable_balance",
            "0"
        )}")
        context?.let {
            // Index 26 is the length of "Available Wallet Balance: ", so the colour covers only
            // the currency symbol and the amount.
            spanText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dashboard_text_primary_color)),
                26,
                spanText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.k.text = spanText
        // Runs last so that the listeners and the progress button are ready before an automatic
        // submit.
        if (autoSubmit) submitRecharge()

    }

    /**
     * The checks run in this order: positive, minimum, maximum, multiple of 100. With a minimum of
     * 500, 300 fails the minimum, 1250 passes it but fails because 1250 % 100 is 50, and 1500 is
     * sent. With ignoreMinAmount, only the positive and maximum checks apply.
     */
    private fun submitRecharge() {
        val amount = parseAmount(binding.e.text.toString())
        if (amount <= 0.0) {
            Toast.makeText(context, "Please choose a recharge amount", Toast.LENGTH_SHORT).show()
            return
        }
        if(!ignoreMinAmount)
        {
            if (amount < Helper.getRechargeConstant(sharedPreferencesHelper,hyperlocal)) {
                Toast.makeText(context, "Minimum recharge amount is " + Helper.getRechargeConstant(sharedPreferencesHelper,hyperlocal), Toast.LENGTH_SHORT).show()
                return
            }
        }

        // Constants.maxUploadBytes serves as the upper limit here and also appears in the message.
        if(amount> Constants.maxUploadBytes)
        {
            Toast.makeText(
                context,
                "Maximum recharge amount is " + Constants.maxUploadBytes,
                Toast.LENGTH_SHORT
            ).show()
            return

        }
         if(!ignoreMinAmount)
         {
             if (amount % 100 != 0.0) {
                 Toast.makeText(context, "Amount must be multiple of 100", Toast.LENGTH_SHORT).show()
                 return
             }
         }

        // When no coupon is applied, an empty code is tracked, while the request itself gets null.
        val couponCode = coupon?.code ?: ""
        trackRechargeClicked(
            requireContext(), amount.toString(), couponCode, "recharge_popup", fromScreen,fromWallet
        )

         val request = com.microsoft.clarity.jo.WalletRechargeRequest().apply {
            this.amount = amount
            coupon_code = coupon?.code
             // The flag is set only when the minimum is ignored; otherwise the request keeps its
             // default.
             if(ignoreMinAmount)
            this.isIgnoreMinAmount=1
        }

        val hyperlocalInt = if (hyperlocal) 1 else null
        val auth = "Bearer ${sharedPreferencesHelper.getString("user_token", "")}"

        // On LOADING the spinner shows; on FAILURE or ERROR the button is restored and the server
        // message is shown as a toast.
        homeViewModel.postCourierRequest(auth, request, hyperlocalInt)
            .observe(viewLifecycleOwner) { resource ->
                when {
                    resource.status == Resource.Status.LOADING -> showRechargeLoader()
                    resource.status == Resource.Status.FAILURE ||
                            resource.status == Resource.Status.ERROR -> {
                        val msg = (resource.error?.errorMessage ?: resource.error?.message)
                        resetAddMoneyButton("Something went wrong")
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    }
                    // On success the response body becomes the web page content, sent along with
                    // the amount, coupon and source; the payment result returns through
                    // onActivityResult under getRequestCode.
                    resource.status == Resource.Status.SUCCESS -> {
                        binding.c.hideProgress(R.string.add_money)
                        val body = resource.data
                        if (body != null) {
                            val intent = Intent(context, WebViewActivity::class.java).apply {
                                putExtra("content", body.string())
                                putExtra("recharge_amount", amount)
                                putExtra("isFromWallet", true)
                                putExtra("screen_name", "quick_recharge")
                                putExtra("coupon", coupon)
                                putExtra("source", rechargeSource)
                            }
                            startActivityForResult(intent, getRequestCode())
                        } else {
                            // If the body is null, the message comes from the ApiError in extra,
                            // or a generic text is used instead.
                            val errMsg = if (resource.extra is ApiError) (resource.extra as ApiError).message else "Something went wrong"
                            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
                            resetAddMoneyButton(errMsg)
                        }
                    }
                }
            }
    }

    /**
     * Blanks the label and shows a white spinner while the request is loading.
     */
    private fun showRechargeLoader() {
        binding.c.showProgress {
            buttonText = ""
            progressColor = Color.WHITE
        }
    }
    /**
     * Restores the add_money label after a failed or empty response.
     */
    private fun resetAddMoneyButton(message: String?) {
        binding.c.hideProgress(R.string.add_money)
    }

    /**
     * Adds 100 to the parsed amount and writes it back as a whole number, so "750" becomes "850".
     * Text that makes the parser throw NumberFormatException counts as 0 and becomes "100".
     * setText also fires both text watchers.
     */
    private fun addHundred(view: View) {
        val amount = parseAmount(binding.e.text.toString())
        binding.e.setText((amount + 100).toInt().toString())
        binding.e.setSelection(binding.e.length())
    }

    /**
     * Same pattern with a step of 1000, so "750" becomes "1750".
     */
    private fun addThousand(view: View) {
        val amount = parseAmount(binding.e.text.toString())
        binding.e.setText((amount + 1000).toInt().toString())
        binding.e.setSelection(binding.e.length())
    }

    /**
     * Same pattern with a step of 500, so "750" becomes "1250".
     */
    private fun addFiveHundred(view: View) {
        val amount = parseAmount(binding.e.text.toString())
        binding.e.setText((amount + 500).toInt().toString())
        binding.e.setSelection(binding.e.length())

    }

    /**
     * Same pattern with a step of 5000, so "750" becomes "5750".
     */
    private fun addFiveThousand(view: View) {
        val amount = parseAmount(binding.e.text.toString())
        binding.e.setText((amount + 5000).toInt().toString())
        binding.e.setSelection(binding.e.length())
    }

    /**
     * Returns 0.0 when the parser throws NumberFormatException, and every caller treats that as no
     * amount chosen.
     */
    private fun parseAmount(input: String): Double {
        return try {
            NumberParseHelper.b(input)
        } catch (e: NumberFormatException) {
            0.0
        }
    }


    /**
     * Clearing the companion field means the next submit sends no coupon code, and later amount
     * edits have nothing to recheck.
     */
    private fun clearCoupon() {
        coupon = null
        updateCouponUi(null)
    }

    /**
     * binding.o shows when no coupon is set; binding.g shows when one is set and is filled with
     * the code line and coupon.couponDesc.
     */
    private fun updateCouponUi(coupon: Coupon?) {
        if (coupon == null) {
            binding.g.visibility = View.GONE
            binding.o.visibility = View.VISIBLE
        } else {
            binding.o.visibility = View.GONE
            binding.g.visibility = View.VISIBLE

            // Offset 7 is the length of "Coupon ", so both spans cover exactly the code; for the
            // code "SAVE50" they run from 7 to 13.
            val priceMaxSpan: Spannable = SpannableString("Coupon ${coupon.code} applied!").apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.coupon_apply_text_color)),
                    7,
                    7 + coupon.code.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    7,
                    7 + coupon.code.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.j.text = priceMaxSpan
            binding.h.text = coupon.couponDesc
        }
    }

    /**
     * Fills the min and max instruction with presetAmount, formatted by NumberParseUtils.n, when
     * the minimum is ignored, and otherwise with the stored recharge constant.
     */
    private fun updateMinAmountText() {
        binding.f.setText(
            getString(R.string.min_and_max_amount_instruction, if(ignoreMinAmount) NumberParseUtils.n(presetAmount) else Helper.getRechargeConstant(sharedPreferencesHelper,hyperlocal).toString())
        )
    }

    /**
     * Asks the view model for recharge options and applies the returned minimum; when none
     * arrives, it falls back to Helper.getRechargeConstant.
     */
    private fun fetchMinAmount(isHyperlocal: Int?) {
        homeViewModel.getWalletBalance(isHyperlocal)
            .observe(viewLifecycleOwner) { resource ->
                when {
                    resource.status == Resource.Status.LOADING -> return@observe
                    resource.status == Resource.Status.SUCCESS && resource.extra is RechargeOptionsResponse -> {
                        val res = resource.extra as RechargeOptionsResponse
                        // Stored before the visibility check, so Constants holds the latest
                        // minimum even when the sheet is no longer shown.
                        if (hyperlocal)
                            Constants.maxRetryCount = res.minimumRechargeAmount else
                            Constants.maxChunkSize = res.minimumRechargeAmount
                        Constants.maxBatchSize = res.minimumRechargeAmount
                        // Stops before touching the binding when the fragment is detached or not
                        // visible.
                        if (!isAdded || !isVisible) return@observe
                        if(!ignoreMinAmount)
                        {
                            val currentAmount = NumberParseUtils.f(
                                binding.e.text.toString()
                            )
                            // Only ever raises the amount: with a minimum of 500, "200" becomes
                            // "500" while "800" stays as it is.
                            if (currentAmount < res.minimumRechargeAmount) {
                                binding.e.setText(res.minimumRechargeAmount.toString())
                                binding.e.setSelection(binding.e.length())
                            }
                        }
                        updateMinAmountText()
                    }
                    else -> {
                        // Reached on FAILURE or ERROR, and on SUCCESS without a
                        // RechargeOptionsResponse; the stored recharge constant then serves as the
                        // floor.
                        if (!isAdded || !isVisible) return@observe
                        if(!ignoreMinAmount)
                            {
                                val fallbackAmount = NumberParseUtils.f(
                                    binding.e.text.toString()
                                )
                                val defaultAmount = Helper.getRechargeConstant(sharedPreferencesHelper,hyperlocal)
                                if (fallbackAmount < defaultAmount) {
                                    binding.e.setText(defaultAmount.toString())
                                    binding.e.setSelection(binding.e.length())
                                } }
                        }
                }
            }
    }

    /**
     * Public close path: it notifies onDismissed and then calls super.dismiss, which avoids
     * re-entering the override below.
     */
    fun closeDialog(isCancelled: Boolean){
        dialogListener?.onDismissed(isCancelled)
        super.dismiss()

    }
    /**
     * Any dismiss call, including the one after a payment result, is reported as not cancelled.
     */
    override fun dismiss() {
        closeDialog(false)
    }

}
