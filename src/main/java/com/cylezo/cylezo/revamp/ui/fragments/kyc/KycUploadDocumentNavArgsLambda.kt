package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments bundle and throws IllegalStateException, naming the fragment,
 * when the fragment was created without arguments.
 */
internal class KycUploadDocumentNavArgsLambda(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
