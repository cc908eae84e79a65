package com.cylezo.cylezo.revamp.ui.fragments.kyc

import com.cylezo.cylezo.R

/** KYC step 2 of 3, photo identification (see KycActivity), on the selfie layout. */
class PhotoIdentificationFragment : PhotoIdentificationFragmentBase(R.layout.fragment_kyc_selfie)
