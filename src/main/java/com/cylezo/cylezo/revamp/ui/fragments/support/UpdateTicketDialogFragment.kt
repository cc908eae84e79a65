/*
 * A bottom sheet takes a remark for one ticket and sends it with the ticket's id through
 * SupportViewModel.updateTicket. It closes on success and re-enables its button on failure. The
 * caller hands over the ticket with setTicketItem after newInstance; across a recreation only the
 * id survives, through the saved state.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.tickets.TicketItem
import com.microsoft.clarity.request.SupportTicketRequest

/** Adds the seller's remark to an open ticket (the ticket list's "update" action). */
class UpdateTicketDialogFragment : BottomSheetDialogFragment() {

    private val viewModel: SupportViewModel by activityViewModels()
    /**
     * Not saved with the instance state, so after a recreation it is null until it is set again.
     */
    private var ticketItem: TicketItem? = null

    fun setTicketItem(item: TicketItem) {
        ticketItem = item
    }

    private var savedTicketId: String? = null

    /**
     * Prefers the live item's id and falls back to the restored one; it is null when there is
     * neither.
     */
    private fun currentTicketId(): String? = ticketItem?.ticketId?.toString() ?: savedTicketId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedTicketId = savedInstanceState?.getString(KEY_TICKET_ID)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TICKET_ID, currentTicketId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_update_ticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val remarkEt = view.findViewById<EditText>(R.id.updateTicketRemarkEt)
        val submit = view.findViewById<Button>(R.id.updateTicketSubmitBtn)
        submit.setOnClickListener {
            // The remark is trimmed, so one made only of spaces counts as empty and gets the field
            // error.
            val remark = remarkEt.text.toString().trim()
            if (remark.isEmpty()) {
                remarkEt.error = getString(R.string.please_enter_remarks)
                return@setOnClickListener
            }
            // Disabled so repeated taps send one request; only the failure branch turns it back
            // on, because success dismisses the sheet.
            submit.isEnabled = false
            viewModel.updateTicket(SupportTicketRequest(currentTicketId(), remark, emptyList()))
                .observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // Falls back to the app's own text when the response has no message.
                            Toast.makeText(context, resource.data?.message ?: getString(R.string.ticket_updated), Toast.LENGTH_SHORT).show()
                            dismiss()
                        }
                        Resource.Status.ERROR, Resource.Status.FAILURE -> {
                            submit.isEnabled = true
                            Toast.makeText(context, resource.error?.errorMessage, Toast.LENGTH_SHORT).show()
                        }
                        else -> Unit
                    }
                }
        }
    }

    companion object {
        private const val KEY_TICKET_ID = "update_ticket_id"

        fun newInstance() = UpdateTicketDialogFragment()
    }
}
