/*
 * Shows FAQ section names, a support sentence with a tappable email address, a help link and
 * business hours, all read from shared preferences. onCreate installs the toolbar and parses the
 * stored FAQ JSON into section names for FaqOptionAdapter. It then calls setupSupportContact to
 * build the spanned text and composes the hours block with string-resource fallbacks.
 * PhoneClickSpan and EmailClickSpan hold the activity so they can start dial or mail intents, and
 * both draw in the same colour without an underline.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.FaqSectionItem
import com.microsoft.clarity.tn.ActivityFaqBinding
import com.microsoft.clarity.to.FaqOptionAdapter
import com.microsoft.clarity.xp.HyperLocalModeHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.CommonWebViewActivity
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.revamp.utility.Helper

class FaqActivity : BaseActivity() {

    private lateinit var binding:ActivityFaqBinding
    /**
     * Subclassing TypeToken keeps the generic list type at runtime, which Gson needs in order to
     * build FaqSectionItem elements rather than plain maps.
     */
    private class FaqListTypeToken : TypeToken<ArrayList<FaqSectionItem?>?>()
    private class PhoneClickSpan(private val phone: String?, private val activity: FaqActivity) : ClickableSpan() {
        override fun onClick(textView: View) {
            var mNumber = phone?.replace(" ", "")
            mNumber = mNumber?.replace("-", "")
            mNumber = mNumber?.replace(Constants.COUNTRY_ISD_CODE, "")
            mNumber = mNumber?.replace("+", "")
            // Example: "+91 98765-43210" loses its spaces, dashes and plus sign. The 12-digit
            // "919876543210" starts with 91, so the prefix is dropped to give "9876543210". The
            // next line always prepends "+91", producing "+919876543210".
            if (mNumber?.startsWith("91") == true && mNumber.length == 12) {
                mNumber = mNumber.substring(2, mNumber.length)
            }
            mNumber = "+91$mNumber"
            // ACTION_DIAL only opens the dialer with the number filled in and does not place a
            // call.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mNumber, null))
            activity.startActivity(callIntent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = activity.applicationContext.resources.getColor(R.color.coupon_apply_text_color)
            ds.isUnderlineText = false
        }
    }
    private class EmailClickSpan(private val email: String?, private val activity: FaqActivity) : ClickableSpan() {

        override fun onClick(textView: View) {

                val addressee = arrayOf(email)
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:") // Only email apps handle this
                    putExtra(Intent.EXTRA_EMAIL, addressee)
                }
                // When no mail app matches, resolveActivity returns null and the tap does nothing
                // instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }

        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = activity.applicationContext.resources.getColor(R.color.coupon_apply_text_color)
            ds.isUnderlineText = false
        }
    }

    private fun setupSupportContact() {
        val supportContact = sharedPreferencesHelper.getString("support_contact", "")
        val supportEmail = sharedPreferencesHelper.getString("support_email", "")
        val supportEmailText = "Write to us at $supportEmail. We’ll be glad to hear from you and help you resolve your queries."
        supportEmailText.indexOf(supportContact!!)
        val emailStart = supportEmailText.indexOf(supportEmail!!)
        val stringToSpan = SpannableString(supportEmailText)
        // The phone span is built but not attached to the text
        PhoneClickSpan(supportContact, this)
        stringToSpan.setSpan(EmailClickSpan(supportEmail, this), emailStart, emailStart + supportEmail.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.e.setTextColor(
            applicationContext.resources.getColor(R.color.coupon_desc_text_color))
        binding.e.text = stringToSpan
        // LinkMovementMethod routes taps to the ClickableSpan; without it the address would be
        // coloured but not clickable.
        binding.e.movementMethod = LinkMovementMethod.getInstance()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.c(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        Helper.setToolbarStyle(binding.n, HyperLocalModeHelper.h(sharedPreferencesHelper))
        // setting the custom toolbar as support action bar
        setSupportActionBar(binding.n)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        // A missing preference yields "", which Gson parses to null, so list is null and the
        // adapter gets an empty options list.
        val list: ArrayList<FaqSectionItem>? = Gson().fromJson(sharedPreferencesHelper.getString("faq_list", ""), FaqListTypeToken().type) as ArrayList<FaqSectionItem>?
        val options: ArrayList<String> = ArrayList()
        list?.forEach {
            // Every section must have a non-null section_name, or this line throws.
            options.add(it.section_name!!)
        }
        val d1Adapter:FaqOptionAdapter = FaqOptionAdapter(options)
        binding.h.adapter = d1Adapter
        setupSupportContact()
        binding.i.setOnClickListener {
            val url="https://help.example/support/solutions/43000368617"
            openUrl(url)
        }

        val businessHourHeading = sharedPreferencesHelper?.getString("business_hour_heading", "")
        // The heading falls back to R.string.business_hours only when the stored value is null or
        // blank. In both cases it is wrapped by R.string.text_with_colon.
        val businessHourHeadingText = getString(
            R.string.text_with_colon,
            if (businessHourHeading.isNullOrBlank()) getString(R.string.business_hours) else businessHourHeading
        )

        val businessCallCenterHour =
            sharedPreferencesHelper?.getString("business_call_center_hour", "")
        val businessCallCenterHourText =
            if (businessCallCenterHour.isNullOrBlank()) getString(R.string.call_centre_timing) else businessCallCenterHour

        val businessChatHour = sharedPreferencesHelper?.getString("business_chat_hour", "")
        val businessChatHourText =
            if (businessChatHour.isNullOrBlank()) getString(R.string.chat_timing) else businessChatHour

        val businessEmailHour = sharedPreferencesHelper?.getString("business_email_hour", "")
        val businessEmailHourText =
            if (businessEmailHour.isNullOrBlank()) getString(R.string.email_timing) else businessEmailHour

        binding.c.text = businessHourHeadingText
        // Each of the three lines uses its stored value unless that value is blank, falling back
        // to its string resource. Each is trimmed so stray whitespace cannot break the
        // one-per-line layout.
        binding.p.text = "${businessCallCenterHourText.trim()}\n${businessChatHourText.trim()}\n${businessEmailHourText.trim()}"

    }
    fun openUrl(mUrl: String) {
        try {
            val intent = Intent(this@FaqActivity, CommonWebViewActivity::class.java)
            intent.putExtra("title", "Support")
            intent.putExtra("url", mUrl)
            startActivity(intent)
        } catch (e: Exception) {
            // A failure to open the web view screen is recorded to Crashlytics rather than
            // crashing the FAQ screen.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // After going back, control still falls through to super, and its result is returned
            // rather than true.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
