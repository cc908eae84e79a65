/*
 * Builds a PopupWindow whose content is a search EditText above a RecyclerView of RTO addresses.
 * The popup loads no data itself: the caller fills addressAdapter and hears of each edit through
 * MenuListener, first onSearchStarted and then onQueryChanged with the trimmed text. Address picks
 * go to the AddressSelectListener that was handed to the adapter.
 */
package com.cylezo.cylezo.revamp.ui.popup

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.adapters.RtoAddressListAdapter

/**
 * Drop-down for choosing the RTO address of a pickup address: a search field over a paged list
 * of the seller's addresses. The screen feeds [addressAdapter]; typing restarts the search.
 */
class PopupRTOAddressMenu(
    activity: Activity,
    private val menuListener: MenuListener,
    addressSelectListener: RtoAddressListAdapter.AddressSelectListener
) : PopupWindow(activity) {

    /** Search events of the popup. */
    interface MenuListener {
        fun onSearchStarted()
        fun onMenuReady()
        fun onQueryChanged(query: String)
    }

    /**
     * Public so the owning screen can submit results to it; it is the list's only adapter.
     */
    val addressAdapter = RtoAddressListAdapter(addressSelectListener)

    init {
        val search = EditText(activity).apply { hint = "Search address" }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = addressAdapter
        }
        contentView = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(search, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 lets the list take all the popup's height left below the
            // search field.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                menuListener.onSearchStarted()
                // Runs on every edit, clearing included; "  ab " is sent as "ab", and an emptied
                // field sends "".
                menuListener.onQueryChanged(s?.toString()?.trim().orEmpty())
            }
        })
        // Runs at the end of init, once the content and watcher are in place, but before the
        // caller gets the popup back.
        menuListener.onMenuReady()
    }
}
