/*
 * Binds paged ChargeType entries into code-built rows holding a logo, two text lines and an
 * amount. Paging supplies items through getItem and uses Diff to decide which rows changed.
 * Courier logo URLs arrive separately through setCourierLogos, which rebinds all rows so the logos
 * appear once the map is set. Each bind decides debit or credit from the debit value and looks up
 * the logo by the normalised courier name.
 */
package com.microsoft.clarity.adapters

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylezo.cylezo.api.response.shippingcharges.ChargeType
import java.util.Locale

/**
 * Paged passbook entries: category and AWB with the courier's logo, description and date, and
 * the debit (red) or credit (green) amount.
 */
class PassbookAdapter : PagingDataAdapter<ChargeType, PassbookAdapter.Holder>(Diff) {

    /**
     * Empty until setCourierLogos runs, so rows bound before then show no logo.
     */
    private var courierLogos: Map<String, String> = emptyMap()

    /** Logo URLs keyed by lower-case courier name. */
    fun setCourierLogos(logos: Map<String, String>) {
        // Copied into a new HashMap, so later changes to the caller's map don't reach the adapter.
        courierLogos = HashMap(logos)
        notifyDataSetChanged()
    }

    class Holder(
        row: LinearLayout,
        val logo: ImageView,
        val title: TextView,
        val details: TextView,
        val amount: TextView
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val pad = (12 * density).toInt()
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val logo = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams((32 * density).toInt(), (32 * density).toInt())
        }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, 0, pad, 0)
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val title = TextView(context)
        val details = TextView(context)
        texts.addView(title)
        texts.addView(details)
        val amount = TextView(context).apply { gravity = Gravity.END }
        row.addView(logo)
        row.addView(texts)
        row.addView(amount)
        return Holder(row, logo, title, details, amount)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem returns null for a placeholder. Such a row returns early and keeps whatever its
        // holder showed last.
        val item = getItem(position) ?: return
        // Null or blank parts are dropped. Category "Freight" with AWB "123" gives "Freight •
        // 123", and with no AWB just "Freight".
        holder.title.text = listOf(item.category, item.awbCode).filter { !it.isNullOrBlank() }.joinToString(" • ")
        holder.details.text = listOf(item.description, item.created).filter { !it.isNullOrBlank() }.joinToString("\n")
        val debit = item.debit?.toString().orEmpty()
        // A row is a debit only when the debit text parses to a non-zero number. For example,
        // "45.5" shows "- ₹ 45.5" in red, while "0.0", an unparseable value or null falls through
        // to the green credit text.
        val isDebit = debit.isNotBlank() && debit.toDoubleOrNull()?.let { it != 0.0 } ?: false
        // A null credit prints as "+ ₹ " with no number.
        holder.amount.text = if (isDebit) "- ₹ $debit" else "+ ₹ ${item.credit ?: ""}"
        holder.amount.setTextColor(if (isDebit) Color.parseColor("#C62828") else Color.parseColor("#2E7D32"))
        // The key is the courier name lower-cased with the English locale and trimmed, so " ABC "
        // and "abc" find the same logo.
        val logoUrl = courierLogos[item.courierName.orEmpty().lowercase(Locale.ENGLISH).trim()]
        if (logoUrl != null) {
            Glide.with(holder.logo).load(logoUrl).into(holder.logo)
        } else {
            // Clearing cancels any load still running into this reused view before the image is
            // emptied.
            Glide.with(holder.logo).clear(holder.logo)
            holder.logo.setImageDrawable(null)
        }
    }

    private object Diff : DiffUtil.ItemCallback<ChargeType>() {
        /**
         * Two rows are the same entry when AWB, creation time and description all match.
         */
        override fun areItemsTheSame(oldItem: ChargeType, newItem: ChargeType) =
            oldItem.awbCode == newItem.awbCode && oldItem.created == newItem.created && oldItem.description == newItem.description

        /**
         * Contents also compare debit and credit, so an amount change rebinds the row in place.
         */
        override fun areContentsTheSame(oldItem: ChargeType, newItem: ChargeType) =
            areItemsTheSame(oldItem, newItem) && oldItem.debit == newItem.debit && oldItem.credit == newItem.credit
    }
}
