/*
 * Shows a help screen built from the FAQ data of the activity-scoped HyperLocalHomePageViewModel
 * and lets the user request a call. onCreateView inflates the binding, and onViewCreated installs
 * an empty adapter, wires two click listeners and starts observing getHyperLocalFaqData(). Each
 * Resource status switches between a shimmer, the list and a fallback view, and the adapter is
 * filled only on a non-empty success. The call button logs a CleverTap event and opens
 * CallAgentDialog with the stored company id. A successful result opens a message dialog and a
 * failed one shows a toast.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.bo.HyperLocalSupportListResponse
import com.microsoft.clarity.tn.FragmentHyperLocalChatSupportBinding
import com.microsoft.clarity.tn.DialogSupportMessageBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.dialog.CallAgentDialog
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.logClevertapEvent
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel

class HyperLocalChatSupportFragment :
    HyperLocalChatSupportInjectFragment(R.layout.fragment_hyper_local_chat_support) {

    /**
     * Backing field for the binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentHyperLocalChatSupportBinding? = null
    /**
     * Scoped to the hosting activity, so other fragments of that activity that ask for it the same
     * way get this same instance and its FAQ data.
     */
    private val viewModel: HyperLocalHomePageViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var hyperLocalCallSupportAdapter: com.microsoft.clarity.zn.HyperLocalCallSupportAdapter

    /**
     * Throws NullPointerException if read outside the view lifecycle, for example from a callback
     * that arrives after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHyperLocalChatSupportBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, for example on the back stack, and
        // must not keep the old view tree alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts empty; rows arrive only through the SUCCESS branch of observeSupportData.
        hyperLocalCallSupportAdapter = com.microsoft.clarity.zn.HyperLocalCallSupportAdapter(ArrayList())
        binding.k.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL,
            false
        )
        binding.k.adapter = hyperLocalCallSupportAdapter
        binding.c.setOnClickListener { onCallRiderClick() }
        // Retry runs observeSupportData again, which asks the ViewModel for the FAQ data once
        // more.
        binding.h.setOnClickListener { onRetryClick() }
        observeSupportData()
    }

    private fun observeSupportData() {
        // The value is null when no view exists, and then nothing is observed. Binding the
        // observer to the view's lifecycle stops updates once that view is destroyed.
        viewLifecycleOwnerLiveData.value?.let {
            viewModel.getHyperLocalFaqData().observe(it) { resource ->
                if (resource.status == Resource.Status.LOADING) {
                    ViewUtils.hideView(binding.k)
                    ViewUtils.showView(binding.o)
                    binding.o.startShimmer()
                    ViewUtils.hideView(binding.j)
                } else if (resource.status == Resource.Status.SUCCESS) {
                    ViewUtils.hideView(binding.o)
                    binding.o.stopShimmer()

                    // extra is untyped; the check covers both the type and emptiness, so a success
                    // with no entries shows the fallback view instead of an empty list.
                    val wrapper = resource.extra
                    if (wrapper is HyperLocalSupportListResponse<*> && wrapper.a().isNotEmpty()) {
                        hyperLocalCallSupportAdapter.h(wrapper.a())
                        ViewUtils.showView(binding.k)
                        ViewUtils.hideView(binding.j)
                    } else {
                        ViewUtils.hideView(binding.k)
                        ViewUtils.showView(binding.j)
                    }
                } else if (resource.status == Resource.Status.ERROR || resource.status == Resource.Status.FAILURE) {
                    Log.d(
                        "HyperLocalChatSupportFr",
                        "addObservers: FAQ API Response ${resource.error?.errorMessage}"
                    )
                    ViewUtils.hideView(binding.k)
                    ViewUtils.hideView(binding.o)
                    binding.o.stopShimmer()
                    ViewUtils.showView(binding.j)
                }
            }
        }
    }

    private fun onCallRiderClick() {
        showCallAgentDialog()
    }

    private fun onRetryClick() {
        observeSupportData()
    }

    private fun showCallAgentDialog() {
        val eventData = HashMap<String, Any>()
        eventData["screen_name"] = "help screen"

        // Reads the same preference key as compId below, this time for the event payload.
        eventData["company_id"] = sharedPreferencesHelper
            .getString("user_company_id", "").toString()

        // Logged before the dialog is built, so the tap is recorded whatever the call result turns
        // out to be.
        requireContext().logClevertapEvent(
            eventData,
            "clicked_on_call_to_rider",
            false
        )

        val compId = sharedPreferencesHelper.getString("user_company_id", "")

        // Fixed zero ids are passed here; the stored company id, or an empty string when the
        // preference is null, identifies the target together with callType "company".
        val dialog = CallAgentDialog.create(
            callId = 0L,
            sourceId = 0,
            hyperLocal = true,
            callType = "company",
            callIdentifier = compId ?: "",
            listener = object : CallAgentDialog.CallResultListener {
                // The same message text goes to the message dialog on success and to a long toast
                // on failure.
                override fun onResult(success: Boolean, message: String) {
                    if (success) {
                        showSupportMessageDialog(message)
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        )

        // Using childFragmentManager ties the dialog to this fragment, and the class name serves
        // as its tag.
        dialog.show(childFragmentManager, CallAgentDialog::class.java.name)
    }

    /**
     * Returns silently when the fragment is detached, because requireContext would throw in that
     * case.
     */
    fun showSupportMessageDialog(message: String) {
        if (context == null) return

        val dialog = Dialog(requireContext())
        // This local binding shadows the fragment's binding property, so the references below
        // point at the dialog's views.
        val binding = DialogSupportMessageBinding.c(layoutInflater)
        dialog.setContentView(binding.root)

        binding.c.text = message
        binding.b_4.setOnClickListener { dismissDialog(dialog) }

        val params = dialog.window?.attributes
        // The width is 95% of the screen, for example (1080 * 0.95).toInt() = 1026 px on a 1080 px
        // screen, and the height wraps the content.
        params?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog.window?.setLayout(params?.width ?: 0, WindowManager.LayoutParams.WRAP_CONTENT)
        // ColorDrawable(0) is fully transparent, so the window draws no default background behind
        // the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        dialog.show()
    }

    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }
}
