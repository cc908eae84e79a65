/*
 * Shows four quick-action tiles built once in init, reports taps as QuickAction values, and shows
 * a loading shimmer on the barcode scanner tile once it is tapped. hyperlocal chooses the third
 * tile: Quick Delivery when true, Bar Code Scanner otherwise. bind resets the shimmer and the
 * icon, so a tapped tile stays in its loading state only until that holder is bound again. Icons
 * need the context stored in onCreateViewHolder.
 */
package com.cylezo.cylezo.revamp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.no.BindingViewHolder
import com.microsoft.clarity.tn.ItemQuickActionBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.models.QuickActionsModel
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.setSafeOnClickListener

class QuickActionsAdapter(private val hyperlocal: Boolean) : RecyclerView.Adapter<QuickActionsAdapter.ViewHolder>() {
    /**
     * Insertion order is display order: Add Order, Quick Recharge, the hyperlocal-dependent tile,
     * then Shipping Rate Calculator.
     */
    private val actions = ArrayList<QuickActionsModel>()
    private var context: Context? = null
    private var listener:OnActionClickListener?=null

    enum class QuickAction {
        ADD_ORDER,QUICK_RECHARGE,ONDC,QUCIK_HYPERLOCAL,BARCODE_SCANNER,SHIPPING_RATE_CALCI
    }

    init {
        actions.add(
            QuickActionsModel(
                "Add Order",
                QuickAction.ADD_ORDER,
                R.drawable.add_order
            )
        )
        actions.add(
            QuickActionsModel(
                "Quick\nRecharge",
                QuickAction.QUICK_RECHARGE,
                R.drawable.wallet
            )
        )
        // Exactly one of these two tiles is added, so the list always holds four entries.
        if(hyperlocal){
            actions.add(
                QuickActionsModel(
                    "Quick\nDelivery",
                    QuickAction.QUCIK_HYPERLOCAL,
                    R.drawable.quick_hyperlocal
                )
            )
        }else{
            actions.add(
                QuickActionsModel(
                    "Bar Code Scanner",
                    QuickAction.BARCODE_SCANNER,
                    R.drawable.scanner
                )
            )
        }
        actions.add(
            QuickActionsModel(
                "Shipping Rate Calculator",
                QuickAction.SHIPPING_RATE_CALCI,
                R.drawable.calculator
            )
        )
    }



    override fun getItemCount(): Int {
        return actions.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(actions[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Replaced on each new holder; bind skips the icon while this is null.
        context = parent.context
        return ViewHolder(parent)
    }

    inner class ViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemQuickActionBinding>(ItemQuickActionBinding.c(LayoutInflater.from(parent.context), parent, false) ) {
        init {
            c().root.setSafeOnClickListener {
                // A negative position means the holder is not bound to an item, so the tap is
                // dropped.
                if (bindingAdapterPosition < 0) {
                    return@setSafeOnClickListener
                }
                // The listener is told first; even when no listener is set, the scanner tile still
                // switches to its loading state below.
                listener?.onActionClick(actions[bindingAdapterPosition].actionId)
                // Only the scanner tile swaps its icon b for the shimmer in c; other tiles keep
                // their look.
                if(actions[bindingAdapterPosition].actionId== QuickAction.BARCODE_SCANNER){
                    c().c.visibility = View.VISIBLE
                    c().c.startShimmer()
                    c().b.visibility = View.INVISIBLE
                    c().b.visibility = View.INVISIBLE
                }

            }
        }
        fun bind(action: QuickActionsModel){
            context?.let {
                c().b.setImageDrawable(ContextCompat.getDrawable(it, action.resId))
            }
            c().d.text = action.actionName
            // Clears any shimmer left over from a scanner tap, since holders are reused across
            // positions.
            c().c.stopShimmer()
            c().c.visibility = View.GONE
            c().b.visibility = View.VISIBLE
            c().b.visibility = View.VISIBLE
            // Of the tiles built in init, only Quick Delivery matches here, so h is shown for it
            // and hidden for all the rest.
            if(action.actionId== QuickAction.ONDC || action.actionId== QuickAction.QUCIK_HYPERLOCAL ) {
                with(ViewUtils) { c().h.show2() }
            }else{
                with(ViewUtils) { c().h.hideView() }
            }

        }
    }
    interface OnActionClickListener{
        fun onActionClick(quickAction: QuickAction)
    }

    /**
     * With no listener set, taps still run but report nothing.
     */
    fun setListener(listener:OnActionClickListener){
        this.listener = listener
    }

}
