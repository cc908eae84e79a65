/*
 * Lists the countries held by the shared CreateOrderViewModel in a SearchListAdapter and narrows
 * them on each edit of the search field. A tap stores the country in the same activity-scoped view
 * model before leaving, so the screen that opened this one reads the choice from there. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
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
    /**
     * Created once per fragment instance and reattached to each new view. A null country name
     * gives the label "", which only a blank query matches.
     */
    private val adapter = SearchListAdapter<Country>({ it.name ?: "" }, ::onCountryPicked)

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
            // Each edit refilters from the full list. A null text counts as "" and shows every
            // country.
            override fun afterTextChanged(s: Editable?) = adapter.filter(s?.toString().orEmpty())
        })
        // Passing the current search text keeps the filter when a new list arrives after typing:
        // with "ind" typed, only names holding "ind" in any case stay.
        createOrderViewModel.countryList.observe(viewLifecycleOwner) { list ->
            adapter.setItems(list, b.searchEt.text.toString())
        }
    }

    private fun onCountryPicked(country: Country) {
        createOrderViewModel.setSelectedCountry(country)
        // The selection is stored before leaving. A dialog is dismissed; otherwise the back stack
        // is popped.
        if (showsDialog) dismiss() else findNavController().navigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
