/*
 * Shows a success dialog for an applied coupon, fills it from the Coupon handed to newInstance,
 * and closes itself one second after its animation ends. Dismissing, cancelling (including a tap
 * outside) and pressing back each tell the CloseListener first. Coupon and listener are plain
 * instance fields set by newInstance rather than fragment arguments. onResume sizes the window
 * each time the dialog comes to the foreground.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.animation.Animator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.tn.CouponValiditySuccessBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.utility.ViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("UNUSED")
class CouponValiditySuccessDialog: HiltCouponValiditySuccessDialog()
{
    private lateinit var binding: CouponValiditySuccessBinding
    private var coupon:Coupon? = null
    private var listener: CloseListener? = null

    companion object
    {
        fun newInstance(coupon: Coupon?, listener: CloseListener): CouponValiditySuccessDialog
        {
            val frag = CouponValiditySuccessDialog()
            frag.coupon = coupon
            frag.listener = listener
            return frag
        }
    }

    interface CloseListener
    {
        fun onClose()
    }

    /**
     * Returning true consumes the back key, so the dialog is not cancelled by it. The listener is
     * told, but the dialog stays open.
     */
    private fun handleBackKey(di:DialogInterface, keyCode: Int, event : KeyEvent) : Boolean
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            listener?.onClose()
            return true
        }
        return false
    }

    override fun dismiss()
    {
        listener?.onClose()
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface)
    {
        listener?.onClose()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Every key event on the dialog goes through handleBackKey; keys other than back return
        // false and keep their default handling.
        dialog.setOnKeyListener { di, keyCode, event-> handleBackKey(di, keyCode, event) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a container, so the root's layout params are replaced by the window
        // layout set in onResume.
        binding = CouponValiditySuccessBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        // A transparent window background lets the layout's own background and shape show at the
        // edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is 80% of the screen width, truncated. For example, 1080 px gives 864 px. The
        // height wraps the content.
        params?.width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog?.window?.setLayout(params!!.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A tap outside cancels the dialog, which runs onCancel and so notifies the listener.
        this.dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The coupon code fills the placeholder in the applied_coupon_title string resource.
        binding.couponTitleTv.text = getString(R.string.applied_coupon_title, coupon?.code)
        binding.couponShortDescTv.text = coupon?.shortDescription
        binding.couponLongDescTv.text = coupon?.description
        // A null coupon makes both descriptions null, so both take the hide branches.
        if(coupon?.shortDescription.isNullOrBlank())
            ViewUtils.hideView(binding.couponShortDescTv)
        else
            ViewUtils.show2(binding.couponShortDescTv)

        if(coupon?.description.isNullOrBlank())
            ViewUtils.makeInvisibleView(binding.couponLongDescTv)
        else
            ViewUtils.show2(binding.couponLongDescTv)

        // Only the end of the animation matters; the start, cancel and repeat callbacks do
        // nothing.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener
        {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            // Closes the dialog one second after the animation finishes. The launch lasts until the
            // fragment is destroyed, so it may run after the app was backgrounded and its state
            // saved; the dismissal therefore allows state loss.
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(1000)
                    dismissAllowingStateLoss()
                }
            }
        })
    }
}
