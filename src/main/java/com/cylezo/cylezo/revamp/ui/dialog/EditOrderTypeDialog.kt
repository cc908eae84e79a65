/*
 * Lets the user switch an order between two types and sends the choice through OrdersViewModel.
 * The caller passes the listener, order id and current type through setOrderDetails before showing
 * the dialog. Id and type survive recreation in the saved state, and the listener is looked up
 * again from the host. onViewCreated preselects the spinner from the current type, onItemSelected
 * records the position, and the save button turns that position back into a numeric type for
 * submitOrderType, whose success reaches the listener and closes the dialog.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import com.cylezo.cylezo.revamp.base.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.jo.OrderTypeChangeRequest
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.tn.DialogEditOrderTypeBinding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel

class EditOrderTypeDialog : BaseDialogFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Not saved; after recreation it stays null unless the parent fragment or activity implements
     * OnItemActionListener.
     */
    private var listener: OnItemActionListener? = null
    private lateinit var binding: DialogEditOrderTypeBinding
    /**
     * Scoped to this dialog's own viewModelStore, so the view model is not shared with the host.
     */
    private val viewModelDelegate = createViewModelLazy(OrdersViewModel::class, { viewModelStore })
    private val ordersViewModel: OrdersViewModel
        get() = viewModelDelegate.value
    private var orderId: String = ""
    private var orderType: String = ""
    /**
     * Stays -1 until the spinner reports a selection; a click before then submits nothing.
     */
    private var selectedPosition: Int = -1

    fun setOrderDetails(listener: OnItemActionListener, orderId: String, orderType: String) {
        this.listener = listener
        this.orderId = orderId
        this.orderType = orderType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated, the dialog takes the order back from its saved state and its listener from
        // the fragment or activity that shows it.
        savedInstanceState?.let {
            orderId = it.getString("order_id", "")
            orderType = it.getString("order_type", "")
            listener = (parentFragment ?: activity) as? OnItemActionListener
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("order_id", orderId)
        outState.putString("order_type", orderType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogEditOrderTypeBinding.c(inflater, container, false)
        return binding.root
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedPosition = position
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume from the current display width, e.g. a 1080 px screen gives a
        // 1026 px dialog.
        dialog?.window?.attributes?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog?.window?.setLayout(dialog?.window?.attributes!!.width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order fixes what spinner positions mean: 0 is essentials, 1 is non-essentials.
        val orderTypes = arrayListOf(
            getString(R.string.txt_essentials),
            getString(R.string.txt_non_essentials)
        )

        binding.f.let {
            bindProgressButton(it)
        }
        binding.f.attachTextChangeAnimator()
        // Drop-down adapter for the order type spinner.
        val adapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            android.R.id.text1, orderTypes)
        binding.e.adapter = adapter
        binding.e.onItemSelectedListener = this

        // Type "1" selects position 0, and "0" or an empty type selects position 1; any other
        // value leaves the spinner's initial selection.
        when (orderType) {
            "0", "" -> {
                binding.e.setSelection(1)
            }

            "1" -> {
                binding.e.setSelection(0)
            }
        }

        // Inverts the mapping above: position 0 sends type 1 and position 1 sends type 0.
        binding.f.setSafeOnClickListener {
            when (selectedPosition) {
                0 -> submitOrderType(1)
                1 -> submitOrderType(0)
            }
        }

    }

    private fun submitOrderType(newOrderType: Int) {
        val request = OrderTypeChangeRequest()
        request.orderId = orderId
        request.orderType = newOrderType
        // Observed with the view lifecycle owner, so updates stop once the dialog's view is
        // destroyed.
        ordersViewModel.submitCompanyRequest(
            request
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.FAILURE,
                Resource.Status.ERROR -> {
                    // Puts the "Save" label back so the user can retry; the toast message may be
                    // null.
                    binding.f.hideProgress("Save")
                    Toast.makeText(context, it.error?.message, Toast.LENGTH_SHORT).show()
                }

                Resource.Status.PROGRESS_UPDATE,
                Resource.Status.LOADING -> {
                    binding.f.showProgress { val progress = this
                        progress.buttonTextRes = R.string.saving
                        progress.progressColor = (ContextCompat.getColor(requireContext(), R.color.white))
                    }
                }

                Resource.Status.SUCCESS -> {
                    binding.f.hideProgress("Save")
                    Toast.makeText(context, it.data?.message, Toast.LENGTH_SHORT).show()
                    // Passes the new type as a string, e.g. "1" for essentials, before closing.
                    listener?.H("updateOrderType", newOrderType.toString())
                    dismiss()
                }
            }

        }
    }
}
