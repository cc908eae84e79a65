/*
 * Shows the wallet screen: balance totals, a recharge amount with quick-add buttons, an optional
 * coupon and the three latest history entries, and drives a recharge from validation to a status
 * dialog. A tap on b_4 runs startRechargeValidated, then startRechargeRequest posts through
 * homeViewModel, and a successful reply body opens WebViewActivity for a result. onActivityResult
 * then passes a paid result through verifyRechargeStatus and handleVerifyResponse to
 * showRechargeStatus, whose dialog listener can restart a recharge or reload the balance. The
 * appliedCoupon field is shared by the coupon screen result, the amount text watcher, validation
 * and the status dialog. loadWalletData(true) observes processed JSON first and only on its
 * success observes the balance, while onResume refreshes the minimum recharge each time.
 */
package com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.microsoft.clarity.jo.WalletRechargeRequest
import com.microsoft.clarity.ko.RechargeOptionsResponse
import com.microsoft.clarity.qn.WalletRecentTransactionsAdapter
import com.microsoft.clarity.tn.FragmentWalletBinding
import okhttp3.ResponseBody
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.CouponRules
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.microsoft.clarity.xp.PreferencesStore
import com.microsoft.clarity.xp.InAppRatingHelper
import com.microsoft.clarity.zo.NumberParseHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.WalletHistoryLogResponse
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.ui.activities.RechargeLogsActivity
import com.cylezo.cylezo.revamp.ui.activities.ViewCouponsActivity
import com.cylezo.cylezo.revamp.ui.activities.WebViewActivity
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog
import com.cylezo.cylezo.revamp.ui.dialog.RechargeStatusDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.trackRechargeClicked
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel
import com.cylezo.cylezo.revamp.viewmodels.WalletViewModel
import org.json.JSONObject

/**
 * `source` and `hyperlocal` are read from each instance's own arguments, which `create` fills, so
 * every wallet keeps the flow it was opened with.
 */
class WalletFragment : HiltWalletFragment(R.layout.fragment_wallet) {
    /**
     * onViewCreated sets this to false just before passing it to loadWalletData, so the first load
     * there takes the observeBalance path and skips the processed-JSON progress dialog.
     */
    private var hasLoaded = false
    /**
     * Built in onViewCreated with an empty list and the history row listener;
     * handleHistoryResponse later hands it at most three entries.
     */
    private var historyAdapter: WalletRecentTransactionsAdapter? = null

    override fun clearViews() { /* No impl */ }

    private fun observeWalletAmount() {
        // The view lifecycle owner is null before the view exists and after it is destroyed, and
        // in that case nothing is observed.
        viewLifecycleOwnerLiveData.value?.let { lifecycleOwner ->
            homeViewModel.getProcessedJson().observe(lifecycleOwner) { resource ->
                handleWalletAmountState(resource)
            }
        }
    }

