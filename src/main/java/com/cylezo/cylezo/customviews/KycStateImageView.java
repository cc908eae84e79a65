/*
 * Shows one of three drawables for a KYC status and keeps the status so getState can return it.
 * The three verified kinds share one icon, pending and reapply share the warning icon, and every
 * other status clears the image.
 */
package com.cylezo.cylezo.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cylezo.cylezo.R;
import com.cylezo.cylezo.utilities.ConstantsUtil;

/**
 * Status icon of a KYC step: verified, pending or rejected; nothing for the default state.
 */
public class KycStateImageView extends AppCompatImageView {

    private ConstantsUtil.KYC_STATUS_TYPE state = ConstantsUtil.KYC_STATUS_TYPE.DEFAULT;

    public KycStateImageView(Context context) {
        super(context);
    }

    public KycStateImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstantsUtil.KYC_STATUS_TYPE getState() {
        return state;
    }

    /**
     * The state is stored before the switch, so getState reflects it even when the image is
     * cleared. state must not be null, since switching on a null enum throws NullPointerException.
     */
    public void setState(ConstantsUtil.KYC_STATUS_TYPE state) {
        this.state = state;
        switch (state) {
            case VERIFIED:
            case AADHAR_VERIFIED:
            case GSTIN_VERIFIED:
                setImageResource(R.drawable.phone_verified);
                break;
            case PENDING:
            case REAPPLY:
                setImageResource(R.drawable.pending_warning);
                break;
            case REJECTED:
                setImageResource(R.drawable.rejected);
                break;
            default:
                setImageDrawable(null);
                break;
        }
    }
}
