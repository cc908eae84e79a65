/*
 * Produces a ViewBinding on each invoke by handing the activity's layout inflater to
 * ActivityDeliveryDelayedEscalationBinding.c; nothing is cached here.
 */
package com.cylezo.cylezo.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.microsoft.clarity.tn.ActivityDeliveryDelayedEscalationBinding

internal class NDREscalationViewBindingInflater(private val activity: AppCompatActivity) :
    Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        return ActivityDeliveryDelayedEscalationBinding.c(activity.layoutInflater)
    }
}
