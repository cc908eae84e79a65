/*
 * Reads one SupportSearchTicketData from the intent and shows its id, status and type in three
 * text views.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.SupportSearchTicketData

/** Shows the ticket or escalation that a support search found ("supportSearchTicketData"). */
class SupportSearchResultActivity : Hilt_SupportSearchResultActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_search_result)
        title = getString(R.string.title_support_activity)
        // IntentCompat does the typed lookup on every API level.
        val item = IntentCompat.getParcelableExtra(
            intent, "supportSearchTicketData", SupportSearchTicketData::class.java
        )
        // Without the extra there is nothing to show, so the screen closes at once.
        if (item == null) {
            finish()
            return
        }
        // A blank ticket id falls back to the internal id.
        findViewById<TextView>(R.id.searchResultTicketId).text =
            getString(R.string.search_result_ticket_id, item.ticketId.ifBlank { item.internalId })
        findViewById<TextView>(R.id.searchResultStatus).text = item.status
        findViewById<TextView>(R.id.searchResultType).text = item.type.orEmpty()
    }
}
