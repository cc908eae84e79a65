package com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs

import android.view.View
import com.cylezo.cylezo.databinding.CourierFragmentBinding

/**
 * Function object handed to the binding delegate; it binds the fragment's root view to CourierFragmentBinding.
 */
internal object SurfaceFragmentBinding : (View) -> CourierFragmentBinding {
    override fun invoke(p1: View): CourierFragmentBinding = CourierFragmentBinding.bind(p1)

}
