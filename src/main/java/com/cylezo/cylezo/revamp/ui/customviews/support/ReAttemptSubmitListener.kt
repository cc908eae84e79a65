/*
 * Receives the seven values from the buyer-communication dialog and writes each into a
 * Ref.ObjectRef shared with the code that created this listener. That code can then read what the
 * user submitted after the dialog closes. After storing them, it turns the binding's b view
 * background green to mark that a submission was made.
 */
package com.cylezo.cylezo.revamp.ui.customviews.support

import androidx.core.content.ContextCompat
import com.microsoft.clarity.tn.SupportTableBuyerCommunicationsBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.ui.fragments.support.SupportBuyerCommBottomFragment
import kotlin.jvm.internal.Ref

class ReAttemptSubmitListener(
    private val reAttemptDateRef: Ref.ObjectRef<String>,
    private val phoneNumberRef: Ref.ObjectRef<String>,
    private val address1Ref: Ref.ObjectRef<String>,
    private val address2Ref: Ref.ObjectRef<String>,
    private val audioFileUrlRef: Ref.ObjectRef<String>,
    private val photoUrlRef: Ref.ObjectRef<String>,
    private val remarksRef: Ref.ObjectRef<String>,
    private val binding: SupportTableBuyerCommunicationsBinding
) : SupportBuyerCommBottomFragment.DialogListener {

    override fun onSubmit(
        reAttemptDate: String,
        phoneNumber: String,
        address1: String,
        address2: String,
        audioFileUrl: String,
        photoUrl: String,
        remarks: String
    ) {
        // Each submit overwrites all seven refs, so the last submission wins, including empty
        // strings.
        reAttemptDateRef.element = reAttemptDate
        phoneNumberRef.element = phoneNumber
        address1Ref.element = address1
        address2Ref.element = address2
        audioFileUrlRef.element = audioFileUrl
        photoUrlRef.element = photoUrl
        remarksRef.element = remarks

        // The drawable is loaded with the view's own context, and this runs only after all the
        // values are stored.
        binding.b.background = ContextCompat.getDrawable(
            binding.b.context,
            R.drawable.support_buyer_comm_green_btn_bg
        )
    }
}
