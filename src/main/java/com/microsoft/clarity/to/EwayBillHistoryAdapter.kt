package com.microsoft.clarity.to

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.models.EwayHistory
import com.microsoft.clarity.qo.RowActionListener

/**
 * E-way bills uploaded for a shipment, newest as given; each row offers the bill and its invoice
 * for download ("downloadEwayBill" / "downloadEwayBillInvoice" with the file URL).
 */
class EwayBillHistoryAdapter(
    private val context: Context,
    private val items: ArrayList<EwayHistory>,
    private var invoiceNumber: String,
    private val listener: RowActionListener,
) : RecyclerView.Adapter<EwayBillHistoryAdapter.Holder>() {

    /** Sets the invoice number shown on every row. */
    fun j(invoiceNo: String) {
        invoiceNumber = invoiceNo
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_eway_history, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.number.text = item.eway_bill_number
        holder.date.text = item.eway_bill_date
        holder.invoice.text = invoiceNumber
        holder.downloadBill.setOnClickListener { listener.x0("downloadEwayBill", item.eway_bill_url) }
        holder.downloadInvoice.visibility = if (item.eway_bill_invoice.isBlank()) View.GONE else View.VISIBLE
        holder.downloadInvoice.setOnClickListener { listener.x0("downloadEwayBillInvoice", item.eway_bill_invoice) }
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById(R.id.ewayHistoryNumber)
        val date: TextView = view.findViewById(R.id.ewayHistoryDate)
        val invoice: TextView = view.findViewById(R.id.ewayHistoryInvoice)
        val downloadBill: View = view.findViewById(R.id.ewayHistoryDownloadBill)
        val downloadInvoice: View = view.findViewById(R.id.ewayHistoryDownloadInvoice)
    }
}
