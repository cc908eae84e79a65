/*
 * Shows the user's referral code and lets them share it by clipboard, SMS or email dialog,
 * targeted share intents, a Facebook share dialog or the system chooser. onCreate inflates the
 * binding and calls setupViews, which wires every button and then calls loadReferralCode; that
 * reads the cached code or fetches it through ReferViewModel and caches the result. Each share
 * path builds its text from the displayed code plus getUtmParam, and the share paths report the
 * outcome through logShareEvent to the application's three trackers.
 */
package com.cylezo.cylezo.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.gson.Gson
import com.microsoft.clarity.tn.ActivityReferBinding
import com.microsoft.clarity.vn.SendReferralCodeDialog
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.PreferencesStore
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.BaseResponse
import com.cylezo.cylezo.api.response.referral.GetReferralCodeResponse
import com.cylezo.cylezo.api.response.referral.SendReferralCodeRequest
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.ReferViewModel

class ReferActivity : ReferBaseActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate. Every later use reads the
     * same instance, so views set in setupViews and loadReferralCode are the ones on screen.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReferBinding.c(layoutInflater)
    }
    private lateinit var clipboardManager: ClipboardManager
    private val referViewModel: ReferViewModel by viewModels()
    /**
     * Assigned only in the SMS and email click handlers, so the listener's callbacks must never
     * fire before one of those taps has created a dialog.
     */
    private lateinit var sendReferralCodeDialog:SendReferralCodeDialog

    /**
     * Two of the callbacks only close the dialog. The one receiving type, mobile and email closes
     * it first and then hands the values to submitReferralCode.
     */
    private val sendReferralCodeListener = object:SendReferralCodeDialog.b{
        override fun a() {
            sendReferralCodeDialog.dismiss()
        }
        override fun c(type: String, mobile: String, email: String) {
            sendReferralCodeDialog.dismiss()
            submitReferralCode(type,mobile,email)
        }

        override fun b() {
            sendReferralCodeDialog.dismiss()
        }
    }

    private fun submitReferralCode(type: String, mobile: String, email: String) {
        showProgressMessage(getString(R.string.sending_referral_code_loader_text))
        // Each call observes a fresh LiveData, so every submission gets its own progress, toast
        // and log entry. Statuses other than SUCCESS, ERROR and FAILURE are ignored and leave the
        // progress message showing.
        referViewModel.sendReferralCode(SendReferralCodeRequest(type, mobile, email)).observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgress()
                    Toast.makeText(this, getString(R.string.referral_code_sent), Toast.LENGTH_SHORT).show()
                    // The channel logged is the type the dialog was opened with: "sms" or "email".
                    logShareEvent("success", type)
                }
                Resource.Status.ERROR,Resource.Status.FAILURE -> {
                    dismissProgress()
                    var errorMessage = getString(R.string.failed_to_send_referral_code)
                    logShareEvent("failure", type)
                    // The most specific text wins. For example, with error.errorMessage null and
                    // error.message "Timeout", the toast shows "Timeout". If both are null, the
                    // toast shows the default failure string.
                    errorMessage = it.error?.errorMessage?.let { errMsg->
                        errMsg
                    }?: it.error?.message?:errorMessage
                    Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }

    private fun shareViaFacebook(){
        // The quote reuses the same message as the other channels. The link carries the code and
        // the UTM query as URL parameters.
        val text =  getString(R.string.refer_message, binding.l.text,getUtmParam())
        val content = ShareLinkContent.Builder()
                .setQuote(text)
                .setContentUrl(Uri.parse("https://app.cylezo.in/register?rcode=${binding.l.text}&${getUtmParam()}"))
                .build()
        // AUTOMATIC leaves it to the Facebook SDK to choose between the native app and its web
        // dialog.
        ShareDialog(this).show(content, ShareDialog.Mode.AUTOMATIC);
    }

    private fun shareViaLinkedIn(){
        val text =  getString(R.string.refer_message, binding.l.text,getUtmParam())
        val intent = Intent(Intent.ACTION_SEND);
        intent.type = "text/plain";
        intent.`package` = "com.linkedin.android";
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // resolveActivity returns null when no installed app in that package handles ACTION_SEND.
        // The fallback then opens the chooser, so the event is logged as "others" rather than as
        // this channel.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
            logShareEvent("success", "linkedin")
        }else{
            shareViaOthers()
            Toast.makeText(this,getString(R.string.linkedin_is_not_installed),Toast.LENGTH_SHORT).show()
        }
    }

    private fun shareViaTwitter(){
        val text =  getString(R.string.refer_message, binding.l.text,getUtmParam())
        val intent = Intent(Intent.ACTION_SEND);
        intent.type = "text/plain"
        intent.`package` = "com.twitter.android"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // Same pattern as LinkedIn: if the targeted package is missing, this falls back to the
        // chooser and shows a not-installed toast.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
            logShareEvent("success", "twitter")
        }else{
            shareViaOthers()
            Toast.makeText(this,getString(R.string.twitter_is_not_installed),Toast.LENGTH_SHORT).show()
        }
    }


    private fun shareViaWhatsApp(){
        val text = getString(R.string.refer_message, binding.l.text,getUtmParam())
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.`package` = "com.whatsapp"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // If the targeted package is missing, this falls back to the chooser and shows a
        // not-installed toast.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
            logShareEvent("success", "whatsapp")
        }else{
            shareViaOthers()
            Toast.makeText(this,getString(R.string.whatsapp_is_not_installed),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends one event name with the same three values to three trackers, each in the container
     * type its API takes: a String map, a Bundle and an Any map. A missing company id is sent as
     * an empty string.
     */
    private fun logShareEvent(
        shareStatus : String,
        shareChannel : String,
    ) {
        if(applicationContext != null) {
            val referEarnEvent = object : HashMap<String, String>() {
                init {
                    put("company_id", (sharedPreferencesHelper.getString("user_company_id", "") ?: ""))
                    put("share_status", shareStatus)
                    put("share_channel", shareChannel)
                }
            }

            val bundle = Bundle()
            bundle.putString("company_id", (sharedPreferencesHelper.getString("user_company_id", "") ?: ""))
            bundle.putString("share_status", shareStatus)
            bundle.putString("share_channel", shareChannel)

                 val properties = object : HashMap<String, Any>() {
                init {
                    put("company_id", (sharedPreferencesHelper.getString("user_company_id", "") ?: ""))
                    put("share_status", shareStatus)
                    put("share_channel", shareChannel)
                }
            }

            // The cast requires the application object to be CyleZo; any other Application
            // subclass would throw ClassCastException here.
            if (applicationContext != null) {
                (applicationContext as CyleZo).trackCustomEvent(
                    "clicked_on_refer_and_earn",
                    referEarnEvent
                )
                (applicationContext as CyleZo).logFirebaseEvent(
                    "clicked_on_refer_and_earn",
                    bundle
                )
                (applicationContext as CyleZo).trackEventWithProperties(
                    "clicked_on_refer_and_earn",
                    properties
                )
            }
        }
    }

    /**
     * The intent sets no package, so any app handling plain text can be picked. The event is
     * logged as "success" once the chooser opens, whatever the user then selects.
     */
    private fun shareViaOthers(){
        val text = getString(R.string.refer_message, binding.l.text,getUtmParam())
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, "Share"))
        logShareEvent("success", "others")
    }

    private fun loadReferralCode(){
        // A blank cached value, including whitespace only, counts as missing and triggers a
        // network fetch.
        val localReferralCode = sharedPreferencesHelper.getString("REFERRAL_CODE", "") ?: ""
        if(localReferralCode.isBlank()){
            showProgressMessage(getString(R.string.getting_referral_code_loader_text))
            referViewModel.getReferralInfo().observe(this) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        dismissProgress()
                        // If data is null or lacks referral_code, the else branch runs. There,
                        // Gson returns null for a null element, and the safe call falls back to
                        // the default error text.
                        val result = it.data?.asJsonObject
                        if (result != null && result.has("referral_code")) {
                            val getReferResponse = Gson().fromJson(result, GetReferralCodeResponse::class.java)
                            binding.l.text = getReferResponse.referralCode
                            // Caching the code means later visits skip the progress message and
                            // network call.
                            PreferencesStore.a(sharedPreferencesHelper, "REFERRAL_CODE", getReferResponse.referralCode)
                        } else {
                            val referralCodeResponse = Gson().fromJson(result, BaseResponse::class.java)
                            var error = getString(R.string.failed_to_get_referral_code)
                            error = referralCodeResponse?.message?:error
                            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Transport-level failures show a generic message, unlike submitReferralCode,
                    // which surfaces the server's error text.
                    Resource.Status.ERROR,Resource.Status.FAILURE -> {
                        dismissProgress()
                        val errorMessage = getString(R.string.something_went_wrong)
                        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }else{
            binding.l.text = localReferralCode
        }
    }

    // UTM query appended to shared referral messages and links
    private fun getUtmParam(): String{
        // The company id goes into utm_term, so shared links vary per company while the other UTM
        // fields stay fixed.
        return "utm_source=refer-n-earn&utm_medium=app&utm_campaign=refer-n-earn&utm_term="+sharedPreferencesHelper.getString("user_company_id", "")
    }

    private fun setupViews(){
        setSupportActionBar(binding.D)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.h.background = BackgroundDrawableUtils.c(
            bkgColor = R.color.imageBackground,
            strokeColor = R.color.white,
            strokeWidth = R.dimen.dp_1,
            elevation = R.dimen.margin_small,
            context = this
        )

        // Must be set before any tap on the copy button, whose handler dereferences it.
        clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        binding.c.setOnClickListener {
            val message = getString(R.string.refer_message, binding.l.text,getUtmParam())
            // The clip gets an empty label. Only the message text matters to the paste target.
            val clipData = ClipData.newPlainText("" , message)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(this,"Copied", Toast.LENGTH_SHORT).show()
        }

        binding.C.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    CommonWebViewActivity::class.java
                ).apply {
                    putExtra("title",getString(R.string.refer_and_earn_screen_title))
                    putExtra("url", Constants.referAndEarnTermsUrl)
                }
            )
        }

        binding.v.setOnClickListener {
            // A new dialog is created on every tap and stored in the field, so the shared listener
            // always dismisses the most recently shown one.
            sendReferralCodeDialog = SendReferralCodeDialog.a(sendReferralCodeListener,"sms")
            sendReferralCodeDialog.show(supportFragmentManager,"sms")
        }

        binding.n.setOnClickListener {
            sendReferralCodeDialog = SendReferralCodeDialog.a(sendReferralCodeListener,"email")
            sendReferralCodeDialog.show(supportFragmentManager,"email")
        }

        // Each channel has two clickable views bound to the same share method.
        binding.A.setOnClickListener {
            shareViaWhatsApp()
        }
        binding.z.setOnClickListener {
            shareViaWhatsApp()
        }

        binding.s.setOnClickListener {
            shareViaLinkedIn()
        }
        binding.r.setOnClickListener {
            shareViaLinkedIn()
        }

        binding.q.setOnClickListener {
            shareViaFacebook()
        }
        binding.p.setOnClickListener {
            shareViaFacebook()
        }

        binding.y.setOnClickListener {
            shareViaTwitter()
        }
        binding.x.setOnClickListener {
            shareViaTwitter()
        }

        binding.t.setOnClickListener {
            shareViaOthers()
        }
        binding.u.setOnClickListener {
            shareViaOthers()
        }

        // The title string contains HTML markup. COMPACT mode renders it with single line breaks
        // between block elements.
        binding.g.text =
            HtmlCompat.fromHtml(getString(R.string.refer_and_earn_illustration_title_text),
                HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Runs last, so the toolbar and click handlers are in place before any progress dialog or
        // fetched code appears.
        loadReferralCode()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before setupViews, which calls setSupportActionBar on a
        // view from this layout.
        setContentView(binding.root)
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button, because setupViews enables
        // home-as-up.
        if(item.itemId==android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
