/*
 * Shows paged customer rows from Paging data and can append one extra load-more row after them.
 * Whether that row exists depends on status: getItemCount adds one to the paged count,
 * getItemViewType marks the last position as that row, and onCreateViewHolder and onBindViewHolder
 * pick the holder by that type. Taps on a row and on its b view go to the SelectionListener.
 * setSelectionListener must be called before any click, since the listener is lateinit.
 */
package com.cylezo.cylezo.revamp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.dq.ThrottledClickListener
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.tn.ItemCustomerListBinding
import com.microsoft.clarity.xp.DateHelper
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.revamp.utility.ignoreException

class CustomerListAdapter : PagingDataAdapter<CustomerListData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private lateinit var selectionListener: SelectionListener
    /**
     * Only decides whether the load-more row exists; see shouldShowLoadMore.
     */
    private var status:Int?=null
    /**
     * Cached from the first parent seen in onCreateViewHolder and used to inflate the load-more
     * layout.
     */
    private var context: Context?=null

    companion object{
        private const val TYPE_LOAD_MORE = 0
        private const val TYPE_ITEM = 1

        /**
         * Items count as the same only when fully equal, while contents count as the same when
         * their ids match.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CustomerListData>() {
            override fun areItemsTheSame(oldItem: CustomerListData, newItem: CustomerListData) =
                oldItem == newItem


            override fun areContentsTheSame(oldItem: CustomerListData, newItem: CustomerListData) =
                oldItem.id == newItem.id

        }
    }

    // No load-more row when no status is set or for these status values
    private fun shouldShowLoadMore(): Boolean {
        // Example: status 1 or 5 gives true, while null or 2 gives false.
        return when (status) {
            null, 0, 3, 4, 2 -> false
            else -> true
        }
    }


    // Adjust the count to include the load more item if needed
    override fun getItemCount(): Int {
        // With 10 loaded items and status 1 this returns 11; with status null it returns 10.
        val itemCount = super.getItemCount()
        return itemCount + if (shouldShowLoadMore()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // itemCount here already includes the extra row, so with 11 positions, position 10 is the
        // load-more row and 0 to 9 are customers.
        return if (position == itemCount - 1 && shouldShowLoadMore()) TYPE_LOAD_MORE else TYPE_ITEM
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is CustomerListVH) {
            // The position indexes paged items directly; the extra row never reaches this branch
            // because it uses the other holder.
            holder.bind(position)
        } else {
            (holder as LoadMoreViewHolder).bindViews()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(context==null){
            context = parent.context
        }
        if (viewType == TYPE_ITEM) {
            val binding = ItemCustomerListBinding.c(LayoutInflater.from(parent.context), parent, false)
            return CustomerListVH(binding)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.load_more_layout, parent, false)
            return LoadMoreViewHolder(view)
        }
    }

    inner class CustomerListVH(private val binding: ItemCustomerListBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setSafeOnClickListener {
                // adapterPosition can be stale or -1 after the list changes, and getItem may then
                // throw IndexOutOfBoundsException, which is ignored so the tap does nothing.
                try {
                    getItem(adapterPosition)?.let { selectionListener.onItemClick(it) }

                }catch (e:IndexOutOfBoundsException){
                    //skip
                    e.ignoreException()
                }

            }
            // Same guard as the row click, but reports the tap as an add-order action.
            binding.b.setSafeOnClickListener {
                try {
                    getItem(adapterPosition)?.let { selectionListener.onAddOrderClick(it) }

                }catch (e:IndexOutOfBoundsException){
                    //skip
                    e.ignoreException()
                }

            }
        }

        fun bind(position: Int) {
            val item = getItem(position)
            if(item!=null) {
                // Example: first name "first" and last name "last" give "first last"; an empty or
                // null last name leaves the first name unchanged.
                var name = item.firstname
                if (!item.lastname.isNullOrEmpty()) {
                   name += " ${item.lastname}"
                }
                val phone = item.mobile
                val address = item.address
                val email =  item.email
                val date = DateHelper.I(item.created_at)
                binding.k.text =name
                binding.j.text = phone
                // INVISIBLE rather than GONE keeps the space of j in the layout whether or not a
                // phone is present.
                if(phone.isNullOrEmpty()){
                    binding.j.visibility = View.INVISIBLE
                }else{
                    binding.j.visibility = View.VISIBLE
                }
                binding.c.text = date
                // The drawable returned by AppUtilities.j for the combined name is set on i.
                binding.i.setImageDrawable(
                    AppUtilities.j(

                        name.toString()
                    )
                )
            }
        }

    }

    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var loadMoreLayout: LinearLayout
        private  lateinit var progressLoader:SimpleArcLoader
        /**
         * Both views are looked up again on every bind, and nothing is set on them.
         */
        fun bindViews(){
            loadMoreLayout = itemView.findViewById<LinearLayout>(R.id.load_more)
            progressLoader = itemView.findViewById<SimpleArcLoader>(R.id.avi_progress)
        }

    }

    fun setSelectionListener(listener: SelectionListener){
        selectionListener = listener
    }
    interface SelectionListener{
        fun onItemClick(data:CustomerListData)
        fun onAddOrderClick(data: CustomerListData)
    }

    /**
     * Member extension, so it is visible only inside this adapter; taps pass through
     * ThrottledClickListener before reaching onSafeClick.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = ThrottledClickListener { onSafeClick(it) }
        setOnClickListener(safeClickListener)
    }


}
