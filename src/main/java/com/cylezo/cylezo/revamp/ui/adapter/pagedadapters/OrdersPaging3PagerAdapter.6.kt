package com.cylezo.cylezo.revamp.ui.adapter.pagedadapters

import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.leo.simplearcloader.SimpleArcLoader
import com.microsoft.clarity.tn.LoadMoreBinding
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import java.util.HashMap

/**
 * Paging 3 adapter for order rows, with a selection map and an image map supplied by the caller.
 */
class OrdersPaging3PagerAdapter(
    val isNotification: Boolean = false,
    val isReturnSig: Boolean = false
) :  PagingDataAdapter<OrderItem, RecyclerView.ViewHolder>(ORDER_COMPARATOR) {
    var listener: OrderActionListener? = null
    private var context: Context? = null
    private var expanded = false

    var selectedItems = HashMap<Int, OrderItem>()
    private var imageMap=HashMap<String,String>()
    override fun getItemViewType(position: Int): Int {
        // The footer view type applies only to the last position, and only while isLoadingFooter
        // is true.
        return if (position == itemCount.minus(1) && isLoadingFooter) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    private var isLoadingFooter = false
    /**
     * Both maps are stored by reference, so later changes the caller makes to them show in this
     * adapter.
     */
    fun setData(orderItem : HashMap<Int, OrderItem>,orderItemImage:HashMap<String,String>){
        selectedItems=orderItem
        imageMap=orderItemImage
    }
    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 0
    }

    private inner class LoadMoreViewHolder(private val binding: LoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private lateinit var loadMoreLayout: LinearLayout
        private lateinit var aviProgress: SimpleArcLoader

        /**
         * Must run before the lateinit fields are read, or reading them throws.
         */
        fun bindViews() {
            loadMoreLayout = binding.loadMore
            aviProgress = binding.aviProgress
        }


    }

    interface OrderActionListener {
        fun onEwayUploadClicked(orderItem: OrderItem)

        fun onItemRemoved(orderItem: OrderItem)
        fun onItemClicked(orderItem: OrderItem, selected: Boolean,position: Int)
        fun onItemClicked2(orderItem: OrderItem, selected: Boolean,position: Int)
        fun onCreateReturnClicked(orderItem: OrderItem)
        fun onCancelClick(orderItem: OrderItem)
        fun onItemSelected(orderItem: OrderItem)
        fun onItemDeselected(position: Int)
        fun onItemInfoClicked(orderItem: OrderItem,selected: Boolean,fieldName:String,fieldValue:String)
        fun onCheckChanged(orders: OrderItem, isSelected: Boolean, position: Int)
        fun onHighlightShown(position: Int)

    }


    fun WhatsAppValidation(): Boolean {
        val packageName = "com.whatsapp"
        // Requires context to be set first; the !! throws otherwise.
        val packageManager: PackageManager = context!!.getPackageManager()
        var isInstalled= false
        try {
            // A missing package surfaces as NameNotFoundException, which means not installed; any
            // other exception is passed on.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            isInstalled=true
        } catch (e: PackageManager.NameNotFoundException) {
            isInstalled=false
        }
        return isInstalled
    }

    // Ignores clicks that arrive within defaultInterval milliseconds of the last handled one.
    class SafeClickListener(
        private val defaultInterval: Int = 1000,
        private val onSafeClick: (View) -> Unit
    ) : View.OnClickListener {
        private var lastTimeClicked: Long = 0
        override fun onClick(v: View) {
            // elapsedRealtime keeps counting even if the wall clock is changed.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return
            }
            // The timestamp is updated only for handled clicks, so a burst of taps does not push
            // the window forward.
            lastTimeClicked = SystemClock.elapsedRealtime()
            onSafeClick(v)
        }
    }
}
