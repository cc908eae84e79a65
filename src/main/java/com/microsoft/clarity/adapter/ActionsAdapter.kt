/*
 * setItems replaces the actions and the listener together and redraws every row. Each bound row
 * keeps the name it shows, so a tap reports exactly the text on that row.
 */
package com.microsoft.clarity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R

/** The actions offered for an order, one row each; a tap reports the action's name. */
class ActionsAdapter : RecyclerView.Adapter<ActionsAdapter.ActionViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(name: String)
    }

    private val items = ArrayList<String>()
    private var listener: OnItemClickListener? = null

    /**
     * A second call drops the previous actions and the previous listener.
     */
    fun setItems(actions: List<String>, listener: OnItemClickListener) {
        items.clear()
        items.addAll(actions)
        this.listener = listener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder =
        ActionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_action, parent, false))

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val name = items[position]
        holder.name.text = name
        // The name is captured at bind time. A recycled row gets a new click listener when it is
        // bound again, so it never reports a stale name.
        holder.itemView.setOnClickListener { listener?.onItemClick(name) }
    }

    override fun getItemCount(): Int = items.size

    class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.orderActionName)
    }
}
