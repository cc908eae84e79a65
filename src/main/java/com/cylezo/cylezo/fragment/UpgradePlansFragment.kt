/*
 * Shows one plan tier as a page: its name, price, icon and feature list, plus an action control
 * whose state depends on the plan id stored in shared preferences. The companion object keeps the
 * plan list and listener in static fields, so every instance reads whatever the latest newInstance
 * call stored, and each instance carries only its own position in its arguments. updatePlanButton
 * runs on view creation and on every resume, and it refreshes userPlanId, which processUpgrade
 * later reads when the control is tapped. A tap either asks the user to confirm a downgrade and
 * then submits a plan change request, or fetches plan details and, if they contain prices, hands
 * them to the listener with the shown plan name.
 */
package com.cylezo.cylezo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.microsoft.clarity.ko.UpgradePlansData
import com.microsoft.clarity.ko.UpgradePlanResponse
import com.microsoft.clarity.ko.PlanDetailsError
import com.microsoft.clarity.tn.FragmentUpgradePlansBinding
import com.microsoft.clarity.to.PlanFeatureAdapter
import okhttp3.ResponseBody
import com.microsoft.clarity.xp.NumberParseUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.plans.PlanResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class UpgradePlansFragment : BaseFragment() {
    /**
     * Index into upgradePlanData.plans and planIcons, read from the POSITION argument in
     * onCreateView.
     */
    private var planPosition: Int = 0
    private lateinit var binding: FragmentUpgradePlansBinding
    /**
     * Indexed by planPosition in onViewCreated, so with these four entries only positions 0 to 3
     * find an icon and any higher position throws ArrayIndexOutOfBoundsException.
     */
    private val planIcons = intArrayOf(
        R.drawable.lite,
        R.drawable.basic, R.drawable.advanced, R.drawable.pro
    )

    /**
     * Plan id as last read by updatePlanButton. It starts as "0" but becomes the getString default
     * when the preference is missing, and processUpgrade then ignores taps.
     */
    private var userPlanId: String = "0"
    private val settingsViewModel by viewModels<SettingsViewModel>()

    companion object {
        // Static, so it outlives any single fragment and is shared by all instances. Only the
        // position travels in the arguments Bundle, so this value is not part of the saved
        // fragment state.
        private var upgradePlanData: UpgradePlansData? = null
        private var listener: com.microsoft.clarity.fo.PlanActivateListener? = null

        @JvmStatic
        fun newInstance(
            position: Int,
            listener: com.microsoft.clarity.fo.PlanActivateListener?,
            upgradePlanData: UpgradePlansData
        ): UpgradePlansFragment {
            val fragment = UpgradePlansFragment()
            val args = Bundle()
            args.putInt("POSITION", position)
            fragment.arguments = args
            // The listener and data go to static fields rather than the Bundle, so creating
            // several pages in a row leaves all of them reading the last call's values.
            setListener(listener)
            setUpgradePlanData(upgradePlanData)
            return fragment
        }

        fun setListener(listener: com.microsoft.clarity.fo.PlanActivateListener?) {
            UpgradePlansFragment.listener = listener
        }

        fun setUpgradePlanData(upgradePlanData: UpgradePlansData?) {
            this.upgradePlanData = upgradePlanData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpgradePlansBinding.c(inflater, container, false)
        // requireArguments throws if the fragment has no arguments, so instances must come from
        // newInstance.
        planPosition = requireArguments().getInt("POSITION")
        binding.e.layoutManager = LinearLayoutManager(activity)
        // A null data set or plan gives an empty feature list, but a position beyond the plan list
        // still throws from get.
        val features = upgradePlanData?.plans?.get(planPosition)?.features ?: emptyList()
        binding.e.adapter = PlanFeatureAdapter(features)
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        updatePlanButton()
    }

    private fun updatePlanButton() {
        // Read fresh on every call so a stored plan change shows after resume. The !! throws if
        // sharedPreferencesHelper is null.
        userPlanId = sharedPreferencesHelper!!.getString("user_plan_id", "") ?: ""
        
        // A missing or blank stored id, or one that NumberParseUtils.a.a rejects, leaves the card in its layout
        // state rather than guessing.
        if (userPlanId.isEmpty() || !NumberParseUtils.a(userPlanId)) {
            return
        }

        try {
            // When Helper.isStatusCodeInRange84To90 accepts the stored id, the control is enabled
            // with "Activate Plan" for every tier, without comparing plan ids.
            if (Helper.isStatusCodeInRange84To90(userPlanId.toIntOrNull())) {
                binding.c.alpha = 1.0f
                binding.c.isEnabled = true
                binding.c.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.coupon_apply_text_color
                    )
                )
                binding.b_4.text = "Activate Plan"
                return
            }

            // Ids are compared as text first. A match marks this page as the user's current plan
            // and takes the disabled else branch.
            if (!userPlanId.equals(upgradePlanData?.plans?.get(planPosition)?.plan_id.toString(), ignoreCase = true)) {
                val currentPlanId = userPlanId.trim().toInt()
                // A missing plan_id becomes the string "null", whose toInt throws
                // NumberFormatException, so the catch below leaves the control enabled.
                val targetPlanId = upgradePlanData?.plans?.get(planPosition)?.plan_id.toString().trim().toInt()

                // For example, stored id 3 on the page for plan 1 takes this branch. The code
                // after it sets the same enabled state, so both orders end with "Activate Plan".
                if (currentPlanId > targetPlanId) {
                    binding.c.alpha = 1.0f
                    binding.c.isEnabled = true
                    binding.c.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.coupon_apply_text_color
                        )
                    )
                    binding.b_4.text = "Activate Plan"
                    return
                }
                
                binding.c.alpha = 1.0f
                binding.c.isEnabled = true
                binding.c.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.coupon_apply_text_color
                    )
                )
                binding.b_4.text = "Activate Plan"
            }
            else {
                // Dimmed to 0.7 alpha, greyed and disabled, labelled as the active plan.
                binding.c.alpha = 0.7f
                binding.c.isEnabled = false
                binding.c.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.grey_400
                    )
                )
                binding.b_4.text = "Active Plan"
            }
        } catch (_: Exception) {
            // Any parse or lookup failure in the try block falls back to the enabled "Activate
            // Plan" state.
            binding.c.alpha = 1.0f
            binding.c.isEnabled = true
            binding.c.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.coupon_apply_text_color
                )
            )
            binding.b_4.text = "Activate Plan"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Name and price come from the static data. When that data is null the views keep their
        // layout text, while the icon below is still set.
        upgradePlanData?.let {
            binding.f.text = it.plans[planPosition].name
            binding.g.text = it.plans[planPosition].price
        }
        binding.d.setImageResource(planIcons[planPosition])

        // Taps go through processUpgrade, which reuses userPlanId from the latest updatePlanButton
        // call instead of rereading preferences.
        binding.c.setSafeOnClickListener {
            processUpgrade()
        }

        // Runs here as well as in onResume so the control state is set as soon as the view exists.
        updatePlanButton()
    }

    private fun processUpgrade() {
        // A missing plan leaves nothing to act on, so the tap is ignored.
        val targetPlanId = upgradePlanData?.plans?.get(planPosition)?.plan_id?.toString() ?: return

        if (userPlanId.isEmpty()) {
            return
        }

        val isCurrentChannelPlan = Helper.isStatusCodeInRange84To90(userPlanId.toIntOrNull())

        if (isCurrentChannelPlan) {
            // For example, stored id 85 with target plan 2 gives true, so the user is asked to
            // confirm a downgrade. Stored id 84 with target 2 gives false, so plan details are
            // fetched instead.
            if (canUpgradeFrom(userPlanId.toInt(), targetPlanId.toInt())) {
                confirmDowngrade(targetPlanId)
            } else {
                requestPlanDetails(targetPlanId)
            }
            return
        }

        // Other ids are ordered numerically. Stored 3 with target 1 confirms a downgrade, stored 1
        // with target 3 fetches details, and equal ids do nothing.
        if (userPlanId.toInt() > targetPlanId.toInt()) {
            confirmDowngrade(targetPlanId)
        } else if (userPlanId.toInt() < targetPlanId.toInt()) {
            requestPlanDetails(targetPlanId)
        }
    }

    // Whether moving from the current plan id to the selected tier is handled as a downgrade
    private fun canUpgradeFrom(currentPlanId: Int, newPlanId: Int): Boolean {
        // Thresholds per target tier: tier 1 needs at least 84, tiers 2 and 3 at least 85, and
        // tier 4 at least 86. Any other tier returns false, which sends processUpgrade to
        // requestPlanDetails.
        return when (newPlanId) {
            1 -> currentPlanId >= 84
            2 -> currentPlanId >= 85
            3 -> currentPlanId >= 85
            4 -> currentPlanId >= 86
            else -> false
        }
    }

    private fun requestPlanDetails(planId: String) {
        (requireContext().applicationContext as CyleZo).trackEvent("Clicked on upgrade plan")
        showProgressDialog("Fetching Plan Details")
        // The returned LiveData is observed with the view lifecycle, so updates stop once the view
        // is destroyed. Each status branch dismisses the progress dialog shown above.
        settingsViewModel.removePlans(planId).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                // FAILURE and ERROR show the same short toast, preferring errorMessage, then
                // message, then a fixed fallback. The toast is skipped once the fragment is
                // detached.
                Resource.Status.FAILURE -> {
                    dismissProgressDialog()
                    if (context != null)
                        Toast.makeText(
                            context,
                            resource.error?.errorMessage
                                ?: resource.error?.message
                                ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                }

                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    try {
                        // The cast throws if data is not a ResponseBody, and OkHttp lets string()
                        // consume the body only once. Either failure lands in the catch, which
                        // logs the exception and shows its message.
                        val responseBody = resource.data as ResponseBody?
                        val response = parsePlanResponse(responseBody?.string() ?: "")

                        // The listener receives the parsed plan only when it has prices, together
                        // with the plan name currently shown in binding.f. A null listener drops
                        // the result.
                        if (response.status && !response.data.prices.isNullOrEmpty()) {
                            listener?.a(response.data, binding.f.text.toString())
                        } else {
                            Toast.makeText(context, response.error.message, Toast.LENGTH_LONG)
                                .show()
                        }
                    } catch (e: Exception) {
                        com.microsoft.clarity.dq.DebugLog.g(
                            "UpgradePlansFragment",
                            e.message,
                            e
                        )
                        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                    }
                }

                Resource.Status.ERROR -> {
                    dismissProgressDialog()
                    if (context != null)
                        Toast.makeText(
                            context,
                            resource.error?.errorMessage
                                ?: resource.error?.message
                                ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                }

                else -> {}
            }
        }
    }

    // The body is either an array holding the plan or an object describing an error
    @Throws(JSONException::class)
    private fun parsePlanResponse(json: String): UpgradePlanResponse {
        // These defaults give status false with empty data and error, but status is overwritten
        // below for every input.
        val result = UpgradePlanResponse().apply {
            status = false
            data = PlanResponse()
            error = PlanDetailsError()
        }

        // Each parse falls back to an empty container, so an array body yields an empty object
        // here and an object body yields an empty array below.
        val jsonObject = try {
            JSONObject(json)
        } catch (e: Exception) {
            JSONObject()
        }

        val jsonArray = try {
            JSONArray(json)
        } catch (e: Exception) {
            JSONArray()
        }

        // An array body or an empty string leaves jsonObject empty, so optInt returns the default
        // 200 and status is true. An object with status_code 400 gives false.
        result.status = jsonObject.optInt("status_code", 200) == 200

        result.data = PlanResponse()
        // Only the first element of an array body is converted with Gson, and any further elements
        // are ignored.
        if (jsonArray.length() > 0) {
            result.data = Gson().fromJson(
                jsonArray.getJSONObject(0).toString(),
                PlanResponse::class.java
            )
        }

        // The error is filled only for an object body; for an array body it stays the default PlanDetailsError.
        if (jsonObject.length() > 0) {
            // status_code is read again as text, so {"status_code":400,"message":"x"} builds
            // PlanDetailsError("400", "x").
            result.error = PlanDetailsError(
                jsonObject.optString("status_code"),
                jsonObject.optString("message")
            )
        }

        return result
    }

    private fun confirmDowngrade(planId: String) {
        // Only the Yes button continues to requestPlanChange. Tapping No just closes the dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle("Change Plan")
            .setMessage("Are you sure that you want to downgrade your plan?")
            .setPositiveButton(
                "Yes"
            ) { dialog, _ ->
                dialog.dismiss()
                requestPlanChange(planId)
            }
            .setNegativeButton("No") { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    private fun requestPlanChange(planId: String) {
        showProgressDialog("Processing Request")
        // The returned LiveData is observed with the view lifecycle. Success only shows a
        // confirmation toast and neither refreshes userPlanId nor calls the listener.
        settingsViewModel.fetchPlanDetails(planId).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    Toast.makeText(
                        activity,
                        "Your request for plan change has been submitted successfully. Our team will contact you to get your plan changed.",
                        Toast.LENGTH_LONG
                    ).show()
                }

                // Same toast fallback chain as in requestPlanDetails.
                Resource.Status.FAILURE -> {
                    dismissProgressDialog()
                    if (context != null)
                        Toast.makeText(
                            context,
                            resource.error?.errorMessage
                                ?: resource.error?.message
                                ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                }

                Resource.Status.ERROR -> {
                    dismissProgressDialog()
                    if (context != null)
                        Toast.makeText(
                            context,
                            resource.error?.errorMessage
                                ?: resource.error?.message
                                ?: "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                }

                else -> {}
            }
        }
    }

    /**
     * Only defers to the base class, and the lateinit binding keeps its last value after the view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
