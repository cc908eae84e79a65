/*
 * Names the three business structures, which are compared as plain strings.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

enum class KYC_TYPE {
    INDIVIDUAL,
    SOLE_PROPRIETORSHIP,
    COMPANY
}
