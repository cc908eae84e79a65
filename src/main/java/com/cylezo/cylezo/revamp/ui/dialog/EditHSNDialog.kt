/*
 * Lets the user edit the HSN value of one order item and sends any change through OrdersViewModel.
 * The host passes the listener, order id, item id and current HSN through setEditParams before
 * showing the dialog, and onSaveInstanceState and onCreate carry the three values across
 * recreation. A click on binding.f trims the entered text: empty text only shows a toast,
 * unchanged text closes the dialog without a request, and a new value goes to submitHsn.
 * handleUpdateResult turns each result status into a progress or error state, and on success hands
 * the value to the listener before dismissing.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.jo.HsnUpdateRequest
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.tn.DialogEditHSNBinding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel

class EditHSNDialog: BaseDialogFragment() {
    /**
     * Stays null until setEditParams runs or the host is found on restore, and every call goes
     * through ?. so a missing listener is skipped.
     */
    private var listener: OnItemActionListener? = null
    private var orderId = ""
    private var itemId: Long = 0
    private var hsn = ""

    private lateinit var binding: DialogEditHSNBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.InputDialog)
        // Recreated, the dialog takes the item back from its saved state and its listener from
        // the fragment or activity that shows it.
        savedInstanceState?.let {
            orderId = it.getString("order_id", "")
            itemId = it.getLong("item_id")
            hsn = it.getString("hsn", "")
            listener = (parentFragment ?: activity) as? OnItemActionListener
        }
    }

    /**
     * These keys must match the ones read back in onCreate, or a recreated dialog shows an empty
     * field and sends item id 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("order_id", orderId)
        outState.putLong("item_id", itemId)
        outState.putString("hsn", hsn)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogEditHSNBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every dismissal, so after a successful save the listener gets "updateHSN" first and
     * then "dialogDismiss".
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.H("dialogDismiss", true)
        super.onDismiss(dialog)
    }


    /**
     * Must be called before the view is created, because onViewCreated copies hsn into binding.e
     * and the click handler compares against it.
     */
    fun setEditParams(
        listener: OnItemActionListener,
        orderId: String,
        itemId: Long,
        hsn: String
    ) {
        this.listener = listener
        this.orderId = orderId
        this.itemId = itemId
        this.hsn = hsn
    }

    override fun onResume() {
        super.onResume()

        // The requested width is 95% of the screen's width
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.attributes?.width = width
        // On a 1080 px wide screen, 1080 × 0.95 = 1026.0 becomes 1026 px, and the height wraps the
        // content.
        dialog?.window?.setLayout(dialog?.window?.attributes!!.width, WindowManager.LayoutParams.WRAP_CONTENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound to the progress library here so that the showProgress and hideProgress
        // calls in handleUpdateResult can swap its text.
        bindProgressButton(binding.f)
        binding.f.attachTextChangeAnimator()

        binding.e.setText(hsn)
        binding.e.onFocusChangeListener =
            View.OnFocusChangeListener { focusedView: View, b: Boolean ->
                onHsnFocusChange(
                    focusedView,
                    b
                )
            }
        binding.e.requestFocus()

        // For example, "  8471 " becomes "8471", which is then checked for emptiness and compared
        // with the HSN passed in.
        binding.f.setSafeOnClickListener { view1 ->
            val hsnNewValue = binding.e.text.toString().trim()
            if(hsnNewValue.isEmpty()){
                Toast.makeText(context, getString(R.string.error_txt_empty_field, "HSN"), Toast.LENGTH_SHORT).show()
                return@setSafeOnClickListener
            }

            if(hsn != hsnNewValue){
                submitHsn(hsnNewValue)
            } else {
                Toast.makeText(context, "HSN updated", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    private fun onHsnFocusChange(focusedView: View, b: Boolean) {
    }

    /**
     * Scoped to this fragment and created lazily, so it is first built when submitHsn runs.
     */
    private val ordersViewModel: OrdersViewModel by viewModels()

    private fun submitHsn(hsnNewValue: String) {
        // The request holds a single entry built from the stored order id, the item id and the new
        // value.
        val request = HsnUpdateRequest()
        request.data.add(HsnUpdateRequest.a().apply {
            orderId = this@EditHSNDialog.orderId
            id = itemId
            hsn = hsnNewValue
        })
        // Observing with viewLifecycleOwner stops result delivery once the dialog's view is
        // destroyed.
        ordersViewModel.submitCancelRequest(request).observe(viewLifecycleOwner) {
            handleUpdateResult(hsnNewValue, it)
        }
    }

    private fun handleUpdateResult(hsnNewValue: String, resource: Resource<*>) {
        when(resource.status){
            Resource.Status.SUCCESS -> {
                binding.f.requestFocus()
                binding.f.hideProgress("Save")
                Toast.makeText(context, "HSN updated", Toast.LENGTH_SHORT).show()
                listener?.H("updateHSN", hsnNewValue)
                dismiss()
            }
            // Both in-flight statuses show the "saving" text with a white spinner.
            Resource.Status.LOADING, Resource.Status.PROGRESS_UPDATE -> {
                binding.f.showProgress {
                    buttonTextRes = com.cylezo.cylezo.R.string.saving
                    progressColor = (ContextCompat.getColor(requireContext(), R.color.white))
                }
            }
            // Both failure statuses put back the "Save" text and keep the dialog open, so the user
            // can try again.
            Resource.Status.ERROR, Resource.Status.FAILURE -> {
                binding.f.hideProgress("Save")
                Toast.makeText(context, resource.error?.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
