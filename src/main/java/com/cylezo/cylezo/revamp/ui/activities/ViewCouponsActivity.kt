package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.base.BaseActivity
import com.cylezo.cylezo.viewmodels.ViewCouponViewModel

/**
 * The recharge coupons to choose from (opened for a result with "recharge_amount" and
 * "is_hyperlocal_flow"): a paged list; tapping a coupon returns it as "coupon" (and
 * "applied_coupon") with RESULT_OK.
 */
class ViewCouponsActivity : BaseActivity() {

    private val viewModel: ViewCouponViewModel by viewModels()

    private class CouponAdapter(private val onPick: (Coupon) -> Unit) :
        PagingDataAdapter<Coupon, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Coupon>() {
            override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon) =
                oldItem.code == newItem.code && oldItem.expiry_date == newItem.expiry_date
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            root.addView(TextView(context).apply { setTextColor(Color.parseColor("#212121")); textSize = 16f })
            root.addView(TextView(context).apply { setTextColor(Color.parseColor("#616161")) })
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val coupon = getItem(position) ?: return
            val root = holder.itemView as LinearLayout
            (root.getChildAt(0) as TextView).text = coupon.code
            (root.getChildAt(1) as TextView).text = coupon.shortDescription ?: coupon.description ?: coupon.campaign_name
            root.setOnClickListener { onPick(coupon) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Coupons"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val adapter = CouponAdapter { coupon ->
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("coupon", coupon).putExtra("applied_coupon", coupon)
                    .putExtra("recharge_amount", intent.getDoubleExtra("recharge_amount", 0.0))
            )
            finish()
        }
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ViewCouponsActivity)
            this.adapter = adapter
        }
        setContentView(list)
        viewModel.couponPagingData.observe(this) { data ->
            adapter.submitData(lifecycle, data)
        }
    }
}
