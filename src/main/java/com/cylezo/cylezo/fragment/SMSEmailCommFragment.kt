/*
 * Lets the user choose, for each delivery event, whether an Email or an SMS is sent, with the
 * "src" argument picking which channel is edited. onViewCreated wires the save button and an empty
 * adapter. onActivityCreated then reads the channel, sets the instruction text and calls
 * loadEventSettings, which parses the fetched app config into EventListResponse and hands it to
 * populateEvents. saveSettings builds one map per channel keyed by event id, sends both in one
 * request and leaves the screen on success.
 */
package com.cylezo.cylezo.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.microsoft.clarity.qn.EventSettingsAdapter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.EditEventSettingRequest
import com.cylezo.cylezo.api.response.settings.EditEventSettingResponse
import com.cylezo.cylezo.api.response.settings.Event
import com.cylezo.cylezo.api.response.settings.EventListData
import com.cylezo.cylezo.api.response.settings.EventListResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.SettingsViewModel

class SMSEmailCommFragment : SmsEmailCommInjectFragment() {

    companion object {

        /**
         * The bundle is expected to carry "src", which onActivityCreated reads to choose between
         * "EMAIL" and "SMS".
         */
        fun newInstance(bundle: Bundle): SMSEmailCommFragment {
            return SMSEmailCommFragment().also {
                it.arguments = bundle
            }
        }

    }

    private val TAG = "SMSEmailCommFragment"

