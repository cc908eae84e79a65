/*
 * Shows a coupon-entry dialog for a chosen plan, checks the typed code through CouponViewModel,
 * and reports the outcome to a CouponSelectionListener. onCreateView reads plan name, price,
 * billing cycle and token from the fragment arguments, fills the header views and wires the click
 * handlers. The apply button sends a CouponValidity request, and handleCouponResult writes the
 * server's verdict into couponApplied and validatedCode. The confirm button later reads those two
 * fields together with the current field text, so the result a caller receives depends on the last
 * response handled.
 */
package com.cylezo.cylezo.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.microsoft.clarity.lr.AppProgressDialog
import com.microsoft.clarity.tn.FragmentCouponCodeBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.CouponValidity
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.CouponViewModel

class CouponCodeFragment : HiltCouponCodeFragmentBase() {
    private lateinit var binding: FragmentCouponCodeBinding
    /**
     * Set to true by a success response and to false by a rejected one; FAILURE and ERROR
     * responses leave it as it was.
     */
    private var couponApplied: Boolean = false
    /**
     * Read from field e when the success response is handled, not when the request is sent.
     */
    private var validatedCode: String? = null
    /**
     * Stays null unless withListener is called on this instance; while null, the confirm click
     * reports nothing.
     */
    private  var listener: CouponSelectionListener? = null

        private val viewModel by viewModels<CouponViewModel>()

    interface CouponSelectionListener {
        fun onCouponSelected(couponApplied: Boolean, couponCode: String)
    }

    fun withListener(mSelectedListener: CouponSelectionListener): CouponCodeFragment {
        val f = CouponCodeFragment()
        listener = mSelectedListener
        return f
    }


    /**
     * Matches names exactly and case-sensitively: "BASIC" gives "2", while null, "lite" or any
     * unknown name falls back to "1".
     */
    private fun getPlanId(planName: String?): String? {
        var planId = "1"
        if (planName == "LITE")
            planId = "1"
        else if (planName == "BASIC")
            planId = "2"
        else if (planName == "ADVANCED")
            planId = "3"
        else if (planName == "PRO")
            planId = "4"
        return planId
    }

