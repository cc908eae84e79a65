/*
 * Shows the wallet history as a paged list. The activity-scoped WalletViewModel exposes
 * walletHistory as LiveData of PagingData, and each emission is submitted to a PagingDataAdapter
 * that fills one row per entry with its description, date and formatted amount. A swipe asks the
 * view model to update its query, and the list changes only when walletHistory emits again. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.cylezo.cylezo.revamp.ui.fragments.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.WalletHistoryLogResponse
import com.cylezo.cylezo.databinding.FragmentWalletHistoryBinding
import com.cylezo.cylezo.databinding.ItemWalletHistoryBinding
import com.cylezo.cylezo.revamp.viewmodels.WalletViewModel

/**
 * Wallet history: the paged list of wallet debits and credits from the activity's
 * WalletViewModel; a swipe reloads it with the default query.
 */
class WalletHistoryFragment : WalletHistoryInjectFragment() {

    companion object {
        /**
         * The arguments are an empty Bundle, and the fragment reads none of them.
         */
        fun newInstance(): WalletHistoryFragment {
            val fragment = WalletHistoryFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Scoped to the activity, so the query and paging stream are shared with that activity's other
     * fragments and outlive this fragment's view.
     */
    private val walletViewModel by activityViewModels<WalletViewModel>()
    /**
     * Lives as long as the fragment, not its view; onDestroyView detaches it, and the next view
     * attaches the same instance again.
     */
    private val pagingAdapter = WalletHistoryAdapter()
    private var _binding: FragmentWalletHistoryBinding? = null
    /**
     * Throws outside onCreateView to onDestroyView, where _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWalletHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.walletHistoryList.layoutManager = LinearLayoutManager(requireContext())
        binding.walletHistoryList.adapter = pagingAdapter
        binding.walletHistorySwipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once, not when loading ends; the reload arrives later as a
            // new walletHistory emission.
            binding.walletHistorySwipeRefresh.isRefreshing = false
            walletViewModel.updateWalletQuery()
        }
        walletViewModel.walletHistory.observe(viewLifecycleOwner) {
            // Tied to the view lifecycle, so submission stops when the view is destroyed.
            pagingAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter drops the list's reference to it, so the adapter, which lives with
        // the fragment, does not hold on to the destroyed view hierarchy.
        binding.walletHistoryList.adapter = null
        _binding = null
    }

    private class WalletHistoryAdapter :
        PagingDataAdapter<WalletHistoryLogResponse.WalletHistoryData, WalletHistoryAdapter.Holder>(Diff) {

        class Holder(val binding: ItemWalletHistoryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemWalletHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * getItem returns null for a placeholder that is not loaded yet; the row then keeps
             * whatever it showed before.
             */
            val item = getItem(position) ?: return
            holder.binding.walletHistoryDescription.text = item.description
            holder.binding.walletHistoryDate.text = item.date
            holder.binding.walletHistoryAmount.text = item.getFormattedAmount()
        }

        private object Diff : DiffUtil.ItemCallback<WalletHistoryLogResponse.WalletHistoryData>() {
            override fun areItemsTheSame(
                oldItem: WalletHistoryLogResponse.WalletHistoryData,
                newItem: WalletHistoryLogResponse.WalletHistoryData
            ) = oldItem.id == newItem.id

            /**
             * Only id and amount are compared, so an entry whose description or date changed while
             * its amount stayed the same is not rebound.
             */
            override fun areContentsTheSame(
                oldItem: WalletHistoryLogResponse.WalletHistoryData,
                newItem: WalletHistoryLogResponse.WalletHistoryData
            ) = oldItem.id == newItem.id && oldItem.amount == newItem.amount
        }
    }
}
