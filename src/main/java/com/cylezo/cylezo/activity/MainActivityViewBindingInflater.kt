/*
 * Produces a ViewBinding on each invoke by handing the activity's layout inflater to
 * ActivityMainBinding.c; nothing is cached here.
 */
package com.cylezo.cylezo.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.microsoft.clarity.tn.ActivityMainBinding

internal class MainActivityViewBindingInflater(private val activity: AppCompatActivity) :
    Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        return ActivityMainBinding.c(activity.layoutInflater)
    }
}
