/*
 * A singleton function that turns the fragment's root view into its generated create-ticket
 * binding.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.view.View
import com.cylezo.cylezo.databinding.FragmentCreateTicketBinding

/** Binds the fragment's view with ViewBinding. */
internal object CreateTicketBinder :
    kotlin.jvm.functions.Function1<View, FragmentCreateTicketBinding> {
    /**
     * The view must come from the matching layout; bind throws if expected child views are
     * missing.
     */
    override fun invoke(v: View): FragmentCreateTicketBinding = FragmentCreateTicketBinding.bind(v)
}
