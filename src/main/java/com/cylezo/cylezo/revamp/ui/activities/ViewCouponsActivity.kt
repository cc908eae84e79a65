/*
 * Shows a paged list of coupons and returns the one the user applies. The view model's paging data
 * is observed for the activity's lifecycle and handed to a private PagingDataAdapter. A load-state
 * listener shows the empty-list text. The adapter calls back with the tapped coupon, and the
 * activity turns that into its result and closes.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.databinding.ActivityViewCouponsBinding
import com.cylezo.cylezo.databinding.ItemViewCouponBinding
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.viewmodels.ViewCouponViewModel

/**
 * Lists the seller's coupons (wallet, orders and quick-ship screens open it for a result).
 * Applying one returns it as "applied_coupon" with the "recharge_amount" the caller passed in.
 */
class ViewCouponsActivity : ViewCouponsActivityBase() {

    private lateinit var binding: ActivityViewCouponsBinding
    private val viewModel: ViewCouponViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewCouponsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.coupons_title)

        // Defaults to 0.0 when the caller sent no amount. It is read once here and captured by the
        // apply callback, so the result echoes the caller's value unchanged.
        val rechargeAmount = intent.getDoubleExtra("recharge_amount", 0.0)
        val adapter = CouponAdapter { coupon ->
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("applied_coupon", coupon)
                putExtra("recharge_amount", rechargeAmount)
            })
            finish()
        }
        // Runs on every load-state change. The empty text shows only after a refresh has finished
        // with zero items, so it stays hidden while loading and after a failed refresh.
        adapter.addLoadStateListener {
            binding.noCouponsText.visibility =
                if (it.refresh is LoadState.NotLoading && adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        binding.couponList.layoutManager = LinearLayoutManager(this)
        binding.couponList.adapter = adapter
        // Each new PagingData replaces the one the adapter held before.
        viewModel.couponPagingData.observe(this) { adapter.submitData(lifecycle, it) }
    }

    private class CouponAdapter(private val onApply: (Coupon) -> Unit) :
        PagingDataAdapter<Coupon, CouponAdapter.Holder>(Diff) {

        class Holder(val binding: ItemViewCouponBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemViewCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * A null item (a placeholder) returns before anything is bound.
             */
            val coupon = getItem(position) ?: return
            holder.binding.couponCodeText.text = coupon.code
            holder.binding.couponDescriptionText.text = coupon.campaign_name
            /**
             * The listener is set again on every bind, so a recycled holder applies the coupon now
             * at its position and not an earlier one.
             */
            holder.binding.applyCouponButton.setOnClickListener { onApply(coupon) }
        }

        private object Diff : DiffUtil.ItemCallback<Coupon>() {
            /**
             * Rows match by id; a matching row is redrawn only when Coupon's equals reports a
             * change.
             */
            override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon) = oldItem == newItem
        }
    }
}
