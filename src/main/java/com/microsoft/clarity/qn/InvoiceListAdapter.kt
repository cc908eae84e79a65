package com.microsoft.clarity.qn

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.InvoiceListResponse

/**
 * The seller's invoices, one card each: number, date, due date, amount and status. Reads the
 * shared [invoices] list, so the screen appends pages to it and notifies.
 */
class InvoiceListAdapter(
    private val context: Context,
    private val invoices: ArrayList<InvoiceListResponse.Invoice>,
    private val companyId: String?,
    private val token: String?,
) : RecyclerView.Adapter<InvoiceListAdapter.Holder>() {

    class Holder(val root: LinearLayout, val lines: List<TextView>) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val lines = List(4) { TextView(context).also { root.addView(it) } }
        return Holder(root, lines)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val invoice = invoices[position]
        holder.lines[0].text = "Invoice #${invoice.invoicenum.orEmpty()}"
        holder.lines[1].text = "Date: ${invoice.date}   Due: ${invoice.duedate.orEmpty()}"
        holder.lines[2].text = "Amount: ₹${invoice.totalAmount}"
        holder.lines[3].text = invoice.status.orEmpty()
    }

    override fun getItemCount(): Int = invoices.size
}
