/*
 * Shows a bottom sheet where the user picks one of four order types and then proceeds. Each of
 * four clickable views stores a type string in orderType and updates the selected flags and
 * backgrounds. The proceed handler refuses to continue while orderType is empty; otherwise it
 * tracks the start, passes the string to the Listener and dismisses. The initial choice is read
 * from the activity-scoped HomePageViewModel's preSelectOrderType, which is reset to null once the
 * view is built, and a null or QUICK_SHIP value falls back to quick ship.
 */
package com.cylezo.cylezo.revamp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.tn.DialogCreateOrderBinding
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.trackAddOrderProcessStart
import com.cylezo.cylezo.revamp.viewmodels.HomePageViewModel

class CreateOrderDialog : BaseBottomSheetDialogFragment() {
    private lateinit var binding: DialogCreateOrderBinding
    /**
     * Scoped to the host activity, so a preselection the activity sets before showing the sheet is
     * read here.
     */
    private val viewModel: HomePageViewModel by activityViewModels()

    /**
     * Optional; with no listener set, proceeding and dismissing only close the sheet.
     */
    private var listener: Listener? = null
    /**
     * Empty means no type chosen yet, and the proceed click checks for that; the click handlers
     * set it to quickShip, return, international or hyperlocal.
     */
    private var orderType: String = ""

    enum class CreateOrderPreSelectOrderType {
        QUICK_SHIP, RETURN_ORDER, INTERNATIONAL_ORDER, HYPERLOCAL_ORDER
    }

    fun setListener(listen: Listener) {
        listener = listen
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogCreateOrderBinding.c(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the choice so a recreated view starts unselected until the preselection step in
        // onViewCreated runs again.
        orderType = ""
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one right after onProceed, so when proceeding the
        // listener gets onProceed and then onDismiss.
        listener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val background = BackgroundDrawableUtils.a(
            R.color.colorAccentRevamp,
            R.dimen.margin_smallest,
            requireContext()
        )

        binding.l.background = background

        binding.l.setSafeOnClickListener {

            // With no type chosen, a toast asks for one and the sheet stays open.
            if (orderType.isEmpty()) {
                ViewUtils.showToast(binding.l, getString(R.string.select_order_type))
                return@setSafeOnClickListener
            }

            // Tracking runs before the listener callback and uses the same type string.
            trackAddOrderProcessStart(requireContext(), orderType)

            listener?.onProceed(orderType)
            dismiss()
        }

        binding.c.setSafeOnClickListener {
            dismiss()
        }

        binding.g.setOnClickListener {
            onQuickShipClick(it)
        }

        binding.v.setOnClickListener {
            onReturnClick(it)
        }

        binding.k.setOnClickListener {
            onInternationalClick(it)
        }

        binding.i.setOnClickListener {
            onHyperlocalClick(it)
        }

        // Select order Type with which BottomSheet is opening
        when (viewModel.preSelectOrderType.value) {
            CreateOrderPreSelectOrderType.RETURN_ORDER -> {
                binding.v.performClick()
            }
            CreateOrderPreSelectOrderType.INTERNATIONAL_ORDER -> {
                binding.k.performClick()
            }
            CreateOrderPreSelectOrderType.HYPERLOCAL_ORDER -> {
                binding.i.performClick()
            }
            else -> binding.g.performClick()
        }

        // Consumed after reading, so the next opening defaults to quick ship unless the host sets
        // a value again; performClick above has already run the matching handler synchronously.
        viewModel.preSelectOrderType.value = null
    }

    /**
     * Each of the four click handlers sets orderType, flags just one of binding.m, s, q and o as
     * selected, and gives only its own clickable view the grey cornered background while clearing
     * the other three. For example, clicking binding.k leaves orderType as international, q
     * selected and only k with the background. Keep all four handlers in step when adding a type.
     */
    private fun onQuickShipClick(view: View) {
        orderType = "quickShip"
        binding.m.isSelected = true
        binding.s.isSelected = false
        binding.q.isSelected = false
        binding.o.isSelected = false
        binding.g.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.grey_button_cornered_rect)
        binding.v.background = null
        binding.k.background = null
        binding.i.background = null
    }

    private fun onReturnClick(view: View) {
        orderType = "return"
        binding.m.isSelected = false
        binding.s.isSelected = true
        binding.q.isSelected = false
        binding.o.isSelected = false
        binding.g.background = null
        binding.v.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.grey_button_cornered_rect)
        binding.k.background = null
        binding.i.background = null
    }

    private fun onInternationalClick(view: View) {
        orderType = "international"
        binding.m.isSelected = false
        binding.s.isSelected = false
        binding.q.isSelected = true
        binding.o.isSelected = false
        binding.g.background = null
        binding.v.background = null
        binding.k.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.grey_button_cornered_rect)
        binding.i.background = null
    }

    private fun onHyperlocalClick(view: View) {
        orderType = "hyperlocal"
        binding.m.isSelected = false
        binding.s.isSelected = false
        binding.q.isSelected = false
        binding.o.isSelected = true
        binding.g.background = null
        binding.v.background = null
        binding.k.background = null
        binding.i.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.grey_button_cornered_rect)
    }

    /**
     * onProceed receives the chosen type string; onDismiss follows any closing of the sheet.
     */
    interface Listener {
        fun onProceed(orderType: String)
        fun onDismiss()
    }
}
