/*
 * Turns a server-sent support form step into views and opens the pickers its fields need. n reads
 * the JSON element list, builds one view per recognised element, and records the step's submit
 * element in the SupportViewModel form stack. m launches the system file chooser, whose result
 * returns to the fragment under FILE_PICK_REQUEST. g and h show a MaterialDatePicker limited to a
 * date range, reporting the pick or a cancel to a SupportDateField.b listener.
 */
package com.microsoft.clarity.tp

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cylezo.cylezo.revamp.models.support.DynamicElement24Data
import com.cylezo.cylezo.revamp.models.support.HeadingData
import com.cylezo.cylezo.revamp.models.support.SubmitData
import com.cylezo.cylezo.revamp.models.support.TableElementData
import com.cylezo.cylezo.revamp.ui.customviews.support.DynamicElement24
import com.cylezo.cylezo.revamp.ui.customviews.support.HeadingElement
import com.cylezo.cylezo.revamp.ui.customviews.support.TableElement
import com.cylezo.cylezo.revamp.utility.DateRangeValidator
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.microsoft.clarity.dp.SupportFileUploadField
import com.microsoft.clarity.dp.SupportHyperLinkClickListener
import com.microsoft.clarity.dp.UploadDocAndScreenshotListener
import com.microsoft.clarity.dp.UploadDownloadClickListener
import com.microsoft.clarity.dp.PodDisputeActionListener
import com.microsoft.clarity.dp.SupportWeightDiscrepancyListener
import com.microsoft.clarity.dp.SupportWeightDisputeListener
import com.microsoft.clarity.dp.SupportDateField
import com.microsoft.clarity.dp.ReAttemptDialogListener
import com.microsoft.clarity.dp.ShipmentActionListener
import com.microsoft.clarity.dp.SupportElementExtraData
import com.microsoft.clarity.dp.SupportFormSubmitListener
import com.microsoft.clarity.dp.SupportNdrActionListener
import com.microsoft.clarity.dp.SupportDialogElement
import com.microsoft.clarity.dp.SupportConfirmationTable
import com.microsoft.clarity.dp.ConfirmationDialogListener
import com.microsoft.clarity.support.DynamicResponse
import com.microsoft.clarity.xp.DateHelper

/** Builds a server-described support form step, and opens the pickers its fields ask for. */
object SupportFormHelper {

    /** Request code of the document/screenshot picker; the support screens read it in onActivityResult. */
    private const val FILE_PICK_REQUEST = 43241324

    /**
     * Fills [container] with the views of the step [form]: its elements (the "data" array, or the
     * "elements" array of a "data" object) in their "ordering", each view by the shape of its
     * attributes' value (a table, a heading, a list of links), with the listeners given. A submit
     * element is handed to the view model and shows [submitButton] (its id in the tag); without
     * one (and without [noTicketFlag]) the button and [submitRow] are hidden.
     */
    @JvmStatic
    fun n(
        form: DynamicResponse?,
        context: Context,
        viewModel: SupportViewModel,
        submitButton: View,
        submitRow: View?,
        container: LinearLayout,
        uploadDownloadListener: UploadDownloadClickListener?,
        hyperLinkListener: SupportHyperLinkClickListener?,
        docAndScreenshotListener: UploadDocAndScreenshotListener?,
        dateListener: SupportDateField.a?,
        uploadStepListener: SupportFileUploadField.a?,
        shipmentActionListener: ShipmentActionListener?,
        submitListener: SupportFormSubmitListener?,
        dialogListener: SupportDialogElement.a?,
        readOnly: Boolean,
        confirmListener: SupportConfirmationTable.a?,
        noTicketFlag: Boolean,
        reAttemptListener: ReAttemptDialogListener?,
        confirmationDialogListener: ConfirmationDialogListener?,
        podDisputeListener: PodDisputeActionListener?,
        weightDisputeListener: SupportWeightDisputeListener?,
        weightDiscrepancyListener: SupportWeightDiscrepancyListener?,
        ndrActionListener: SupportNdrActionListener?
    ) {
        // Cleared first, so building the same container again does not duplicate views.
        container.removeAllViews()
        val data = form?.data
        // Any other shape of data gives an empty list. No views are added and the button hides
        // unless noTicketFlag is set.
        val elements: JsonArray = when {
            data == null || data.isJsonNull -> JsonArray()
            data.isJsonArray -> data.asJsonArray
            data.isJsonObject && data.asJsonObject.get("elements")?.isJsonArray == true ->
                data.asJsonObject.getAsJsonArray("elements")
            else -> JsonArray()
        }
        // One Gson instance parses every element into its data class.
        val gson = Gson()
        // Overwritten by each request_type element, so if there are several, the one sorted last
        // wins.
        var submit: SubmitData? = null
        // Entries that are not objects are dropped. A missing ordering sorts as 0, and sortedBy is
        // stable, so equal orderings keep their array order. Orderings 2, missing, 1 come out as
        // missing, 1, 2.
        elements.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
            .sortedBy { it.get("ordering")?.takeIf { o -> o.isJsonPrimitive }?.asInt ?: 0 }
            .forEach { element ->
                val id = element.get("id")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
                // The shape of attributes.value alone decides which view is built.
                val value = element.getAsJsonObject("attributes")?.get("value")
                // Every view gets the read-only flag and the element id (0 when it is missing).
                val extra = SupportElementExtraData(readOnly, id)
                // The checks run in order, so an object holding both table_keys and heading
                // becomes a table, and one holding request_type and heading becomes the submit.
                val view: View? = when {
                    value == null || value.isJsonNull -> null
                    // Listeners are assigned before c is called with the parsed data.
                    value.isJsonArray -> DynamicElement24(context, null, extra).apply {
                        hyperLinkClickListener = hyperLinkListener
                        c(gson.fromJson(element, DynamicElement24Data::class.java), readOnly)
                    }
                    // Primitive values, such as strings or numbers, produce no view.
                    !value.isJsonObject -> null
                    value.asJsonObject.has("table_keys") -> TableElement(context, null, extra).apply {
                        hyperLinkClickListener = hyperLinkListener
                        uploadDownloadClickListener = uploadDownloadListener
                        this.submitListener = submitListener
                        reAttemptDialogListener = reAttemptListener
                        uploadDocAndScreenshotListener = docAndScreenshotListener
                        podDisputeActionListener = podDisputeListener
                        this.weightDisputeListener = weightDisputeListener
                        this.shipmentActionListener = shipmentActionListener
                        supportNdrActionListener = ndrActionListener
                        this.dateListener = dateListener
                        this.weightDiscrepancyListener = weightDiscrepancyListener
                        c(gson.fromJson(element, TableElementData::class.java), readOnly)
                    }
                    // The submit element adds no view. It is handled after the loop.
                    value.asJsonObject.has("request_type") -> {
                        submit = gson.fromJson(element, SubmitData::class.java)
                        null
                    }
                    value.asJsonObject.has("heading") -> HeadingElement(context, null, extra).apply {
                        hyperLinkClickListener = hyperLinkListener
                        c(gson.fromJson(element, HeadingData::class.java), readOnly)
                    }
                    else -> null
                }
                view?.let { container.addView(it) }
            }
        // Copied to a val because submit is a var changed inside the lambda, which Kotlin will not
        // smart-cast.
        val step = submit
        if (step != null) {
            // The step's submit goes with its own entry of the form stack (one entry a form, as the
            // screens read it and back pops it); another form's entry gets a new one.
            @Suppress("UNCHECKED_CAST")
            val items = viewModel.getSelectedItems() as MutableList<Pair<DynamicResponse, SubmitData?>>
            // The check uses identity (===), so only this exact form object counts as the top
            // entry. Rebuilding the same form replaces its submit instead of pushing another
            // entry.
            if (items.lastOrNull()?.first === form) items[items.size - 1] = Pair(items.last().first, step)
            else viewModel.addSubmitData(step)
            // The tag carries the submit element's id for whoever handles the button click.
            submitButton.tag = step.id
            // A blank value keeps the button's current text.
            if (submitButton is TextView && !step.attributes.value.value.isNullOrBlank()) {
                submitButton.text = step.attributes.value.value
            }
        }
        // With no submit element and noTicketFlag false, the button is GONE. If either is present,
        // it is VISIBLE.
        submitButton.visibility = if (step != null || noTicketFlag) View.VISIBLE else View.GONE
        // The row copies the button's visibility, so the two always show or hide together.
        submitRow?.visibility = submitButton.visibility
    }

