package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.databinding.FragmentSearchCountryBinding
import com.cylezo.cylezo.domain.Country
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel

/**
 * Picks the delivery country of an international order: the countries the order screen put in
 * CreateOrderViewModel.countryList, filtered by the typed name; a tap sets the selected country
 * and goes back.
 */
class SearchCountryFragment : SearchCountryHiltDialogFragment() {
    private val createOrderViewModel: CreateOrderViewModel by activityViewModels()
    private var binding: FragmentSearchCountryBinding? = null
    private var allCountries: List<Country> = emptyList()
    private val shown = ArrayList<Country>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val country = shown[position]
            (holder.itemView as TextView).text = country.name ?: ""
            holder.itemView.setOnClickListener { onCountryPicked(country) }
        }

        override fun getItemCount(): Int = shown.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchCountryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.countryList.layoutManager = LinearLayoutManager(requireContext())
        b.countryList.adapter = adapter
        b.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = filter(s?.toString().orEmpty())
        })
        createOrderViewModel.countryList.observe(viewLifecycleOwner) { list ->
            allCountries = list ?: emptyList()
            filter(b.searchEt.text.toString())
        }
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    private fun filter(query: String) {
        shown.clear()
        shown.addAll(allCountries.filter { it.name.orEmpty().contains(query.trim(), ignoreCase = true) })
        adapter.notifyDataSetChanged()
    }

    private fun onCountryPicked(country: Country) {
        createOrderViewModel.setSelectedCountry(country)
        if (showsDialog) dismiss() else findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