    /**
     * LOADING shows a progress dialog, passing false as its second argument. SUCCESS dismisses it
     * and only then starts observeBalance, so the balance request waits on this one. ERROR and
     * FAILURE stop K's refreshing state and dismiss the dialog without fetching the balance.
     */
    private fun handleWalletAmountState(resource: Resource<*>) {
        if (resource.status == Resource.Status.LOADING) {
            showCancelableProgressDialog(
                "We are fetching your wallet amount.",
                false,
            )
        } else if (resource.status == Resource.Status.SUCCESS) {
            dismissProgressDialog()
            observeBalance()

        } else if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.FAILURE) {
            binding.K.isRefreshing = false
            dismissProgressDialog()

        }
    }

    /**
     * A null message is passed to the dialog as an empty string. The dialog reports back through
     * rechargeStatusListener, which may call startRechargeRequest again or reload the wallet.
     */
    private fun showRechargeStatus(
        rechargeAmount: Double,
        coupon: Coupon?, status: Boolean,
        transactionRef: String?,
        bankRef: String?,
        transactionId: String?,
        message: String? = ""
    ) {
        rechargeStatusDialog =
            RechargeStatusDialog.newInstance(rechargeStatusListener, rechargeAmount, coupon, status, transactionId, transactionRef, bankRef, message ?: "")
        rechargeStatusDialog?.show(childFragmentManager, "RECHARGE_STATUS_DIALOG")
        // Only a successful recharge drops the coupon and resets the amount text to the minimum
        // from Helper.getRechargeConstant; after a failure both stay as they were, so the user can
        // retry unchanged.
        if (status) {
            clearCouponState()
            binding.d.setText("${Helper.getRechargeConstant(sharedPreferencesHelper, hyperlocal)}")
        }
    }

    private var lastRechargeAmount = ""

    /**
     * onResume passes 1 for the hyperlocal flow and null otherwise, and the result is handled on
     * each emission while the view is alive.
     */
    private fun fetchMinimumRecharge(hyperlocal: Int?) {
        homeViewModel.getWalletBalance(hyperlocal).observe(viewLifecycleOwner) { resource ->
            handleMinimumRechargeResult(resource)
        }
    }

    /**
     * LOADING is ignored. SUCCESS whose extra is a RechargeOptionsResponse stores the server
     * minimum in the Constants fields and raises the amount text to it when lower. Every other
     * outcome, including a SUCCESS with some other extra, falls back to
     * Helper.getRechargeConstant. Example: text "200" with minimum 500 becomes "500" with the
     * cursor at the end, while "800" is left alone.
     */
    private fun handleMinimumRechargeResult(resource: Resource<*>) {
        if (resource.status == Resource.Status.LOADING) return

        val responseData = resource.extra
        if (resource.status == Resource.Status.SUCCESS && responseData is RechargeOptionsResponse) {
            val minimumRecharge = responseData.minimumRechargeAmount
            // The hyperlocal flow writes Constants.maxRetryCount and the other flow writes
            // Constants.maxChunkSize; Constants.maxBatchSize is written in both cases.
            if (hyperlocal) Constants.maxRetryCount = minimumRecharge else Constants.maxChunkSize =
                minimumRecharge
            Constants.maxBatchSize = minimumRecharge
            val currentAmount =
                NumberParseUtils.f(binding.d.text.toString())
            if (currentAmount < minimumRecharge) {
                binding.d.setText(
                    "$minimumRecharge"
                )
                // Putting the cursor after the last character keeps further typing appending to
                // the new value.
                binding.d.setSelection(binding.d.length())
            }
            // updateMinimumHint reads the minimum again through Helper.getRechargeConstant rather
            // than from responseData, and may raise the amount text once more.
            updateMinimumHint()

        } else {
            val currentAmount =
                NumberParseUtils.f(binding.d.text.toString())
            val minimumRecharge: Int =
                Helper.getRechargeConstant(sharedPreferencesHelper, hyperlocal)
            if (currentAmount < minimumRecharge) {
                binding.d.setText("$minimumRecharge")
                binding.d.setSelection(binding.d.length())
            }
        }
    }

    private fun observeBalance() {
        viewLifecycleOwnerLiveData.value?.let { lifecycleOwner ->
            homeViewModel.getJsonData().observe(lifecycleOwner) { result ->
                handleBalanceResponse(result)
            }
        }
    }

    /**
     * LOADING shows the shimmer. SUCCESS reads result.data as a JsonElement, maps it with Gson and
     * writes three amounts with two decimals after rupeeSymbol, so a balance of 1234.5 shows as
     * rupeeSymbol followed by "1234.50". The same four values are then saved to preferences as
     * strings. Any exception, from the cast, the mapping or a nested null, only shows "Invalid
     * server response" and leaves the old text in place.
     */
    private fun handleBalanceResponse(result: Resource<*>) {
        if (result.status == Resource.Status.LOADING) {
            showShimmer()
        } else if (result.status == Resource.Status.SUCCESS) {
            hideShimmer()
            dismissProgressDialog()
            binding.K.isRefreshing = false
            try {
                val jsonObject = (result.data as JsonElement).asJsonObject
                val mBalanceResponse =
                    Gson().fromJson(jsonObject, WalletBalanceResponse::class.java)
                if (mBalanceResponse != null) {
                    binding.W.text =
                        String.format(
                            rupeeSymbol + "%.2f",
                            NumberParseHelper.b(mBalanceResponse.data.response.balanceAmount)
                        )
                    binding.P.text =
                        String.format(
                            rupeeSymbol + "%.2f",
                            mBalanceResponse.data.response.usableAmount.toDouble()
                        )
                    binding.g.text =
                        String.format(
                            rupeeSymbol + "%.2f",
                            mBalanceResponse.data.response.onholdAmount.toDouble()
                        )

                    // Saved under "wallet_balance", "usable_balance", "amount_on_hold" and
                    // "available_limit", so code that reads these keys sees the last successful
                    // balance.
                    PreferencesStore.b_4.a(
                        sharedPreferencesHelper,
                        "wallet_balance",
                        mBalanceResponse.data.response.balanceAmount.toString()
                    )
                    PreferencesStore.b_4.a(
                        sharedPreferencesHelper,
                        "usable_balance",
                        mBalanceResponse.data.response.usableAmount.toString()
                    )
                    PreferencesStore.b_4.a(
                        sharedPreferencesHelper,
                        "amount_on_hold",
                        mBalanceResponse.data.response.onholdAmount.toString()
                    )
                    PreferencesStore.b_4.a(
                        sharedPreferencesHelper,"available_limit",mBalanceResponse.data.response.availableLimit.toString()
                    )
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Invalid server response", Toast.LENGTH_SHORT)
                    .show()

            }
            return

        } else {
            // The toast text is picked by the first rule that matches. An errorMessage containing
            // "unable to resolve host", "hostname" or "failed to connect", in any case, becomes
            // the internet-connection hint. Otherwise a non-null errorMessage is shown, then
            // error.message, and with no error at all "Something went wrong" stays. Example:
            // "Unable to resolve host" gives "Please check your internet connection".
            if (result.status == Resource.Status.FAILURE || result.status == Resource.Status.ERROR) {
                binding.K.isRefreshing = false
                dismissProgressDialog()
                var errorMessage: String? = "Something went wrong"
                try {
                    if (result.error?.errorMessage?.contains(
                            "unable to resolve host",
                            true
                        ) == true
                    )
                        errorMessage = "Please check your internet connection"
                    else if (result?.error?.errorMessage?.contains("hostname", true) == true)
                        errorMessage = "Please check your internet connection"
                        else if (result.error?.errorMessage?.contains(
                                "failed to connect",
                                true
                            ) == true
                    )
                        errorMessage = "Please check your internet connection"
                    else if (result.error?.errorMessage != null) errorMessage =
                        result.error?.errorMessage
                    else if (result.error != null)
                        errorMessage = result?.error?.message
                } catch (_: Exception) {
                }

                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                // Replaces all three amounts with placeholderText, so stale totals are not left
                // showing after a failed fetch.
                showBalanceFallback()
            }
        }
    }

    /**
     * true goes through homeViewModel.getProcessedJson with a blocking progress dialog before the
     * balance; false observes the balance directly.
     */
    private fun loadWalletData(isWalletAmount: Boolean) {
        if (isWalletAmount) observeWalletAmount() else observeBalance()
    }

    /**
     * Scoped to the host activity, so this instance is shared with anything else in that activity
     * that asks for the same view model.
     */
    private val homeViewModel: HomePageViewModel by activityViewModels()

    /**
     * Read from the arguments on every access; a missing argument or bundle gives an empty string.
     */
    private val source get() = arguments?.getString("source") ?: ""
    /**
     * True only for these three exact strings; any other source, including the empty string,
     * selects the regular flow.
     */
    private val hyperlocal get() = source == "hyperlocal_home"
            || source=="hyperlocal_more_section"
            || source == "hyperlocal_order"

    companion object {
        // Writes the source into the fragment's arguments, so it survives process recreation and
        // each instance keeps its own.
        fun create(source: String): WalletFragment {
            val fragmentWallet=WalletFragment()
            fragmentWallet.arguments = Bundle().apply { putString("source", source) }
            return fragmentWallet
        }
    }

    private val binding by ViewBindingPropertyFactory.a(this, FragmentWalletBinding::a)
    private fun fetchTransactionHistory() {
        // handleHistoryResponse also trims whatever list arrives to three entries, so the preview
        // never grows past three rows.
        walletViewModel.fetchWalletHistoryPage(1, 3, "", "DESC", "", "")
            .observe(viewLifecycleOwner) { resource ->
                handleHistoryResponse(resource)
            }
    }

    /**
     * Scoped to this fragment, unlike homeViewModel.
     */
    private val walletViewModel: WalletViewModel by viewModels()

    /**
     * The amount and coupon are captured here and handed to handleRechargeResponse, so later edits
     * to the amount text do not change a request already sent. Each call adds a new observer for
     * its own request.
     */
    private fun startRechargeRequest(rechargeAmount: Double, coupon: Coupon?) {
        // Start post recharge process
        val walletRequest = WalletRechargeRequest()
        walletRequest.amount = rechargeAmount
        walletRequest.coupon_code = coupon?.code
        // The token comes from prefs under "user_token", falling back to an empty string; the
        // third argument is 1 for hyperlocal and null otherwise.
        homeViewModel.postCourierRequest(
            "Bearer ${prefs.getString("user_token", "")}", walletRequest,
            if (hyperlocal) 1 else null
        )
            .observe(viewLifecycleOwner) { resource ->
                handleRechargeResponse(rechargeAmount, coupon, resource)
            }
    }

    /**
     * LOADING switches b_4 to its progress state, and FAILURE or ERROR restores it and toasts
     * errorMessage or else message. SUCCESS with a body opens WebViewActivity with the body text
     * and the recharge details, under QuickRechargeDialog's request code so onActivityResult
     * handles its return. SUCCESS without a body shows the recharge error instead.
     */
    private fun handleRechargeResponse(
        rechargeAmount: Double, coupon: Coupon?,
        resource: Resource<*>
    ) {
        if (resource.status == Resource.Status.LOADING) {
            showRechargePageLoader()
        } else if (resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
            showRechargeError()

            Toast.makeText(
                context,
                if (resource.error?.errorMessage != null) resource.error?.errorMessage
                else resource.error?.message, Toast.LENGTH_SHORT
            )
                .show()

        }
        // The status values are exclusive, so this separate check never runs after the branches
        // above have handled the same emission.
        if (resource.status == Resource.Status.SUCCESS) {
            binding.b_4.hideProgress(R.string.add_money)
            if (resource.data != null) {
                val walletResponse = resource.data as ResponseBody?
                val webViewIntent = Intent(context, WebViewActivity::class.java)
                // An OkHttp ResponseBody can be read only once, so the text is read once here and
                // passed on as the "content" extra.
                webViewIntent.putExtra("content", walletResponse!!.string())
                webViewIntent.putExtra("recharge_amount", rechargeAmount)
                webViewIntent.putExtra("isFromWallet", true)
                webViewIntent.putExtra("screen_name", "wallet")
                webViewIntent.putExtra("coupon", coupon)
                webViewIntent.putExtra("source", source)
                startActivityForResult(
                    webViewIntent,
                    QuickRechargeDialog.getRequestCode()
                )
            } else {
                // Takes the message from an ApiError in extra and falls back to "Something went
                // wrong" for any other extra.
                val errorMessage = if (resource.extra is ApiError)
                    (resource.extra as ApiError).message else "Something went wrong"
                showRechargeError(errorMessage)
                return
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and stops. Empty or
     * unparsable text parses to 0.0 and gets the "choose a recharge amount" message. The amount
     * must not be below Helper.getRechargeConstant, not above Constants.maxUploadBytes, and must
     * be a multiple of 100. Only then is the click tracked and the request sent with
     * appliedCoupon.
     */
    private fun startRechargeValidated() {
        val rechargeAmount = parseAmount(binding.d.text.toString())
        if (rechargeAmount <= 0) {
            Toast.makeText(
                context,
                "Please choose a recharge amount", Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (rechargeAmount < Helper.getRechargeConstant(sharedPreferencesHelper, hyperlocal)) {
            Toast.makeText(
                context, "Minimum recharge amount is " +
                        Helper.getRechargeConstant(sharedPreferencesHelper, hyperlocal),
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        if (rechargeAmount > Constants.maxUploadBytes) {
            Toast.makeText(
                context, "Maximum recharge amount is " +
                        Constants.maxUploadBytes,
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        // Double remainder: 1250.0 % 100 is 50.0, so it is rejected, while 1300.0 % 100 is 0.0 and
        // passes.
        if (rechargeAmount % 100 != 0.0) {
            Toast.makeText(
                context, "Amount must be multiple of 100",
                Toast.LENGTH_SHORT
            )
                .show()
            return
        }
        // The coupon code is sent as an empty string when no coupon is applied.
        trackRechargeClicked(
            requireContext(),
            "$rechargeAmount",
            appliedCoupon?.code ?: "",
            "wallet",
            "wallet"
        )
        startRechargeRequest(rechargeAmount, appliedCoupon)
    }

    /**
     * The coupon screen reports back under couponRequestCode, handled in onActivityResult.
     */
    private fun openCouponsActivity(rechargeAmount: Double) {
        val intent = Intent(activity, ViewCouponsActivity::class.java)
        intent.putExtra("recharge_amount", rechargeAmount)
        intent.putExtra("is_hyperlocal_flow", hyperlocal)
        startActivityForResult(intent, couponRequestCode)
    }

    /**
     * The swipe indicator is stopped at once and the reload takes the processed-JSON path, so
     * handleWalletAmountState's progress dialog shows the wait instead.
     */
    private fun onRefresh() {
        binding.K.isRefreshing = false
        loadWalletData(true)
    }

    /**
     * The current amount plus 100 is cut to an Int, so "250.75" becomes "350". Setting the text
     * fires both amount watchers, which can clear the coupon.
     */
    private fun addHundred() {
        val amount = parseAmount(binding.d.text.toString())
        binding.d.setText(("${(amount + 100).toInt()}"))
        binding.d.setSelection(binding.d.length())
    }

    /**
     * Same as addHundred with 500: empty text counts as 0 and becomes "500".
     */
    private fun addFiveHundred() {
        val amount = parseAmount(binding.d.text.toString())
        binding.d.setText(("${(amount + 500).toInt()}"))
        binding.d.setSelection(binding.d.length())
    }

    /**
     * Same as addHundred with 1000, and the cursor is moved to the end.
     */
    private fun addThousand() {
        val amount = parseAmount(binding.d.text.toString())
        binding.d.setText(("${(amount + 1000).toInt()}"))
        binding.d.setSelection(binding.d.length())
    }

    /**
     * Same as addHundred with 5000, for example "100" becomes "5100".
     */
    private fun addFiveThousand() {
        val amount = parseAmount(binding.d.text.toString())
        binding.d.setText(("${(amount + 5000).toInt()}"))
        binding.d.setSelection(binding.d.length())

    }

    /**
     * Set from the coupon screen result and cleared only through clearCouponState. Both validation
     * and the amount text watcher read it.
     */
    private var appliedCoupon: Coupon? = null
    /**
     * Matched in onActivityResult to tell the coupon screen result apart from the recharge result.
     */
    private val couponRequestCode = 345
    private var rechargeStatusDialog: RechargeStatusDialog? = null

    /**
     * Resets the field and the coupon views together, so the screen never shows a coupon that will
     * not be sent.
     */
    private fun clearCouponState() {
        appliedCoupon = null
        showCouponApplied(appliedCoupon)
    }

    private val historyItemListener = object : WalletRecentTransactionsAdapter.a {
        // Writes the entry's amount into d, scrolls D towards it, then clicks b_4 to run the
        // normal validated recharge. Posting the click runs it on a later turn of the main
        // thread's message queue, after the text and its watchers have settled.
        override fun a(exitingTransaction: WalletHistoryLogResponse.WalletHistoryData) {
            binding.d.setText(exitingTransaction.amount)
            binding.d.setSelection(binding.d.length())
            // Scroll to the amount field before starting the recharge again
            binding.D.smoothScrollTo(
                binding.d.x.toInt(),
                binding.d.y.toInt()
            )
            binding.D.post {
                binding.b_4.performClick()
            }
        }
    }
    private val rechargeStatusListener = object : RechargeStatusDialog.DialogListener {
        // Retries with the amount and coupon the dialog was built with.
        override fun onRecharged(rechargeAmount: Double, coupon: Coupon?) {
            startRechargeRequest(rechargeAmount, coupon)
        }

        // A failed recharge does nothing here. After a success, if InAppRatingHelper's d check
        // passes, the count from e is logged and f is called with a callback that reloads the
        // wallet. Otherwise, if c and utilities.e() both pass, a RateUsDialog tagged "Recharge
        // Successful" reloads on close, and in the remaining case the wallet reloads at once. In
        // the first two cases the reload waits for the callback.
        override fun onDismissed(status: Boolean) {
            if (!status) return
            val instance = InAppRatingHelper.a_4
            if (instance.d(sharedPreferencesHelper, context)) {
                val count = instance.e(sharedPreferencesHelper)
                OrderHelper.logInAppRatingShown(context, count)
                instance.f(activity, object : InAppRatingHelper.a {
                    override fun a() {
                        loadWalletData(true)
                    }
                })
            } else if (instance.c(sharedPreferencesHelper) && utilities.e()) {
                val rateUsDialog =
                    RateUsDialog.create(listener = object : RateUsDialog.RateUsCloseListener {
                        override fun onClose() {
                            loadWalletData(true)
                        }
                    })
                rateUsDialog.setSource("Recharge Successful")
                rateUsDialog.show(childFragmentManager, RateUsDialog::class.java.simpleName)
            } else {
                loadWalletData(true)
            }
        }
    }
    /**
     * Shown in all three amount fields by showBalanceFallback after a failed balance fetch.
     */
    private var placeholderText: String = "-"
    /**
     * Raises the amount text to the minimum when it is lower, then writes the hint. The "50 Lakhs"
     * upper limit is fixed text and is not read from Constants.maxUploadBytes.
     */
    private fun updateMinimumHint() {

        val amount = NumberParseUtils.f(binding.d.text.toString())
        val minRecharge =
            Helper.getRechargeConstant(sharedPreferencesHelper, hyperlocal)
        if (amount < minRecharge) {
            binding.d.setText("$minRecharge")
            binding.d.setSelection(binding.d.length())
        }
        val text =
            "Minimum recharge value is " + rupeeSymbol + minRecharge + " and " +
                    "maximum recharge value is " +
                    rupeeSymbol + "50 Lakhs"
        binding.e.text = text
    }

    /**
     * With no coupon, h is hidden and p shown. With a coupon, the text "Coupon CODE applied!" is
     * coloured and bolded from index 7, the length of "Coupon ", up to 7 plus the code length.
     * Example: code "SAVE50" spans indices 7 to 13, exactly the code.
     */
    private fun showCouponApplied(coupon: Coupon?) {
        if (coupon == null) {
            binding.h.visibility = View.GONE
            binding.p.visibility = View.VISIBLE
        } else {
            binding.p.visibility = View.GONE
            binding.h.visibility = View.VISIBLE
            val amountStr = "Coupon " + coupon.code + " applied!"
            val spannableString = SpannableString(amountStr)
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.coupon_apply_text_color)
                ),
                7, coupon.code.length + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 7,
                coupon.code.length + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.k.text = spannableString
            binding.i.text = coupon.couponDesc
        }
    }

    /**
     * Set from a string resource in onViewCreated before loadWalletData starts observing, so
     * balance text is always built with it.
     */
    private var rupeeSymbol: String = ""

    /**
     * A lateinit field: startRechargeRequest and verifyRechargeStatus read it, and Kotlin throws
     * UninitializedPropertyAccessException if it has not been assigned by then.
     */
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

    }

    /**
     * Order matters here: rupeeSymbol is set before loadWalletData starts the balance observers,
     * and the coupon watcher is attached before any code sets the amount text. The last two steps
     * sync the hint and the coupon views with the current state. Each view recreation re-adds
     * every listener and observer on the new binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val horizontalLayoutManager = GridLayoutManager(context, 2).apply {
            orientation = GridLayoutManager.HORIZONTAL
        }
        hasLoaded = false
        binding.K.setOnRefreshListener { this.onRefresh() }
        historyAdapter = WalletRecentTransactionsAdapter(
            requireContext(), ArrayList(),
            historyItemListener
        )
        binding.B.layoutManager = LinearLayoutManager(context)
        binding.B.adapter = historyAdapter
        fetchTransactionHistory()
        rupeeSymbol = getString(R.string.rupee_symbol)
        binding.o.visibility = View.VISIBLE

        binding.u.setOnClickListener { addHundred() }
        binding.w.setOnClickListener {addFiveHundred() }
        binding.v.setOnClickListener { addThousand() }
        binding.x.setOnClickListener {addFiveThousand() }
        // Whenever the amount changes, CouponRules.a.a is given the new amount and appliedCoupon,
        // and a false result clears the coupon.
        binding.d.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (!CouponRules.a.a(
                        NumberParseUtils.f(p0.toString()),
                        appliedCoupon
                    )
                ) {
                    clearCouponState()
                }
            }

        })

        // hasLoaded is false at this point, so the balance is observed directly.
        loadWalletData(hasLoaded)

        val hundredDrawable = com.microsoft.clarity.xp.BackgroundDrawableUtils.a_4.a(
            R.color.colorAccentRevamp,
            R.dimen.margin_smallest,
            requireContext()
        )
        binding.b_4.background = hundredDrawable

        // Resets the amount text to the minimum from Helper.getRechargeConstant; the second
        // watcher hides o whenever the text is empty.
        binding.o.setSafeOnClickListener {
            binding.d.setText(
                Helper.getRechargeConstant(
                    sharedPreferencesHelper,
                    hyperlocal
                ).toString()
            )
            binding.d.setSelection(binding.d.length())
        }

        // The progress button is registered here before any showProgress or hideProgress call on
        // b_4.
        this@WalletFragment.bindProgressButton(binding.b_4)
        binding.b_4.attachTextChangeAnimator()
        binding.b_4.setSafeOnClickListener {
            startRechargeValidated()
        }
        binding.C.setSafeOnClickListener { clearCouponState() }
        binding.d.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length == 0) {
                    binding.o.visibility = View.GONE
                } else {
                    binding.o.visibility = View.VISIBLE

                }
            }

        })


        // Refuses to open the coupon screen for a zero, negative or unparsable amount, because the
        // coupon list is requested for a specific amount.
        binding.Q.setSafeOnClickListener {
            val rechargeAmount = parseAmount(binding.d.text.toString())
            if (rechargeAmount <= 0) {
                Toast.makeText(context, "Please Select Amount", Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }
            openCouponsActivity(NumberParseUtils.f(binding.d.text.toString()))
        }
        updateMinimumHint()
        showCouponApplied(appliedCoupon)

        // Opens the full log, then sends the same "view_transaction_history" event with filter
        // "na" through two separate tracking calls.
        binding.R.setSafeOnClickListener {
            startActivity(Intent(context, RechargeLogsActivity::class.java))
            val properties = hashMapOf<String, Any>("filter" to "na")
            (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                "view_transaction_history",
                properties
            )
            val params = Bundle()
            params.putString("filter", "na")
            (requireContext().applicationContext as CyleZo).logFirebaseEvent(
                "view_transaction_history",
                params
            )
        }
    }

    /**
     * A NumberFormatException from NumberParseHelper.b yields 0.0, so such text is stopped by the
     * non-positive amount checks instead of crashing.
     */
    private fun parseAmount(value: String): Double {
        return try {
            NumberParseHelper.b(value)
        } catch (_: NumberFormatException) {
            0.0
        }
    }

    /**
     * LOADING shows A. SUCCESS maps the JSON to WalletHistoryLogResponse; a non-empty list keeps
     * only its first three entries, copied out of the subList view, so five entries become entries
     * 0, 1 and 2. An empty or null list shows y, and a mapping exception or an ERROR or FAILURE
     * status shows z.
     */
    private fun handleHistoryResponse(resource: Resource<*>) {
        if (resource.status == Resource.Status.LOADING) {
            showHistoryLoading()
        } else if (resource.status === Resource.Status.SUCCESS) {
            try {
                val responseObject = Gson().fromJson(
                    resource.data as JsonElement,
                    WalletHistoryLogResponse::class.java
                )
                if (responseObject.data != null && !responseObject.data.isEmpty()) {
                    var tempData = responseObject.data
                    if (tempData.size > 3) {
                        tempData = ArrayList(tempData.subList(0, 3))
                    }
                    historyAdapter?.h(tempData)
                    showHistoryList()
                } else showHistoryEmpty()
            } catch (ex: Exception) {
                ex.ignoreException()
                showHistoryError()
            }
        } else if (resource.status === Resource.Status.ERROR || resource.status === Resource.Status.FAILURE) {
            showHistoryError()
        }
    }

    /**
     * These four helpers each leave exactly one of B, A, y and z visible: B here, A while loading,
     * y when empty and z on error.
     */
    private fun showHistoryList() {
        binding.B.visibility = View.VISIBLE
        binding.A.visibility = View.GONE
        binding.y.visibility = View.GONE
        binding.z.visibility = View.GONE
    }

    private fun showHistoryEmpty() {
        binding.B.visibility = View.GONE
        binding.A.visibility = View.GONE
        binding.y.visibility = View.VISIBLE
        binding.z.visibility = View.GONE
    }

    private fun showHistoryError() {
        binding.B.visibility = View.GONE
        binding.A.visibility = View.GONE
        binding.y.visibility = View.GONE
        binding.z.visibility = View.VISIBLE
    }

    private fun showHistoryLoading() {
        binding.B.visibility = View.GONE
        binding.A.visibility = View.VISIBLE
        binding.y.visibility = View.GONE
        binding.z.visibility = View.GONE
    }

    /**
     * Only restores b_4 from its progress state to the add-money label.
     */
    private fun showRechargeError(message: String? = "Something went wrong") {
        binding.b_4.hideProgress(R.string.add_money)
    }

    private fun showRechargePageLoader() {
        binding.b_4.showProgress {
            buttonText = "Processing Recharge"
            progressColor = -1
        }
    }

    /**
     * Results other than RESULT_OK are ignored, so backing out of the coupon screen keeps the
     * current coupon. For the coupon screen, appliedCoupon is set before the amount text, so the
     * watcher checks the new coupon against the new amount. Example: a returned 1500.0 is written
     * as "1500", and 0.0 leaves the text unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == couponRequestCode) {
                val selectedCoupon = data?.getParcelableExtra<Coupon>("applied_coupon")
                val rechargeAmount = data?.getDoubleExtra("recharge_amount", 0.0) ?: 0.0
                appliedCoupon = selectedCoupon
                showCouponApplied(selectedCoupon)
                lastRechargeAmount = "$rechargeAmount"
                if (rechargeAmount > 0) {
                    binding.d.setText("${rechargeAmount.toInt()}")
                }
                binding.o.visibility = View.VISIBLE
            } else if (requestCode == QuickRechargeDialog.getRequestCode()) {
                val rechargeAmount =
                    data?.getDoubleExtra("recharge_amount", 0.0) ?: 0.0
                val coupon = data?.getParcelableExtra<Coupon>("coupon")
                val status = data?.getBooleanExtra("status", false) ?: false
                val rechargeRef = data?.getStringExtra("transaction_ref")
                val bankRef =
                    data?.getStringExtra("bank_ref")
                val transactionId =
                    data?.getStringExtra("transaction_id")
                val isUserCancelled =
                    data?.getBooleanExtra("user_has_cancelled", false) ?: false
                if (isUserCancelled) return
                if (status) {
                    if (sharedPreferencesHelper.getBoolean(
                            "user_has_not_done_recharge_yet",
                            false
                        )
                    ) {
                        PreferencesStore.b_4.a(
                            sharedPreferencesHelper,
                            "user_has_not_done_recharge_yet",
                            false
                        )
                        updateMinimumHint()
                    }
                }
                verifyRechargeStatus(
                    rechargeAmount,
                    coupon,
                    status,
                    rechargeRef,
                    bankRef,
                    transactionId
                )

            }
        }
    }

    /**
     * A failed payment goes straight to the status dialog, while a successful one is first checked
     * with the server. Calling toString on the nullable coupon?.type yields the text "null" when
     * there is no coupon.
     */
    private fun verifyRechargeStatus(
        rechargeAmount: Double,
        coupon: Coupon?,
        status: Boolean,
        rechargeRef: String?,
        bankRef: String?,
        transactionId: String?
    ) {
        if (status) {
            homeViewModel.verifyRecharge(
                "Bearer ${prefs.getString("user_token", "")}",
                coupon?.type.toString()
            ).observe(viewLifecycleOwner) { resource ->
                handleVerifyResponse(
                    rechargeAmount,
                    coupon,
                    status,
                    rechargeRef,
                    bankRef,
                    transactionId,
                    resource
                )
            }
        } else {
            showRechargeStatus(
                rechargeAmount,
                coupon,
                status,
                rechargeRef,
                bankRef,
                transactionId
            )
        }
    }

    /**
     * LOADING shows a progress dialog. FAILURE or ERROR still shows the status dialog with the
     * payment result's values, so the user always sees an outcome. On SUCCESS an unreadable or
     * non-JSON body becomes an empty JSONObject through runCatching. The payment status is passed
     * through unchanged in every branch.
     */
    private fun handleVerifyResponse(
        rechargeAmount: Double, coupon: Coupon?, status: Boolean, rechargeRef: String?,
        bankRef: String?, transactionId: String?, resource: Resource<*>
    ) {
        if (resource.status == Resource.Status.LOADING) {
            showProgressDialog("Getting Recharge Info...")
        } else if (resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
            dismissProgressDialog()
            showRechargeStatus(
                rechargeAmount, coupon, status, rechargeRef, bankRef, transactionId
            )
        } else if (resource.status == Resource.Status.SUCCESS) {
            dismissProgressDialog()
            if (resource.data != null) {
                val walletResponse =
                    runCatching { JSONObject((resource.data as ResponseBody).string()) }.getOrDefault(JSONObject())

                // When "data" is an object, the server's transaction id and message replace the
                // ones from the payment result. Otherwise, including a reply that is not JSON, the
                // original values are shown.
                if (walletResponse.has("data") && walletResponse.get("data") is JSONObject){
                    val responseData = walletResponse.getJSONObject("data")
                    val message: String = responseData.optString("message", "")
                    val discountedAmount =
                        responseData.optString("discounted_amount")
                    val couponCode = responseData.optString("coupon_code")
                    // With no "transaction_id" in the reply, optString returns the payment
                    // result's transactionId, and "message" falls back to an empty string.
                    val transactionRefId = responseData.optString("transaction_id", transactionId)
                    showRechargeStatus(
                        rechargeAmount,
                        coupon,
                        status,
                        rechargeRef,
                        bankRef,
                        transactionRefId,
                        message

                    )
                }else {
                    showRechargeStatus(
                        rechargeAmount, coupon, status,
                        rechargeRef, bankRef, transactionId
                    )
                }


            } else {
                showRechargeStatus(
                    rechargeAmount, coupon, status,
                    rechargeRef, bankRef, transactionId
                )
            }
        }
    }

    /**
     * hideShimmer and showShimmer always toggle G and n in opposite directions, so exactly one of
     * them is visible.
     */
    private fun hideShimmer() {
        binding.G.stopShimmer()
        ViewUtils.hideView(binding.G)
        ViewUtils.showView(binding.n)
    }

    private fun showBalanceFallback() {
        binding.G.stopShimmer()
        ViewUtils.hideView(binding.G)
        ViewUtils.showView(binding.n)
        binding.W.text = placeholderText
        binding.g.text = placeholderText
        binding.P.text = placeholderText
    }

    private fun showShimmer() {
        binding.G.startShimmer()
        ViewUtils.showView(binding.G)
        ViewUtils.hideView(binding.n)
    }

    /**
     * Runs every time the fragment resumes, including after returning from WebViewActivity or the
     * coupon screen, so the amount is checked against the current minimum again.
     */
    override fun onResume() {
        super.onResume()
        fetchMinimumRecharge(if (hyperlocal) 1 else null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
