package com.cylezo.cylezo.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.utilities.ConstantsUtil

/**
 * Status icon of a KYC step: verified, pending or rejected; nothing for the default state.
 */
class KycStateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var state: ConstantsUtil.KYC_STATUS_TYPE = ConstantsUtil.KYC_STATUS_TYPE.DEFAULT
        set(value) {
            field = value
            when (value) {
                ConstantsUtil.KYC_STATUS_TYPE.VERIFIED,
                ConstantsUtil.KYC_STATUS_TYPE.AADHAR_VERIFIED,
                ConstantsUtil.KYC_STATUS_TYPE.GSTIN_VERIFIED -> setImageResource(R.drawable.phone_verified)
                ConstantsUtil.KYC_STATUS_TYPE.PENDING,
                ConstantsUtil.KYC_STATUS_TYPE.REAPPLY -> setImageResource(R.drawable.pending_warning)
                ConstantsUtil.KYC_STATUS_TYPE.REJECTED -> setImageResource(R.drawable.rejected)
                else -> setImageDrawable(null)
            }
        }
}
