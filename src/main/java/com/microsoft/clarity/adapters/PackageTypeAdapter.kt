/*
 * Feeds PackageType items to an ArrayAdapter-backed view such as a spinner, using one layout for
 * both the closed view and the dropdown rows. Both paths go through bind, which writes packageName
 * into the configured text view.
 */
package com.microsoft.clarity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.microsoft.clarity.models.PackageType

/** Package types of the create-order package step; each row shows the package name. */
class PackageTypeAdapter(
    context: Context,
    @LayoutRes private val layoutRes: Int,
    @IdRes private val textViewRes: Int,
    private val items: List<PackageType>,
) : ArrayAdapter<PackageType>(context, layoutRes, textViewRes, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = bind(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = bind(position, convertView, parent)

    private fun bind(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused as it is. A new row is inflated only when none is
        // offered.
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        // A missing text view is skipped, and a null packageName shows as empty text.
        view.findViewById<TextView>(textViewRes)?.text = items[position].packageName ?: ""
        return view
    }
}