    /** Opens the system picker for the field's document or screenshot types. */
    @JvmStatic
    fun m(fragment: Fragment, data: com.cylezo.cylezo.revamp.models.support.FilePickerDataForDocAndScreenshot) {
        // CATEGORY_OPENABLE limits the chooser to content that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = if (data.mimeTypes.size == 1) data.mimeTypes[0] else "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, data.mimeTypes)
            // Multiple selection is allowed only when maxFile is 2 or more. A maxFile of 1 or 0
            // allows one file.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, data.maxFile > 1)
        }
        // The chooser's result reaches this fragment's onActivityResult with FILE_PICK_REQUEST.
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(Intent.createChooser(intent, null), FILE_PICK_REQUEST)
    }

    /** A date between [fromDate] and [toDate] ("yyyy-MM-dd", either may be blank). */
    @JvmStatic
    fun g(fragmentManager: FragmentManager, fromDate: String, toDate: String, onDateSetListener: SupportDateField.b) {
        // Passing empty headings makes the title fall back to "Select date", and true lets the
        // user cancel.
        h(fragmentManager, true, fromDate, toDate, "", "", onDateSetListener)
    }

    /** Same, titled with [fromDateHeading]; the pick (or a cancel, as not selected) goes to the listener. */
    @JvmStatic
    fun h(
        fragmentManager: FragmentManager,
        isCancellable: Boolean,
        fromDate: String,
        toDate: String,
        fromDateHeading: String,
        toDateHeading: String,
        onDateSetListener: SupportDateField.b
    ) {
        // A null from DateHelper.E leaves that side of the range open: start becomes 0 and end
        // becomes Long.MAX_VALUE.
        val start = DateHelper.E(fromDate) ?: 0L
        val end = DateHelper.E(toDate) ?: Long.MAX_VALUE
        // The title falls back from fromDateHeading to toDateHeading to "Select date", skipping
        // any that are blank.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(fromDateHeading.ifBlank { toDateHeading.ifBlank { "Select date" } })
            .setCalendarConstraints(
                CalendarConstraints.Builder().setValidator(DateRangeValidator(start, end)).build()
            )
            .build()
        // When false, the back button and outside taps cannot close the picker.
        picker.isCancelable = isCancellable
        // The selection is passed as the picker's Long value, in UTC milliseconds.
        picker.addOnPositiveButtonClickListener { onDateSetListener.a(true, it) }
        // The negative button and a cancel both report (false, 0L), so the listener tells them
        // apart only by the flag.
        picker.addOnNegativeButtonClickListener { onDateSetListener.a(false, 0L) }
        picker.addOnCancelListener { onDateSetListener.a(false, 0L) }
        // The tag identifies this picker in the FragmentManager.
        picker.show(fragmentManager, "support_date_picker")
    }
}