    /**
     * LITE, ADVANCED and PRO match ignoring case, BASIC only exactly; with no match the image in j
     * is left as it was.
     */
    private fun applyPlanIcon(planName: String?) {
        var d: Drawable?
        if (planName.equals("LITE", ignoreCase = true)) {
            d = ResourcesCompat.getDrawable(resources, R.drawable.lite, null)
            d?.setBounds(0, 0, 25, 25)
            binding.j.setImageDrawable(d)
        } else if (planName.equals("ADVANCED", ignoreCase = true)) {
            d = ResourcesCompat.getDrawable(resources, R.drawable.advanced, null)
            d?.setBounds(0, 0, 25, 25)
            binding.j.setImageDrawable(d)
        } else if (planName.equals("BASIC")) {
            d = ResourcesCompat.getDrawable(resources, R.drawable.basic, null)
            d?.setBounds(0, 0, 25, 25)
            binding.j.setImageDrawable(d)
        } else if (planName.equals("PRO", ignoreCase = true)) {
            d = ResourcesCompat.getDrawable(resources, R.drawable.pro, null)
            d?.setBounds(0, 0, 25, 25)
            binding.j.setImageDrawable(d)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCouponCodeBinding.c(inflater, container, false)
        // With cancelling off, the dialog closes only through the dismiss() calls in the click
        // handlers below.
        isCancelable = false
        binding.n.setVisibility(View.INVISIBLE)

        // All four values are null when arguments is null; a missing Price_Chosen key alone gives
        // 0 from getInt.
        val price = arguments?.getInt("Price_Chosen")
        val billingCycle = arguments?.getString("Billing_Cycle")
        val authToken = arguments?.getString("AUTH_TOKEN")
        val planName = arguments?.getString("PLAN_NAME")
        val planId = getPlanId(planName)
        binding.p.setText(planName)

        applyPlanIcon(planName)
        // For "monthly" and 499 this reads "Monthly : " then the rupee symbol resource, a space
        // and "499"; a null cycle appends "null".
        binding.l.setText(StringBuilder().append(billingCycle?.let { it.capitalize() }).append(" : ")
            .append(resources.getString(R.string.rupee_symbol))
            .append(" ").append(price).toString())
        Log.d("PRICE_RECEIVED", price.toString())

        // An empty field only shows a message on n and sends no request; otherwise the current
        // text is validated.
        binding.k.setOnClickListener {
            if(binding.e.text.toString().isEmpty()){
                binding.n.visibility = View.VISIBLE
                binding.n.error = "Please enter a coupon code"
                binding.n.text = "Please enter a coupon code"
                binding.n.setTextColor(resources.getColor(R.color.red_500))
            }
            else {
                binding.n.error = null
                applyCoupon(
                    price,
                    billingCycle,
                    planId,
                    binding.e.text.toString(),
                    authToken
                )
            }

        }

        binding.m.setOnClickListener {
            // This passes the current field text, reported as applied only when it matches the
            // code that was last validated.
            listener?.onCouponSelected(couponApplied && binding.e.text.toString() == validatedCode, binding.e.text.toString())
            dismiss()
        }

        // Closes without calling the listener, so the caller gets no selection.
        binding.c.setOnClickListener { v: View? -> dismiss() }

        return binding.root
    }

    private fun applyCoupon(
        price: Int?, billingCycle: String?, planId: String?, couponCode: String,
        authToken: String?
    ) {

        val pd = AppProgressDialog(activity)
        pd.d("Applying Coupon", false)
        val body = CouponValidity()
        // A null price becomes the string "null" here; coupon_type is always 1.
        body.amount = price.toString()
        body.billing_cycle = billingCycle
        body.plan_id = planId
        body.coupon_type = 1
        body.coupon_code = couponCode

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is not touched afterwards.
        viewModel.validateCoupon(body).observe(viewLifecycleOwner) { resource ->
            handleCouponResult(
                pd,
                this@CouponCodeFragment, resource
            )
        }
    }

    private fun handleCouponResult(
        pd: AppProgressDialog, couponCodeFragment: CouponCodeFragment, resource: Resource<*>
    ) {
        // Only SUCCESS, FAILURE and ERROR close pd; any other status leaves it showing.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                pd.a()
                binding.n.visibility = View.VISIBLE
                Log.d("couponlog", "checkCouponValdityHit body = " + resource.data)
                // The cast throws if data is non-null and not a JsonObject; a body without
                // "success" leaves n visible with its previous text and the state unchanged.
                val element: JsonElement? = resource.data as JsonObject?
                val jsonObject: JsonObject? = element?.asJsonObject
                if (jsonObject != null && jsonObject.has("success")) {
                    if (jsonObject.get("success").getAsBoolean()) {
                        Log.d("couponlog", "checkCouponValdityHit = " + jsonObject["message"])
                        // A later rejected code resets this to false.
                        couponApplied = true
                        validatedCode = binding.e.text.toString()
                        Log.d("couponlog", "checkCouponValdityHit = " + jsonObject["message"])
                        // Both branches read "message" as a string, so a success body must carry
                        // that key.
                        binding.n.text = jsonObject["message"].asString
                        binding.n.setTextColor(resources.getColor(R.color.green_300))
                    } else { // un success
                        couponApplied = false
                        Log.d("couponlog", "checkCouponValdityHit = " + jsonObject["message"])
                        binding.n.text = jsonObject["message"].asString
                        binding.n.setTextColor(resources.getColor(R.color.red_500))
                        Log.d("couponlog", "checkCouponValdityHit = " + jsonObject["message"])
                    }
                }
            }

            // Because the coupon state is kept here, an earlier accepted code still counts on
            // confirm if the field text has not changed.
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                pd.a()
                // Handle failure case
                binding.n.text = "Failed to apply coupon"
                binding.n.visibility = View.VISIBLE
            }

            else -> {}
        }
    }


    /**
     * Runs on every resume so the size is set again, e.g. a 1080 px wide screen gives a 1026 px
     * dialog at wrap-content height.
     */
    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params?.width = (resources.displayMetrics.widthPixels * .95).toInt()
        dialog?.window?.setLayout(params?.width!!, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