    private lateinit var eventAdapter: EventSettingsAdapter
    /**
     * Holds the last parsed settings response; populateEvents adds a row into this object's events
     * list, and saveSettings reads the channel not being edited from it.
     */
    private var eventListResponse: EventListResponse? = null
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Stays empty until onActivityCreated assigns it; any value other than "EMAIL" or "SMS"
     * matches no branch, so no progress text is set and both save maps stay empty.
     */
    private var commType = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sms_email_comm, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.save_setting).setOnClickListener {
            saveSettings()
        }

        // commType is still empty at this point because onActivityCreated runs after
        // onViewCreated; populateEvents later passes the real value through updateEvents.
        eventAdapter = EventSettingsAdapter(arrayListOf(), commType)

        // Setup RecyclerView
        requireView().findViewById<RecyclerView>(R.id.events_rv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.events_rv).adapter = eventAdapter
    }

    private fun loadEventSettings() {
        if (commType == "EMAIL") {
            showProgressDialog("Getting Email Settings...")
        } else if (commType == "SMS") {
            showProgressDialog("Getting SMS Settings...")
        }
        eventAdapter.clearEvents()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; each call
        // to this method registers a new observer on a freshly returned result.
        settingsViewModel.fetchAppConfig().observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                // The progress dialog is already showing, so loading updates need no action; a
                // null status falls to the else branch, which only dismisses the dialog.
                Resource.Status.LOADING -> {
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    dismissProgressDialog()
                    context?.let {
                        Toast.makeText(
                            it,
                            (response.error?.errorMessage ?: response.error?.message ?: "Something went wrong"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    try {


                        // The payload is turned back into text with toString and parsed again, so
                        // its string form must be JSON for Gson to read; a null payload is
                        // replaced by an empty string.
                        val response = response?.data?.toString() ?: ""
                        eventListResponse = Gson().fromJson(response, EventListResponse::class.java)

                        // Rows are shown only when the server reports status true; otherwise the
                        // server's message is toasted and the list stays empty.
                        if (eventListResponse != null && eventListResponse?.status == true) {
                            eventListResponse?.data?.let { populateEvents(it) }
                        } else {

                            Toast.makeText(context, eventListResponse?.message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Throwable) {
                        Log.e("error", e.message ?: "")
                        if (isAdded && context != null) {
                            Toast.makeText(context, "Invalid Response", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                else -> {
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * mp1 maps event id to the email flag and mp2 to the sms flag. The edited channel comes from
     * the adapter rows and the other from eventListResponse, with id 0 skipped in both. Example
     * with commType "EMAIL" and a row 7 that has email off and sms on: mp1 becomes {7=false} and
     * mp2 becomes {7=true}.
     */
    private fun saveSettings() {
        val mp1 = hashMapOf<Int, Boolean>()
        val mp2 = hashMapOf<Int, Boolean>()
        if (commType == "EMAIL") {

            for (i in eventListResponse?.data?.events ?: ArrayList()) {
                if (i.event_id == 0) continue
                mp2.put(i.event_id, i.sms)

            }
            for (i in eventAdapter.events) {
                if (i.event_id == 0) continue
                mp1.put(i.event_id, i.email)
            }
        } else if (commType == "SMS") {

            for (i in eventAdapter.events) {
                if (i.event_id == 0) continue
                mp2.put(i.event_id, i.sms)
            }
            for (i in eventListResponse?.data?.events ?: ArrayList()) {
                if (i.event_id == 0) continue
                mp1.put(i.event_id, i.email)
            }
        }
        val req = EditEventSettingRequest(mp1, mp2, 0)
        showProgressDialog("Saving Settings...")
        settingsViewModel.editEventSetting(req).observe(viewLifecycleOwner) { response ->
            when (response?.status) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    dismissProgressDialog()
                    context?.let {
                        Toast.makeText(
                            it,
                            (response.error?.errorMessage ?: response.error?.message ?: "Something went wrong"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    val response = response?.data?.toString() ?: ""
                    try {
                        val editEventSettingResponse =
                            Gson().fromJson(response, EditEventSettingResponse::class.java)
                        // The confirmation toast and the back navigation both sit inside
                        // context?.let, so neither happens once the fragment has no context.
                        if (editEventSettingResponse.status) {
                            context?.let {
                                Toast.makeText(
                                    it,
                                    "Buyer Communication Settings Saved Successfully",
                                    Toast.LENGTH_SHORT
                                ).show()
                                activity?.onBackPressed()
                            }
                        } else {
                            context?.let {
                                Toast.makeText(
                                    it,
                                    editEventSettingResponse.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        // Only JSON syntax errors are caught here, unlike the load path, which
                        // catches any Throwable.
                        context?.let {
                            Toast.makeText(it, "Invalid Response", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                else -> {
                    dismissProgressDialog()
                }
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // getString falls back to "EMAIL" when the key is absent; with no arguments bundle at all,
        // the ?. call yields null and toString turns it into the text "null", which matches
        // neither channel.
        commType = arguments?.getString("src", "EMAIL").toString()
        if (commType == "EMAIL") {
            requireView().findViewById<AppCompatTextView>(R.id.instruction).text =
                "Choose when to send out Email. Only one Email will be sent out for every delivery status to avoid spamming."
        } else if (commType == "SMS") {
            requireView().findViewById<AppCompatTextView>(R.id.instruction).text =
                "Choose when to send out SMS. Only one SMS will be sent out for every delivery status to avoid spamming."
        }


        Log.d(TAG, "onActivityCreated: ${commType}")

        loadEventSettings()
    }

    private fun populateEvents(eventListData: EventListData) {

        // A channel's "Disable All" flag is true only when no event has that channel on; for
        // example, email flags false and false give disableEmail true.
        val disableEmail = !eventListData.events.any { it.email }
        val disableMsg = !eventListData.events.any { it.sms }

        // The row is inserted at index 0 of the response's own list, which is why saveSettings
        // skips event_id 0 when reading from either source.
        eventListData.events.add(0, Event(0, "Disable All", disableEmail, disableMsg))

        eventAdapter.updateEvents(eventListData.events, commType)

        // The save button is enabled only after events are populated, and isAdded is checked
        // before requireView is used.
        if (isAdded) {
            requireView().findViewById<AppCompatTextView>(R.id.save_setting).isEnabled = true
        }
    }


}
