/*
 * Shows a bottom-sheet form prefilled with a date, a phone number, two address lines and remarks,
 * plus optional audio and image uploads, and hands the edited values back to a listener. All
 * inputs are held in companion-object fields that create() sets before it returns a new instance,
 * so create() must run before the sheet is shown. onViewCreated then copies those fields into the
 * binding. Upload callbacks write the returned URL back into the shared fields and call
 * refreshRecording or refreshImage to switch which views are visible. On submit the form is
 * checked field by field, and only when every check passes does the listener get the values and
 * the sheet close.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.dp.UploadDocAndScreenshotListener
import com.microsoft.clarity.dp.FileUploadCompleteListener
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.tn.BottomSheetSupportBuyerCommBinding
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.DateHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.models.support.FilePickerDataForDocAndScreenshot
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.util.Date

class SupportBuyerCommBottomFragment : BuyerCommBottomSheetBase() {

    /**
     * Assigned in onCreateView. Both refresh helpers and dateTimeCallback read it, so they may
     * only run once the view exists; otherwise the lateinit access throws.
     */
    private lateinit var binding: BottomSheetSupportBuyerCommBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is not used. The sheet's content is the root of the
        // binding created on the next line.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BottomSheetSupportBuyerCommBinding.c(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These references live in the companion object, so clearing them here also affects every
        // other instance. A sheet shown again without a new create() call skips submit, date
        // picking and uploads, because each use of them is a safe call.
        dialogListener = null
        dateTimePicker = null
        filePicker = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            t.text = headingText
            // The span starts at headingText.length + 3 to skip the heading and the
            // three-character separator " : ". With heading "Reason" and reason "Late", the string
            // is "Reason : Late" and characters 9 to 13 turn red.
            val spannable = SpannableString("$headingText : $reason")
            spannable.setSpan(
                ForegroundColorSpan(Color.RED),
                headingText.length + 3,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
            D.text = spannable
            // A stored date is shown as given. When it is blank, or setting it throws, the current
            // time is passed to dateTimeCallback, which writes its DateHelper.A result into x.
            if (reAttemptDate.isNotBlank()) {
                try {
                    x.setText(reAttemptDate)
                } catch (ex: Exception) {
                    ignoreException(ex)
                    dateTimeCallback.a(true, Date().time)
                }
            } else {
                dateTimeCallback.a(true, Date().time)
            }
            w.setText(phoneNumber)
            b_4.setText(address1)
            d.setText(address2)
            l.text = callRecordingTitle
            m.text = chatPhotoTitle
            j.text = commentsTitle
            i.setText(remarks)

            // The picker title removes every case-insensitive "date" from reAttemptDateTitle, so
            // "Re-attempt Date" becomes "Re-attempt ". The current text of x and dateTimeCallback
            // are handed over along with it.
            x.setOnClickListener {
                dateTimePicker?.d0(
                    true,
                    x.text.toString(),
                    "",
                    reAttemptDateTitle.replace("date", "", true),
                    "",
                    dateTimeCallback
                )
            }

            n.setSafeOnClickListener {
                dismiss()
            }
            // Offers only the listed audio MIME types. The uploaded URL goes into the shared
            // callRecordingUrl field, which submit reads later.
            k.setOnClickListener {
                val fileTypes = arrayOf(
                    "audio/mp3", "audio/m4a", "audio/wav", "audio/wma", "audio/aac", "audio/amr"
                )
                filePicker?.y0(
                    FilePickerDataForDocAndScreenshot(
                        fileTypes,
                        2048,
                        1,
                        "image_url",
                    ), object : FileUploadCompleteListener {
                        override fun a(url: String) {
                            callRecordingUrl = url
                            refreshRecording(callRecordingUrl)
                        }
                    }
                )
            }
            // Same flow as the recording picker, but with image MIME types, and the result is
            // stored in imageUrl.
            G.setOnClickListener {
                val fileTypes = arrayOf(
                    "image/jpg",
                    "image/png",
                    "image/webp",
                    "image/tif",
                    "image/jpeg",
                    "image/gif",
                    "image/bmp",
                    "image/svg",
                )

                filePicker?.y0(
                    FilePickerDataForDocAndScreenshot(
                        fileTypes,
                        2048,
                        1,
                        "image_url"
                    ),
                    object : FileUploadCompleteListener {
                        override fun a(url: String) {
                            imageUrl = url
                            refreshImage(imageUrl)
                        }
                    }
                )
            }
            // Clearing sets the URL to an empty string rather than null. refreshImage treats both
            // as no image, and submit sends an empty string in either case.
            p.setOnClickListener {
                imageUrl = ""
                refreshImage(imageUrl)
            }
            q.setOnClickListener {
                callRecordingUrl = ""
                refreshRecording(callRecordingUrl)
            }

            // Validates the form and hands the entered values to the dialog listener
            E.setSafeOnClickListener {
                // Fields are checked in screen order. The first failure marks its container with
                // ViewUtils.showErrorView and returns, so only one new error is marked per tap.
                // Each field that passes gets ViewHelper.B on its container before the next check.
                val reAttemptDate = x.text.toString()
                val customerPhone = w.text.toString()
                val addressLine1 = b_4.text.toString()
                val addressLine2 = d.text.toString()
                val remarks = i.text.toString()
                if (reAttemptDate.isEmpty()) {
                    ViewUtils.showErrorView(o)
                    return@setSafeOnClickListener
                } else {
                    ViewHelper.B(o)
                }
                // The phone must be non-empty and must pass InputValidationUtils.d. Both kinds of
                // failure mark the same container, v.
                if (customerPhone.isEmpty() || !(com.microsoft.clarity.eq.InputValidationUtils.d(customerPhone))) {
                    ViewUtils.showErrorView(v)
                    return@setSafeOnClickListener
                } else {
                    ViewHelper.B(v)
                }
                if (addressLine1.isEmpty()) {
                    ViewUtils.showErrorView(c)
                    return@setSafeOnClickListener
                } else {
                    ViewHelper.B(c)
                }
                if (addressLine2.isEmpty()) {
                    ViewUtils.showErrorView(e)
                    return@setSafeOnClickListener
                } else {
                    ViewHelper.B(e)
                }
                if (remarks.isEmpty()) {
                    ViewUtils.showErrorView(A)
                    return@setSafeOnClickListener
                } else {
                    ViewHelper.B(A)
                }

                // Null upload URLs are sent as empty strings. If onDestroyView has already cleared
                // the listener, nothing is sent, but the sheet still closes.
                dialogListener?.onSubmit(
                    reAttemptDate, customerPhone, addressLine1,
                    addressLine2,
                    callRecordingUrl ?: "",
                    imageUrl ?: "",
                    remarknotification = remarks
                )
                dismiss()
            }
        }
        // Applies the URLs from create() or from an earlier upload kept in the shared state, so a
        // reopened sheet shows attachments that already exist.
        refreshRecording(callRecordingUrl)
        refreshImage(imageUrl)
        // Prepares button E for the progress-button library's text animations. The submit handler
        // itself never changes the button text.
        bindProgressButton(binding.E)
        binding.E.attachTextChangeAnimator()
        activity?.let {
            AppUtilities.r(it)
        }
    }

    /**
     * Passed to dateTimePicker.d0 and also called directly from onViewCreated. When hasDate is
     * false, the text of x is left unchanged, but the log line and ViewHelper.B on o run in every
     * case. A null from DateHelper.A writes an empty string.
     */
    private val dateTimeCallback = object : com.microsoft.clarity.dp.SupportDateField.b {
        override fun a(hasDate: Boolean, timeMillis: Long) {
            if (hasDate) {
                binding.x.setText(DateHelper.A(timeMillis) ?: "")
            }
            Log.e("time long", timeMillis.toString())
            ViewHelper.B(binding.o)
        }
    }

    private fun refreshImage(url: String?) {
        when {
            url.isNullOrEmpty() -> {
                ViewHelper.T(binding.G)
                ViewHelper.B(binding.I)
            }

            else -> {
                ViewHelper.B(binding.G)
                ViewHelper.T(binding.I)
                val context = binding.H
                Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.loading_icon)
                    .into(context)
            }
        }
    }

    /**
     * Mirrors refreshImage for k and J, but instead of loading the file it puts the last path
     * segment of the URL into r. For example, "a/files/call.mp3" gives "call.mp3", and a URL
     * ending in "/" gives an empty label.
     */
    private fun refreshRecording(url: String?) {
        when {
            url.isNullOrEmpty() -> {
                ViewHelper.T(binding.k)
                ViewHelper.B(binding.J)
            }

            else -> {
                ViewHelper.B(binding.k)
                ViewHelper.T(binding.J)
                val context = binding.r
                context.text = url.split("/").last()
            }
        }
    }

    /**
     * Implemented by the caller of create(). onSubmit receives only values that passed validation,
     * with empty strings for missing uploads.
     */
    interface DialogListener {
        fun onSubmit(
            reattemptDate: String,
            customerPhone: String,
            addressLine1: String,
            addressLine2: String,
            callRecording: String,
            chatPhoto: String,
            remarknotification: String
        )
    }

    companion object {
        // Dialog state is kept statically and filled in by create()
        private var headingText: String = ""
        private var reason: String = ""
        private var reAttemptDateTitle: String = ""
        private var customerPhoneTitle: String = ""
        private var address1Title: String = ""
        private var address2Title: String = ""
        private var callRecordingTitle: String = ""
        private var chatPhotoTitle: String = ""
        private var commentsTitle: String = ""
        /**
         * The callbacks are held statically as well, so they outlive the fragment's view until
         * onDestroyView clears them.
         */
        private var dialogListener: DialogListener? = null
        private var dateTimePicker: com.microsoft.clarity.dp.SupportDateField.a? = null
        private var filePicker: UploadDocAndScreenshotListener? = null
        private var reAttemptDate: String = ""
        private var phoneNumber: String = ""
        private var address1: String = ""
        private var address2: String = ""
        private var remarks: String = ""
        /**
         * Unlike the other inputs these are nullable. Null means no upload and becomes an empty
         * string only at submit.
         */
        private var callRecordingUrl: String? = null
        private var imageUrl: String? = null

        fun create(
            headingText: String,
            reason: String,
            reAttemptDateTitle: String,
            customerPhoneTitle: String,
            address1Title: String,
            address2Title: String,
            callRecordingTitle: String,
            chatPhotoTitle: String,
            commentsTitle: String,
            dialogListener: DialogListener,
            dateTimePicker: com.microsoft.clarity.dp.SupportDateField.a?,
            filePicker: UploadDocAndScreenshotListener?,
            reAttemptDate: String,
            phoneNumber: String,
            address1: String,
            address2: String,
            callRecordingUrl: String?,
            imageUrl: String?,
            remarks: String
        ): SupportBuyerCommBottomFragment {
            // Overwrites every shared field before building the instance, so the latest create()
            // call decides what any sheet shows when its view is next created. The returned
            // instance carries no arguments of its own.
            this.headingText = headingText
            this.reason = reason
            this.reAttemptDateTitle = reAttemptDateTitle
            this.customerPhoneTitle = customerPhoneTitle
            this.address1Title = address1Title
            this.address2Title = address2Title
            this.callRecordingTitle = callRecordingTitle
            this.chatPhotoTitle = chatPhotoTitle
            this.commentsTitle = commentsTitle
            this.dialogListener = dialogListener
            this.dateTimePicker = dateTimePicker
            this.filePicker = filePicker
            this.reAttemptDate = reAttemptDate
            this.phoneNumber = phoneNumber
            this.address1 = address1
            this.address2 = address2
            this.remarks = remarks
            this.callRecordingUrl = callRecordingUrl
            this.imageUrl = imageUrl
            return SupportBuyerCommBottomFragment()
        }
    }


}
