/*
 * Renders a support-form table as a RecyclerView with one row per JSON object, then turns the rows
 * the user checked back into submission data. The rows come from the array stored under the
 * table's name in TableElementData. c() parses the data and installs TableAdapter.
 * TableViewHolder.bindData fills each row's container with one view per column, picking a layout
 * from the column value's type and sub_type, and wires clicks to the public listener fields.
 * Callbacks from those listeners store results in view tags, and collectOutput later reads those
 * tags and tagged edit texts back, matching each column view by its root tag. The checked-row
 * counter and selectable flag are shared by every row and reported to submitListener, and c() must
 * run before output or any position-based hide/show method.
 */
package com.cylezo.cylezo.revamp.ui.customviews.support

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.microsoft.clarity.dp.SupportHyperLinkClickListener
import com.microsoft.clarity.dp.UploadDocAndScreenshotListener
import com.microsoft.clarity.dp.UploadDownloadClickListener
import com.microsoft.clarity.dp.PodDisputeActionListener
import com.microsoft.clarity.dp.SupportWeightDiscrepancyListener
import com.microsoft.clarity.dp.PodDisputeSubmitListener
import com.microsoft.clarity.dp.SupportWeightDisputeListener
import com.microsoft.clarity.dp.SupportDateField
import com.microsoft.clarity.dp.ReAttemptDialogListener
import com.microsoft.clarity.dp.SupportFormElement
import com.microsoft.clarity.dp.ShipmentActionListener
import com.microsoft.clarity.dp.SupportElementExtraData
import com.microsoft.clarity.dp.SupportFormSubmitListener
import com.microsoft.clarity.dp.SupportNdrActionListener
import com.microsoft.clarity.dp.FileUploadCompleteListener
import com.microsoft.clarity.dp.RowSpacingItemDecoration
import com.microsoft.clarity.mo.SupportTableLink
import com.microsoft.clarity.tn.SupportTableElementBinding
import com.microsoft.clarity.tn.ItemSupportTableRowBinding
import com.microsoft.clarity.tn.SupportTableBuyerCommunicationsBinding
import com.microsoft.clarity.tn.`if`
import com.microsoft.clarity.tn.SupportTableDatePickerBinding
import com.microsoft.clarity.tn.SupportTableDownloadIconBinding
import com.microsoft.clarity.tn.SupportTableChangeShipmentDetailsBinding
import com.microsoft.clarity.tn.SupportTableTextBlockBinding
import com.microsoft.clarity.tn.SupportTablePickupExpediteWaitBinding
import com.microsoft.clarity.tn.SupportTableUploadBinding
import com.microsoft.clarity.tn.SupportTableTextActionBinding
import com.microsoft.clarity.tn.SupportTableReattemptRequestBinding
import com.microsoft.clarity.tn.SupportTableNdrEscalateBinding
import com.microsoft.clarity.tn.SupportTablePickupEscalationsBinding
import com.microsoft.clarity.tn.SupportTablePodDisputeBinding
import com.microsoft.clarity.tn.SupportTableRtoReattemptRequestBinding
import com.microsoft.clarity.tn.SupportTableShipmentActionsBinding
import com.microsoft.clarity.tn.SupportTableTextWithCancelButtonBinding
import com.microsoft.clarity.tn.SupportTableWeightDiscrepancyBinding
import com.microsoft.clarity.tn.SupportTableWeightEscalationBinding
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.DateHelper
import com.microsoft.clarity.xp.ApiPayloadParser
import com.microsoft.clarity.yo.TableHyperLinkAdapter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.models.support.FilePickerDataForDocAndScreenshot
import com.cylezo.cylezo.revamp.models.support.SupportDropdownValue
import com.cylezo.cylezo.revamp.models.support.SupportNdrFakeAttemptData
import com.cylezo.cylezo.revamp.models.support.SupportNdrReAttemptData
import com.cylezo.cylezo.revamp.models.support.SupportRtoData
import com.cylezo.cylezo.revamp.models.support.TableElementData
import com.cylezo.cylezo.revamp.models.support.TableKey
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.reorderAction
import com.cylezo.cylezo.revamp.utility.toStringArray
import org.json.JSONArray
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * The constructor needs extraData as well as context and attrs, so the view cannot be built
 * through the standard inflation constructors; the annotation silences the lint check that asks
 * for them.
 */
@SuppressLint("ViewConstructor")
class TableElement(
    context: Context, attrs: AttributeSet?, override var extraData: SupportElementExtraData
) : FrameLayout(context, attrs), SupportFormElement<TableElementData> {

    /**
     * Set in c() from the attributes name. It is used twice: as the key that picks the row array
     * out of the data JSON, and as the single key of the map that output returns.
     */
    private var tableName: String = ""
    /**
     * Assigned in init. Its b member is the table's RecyclerView, which is why collectOutput
     * accepts it as a RecyclerView parameter.
     */
    private lateinit var binding: SupportTableElementBinding
    /**
     * Every listener field is a public nullable var that the host sets. Each call site uses a safe
     * call, so a listener left null turns the matching click or callback into a no-op.
     */
    var hyperLinkClickListener: SupportHyperLinkClickListener? = null
    var uploadDownloadClickListener: UploadDownloadClickListener? = null
    /**
     * Receives b0(hasSelectableItems, selectedCount > 0, false) after every checked-state change
     * and at the end of every row bind; the third argument is false in both places.
     */
    var submitListener: SupportFormSubmitListener? = null
    /**
     * True when the headers contain "Shipment Details". In that case bindData reads "Courier" and
     * "AWB No" with getString, so every row must carry both keys or binding throws a
     * JSONException.
     */
    private var hasShipmentDetails = false
    /**
     * Shared across all rows and changed only by the check listener, one step per change. Checking
     * two rows and then unchecking one leaves 1, and only the test selectedCount > 0 is reported.
     */
    private var selectedCount = 0
    /**
     * Set to true by the first bound row that is selectable while extraData.a() is false. No code
     * in this class sets it back to false.
     */
    private var hasSelectableItems = false
    var reAttemptDialogListener: ReAttemptDialogListener? = null
    var uploadDocAndScreenshotListener: UploadDocAndScreenshotListener? = null
    var podDisputeActionListener: PodDisputeActionListener? = null
    var weightDisputeListener: SupportWeightDisputeListener? = null
    var shipmentActionListener: ShipmentActionListener? = null
    var supportNdrActionListener: SupportNdrActionListener? = null
    /**
     * Used in two places: handed to the re-attempt dialog for buyer communications, and called
     * directly by date_picker cells to open the picker.
     */
    var dateListener: SupportDateField.a? = null
    var weightDiscrepancyListener: SupportWeightDiscrepancyListener? = null
    /**
     * Loaded once per element and placed above the text of every text_with_download_icon cell. The
     * type is nullable, and setCompoundDrawablesWithIntrinsicBounds accepts null.
     */
    val downloadDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.download_file)

    init {
        // Turning off clipping for both children and padding lets row content draw outside this
        // layout's bounds.
        this.clipChildren = false
        this.clipToPadding = false
        // The generated binding is inflated with this FrameLayout as its parent, so the table
        // layout becomes this view's child.
        binding = SupportTableElementBinding.b(LayoutInflater.from(context), this)
    }

    /**
     * Looks up the row's holder by adapter position and then searches that row's cell container
     * for the escalate button. findViewHolderForAdapterPosition returns null when no holder is
     * laid out for that position, and the non-null cast then throws, so callers must pass a bound
     * row. The position matches the last argument that bindData gives to shipmentActionListener.
     */
    fun hideEscalateButton(position: Int) {
        val holder = binding.b.findViewHolderForAdapterPosition(position) as TableAdapter.TableViewHolder
        // Only rows that received a layout containing btnEscalate have this view, so the lookup
        // can return null and is checked before use.
        val escalateButton = holder.binding.c.findViewById<View>(R.id.btnEscalate)
        if (escalateButton != null) {
            ViewHelper.u(escalateButton)
        }
    }

    /**
     * Same lookup as hideEscalateButton; the safe call skips rows that have no btnEscalate view.
     */
    fun showEscalateButton(position: Int) {
        val holder = binding.b.findViewHolderForAdapterPosition(position) as TableAdapter.TableViewHolder
        holder.binding.c.findViewById<View>(R.id.btnEscalate)?.let { ViewHelper.w(it) }
    }

    /**
     * Same position contract as the escalate methods, but it targets btnRto in the row's cell
     * container.
     */
    fun hideRtoButton(position: Int) {
        val holder = binding.b.findViewHolderForAdapterPosition(position) as TableAdapter.TableViewHolder
        val rtoButton = holder.binding.c.findViewById<View>(R.id.btnRto)
        if (rtoButton != null) {
            ViewHelper.u(rtoButton)
        }
    }

    // Intentionally empty
    fun setExpedited(isExpedite: Boolean) {}

    /**
     * All three buttons are looked up first, and type then decides which of them receive
     * ViewHelper.u. "order" covers both cancel buttons, "shipment" covers only cancel-shipment,
     * and "retry" covers only retry. Any other type string does nothing, and a button missing from
     * the row is skipped.
     */
    fun hideActionButtons(type: String, position: Int) {
        val holder = binding.b.findViewHolderForAdapterPosition(position) as TableAdapter.TableViewHolder
        val cancelOrderButton = holder.binding.c.findViewById<View>(R.id.btnCancelOrder)
        val cancelShipmentButton = holder.binding.c.findViewById<View>(R.id.btnCancelShipment)
        val retryButton = holder.binding.c.findViewById<View>(R.id.btnRetry)
        when (type) {
            "shipment" -> {
                if (cancelShipmentButton != null) ViewHelper.u(cancelShipmentButton)
            }

            "order" -> {
                if (cancelOrderButton != null) ViewHelper.u(cancelOrderButton)
                if (cancelShipmentButton != null) ViewHelper.u(cancelShipmentButton)
            }

            "retry" -> {
                if (retryButton != null) ViewHelper.u(retryButton)
            }
        }
    }

    /**
     * Reads headers, keys and the table name from the attributes, converts the raw row data into
     * org.json, and installs a fresh adapter sized to the row array. For example, a name of
     * "orders" with data {"orders":[{..},{..}]} gives size 2 and two rows.
     */
    override fun c(data: TableElementData, isEditable: Boolean) {
        val headers = data.attributes.value.tableHeaders
        val tableKeys = data.attributes.value.tableKeys
        tableName = data.attributes.name
        // With no data the method returns before any adapter is installed, although tableName has
        // already been updated.
        val tableValues = if (data.data == null) {
            return
        } else {
            // Gson deserializes untyped JSON objects into LinkedTreeMap. JSONObject's Map
            // constructor then converts it, wrapping nested maps and lists as JSON objects and
            // arrays.
            data.data as LinkedTreeMap<*, *>
        }
        val tableArray = JSONObject(tableValues)
        // getJSONArray throws a JSONException when the name is missing or its value is not an
        // array.
        val tableValuesArray = tableArray.getJSONArray(tableName)

        val size = tableValuesArray.length()
        hasShipmentDetails = headers.contains("Shipment Details")
        val spacing = context.resources.getDimensionPixelSize(R.dimen.margin_small)

        // The cache size is set to the row count, and holders are created as non-recyclable.
        // Together these keep every row's views, and the user input held in their tags, alive for
        // collectOutput while rows scroll in and out.
        binding.b.setItemViewCacheSize(size)
        binding.b.layoutManager = LinearLayoutManager(context)
        // Adds row spacing taken from the margin_small dimension. Each call to c() adds one more
        // decoration to the same RecyclerView.
        binding.b.addItemDecoration(RowSpacingItemDecoration(0, spacing))
        binding.b.adapter = TableAdapter(size, tableValuesArray, headers, tableKeys)
    }

    override fun b(): Boolean = true

    /**
     * Delegates to the adapter installed by c(). It returns null when no row is checked, and the
     * cast requires that c() has installed an adapter.
     */
    override val output: Map<String, Any>? get() {
        val tableAdapter = binding.b.adapter as TableAdapter
        return tableAdapter.collectOutput(binding.b)
    }

    /**
     * Glide loads the URL asynchronously into the view. It is used to preview a file once the
     * upload listener reports its URL.
     */
    private fun loadImage(view: ImageView, imageUrl: String) {
        Glide.with(view.context).load(imageUrl).into(view)
    }

    /**
     * The adapter is an inner class so that it and its holders can read and update the element's
     * listeners, counters and extraData. itemCount is fixed at construction to the length of the
     * row array, and tableKeys maps column names (index) to output names (key).
     */
    inner class TableAdapter(
        private val itemCount: Int,
        private val jsonArray: JSONArray,
        val tableHeaders: List<String>,
        val tableKeys: List<TableKey>
    ) : RecyclerView.Adapter<TableAdapter.TableViewHolder>() {

        /**
         * Counts the holders created so far and serves as the next key in viewHolders.
         */
        private var holderCounter = 0
        /**
         * Keyed by creation order, not by adapter position. collectOutput treats key i as row i,
         * so it relies on exactly one holder being created per row, in position order.
         */
        private val viewHolders = mutableMapOf<Int, TableViewHolder>()

        override fun onCreateViewHolder(parent: ViewGroup, parent2: Int): TableViewHolder {
            // Inflated without a parent, so the layout params declared on the row root are not
            // applied; RecyclerView gives the row default params instead.
            val rowBinding = ItemSupportTableRowBinding.c(LayoutInflater.from(parent.context), null, false)
            val holder = TableViewHolder(rowBinding)
            // Non-recyclable holders keep their cell views and tags for the whole life of the
            // adapter instead of being rebound with another row's data.
            holder.setIsRecyclable(false)
            // The listener is attached once per holder at creation, not on bind. It therefore
            // counts every change of checked state, including the ones made in code by isChecked =
            // true or performClick inside listener callbacks.
            setCheckChangeListener(holder)
            viewHolders[holderCounter] = holder
            holderCounter++
            return holder
        }

        override fun getItemCount(): Int {
            return itemCount
        }

        /**
         * getJSONObject throws when the array element at this position is not an object.
         */
        override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
            val jsonObject = jsonArray.getJSONObject(position)
            holder.bindData(jsonObject, position)
        }

        private fun setCheckChangeListener(holder: TableViewHolder) {
            // Each change moves the shared counter by one, up when checked and down when
            // unchecked, and then reports the new state to submitListener.
            holder.binding.d.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (!isChecked) {
                    selectedCount--
                } else {
                    selectedCount++
                }
                submitListener?.b0(hasSelectableItems, selectedCount > 0, false)
            }
        }

        /**
         * For each index below itemCount, takes the holder, skips it unless the row is checked,
         * and builds one result object per checked row. The result is filled in three steps:
         * mapped scalar columns, fixed passthrough fields, and values gathered from the tagged
         * cell views. The objects are returned as a Gson JsonArray under tableName, or null when
         * nothing is checked.
         */
        fun collectOutput(rvTable: RecyclerView): Map<String, Any>? {
            val arrayData = JsonArray()
            for (i in 0 until itemCount) {
                val holder = viewHolders[i]
                // Every index below itemCount must have a holder in viewHolders; the !! throws
                // otherwise.
                val gf1 = holder!!.binding
                // Only rows whose checked control is set contribute. Listener callbacks such as
                // the pod dispute and weight dispute submits check the row themselves.
                if (gf1.d.isChecked) {
                    val resultObj = JSONObject()
                    val jsonObject = jsonArray.getJSONObject(i)
                    // Copies each mapped column under its output name. For example,
                    // TableKey(key="awb", index="AWB No") and a row holding "AWB No":"123" give
                    // "awb":"123".
                    tableKeys.forEach { tableKey ->
                        val key = tableKey.key
                        val index = tableKey.index
                        // A column missing from the row makes get throw; the exception is
                        // swallowed, so that key is simply left out.
                        try {
                            val obj: Any = jsonObject.get(index)
                            // Only scalar values are copied here. Object and array cells are
                            // skipped, because their data comes from the cell views below.
                            if (obj !is JSONArray && obj !is JSONObject) resultObj.put(key, obj)
                        } catch (e: Exception) {
                            e.ignoreException()
                        }
                    }
                    // These row fields are copied unchanged when present, nested objects included.
                    // Because they are written after the tableKeys pass, they replace any mapped
                    // key with the same name.
                    if (jsonObject.has("ext_api_details")) resultObj.put("ext_api_details", jsonObject.get("ext_api_details"))
                    if (jsonObject.has("is_ext_api")) resultObj.put("is_ext_api", jsonObject.get("is_ext_api"))
                    if (jsonObject.has("manifest_id_index")) resultObj.put("manifest_id_index", jsonObject.get("manifest_id_index"))
                    if (jsonObject.has("shipment_id")) resultObj.put("shipment_id", jsonObject.get("shipment_id"))
                    if (jsonObject.has("order_id")) resultObj.put("order_id", jsonObject.get("order_id"))
                    if (jsonObject.has("ext_endpoint")) resultObj.put("ext_endpoint", jsonObject.get("ext_endpoint"))
                    if (jsonObject.has("type")) resultObj.put("type", jsonObject.get("type"))
                    // Walks the row's cell container. Only ViewGroup children are examined, and
                    // each cell builder set its root tag to its sub_type string, which picks the
                    // branch below.
                    for (j in 0 until gf1.c.childCount) {
                        val childAt = gf1.c.getChildAt(j)
                        if (childAt is ViewGroup) {
                            // Both upload layouts share one branch further down, and this flag
                            // separates the grouped form, which carries a comment, from the plain
                            // one.
                            val isUploadControlGroup = childAt.tag == "upload_control_with_input"
                            val isPodDispute = childAt.tag == "pod_dispute"
                            // Expects the request that the pod dispute submit callback stored on
                            // the view with id txtValue. Only the fields that are not blank are
                            // written.
                            if (isPodDispute) {
                                val b1 = childAt.findViewById<TextView>(R.id.txtValue)
                                if (b1.tag != null) {
                                    try {
                                        // The cast sits inside the try, so a tag of any other type
                                        // is skipped without writing anything.
                                        val podRequest = b1.tag as com.microsoft.clarity.io.SupportPodDisputeRequest
                                        if (podRequest.sellerDisputeReason.isNotBlank())
                                            resultObj.put("seller_dispute_reason", podRequest.sellerDisputeReason)
                                        if (podRequest.sellerOtherContact.isNotBlank())
                                            resultObj.put("seller_other_contact", podRequest.sellerOtherContact)
                                        if (podRequest.missingQuantity.isNotBlank())
                                            resultObj.put("missing_quantity", podRequest.missingQuantity)
                                        if (podRequest.orderValue.isNotBlank())
                                            resultObj.put("order_value", podRequest.orderValue)
                                        if (podRequest.imageFile1.isNotBlank())
                                            resultObj.put("file", podRequest.imageFile1)
                                        if (podRequest.imageFile2.isNotBlank())
                                            resultObj.put("file_2", podRequest.imageFile2)
                                        if (podRequest.imageFile3.isNotBlank())
                                            // Image files go to file through file_4, and the two
                                            // video files continue the numbering as file_5 and
                                            // file_6.
                                            resultObj.put("file_3", podRequest.imageFile3)
                                        if (podRequest.imageFile4.isNotBlank())
                                            resultObj.put("file_4", podRequest.imageFile4)
                                        if (podRequest.videoFile1.isNotBlank())
                                            resultObj.put("file_5", podRequest.videoFile1)
                                        if (podRequest.videoFile2.isNotBlank())
                                            resultObj.put("file_6", podRequest.videoFile2)
                                    } catch (e: Exception) {
                                        e.ignoreException()
                                    }
                                }
                            } else {
                                // The tag is the Triple(reason, comment, images) stored by the
                                // weight dispute callback. For example, Triple(3, "",
                                // arrayOf(null, "u1")) gives remarks
                                // {"escalation_reason":"3","package_images":["u1"]}.
                                if (childAt.tag == "weight_escalation") {
                                    val b2 = childAt.findViewById<TextView>(R.id.txtValue)
                                    if (b2.tag != null) {
                                        try {
                                            // Generic types are erased at runtime, so the cast
                                            // only checks for a Triple. Elements of other types
                                            // fail later, when they are used, and are caught
                                            // below.
                                            val statusType = b2.tag as Triple<Int, String, Array<String?>>
                                            val remarks = JSONObject()
                                            // -1 means no reason was chosen. Any other reason is
                                            // written as a string, not a number.
                                            if (statusType.first != -1) {
                                                remarks.put("escalation_reason", statusType.first.toString())
                                            }
                                            if (statusType.second.isNotBlank()) {
                                                remarks.put("escalation_comment", statusType.second)
                                            }
                                            // package_images is written only when at least one URL
                                            // is not blank, and blank or null entries are dropped
                                            // from it.
                                            if (statusType.third.any { str2 -> !str2.isNullOrBlank() }) {
                                                val optJSONArray = JSONArray()
                                                statusType.third.forEach { urls ->
                                                    if (!urls.isNullOrBlank()) optJSONArray.put(urls)
                                                }
                                                remarks.put("package_images", optJSONArray)
                                            }
                                            resultObj.put("remarks", remarks)
                                        } catch (e: Exception) {
                                            e.ignoreException()
                                        }
                                    }
                                } else if (childAt.tag == "weight_discrepancy") {
                                    // Reads the request stored by the weight discrepancy dispute
                                    // callback, which had its products and courier id filled in
                                    // during bind.
                                    val b2 = childAt.findViewById<TextView>(R.id.txtValue)
                                    if (b2.tag != null) {
                                        try {
                                            val statusType = b2.tag as com.microsoft.clarity.io.WeightDiscrepancyDisputeRequest
                                            resultObj.put("awb_code", statusType.awbCode)
                                            resultObj.put("courier_id", statusType.courierId)
                                            val remarksObj = JSONObject()
                                            // Every remarks field is written without a blank
                                            // check. org.json's put with a null value removes the
                                            // key, so null fields end up absent rather than null.
                                            remarksObj.put("weight_dispute_images_url0", statusType.remarks.weightDisputeImagesUrl0)
                                            remarksObj.put("weight_dispute_images_url1", statusType.remarks.weightDisputeImagesUrl1)
                                            remarksObj.put("weight_dispute_images_url2", statusType.remarks.weightDisputeImagesUrl2)
                                            remarksObj.put("weight_dispute_images_url3", statusType.remarks.weightDisputeImagesUrl3)
                                            remarksObj.put("weight_dispute_images_url4", statusType.remarks.weightDisputeImagesUrl4)
                                            remarksObj.put("awb_code", statusType.remarks.awbCode)
                                            remarksObj.put("products", statusType.remarks.products)
                                            remarksObj.put("product_category", statusType.remarks.productCategory)
                                            remarksObj.put("product_url", statusType.remarks.productUrl)
                                            remarksObj.put("seller_remark", statusType.remarks.sellerRemark)
                                            remarksObj.put("user_listing_images", statusType.remarks.userListingImages)
                                            remarksObj.put("category_id", statusType.remarks.categoryId)
                                            remarksObj.put("caetgroy_code", statusType.remarks.categoryCode)
                                            resultObj.put("remarks", remarksObj)
                                        } catch (e: Exception) {
                                            e.ignoreException()
                                        }
                                    }
                                } else if (childAt.tag == "date_picker") {
                                    // The tag holds the output key that bindData assigned to the
                                    // date picker cell. A value is written only when both that key
                                    // and the entered text are not blank.
                                    val b3 = childAt.findViewById<EditText>(R.id.fromDateEt)
                                    if (b3.tag is String && b3.tag.toString().isNotBlank() && !b3.text.isNullOrBlank()) {
                                        // Reformats the displayed date with DateHelper.c and its
                                        // two pattern helpers. Any failure yields a blank string,
                                        // which skips the key.
                                        val formattedDate = try {
                                            DateHelper.c(b3.text?.toString(), DateHelper.h(), DateHelper.l())
                                        } catch (e: Exception) {
                                            e.ignoreException()
                                            ""
                                        }
                                        if (formattedDate.isNotBlank()) {
                                            resultObj.put(b3.tag as String, formattedDate)
                                        }
                                    }
                                } else {
                                    // Every root tag other than the two upload layouts lands here:
                                    // change_shipment_details, pickup_escalations,
                                    // buyer_communications and fake_attempt_request, plus the
                                    // default scan for any other or null tag.
                                    if (!(childAt.tag == "upload_control")
                                        && !(isUploadControlGroup)
                                    ) {
                                        // Builds a nested object from the two edit texts, keyed by
                                        // their tags ("address" and "mobile", set in bind). It
                                        // stores that object under the output name whose
                                        // TableKey.index equals the text of the txtKey view.
                                        if (childAt.tag == "change_shipment_details") {
                                            val jsonObjectNew = JSONObject()
                                            val textView2 = childAt.findViewById<TextView>(R.id.txtKey)
                                            val changeEt1 = childAt.findViewById<EditText>(R.id.tableItemEt)
                                            val changeEt2 = childAt.findViewById<EditText>(R.id.tableItemEt2)
                                            if (changeEt1.tag != null && !changeEt1.tag.toString().isBlank()) {
                                                jsonObjectNew.put(changeEt1.tag.toString(), changeEt1.text.toString())
                                            }
                                            if (changeEt2.tag != null && !changeEt2.tag.toString().isBlank()) {
                                                jsonObjectNew.put(changeEt2.tag.toString(), changeEt2.text.toString())
                                            }
                                            // If no TableKey matches the column title, the nested
                                            // object is dropped.
                                            tableKeys.find { table -> table.index == textView2.text.toString() }?.key?.let { key ->
                                                resultObj.put(key, jsonObjectNew)
                                            }
                                            continue
                                        }
                                        // Only direct children are scanned. Tagged
                                        // AppCompatEditTexts give typed text, and a
                                        // TextInputLayout that wraps a FrameLayout around a
                                        // MaterialAutoCompleteTextView gives the dropdown text
                                        // under the layout's tag. A child whose class is exactly
                                        // View supplies the output key.
                                        if (childAt.tag == "pickup_escalations") {
                                            val jsonObjectNew = JSONObject()
                                            var key = ""
                                            for (k in 0 until childAt.childCount) {
                                                val childNew = childAt.getChildAt(k)
                                                if (childNew is AppCompatEditText && childNew.tag != null) {
                                                    val search = childNew.text.toString()
                                                    jsonObjectNew.put(childNew.tag.toString(), search)
                                                } else if (childNew is TextInputLayout && childNew.childCount > 0 && childNew.getChildAt(0) is FrameLayout &&
                                                    (childNew.getChildAt(0) as FrameLayout).childCount > 0 &&
                                                    (childNew.getChildAt(0) as FrameLayout).getChildAt(0) is MaterialAutoCompleteTextView &&
                                                    childNew.tag != null
                                                ) {
                                                    // The dropdown view is reached by position, first
                                                    // child of the FrameLayout inside the
                                                    // TextInputLayout, so a different nesting in the
                                                    // layout skips the value.
                                                    val dropdownEt = (childNew.getChildAt(0) as FrameLayout).getChildAt(0) as MaterialAutoCompleteTextView
                                                    jsonObjectNew.put(childNew.tag.toString(), dropdownEt.text)
                                                } else if (childNew != null && childNew.javaClass == View::class.java && childNew.tag != null) {
                                                    key = childNew.tag.toString()
                                                }
                                            }
                                            // Written once after the scan. When several plain View
                                            // children carry tags, the last one scanned gives the
                                            // key.
                                            resultObj.put(key, jsonObjectNew)
                                        } else if (childAt.tag == "buyer_communications") {
                                            var jsonObjectNew = JSONObject()
                                            var key = ""
                                            for (k in 0 until childAt.childCount) {
                                                val childNew = childAt.getChildAt(k)
                                                if (childNew is Space && (childNew as Space).tag != null && (childNew as Space).tag is JSONObject) {
                                                    jsonObjectNew = (childNew as Space).tag as JSONObject
                                                } else if (childNew is AppCompatTextView && (childNew as AppCompatTextView).tag != null) {
                                                    key = (childNew as AppCompatTextView).tag.toString()
                                                }
                                            }
                                            resultObj.put(key, jsonObjectNew)
                                        } else if (childAt.tag == "fake_attempt_request") {
                                            val fakeTv = childAt.findViewById<TextView>(R.id.fakeAttemptButton)
                                            if (fakeTv.tag != null) {
                                                try {
                                                    // The Triple stored by the callback holds the row
                                                    // JSON, the parsed fake attempt data and the proof
                                                    // data, in that order.
                                                    val stateData = fakeTv.tag as Triple<JSONObject, SupportNdrFakeAttemptData?, com.microsoft.clarity.io.FakeAttemptProofData>
                                                    val row = stateData.first
                                                    val upsInfo = stateData.second
                                                    val proof = stateData.third
                                                    // The awb_code comes from the row's "AWB No" column.
                                                    // is_ext_api is forced to true here, replacing any
                                                    // value copied from the row earlier.
                                                    resultObj.put("awb_code", row.opt("AWB No"))
                                                    resultObj.put("is_ext_api", true)
                                                    resultObj.put("ext_api_details", row.optJSONObject("ext_api_details"))
                                                    resultObj.put("shipment_id", upsInfo?.shipmentId)
                                                    resultObj.put("reason", upsInfo?.reason)
                                                    resultObj.put("courier_id", row.optString("courier_id"))
                                                    val remarks = JSONObject()
                                                    remarks.put("action_by", 1)
                                                    remarks.put("address1", upsInfo?.address1)
                                                    remarks.put("address2", upsInfo?.address2)
                                                    remarks.put("alt_number", upsInfo?.altNumber)
                                                    remarks.put("date", upsInfo?.lastNdrDate)
                                                    remarks.put("landmark", upsInfo?.landmark)
                                                    remarks.put("ndr_status", upsInfo?.ndrMapCode)
                                                    remarks.put("phone", upsInfo?.customerPhone)
                                                    remarks.put("proof_audio", proof.audioUrl)
                                                    remarks.put("proof_image", proof.chatScreenShotUrl)
                                                    // The fixed values action_by, reason and
                                                    // with_escalation are sent on every fake attempt
                                                    // request. Nullable fields from the parsed data
                                                    // disappear because org.json's put with null removes
                                                    // the key.
                                                    remarks.put("reason", "in-correct")
                                                    remarks.put("remarks", proof.remark)
                                                    remarks.put("rto_ndr_status", upsInfo?.ndrMapCode)
                                                    remarks.put("shipment_id", upsInfo?.shipmentId)
                                                    remarks.put("with_escalation", true)
                                                    resultObj.put("remarks", remarks)
                                                } catch (e: Exception) {
                                                    e.ignoreException()
                                                }
                                            }
                                        } else {
                                            // The default scan, used for textarea and
                                            // text_with_input blocks among others, writes each
                                            // tagged AppCompatEditText direct child under its tag
                                            // name. Untagged inputs are ignored.
                                            for (v in 0 until childAt.childCount) {
                                                val childNew = childAt.getChildAt(v)
                                                if (childNew is AppCompatEditText && childNew.tag != null) {
                                                    val search = childNew.text.toString()
                                                    resultObj.put(childNew.tag.toString(), search)
                                                }
                                            }
                                        }
                                    } else {
                                        // Both upload layouts are read through the views with ids
                                        // imgUpload and tableItemEt. The uploaded URL is kept in
                                        // the image view's tag.
                                        val imgUpload = childAt.findViewById<ImageView>(R.id.imgUpload)
                                        val tableItemEt = childAt.findViewById<EditText>(R.id.tableItemEt)
                                        // A plain upload control puts its URL under the fixed key
                                        // "images". A blank tag, which the remove button leaves
                                        // behind, writes nothing.
                                        if (!isUploadControlGroup) {
                                            if (imgUpload.tag is String && !imgUpload.tag.toString().isBlank())
                                                resultObj.put("images", imgUpload.tag.toString())
                                        }
                                        // The grouped form nests {comment, screenshot} under the
                                        // output name whose TableKey.index matches the text of the
                                        // txtKey view.
                                        if (isUploadControlGroup) {
                                            val txtKeyView = childAt.findViewById<TextView>(R.id.txtKey)
                                            val dataObj = JSONObject()
                                            // The comment is included only while the edit text
                                            // carries a non-blank string tag; addTextInput sets
                                            // its comment field's tag to "comments" only for the
                                            // grouped form.
                                            if (tableItemEt.tag is String && !tableItemEt.tag.toString().isBlank()) {
                                                val comment = tableItemEt.text?.toString() ?: ""
                                                dataObj.put("comment", comment)
                                            }
                                            if (isUploadControlGroup && imgUpload.tag is String && !imgUpload.tag.toString().isBlank())
                                                dataObj.put("screenshot", imgUpload.tag.toString())
                                            tableKeys.find { table -> table.index == txtKeyView.text.toString() }?.key?.let { key ->
                                                resultObj.put(key, dataObj)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The org.json result is re-parsed from its string form into a Gson JsonObject
                    // so that the returned array holds Gson types only.
                    arrayData.add(Gson().fromJson(resultObj.toString(), JsonObject::class.java))
                }
            }
            val output = mutableMapOf<String, Any>()
            // An empty selection returns null instead of an empty array under tableName.
            if (arrayData.size() > 0) output[tableName] = arrayData else return null
            return output
        }

        /**
         * Inner class so that bindData can reach the adapter's headers and keys as well as the
         * element's listeners, counters and extraData.
         */
        inner class TableViewHolder(val binding: ItemSupportTableRowBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Works out the columns to show, then adds one view per column present in the row. The
             * view depends on the value's type: a String gives a text cell, a JSONObject gives a
             * layout chosen by sub_type, and a JSONArray gives NDR action buttons. parent is the
             * adapter position, passed on to listeners together with this element.
             */
            fun bindData(data: JSONObject, parent: Int) {
                // optBoolean defaults to false, so rows without is_selectable never show the
                // checked control.
                val isReqforChecked = data.optBoolean("is_selectable")
                // A LinkedHashSet keeps header order and drops duplicates, so the conditional adds
                // below cannot create a second column.
                val hearders = LinkedHashSet<String>()
                hearders.addAll(tableHeaders)

                // Courier and AWB are shown in the row's fixed fields instead of as a column. Both
                // the plain "N/A" and the escaped "N\/A" are shown as an empty courier.
                if (hasShipmentDetails) {
                    val courier = data.getString("Courier")
                    binding.g.text = if (courier == "N\\/A" || courier == "N/A") "" else courier
                    binding.f.text = data.getString("AWB No")
                    hearders.remove("Shipment Details")
                } else {
                    binding.e.text = ""
                    binding.g.text = ""
                    binding.f.text = ""
                }
                // The control stays hidden unless the row is selectable and extraData.a() is
                // false.
                if (isReqforChecked && !extraData.a()) {
                    ViewUtils.show(binding.d)
                    hasSelectableItems = true
                } else ViewUtils.hideView(binding.d)
                // Clears any earlier cells so that binding the same holder again does not
                // duplicate columns.
                binding.c.removeAllViews()
                // Each flag is true when the headers lack that column, which lets the row add the
                // column from its own data.
                val isNeedAction = !hearders.contains("Action")
                val isNeedRemark = !hearders.contains("Remarks")
                val isNeedShipmentRemark = !hearders.contains("Cylezo Remarks")
                val isNeedComments = !hearders.contains("Comments(Optional)")
                // Adding Action repeatedly is harmless because the set ignores duplicates.
                if (isNeedAction && data.has("Action")) hearders.add("Action")
                if (isNeedAction && data.has("Action") && (data.opt("Action") is JSONObject)) {
                    val typ = data.get("Action") as JSONObject
                    val msg = typ.optString("sub_type")
                    if (msg.isNotBlank()) hearders.add("Action")
                }
                // optString with a blank default gives a blank id when the field is missing.
                val freshDeskId = data.optString("freshdesk_id", "")
                // Only a value that parses as a positive integer adds the Action column. "123"
                // adds it, while "abc" and "0" do not.
                if (isNeedAction && freshDeskId.isNotBlank() && (freshDeskId.toIntOrNull() ?: 0) > 0) hearders.add("Action")
                // Show the first available remarks column when the headers list none of them
                if (isNeedRemark && isNeedShipmentRemark && isNeedComments) {
                    // The first column present in the row wins, in the order Remarks, then
                    // Cylezo Remarks, then Comments(Optional).
                    if (data.has("Remarks")) hearders.add("Remarks") else if (data.has("Cylezo Remarks")) hearders.add("Cylezo Remarks") else if (data.has("Comments(Optional)")) hearders.add("Comments(Optional)")
                } else if (isNeedRemark && isNeedShipmentRemark && !isNeedComments && !data.has("Comments(Optional)")) {
                    // When only Comments(Optional) is in the headers and the row lacks it, the
                    // row's Remarks or Cylezo Remarks value is copied into it. This mutates
                    // the row JSON, and collectOutput later reads that same object.
                    if (data.has("Remarks")) data.put("Comments(Optional)", data.get("Remarks")) else if (data.has("Cylezo Remarks")) data.put("Comments(Optional)", data.get("Cylezo Remarks"))
                }
                // Runs after all conditional additions, so the columns added from the row pass
                // through reorderAction as well.
                hearders.reorderAction()

                // Headers that the row lacks are skipped entirely, so an empty row adds no cells.
                hearders.forEach { key ->
                    if (!data.has(key)) return@forEach
                    val value = data.get(key)
                    // When the id is blank, or exactly "0", the Action value falls through to the
                    // normal rendering below.
                    if (key == "Action" && freshDeskId != "0") {
                        if (freshDeskId.isNotBlank()) {
                            // The Action cell becomes a single button labelled with the
                            // view_tickets string resource. The button passes the id to
                            // hyperLinkClickListener.z0, and return@forEach skips the normal
                            // rendering.
                            val actionBinding = SupportTableTextActionBinding.c(LayoutInflater.from(context), null, false)
                            actionBinding.c.text = key
                            actionBinding.d.text = actionBinding.d.context.getString(R.string.view_tickets)
                            ViewUtils.show(actionBinding.d)
                            ViewUtils.hideView(actionBinding.f)
                            actionBinding.d.setOnClickListener {
                                hyperLinkClickListener?.z0(freshDeskId.toString())
                            }
                            binding.c.addView(actionBinding.root)
                            return@forEach
                        }
                    }
                    // A blank string adds no cell. Other strings are rendered through the
                    // single-argument Html.fromHtml, so markup in the value is formatted.
                    if (value is String) {
                        if (value.isNotBlank()) {
                            val actionBinding = SupportTableTextActionBinding.c(LayoutInflater.from(context), null, false)
                            ViewUtils.hideView(actionBinding.d)
                            actionBinding.c.text = key
                            actionBinding.f.text = Html.fromHtml(value)
                            binding.c.addView(actionBinding.root)
                        }
                    } else if (value is JSONObject) {
                        // input is the object that every sub_type builder reads from, which is why
                        // it can be swapped for the Remarks object below.
                        var input: JSONObject = value
                        var subType = value.optString("sub_type")
                        var displayText = value.optString("text")
                        // Without a sub type of its own, the value may take the one of the remarks column
                        if (subType.isBlank() && isNeedRemark) {
                            val remarksJo = data.optJSONObject("Remarks")
                            if (remarksJo != null && remarksJo.has("sub_type") && remarksJo.optString("sub_type").isNotBlank()) {
                                subType = remarksJo.optString("sub_type")
                                displayText = remarksJo.optString("text")
                                input = remarksJo
                            }
                        }
                        // A sub_type not listed below adds no view.
                        if (subType.isNotBlank()) {
                            when (subType) {
                                "upload_control_with_input", "upload_control" -> {
                                    addTextInput(key, subType, input)
                                }

                                "textarea", "text_with_input" -> {
                                    // Both block forms go through addTextInputBlock, and the
                                    // sub_type becomes the block's root tag when the block can be
                                    // submitted.
                                    addTextInputBlock(key, subType, input)
                                }

                                "download_icon" -> {
                                    // The "text" field is read but not used, so the cell shows
                                    // only the column title and the icon.
                                    val getData = input
                                    val href = getData.optString("href")
                                    getData.optString("text")
                                    val case = getData.optString("case")
                                    val api = getData.optString("api")
                                    val actionBinding = SupportTableDownloadIconBinding.c(LayoutInflater.from(context), null, false)
                                    actionBinding.c.text = key
                                    actionBinding.b.setOnClickListener {
                                        // The multichannel_pod case sends the api with {"awb": the
                                        // row's AWB field}. That field holds the AWB only when the
                                        // table has shipment details, and is blank otherwise. The
                                        // href path runs only when the case check does not return
                                        // first.
                                        if (case == "multichannel_pod" && api.isNotBlank()) {
                                            val params = JsonObject()
                                            params.addProperty("awb", binding.f.text?.toString() ?: "")
                                            uploadDownloadClickListener?.B0(api, params)
                                            return@setOnClickListener
                                        }
                                        if (href.isNotEmpty()) {
                                            uploadDownloadClickListener?.Z(href)
                                        }
                                    }
                                    binding.c.addView(actionBinding.root)
                                }

                                "text_multiple_links" -> {
                                    // Renders the HTML text with clickable anchors, then lists
                                    // each links entry, given as url and text, in a separate list
                                    // through TableHyperLinkAdapter.
                                    val actionBinding = SupportTableTextActionBinding.c(LayoutInflater.from(context), null, false)
                                    ViewUtils.hideView(actionBinding.d)
                                    actionBinding.c.text = key
                                    actionBinding.f.movementMethod = LinkMovementMethod.getInstance()
                                    actionBinding.f.text = HtmlCompat.fromHtml(displayText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                                    // A missing links array becomes empty and hides the list.
                                    // getJSONObject throws for any entry that is not an object.
                                    val linksList = input.optJSONArray("links") ?: JSONArray()
                                    val listLinks = arrayListOf<SupportTableLink>()
                                    for (i23 in 0 until linksList.length()) {
                                        val ledObject = linksList.getJSONObject(i23)
                                        val url = ledObject.optString("url")
                                        val text = ledObject.optString("text")
                                        listLinks.add(SupportTableLink(url, text))
                                    }
                                    if (listLinks.isNotEmpty()) {
                                        actionBinding.e.adapter = TableHyperLinkAdapter(listLinks, hyperLinkClickListener)
                                        ViewUtils.show(actionBinding.e)
                                    } else ViewUtils.hideView(actionBinding.e)
                                    binding.c.addView(actionBinding.root)
                                }

                                "text_link_url" -> {
                                    // link is the click target and header_text is an optional
                                    // first line. The visible text marks the link words with
                                    // braces.
                                    val textDataExtra = input
                                    val urlReq = textDataExtra.optString("link")
                                    var headerReq = textDataExtra.optString("header_text")
                                    val actionBinding = SupportTableTextActionBinding.c(LayoutInflater.from(context), null, false)
                                    actionBinding.c.text = key
                                    // The lazy match captures the first braced run, so "Raise a
                                    // {request} {here}" gives "request".
                                    val matcher = Pattern.compile("\\{(.*?)\\}").matcher(displayText)
                                    // Without braces urlText is blank, which forces the inline
                                    // branch below.
                                    val urlText: String = if (matcher.find()) matcher.group(1) else ""
                                    // The link button is only used when nothing but punctuation follows the link text
                                    val urlMustBeAtEnd = if (urlText.isNotBlank()) displayText.lastIndexOf('}').takeIf { it != -1 }?.let { index ->
                                        displayText.substring(index).none { it.isLetter() }
                                    } ?: false else false
                                    // A non-blank header is placed on its own line above the text.
                                    if (headerReq.isNotBlank()) headerReq = "\n$headerReq"
                                    // The inline path is taken unless the link text is "here" or
                                    // "click here", ignoring case, and sits at the end. For
                                    // example, "Visit {portal} for info" goes inline as "Visit
                                    // portal for info", while "Raise it {click here}." shows a
                                    // "click here" button and the text "Raise it .".
                                    if (!urlText.equals("here", true) && !urlText.equals("click here", true) || !urlMustBeAtEnd) {
                                        actionBinding.f.text = HtmlCompat.fromHtml("$headerReq${displayText.replace("{", "").replace("}", "")}", HtmlCompat.FROM_HTML_MODE_COMPACT)
                                        ViewUtils.hideView(actionBinding.d)
                                        ViewHelper.m(actionBinding.f, false, urlText) {
                                            hyperLinkClickListener?.w(urlReq)
                                        }
                                    } else {
                                        // The button path removes only the braced link text, so
                                        // any text that follows it stays.
                                        ViewUtils.show(actionBinding.d)
                                        actionBinding.d.text = urlText
                                        actionBinding.d.setOnClickListener {
                                            hyperLinkClickListener?.w(urlReq)
                                        }
                                        actionBinding.f.text = HtmlCompat.fromHtml("$headerReq${displayText.replace("{$urlText}", "")}", HtmlCompat.FROM_HTML_MODE_COMPACT)
                                    }
                                    binding.c.addView(actionBinding.root)
                                }

                                "text" -> {
                                    // Same markup as text_multiple_links, but without the extra
                                    // link list; anchors inside the HTML remain clickable.
                                    val actionBinding = SupportTableTextActionBinding.c(LayoutInflater.from(context), null, false)
                                    ViewUtils.hideView(actionBinding.d)
                                    actionBinding.c.text = key
                                    actionBinding.f.movementMethod = LinkMovementMethod.getInstance()
                                    actionBinding.f.text = HtmlCompat.fromHtml(displayText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                                    binding.c.addView(actionBinding.root)
                                }

                                "pod_dispute" -> {
                                    // The cell appears only when reason_dropdown has entries.
                                    // category_type defaults to -1, quantity comes from the row
                                    // (defaulting to 0), and the total is parsed with
                                    // NumberParseUtils.f.
                                    val jsonObject = input
                                    val dropdownVisible = jsonObject.optInt("category_type", -1)
                                    val dropDownArray = jsonObject.optJSONArray("reason_dropdown")
                                    val totalQty = data.optInt("quantity")
                                    val totalPrice = com.microsoft.clarity.xp.NumberParseUtils.f(data.optString("total"))
                                    if (dropDownArray != null && dropDownArray.length() > 0) {
                                        val niBinding = SupportTablePodDisputeBinding.c(LayoutInflater.from(context), null, false)
                                        niBinding.b.text = key
                                        niBinding.d.text = displayText
                                        ViewHelper.u(binding.d)
                                        // The click passes the dropdown settings, the upload
                                        // listener, the row totals and a submit callback to
                                        // podDisputeActionListener.k.
                                        niBinding.c.setOnClickListener {
                                            podDisputeActionListener?.k(
                                                dropdownVisible,
                                                dropDownArray,
                                                uploadDocAndScreenshotListener,
                                                object : PodDisputeSubmitListener {
                                                    // On submit, the request is stored on niBinding.d's
                                                    // tag and the row is checked, which updates the
                                                    // counter, so collectOutput includes this row.
                                                    override fun a(supportPodDisputeRequest: com.microsoft.clarity.io.SupportPodDisputeRequest) {
                                                        ViewHelper.w(binding.d)
                                                        binding.d.isChecked = true
                                                        niBinding.d.tag = supportPodDisputeRequest
                                                    }
                                                },
                                                totalQty,
                                                totalPrice
                                            )
                                        }
                                        niBinding.root.tag = subType
                                        binding.c.addView(niBinding.root)
                                    }
                                }

                                "weight_dispute_history" -> {
                                    // The text comes from "link", or else "text". The click sends
                                    // api_url with {"awb_code"} taken from the required data
                                    // object, and does so only when api_url is not blank.
                                    val jsonObject = input
                                    val linkData = jsonObject.optString("api_url")
                                    // getJSONObject throws when "data" is missing. This branch has
                                    // no try, so the exception propagates out of bind.
                                    val dataJson = jsonObject.getJSONObject("data")
                                    val wdAwb = dataJson?.getString("awb_code") ?: ""
                                    val actionBinding = SupportTableTextActionBinding.c(LayoutInflater.from(context), null, false)
                                    ViewUtils.hideView(actionBinding.d)
                                    actionBinding.c.text = key
                                    actionBinding.f.text = jsonObject.optString("link", jsonObject.optString("text", ""))
                                    ViewHelper.m(actionBinding.f, false, actionBinding.f.text.toString()) {
                                        if (linkData.isNotBlank()) {
                                            val params = JsonObject()
                                            params.addProperty("awb_code", wdAwb)
                                            uploadDownloadClickListener?.B0(linkData, params)
                                        }
                                    }
                                    binding.c.addView(actionBinding.root)
                                }

                                "rto_reattempt_request" -> {
                                    // The layout is added only when rto_url is not blank. The
                                    // re-attempt button opens reattempt_url appended to a fixed
                                    // base address, while the RTO button hands url, params, this
                                    // element and the row position to shipmentActionListener.W.
                                    try {
                                        val actionData = input
                                        val rtoUrl = actionData.optString("rto_url")
                                        val reAttemptUrl = actionData.optString("reattempt_url")
                                        val ndrBtn = actionData.optJSONObject("params") ?: JSONObject()
                                        val niBinding = SupportTableRtoReattemptRequestBinding.c(LayoutInflater.from(context), null, false)
                                        niBinding.c.text = key
                                        niBinding.d.setOnClickListener {
                                            hyperLinkClickListener?.w("https://app.portal.example$reAttemptUrl")
                                        }
                                        if (!rtoUrl.isNullOrBlank()) {
                                            niBinding.b.setOnClickListener {
                                                shipmentActionListener?.W(rtoUrl, ndrBtn, this@TableElement, parent)
                                            }
                                            niBinding.root.tag = subType
                                            binding.c.addView(niBinding.root)
                                        }
                                    } catch (e: Exception) {
                                        e.ignoreException()
                                    }
                                }

                                "change_shipment_details" -> {
                                    try {
                                        // The two labels become hints. The tags "address" and
                                        // "mobile" become the keys of the nested object that
                                        // collectOutput builds from the two inputs.
                                        val addressLabel = input.optString("address_label")
                                        val contactLabel = input.optString("mobile_label")
                                        input.optString("name")
                                        val shipmentBinding = SupportTableChangeShipmentDetailsBinding.c(LayoutInflater.from(context), null, false)
                                        shipmentBinding.d.text = key
                                        shipmentBinding.b.hint = addressLabel
                                        shipmentBinding.b.tag = "address"
                                        shipmentBinding.c.hint = contactLabel
                                        shipmentBinding.c.tag = "mobile"
                                        shipmentBinding.root.tag = subType
                                        binding.c.addView(shipmentBinding.root)
                                    } catch (e: Exception) {
                                        e.ignoreException()
                                    }
                                }

                                "buyer_communications" -> {
                                    // Starting values are read from the top level of the object,
                                    // while phone, address and reason for the dialog come from its
                                    // "data" object. The initial phone and address shown before
                                    // any submit are taken from "data".
                                    val rawData = input
                                    val heading = rawData.optString("heading")
                                    val recordingLink = rawData.optString("call_recording")
                                    val chatPhoto = rawData.optString("chat_photo")
                                    val comments = rawData.optString("comments")
                                    val customerPhone = rawData.optString("customer_phone")
                                    val address1 = rawData.optString("address_1")
                                    val address2 = rawData.optString("address_2")
                                    rawData.optString("reason")
                                    val reAttemptDate = rawData.optString("re_attempt_date")
                                    val reAttemptData = rawData.optJSONObject("data")
                                    val customerPhone1: String? = reAttemptData?.optString("customer_phone")
                                    val address11: String? = reAttemptData?.optString("address_1")
                                    val address21: String? = reAttemptData?.optString("address_2")
                                    val reason1: String? = reAttemptData?.optString("reason")
                                    val buyerCommBinding = SupportTableBuyerCommunicationsBinding.c(LayoutInflater.from(context), null, false)
                                    buyerCommBinding.c.text = key
                                    buyerCommBinding.b.text = "Re-attempt"
                                    var addedReAttemptDate = ""
                                    // These captured vars hold the dialog's last submitted values,
                                    // and each click passes them back so the dialog can reopen
                                    // already filled in.
                                    var addedPhone = customerPhone1 ?: ""
                                    var addedAddress1 = address11 ?: ""
                                    var addedAddress2 = address21 ?: ""
                                    var addedAudioUrl = ""
                                    var addedPhotoUrl = ""
                                    var addedRemarks = ""
                                    // Keeps the details entered in the re-attempt dialog for this row
                                    val dialogListener = object : com.cylezo.cylezo.revamp.ui.fragments.support.SupportBuyerCommBottomFragment.DialogListener {
                                        // Replaces the stored remarks JSON with the submitted
                                        // values. missed_call and sms_to_buyer are always sent
                                        // blank, and the date is reformatted by DateHelper.K to
                                        // the yyyy-MM-dd pattern.
                                        override fun onSubmit(
                                            reAttemptDate: String,
                                            phone: String,
                                            address1: String,
                                            address2: String,
                                            audioUrl: String,
                                            photoUrl: String,
                                            remarks: String
                                        ) {
                                            addedReAttemptDate = reAttemptDate
                                            addedPhone = phone
                                            addedAddress1 = address1
                                            addedAddress2 = address2
                                            addedAudioUrl = audioUrl
                                            addedPhotoUrl = photoUrl
                                            addedRemarks = remarks
                                            val remarksData = JSONObject()
                                            remarksData.put("call_recording", addedAudioUrl)
                                            remarksData.put("chat_photo", addedPhotoUrl)
                                            remarksData.put("comments", addedRemarks)
                                            remarksData.put("missed_call", "")
                                            remarksData.put("sms_to_buyer", "")
                                            remarksData.put("customer_phone", addedPhone)
                                            remarksData.put("address_1", addedAddress1)
                                            remarksData.put("address_2", addedAddress2)
                                            remarksData.put("re_attempt_date", DateHelper.K(addedReAttemptDate, outputPattern = "yyyy-MM-dd"))
                                            buyerCommBinding.d.tag = remarksData
                                        }
                                    }
                                    // Passes the row's original values and the current submitted
                                    // values together with the date and upload listeners, so the
                                    // dialog can show both.
                                    buyerCommBinding.b.setOnClickListener {
                                        reAttemptDialogListener?.a(
                                            heading,
                                            reason1 ?: "",
                                            reAttemptDate,
                                            customerPhone,
                                            address1,
                                            address2,
                                            recordingLink,
                                            chatPhoto,
                                            comments,
                                            dialogListener,
                                            dateListener,
                                            uploadDocAndScreenshotListener,
                                            addedReAttemptDate,
                                            addedPhone,
                                            addedAddress1,
                                            addedAddress2,
                                            addedAudioUrl,
                                            addedPhotoUrl,
                                            addedRemarks
                                        )
                                    }
                                    buyerCommBinding.root.tag = subType
                                    // The output key comes from the TableKey whose index equals
                                    // the column name, or "remarks" when none matches.
                                    buyerCommBinding.b.tag = tableKeys.find { it.index == key }?.key ?: "remarks"
                                    // A default remarks JSON is stored at once, so a checked row
                                    // yields remarks even if the dialog is never submitted.
                                    val remarksData = JSONObject()
                                    remarksData.put("call_recording", addedAudioUrl)
                                    remarksData.put("chat_photo", addedPhotoUrl)
                                    remarksData.put("comments", addedRemarks)
                                    remarksData.put("missed_call", "")
                                    remarksData.put("sms_to_buyer", "")
                                    remarksData.put("customer_phone", addedPhone)
                                    remarksData.put("address_1", addedAddress1)
                                    remarksData.put("address_2", addedAddress2)
                                    remarksData.put("re_attempt_date", DateHelper.K(addedReAttemptDate, outputPattern = "yyyy-MM-dd"))
                                    buyerCommBinding.d.tag = remarksData
                                    binding.c.addView(buyerCommBinding.root)
                                }

                                "text_with_download_icon" -> {
                                    // The href is read but not used. The click acts only in the
                                    // multichannel_pod case with a non-blank api, sending the
                                    // row's AWB field.
                                    val jsonObject = input
                                    jsonObject.optString("href")
                                    val case = jsonObject.optString("case")
                                    val api = jsonObject.optString("api")
                                    val actionBinding = SupportTableTextActionBinding.c(LayoutInflater.from(context), null, false)
                                    ViewUtils.hideView(actionBinding.d)
                                    actionBinding.c.text = key
                                    actionBinding.f.text = Html.fromHtml(displayText)
                                    // The icon is drawn above the text, and the link colour comes
                                    // from the deprecated Resources.getColor.
                                    actionBinding.f.setCompoundDrawablesWithIntrinsicBounds(null, downloadDrawable, null, null)
                                    actionBinding.f.setTextColor(resources.getColor(R.color.link_text_color))
                                    actionBinding.f.setOnClickListener {
                                        if (case == "multichannel_pod" && api.isNotBlank()) {
                                            val params = JsonObject()
                                            params.addProperty("awb", binding.f.text?.toString() ?: "")
                                            uploadDownloadClickListener?.B0(api, params)
                                        }
                                    }
                                    binding.c.addView(actionBinding.root)
                                }

                                "ndr_escalate" -> {
                                    // The layout is added only when api_url is not blank. The
                                    // click passes the data object, heading, comment, button text,
                                    // this element and the row position to
                                    // shipmentActionListener.v0.
                                    try {
                                        val jsonObject = input
                                        val msg = jsonObject.optString("text")
                                        val btnText = jsonObject.optString("btn_text")
                                        val apiUrl = jsonObject.optString("api_url")
                                        val headingText = jsonObject.optString("heading_text")
                                        val comment = jsonObject.optString("ndr_escalate_comments")
                                        val dataJson = jsonObject.optJSONObject("data") ?: JSONObject()
                                        val escalateBinding = SupportTableNdrEscalateBinding.c(LayoutInflater.from(context), null, false)
                                        escalateBinding.c.text = key
                                        escalateBinding.d.text = msg
                                        escalateBinding.b.text = btnText
                                        if (!apiUrl.isNullOrBlank()) {
                                            escalateBinding.b.setOnClickListener {
                                                shipmentActionListener?.v0(apiUrl, dataJson, headingText, comment, btnText, this@TableElement, parent)
                                            }
                                            escalateBinding.root.tag = subType
                                            binding.c.addView(escalateBinding.root)
                                        }
                                    } catch (e: Exception) {
                                        e.ignoreException()
                                    }
                                }

                                "cancel_retry" -> {
                                    try {
                                        val cancelUrl = input.optString("cancel_url")
                                        val reAttemptUrl = input.optString("retry_url")
                                        val cancelBtn = input.optJSONObject("cancel_params") ?: JSONObject()
                                        val retryBtn = input.optJSONObject("retry_params") ?: JSONObject()
                                        // The layout appears when either URL is present. Both
                                        // buttons are wired even so, so one of them can pass a
                                        // blank URL.
                                        if (!cancelUrl.isNullOrBlank() || !reAttemptUrl.isNullOrBlank()) {
                                            val niBinding = `if`.c(LayoutInflater.from(context), null, false)
                                            niBinding.d.text = key
                                            niBinding.b.setOnClickListener {
                                                shipmentActionListener?.N(cancelUrl, cancelBtn, this@TableElement, parent)
                                            }
                                            niBinding.c.setOnClickListener {
                                                // Retry goes to p and cancel goes to N, each with
                                                // its own params object, which defaults to empty
                                                // JSON.
                                                shipmentActionListener?.p(reAttemptUrl, retryBtn, this@TableElement, parent)
                                            }
                                            niBinding.root.tag = subType
                                            binding.c.addView(niBinding.root)
                                        }
                                    } catch (e: Exception) {
                                        e.ignoreException()
                                    }
                                }

                                "text_with_cancel_button" -> {
                                    // The cancel button is wired, and the layout added, only when
                                    // cancel_url is not blank. It uses the same N callback as
                                    // cancel_retry.
                                    try {
                                        val msg = input.optString("text")
                                        val buttTxt = input.optString("button_value")
                                        val cancelUrl = input.optString("cancel_url")
                                        val retryBtn = input.optJSONObject("params") ?: JSONObject()
                                        val niBinding = SupportTableTextWithCancelButtonBinding.c(LayoutInflater.from(context), null, false)
                                        niBinding.c.text = key
                                        niBinding.d.text = msg
                                        niBinding.b.text = buttTxt
                                        if (!cancelUrl.isNullOrBlank()) {
                                            niBinding.b.setOnClickListener {
                                                shipmentActionListener?.N(cancelUrl, retryBtn, this@TableElement, parent)
                                            }
                                            niBinding.root.tag = subType
                                            binding.c.addView(niBinding.root)
                                        }
                                    } catch (e: Exception) {
                                        e.ignoreException()
                                    }
                                }

                                "shipment_actions" -> {
                                    // Both buttons send the same URL and params. The b button
                                    // calls n and the c button calls N.
                                    try {
                                        val shipmentUrl = input.optString("api_url")
                                        val shipmentParams = input.optJSONObject("params") ?: JSONObject()
                                        if (!shipmentUrl.isNullOrBlank()) {
                                            val shipmentBinding = SupportTableShipmentActionsBinding.c(LayoutInflater.from(context), null, false)
                                            shipmentBinding.d.text = key
                                            shipmentBinding.b.setOnClickListener {
                                                shipmentActionListener?.n(shipmentUrl, shipmentParams, this@TableElement, parent)
                                            }
                                            shipmentBinding.c.setOnClickListener {
                                                shipmentActionListener?.N(shipmentUrl, shipmentParams, this@TableElement, parent)
                                            }
                                            shipmentBinding.root.tag = subType
                                            binding.c.addView(shipmentBinding.root)
                                        }
                                    } catch (e: Exception) {
                                        e.ignoreException()
                                    }
                                }

                                "date_picker" -> {
                                    // from and to are handed to dateListener.P as the picker's
                                    // bounds. The picked time is formatted with DateHelper.A into
                                    // dateBinding.d, and a null result shows as empty.
                                    val dateBinding = SupportTableDatePickerBinding.c(LayoutInflater.from(context), null, false)
                                    val fromDate = input.optString("from", "")
                                    val toDate = input.optString("to", "")
                                    dateBinding.e.text = key
                                    dateBinding.d.setOnClickListener {
                                        dateListener?.P(fromDate, toDate, object : SupportDateField.b {
                                            override fun a(isSelected: Boolean, timeInMillis: Long) {
                                                Log.e("time long", timeInMillis.toString())
                                                dateBinding.d.text = DateHelper.A(timeInMillis) ?: ""
                                                ViewHelper.B(dateBinding.b)
                                            }
                                        })
                                    }
                                    // The output key for collectOutput's date branch comes from
                                    // the TableKey whose index equals the column name, or
                                    // "remarks" when none matches.
                                    dateBinding.d.tag = tableKeys.find { it.index == key }?.key ?: "remarks"
                                    // A click on dateBinding.c is forwarded to dateBinding.d, so
                                    // both open the picker.
                                    dateBinding.c.setOnClickListener {
                                        dateBinding.d.performClick()
                                    }
                                    dateBinding.root.tag = subType
                                    binding.c.addView(dateBinding.root)
                                }

                                "pickup_expedite_wait" -> {
                                    val textData = input
                                    // Either button shows its matching message and calls
                                    // ViewHelper.B on both buttons. The choice goes only to
                                    // setExpedited, which is empty, so it adds nothing to the
                                    // output.
                                    val expediteText1 = textData.optString("expedite_btn_text")
                                    val expediteText2 = textData.optString("wait_btn_text")
                                    val expediteBinding = SupportTablePickupExpediteWaitBinding.c(LayoutInflater.from(context), null, false)
                                    expediteBinding.d.text = expediteText1
                                    expediteBinding.e.text = expediteText2
                                    expediteBinding.d.setOnClickListener {
                                        expediteBinding.b.text = context.getString(R.string.after_pickup_expedite_text)
                                        ViewHelper.B(expediteBinding.d)
                                        ViewHelper.B(expediteBinding.e)
                                        ViewUtils.show(expediteBinding.b)
                                        setExpedited(true)
                                    }
                                    expediteBinding.e.setOnClickListener {
                                        expediteBinding.b.text = context.getString(R.string.after_pickup_wait_text)
                                        ViewHelper.B(expediteBinding.d)
                                        ViewHelper.B(expediteBinding.e)
                                        ViewUtils.show(expediteBinding.b)
                                        setExpedited(false)
                                    }
                                    expediteBinding.root.tag = subType
                                    binding.c.addView(expediteBinding.root)
                                }

                                "pickup_escalations" -> {
                                    // Each dropdown_data entry is parsed by Gson into a
                                    // SupportDropdownValue. A missing array gives an empty
                                    // dropdown.
                                    val entryList = arrayListOf<SupportDropdownValue>()
                                    val textData = input
                                    val dropdownJson = textData.optJSONArray("dropdown_data")
                                    val length = dropdownJson?.length() ?: 0
                                    for (k in 0 until length) {
                                        entryList.add(
                                            Gson().fromJson(
                                                dropdownJson?.getJSONObject(k).toString(), SupportDropdownValue::class.java
                                            )
                                        )
                                    }
                                    val textInputHeading = textData.optString("dropdown_heading")
                                    val textInputHint = textData.optString("textbox_label")
                                    val niBinding = SupportTablePickupEscalationsBinding.c(LayoutInflater.from(context), null, false)
                                    niBinding.c.text = textInputHeading
                                    niBinding.d.text = textInputHint
                                    val adapter = com.microsoft.clarity.xo.SupportDropdownAdapter(context, R.layout.order_type_item, R.id.textViewType, entryList)
                                    niBinding.g.setAdapter(adapter)
                                    // Picking any entry checks the row, which makes collectOutput
                                    // gather this cell.
                                    niBinding.g.setOnItemClickListener { adapterView, view, i1, j ->
                                        ViewHelper.w(binding.d)
                                        binding.d.isChecked = true
                                    }
                                    niBinding.root.tag = subType
                                    // These tags are read by collectOutput's pickup_escalations
                                    // scan. The tag from tableKeys, or "remarks" when none
                                    // matches, is used as the output key.
                                    niBinding.e.tag = tableKeys.find { it.index == key }?.key ?: "remarks"
                                    niBinding.b.tag = "pickup_reason"
                                    niBinding.f.tag = "seller_remarks"

                                    ViewHelper.u(binding.d)
                                    binding.c.addView(niBinding.root)
                                }

                                "weight_escalation" -> {
                                    // escalation_reasons is required: getJSONObject throws when it
                                    // is missing, and this branch has no try.
                                    val textJson = input
                                    val message = textJson.optString("text")
                                    val buttTxt = textJson.optString("button_text")
                                    val statusArray = textJson.getJSONObject("escalation_reasons")
                                    val niBinding = SupportTableWeightEscalationBinding.c(LayoutInflater.from(context), null, false)
                                    niBinding.c.text = key
                                    niBinding.d.text = message
                                    niBinding.b.text = buttTxt
                                    ViewHelper.u(binding.d)
                                    niBinding.b.setOnClickListener {
                                        // The callback stores Triple(reason, comment, images) for
                                        // collectOutput. performClick toggles the row's checked
                                        // control, so the row ends up checked only if it was
                                        // unchecked before.
                                        weightDisputeListener?.L(statusArray) { reason, comment, images ->
                                            ViewHelper.u(niBinding.b)
                                            ViewHelper.w(binding.d)
                                            binding.d.performClick()
                                            niBinding.d.tag = Triple(reason, comment, images)
                                        }
                                    }
                                    niBinding.root.tag = subType
                                    binding.c.addView(niBinding.root)
                                }

                                "weight_discrepancy" -> {
                                    // Missing charge_details makes the products array and courier
                                    // id null and the awb empty. courier_id defaults to 0 when
                                    // charge_details exists but lacks it.
                                    val textJson = input
                                    val message = textJson.optString("text")
                                    val chargesJson = textJson.optJSONObject("charge_details")
                                    val statusArray = chargesJson?.optJSONArray("products")
                                    val courierId = chargesJson?.optInt("courier_id")
                                    val wdAwb = chargesJson?.getString("awb_code") ?: ""
                                    val niBinding = SupportTableWeightDiscrepancyBinding.c(LayoutInflater.from(context), null, false)
                                    niBinding.d.text = key
                                    niBinding.e.text = message
                                    ViewHelper.w(niBinding.b)
                                    ViewHelper.w(niBinding.c)
                                    ViewHelper.u(binding.d)
                                    // Accepting, through listener a, runs only view updates and
                                    // stores no request, so this cell adds nothing to the output.
                                    niBinding.b.setOnClickListener {
                                        weightDiscrepancyListener?.a(wdAwb) {
                                            ViewHelper.u(niBinding.b)
                                            ViewHelper.u(niBinding.c)
                                            ViewHelper.u(binding.d)
                                        }
                                    }
                                    // The dispute callback toggles the row's checked control and
                                    // completes the request with the products array as a string,
                                    // "null" when the array is absent, plus the courier id. It
                                    // then stores the request for collectOutput.
                                    niBinding.c.setOnClickListener {
                                        weightDiscrepancyListener?.b(wdAwb) { supportWeightDiscrepancyRequest ->
                                            ViewHelper.u(niBinding.b)
                                            ViewHelper.u(niBinding.c)
                                            ViewHelper.w(binding.d)
                                            binding.d.performClick()
                                            supportWeightDiscrepancyRequest.remarks.products = statusArray.toString()
                                            supportWeightDiscrepancyRequest.courierId = courierId
                                            niBinding.e.tag = supportWeightDiscrepancyRequest
                                        }
                                    }
                                    niBinding.root.tag = subType
                                    binding.c.addView(niBinding.root)
                                }
                            }
                        }
                    } else if (value is JSONArray) {
                        // Each array entry is an action descriptor. When several entries share a
                        // sub_type, the last one parsed is the one its button uses.
                        var rtoMethod: SupportRtoData? = null
                        var reAttemptMethod: SupportNdrReAttemptData? = null
                        var fakeAttemptMethod: SupportNdrFakeAttemptData? = null
                        var needRto = false
                        var needReAttempt = false
                        var needFakeAttempt = false
                        val jsonArray = value
                        for (index in 0 until jsonArray.length()) {
                            val item = jsonArray.optJSONObject(index)
                            val btnSubType = item.optString("sub_type")
                            item.optString("text")
                            if (btnSubType.isNotBlank()) when (btnSubType) {
                                "reattempt_request" -> {
                                    reAttemptMethod = ApiPayloadParser.y(item)
                                    needReAttempt = true
                                }

                                "rto_request" -> {
                                    rtoMethod = ApiPayloadParser.z(item)
                                    needRto = true
                                }

                                "fake_attempt_request" -> {
                                    fakeAttemptMethod = ApiPayloadParser.x(item)
                                    needFakeAttempt = true
                                }
                            }
                        }
                        // One layout serves all three actions, and each button is visible only
                        // when its action was found.
                        if (needReAttempt || needRto || needFakeAttempt) {
                            ViewHelper.u(binding.d)
                            val niBinding = SupportTableReattemptRequestBinding.c(LayoutInflater.from(context), null, false)
                            niBinding.c.visibility = if (needReAttempt) View.VISIBLE else View.GONE
                            niBinding.d.visibility = if (needRto) View.VISIBLE else View.GONE
                            niBinding.b.visibility = if (needFakeAttempt) View.VISIBLE else View.GONE
                            // The re-attempt and RTO callbacks only update the buttons; they store
                            // nothing, so these actions add nothing to collectOutput.
                            niBinding.c.setOnClickListener {
                                supportNdrActionListener?.c(reAttemptMethod, {
                                    ViewHelper.u(niBinding.c)
                                    ViewHelper.u(niBinding.d)
                                    ViewHelper.u(niBinding.b)
                                }, this@TableElement, parent)
                            }
                            niBinding.d.setOnClickListener {
                                supportNdrActionListener?.b(rtoMethod, {
                                    ViewHelper.u(niBinding.c)
                                    ViewHelper.u(niBinding.d)
                                    ViewHelper.u(niBinding.b)
                                }, this@TableElement, parent)
                            }
                            // The fake attempt callback tags the root so collectOutput recognises
                            // it. It stores the row, the parsed data and the proof, which
                            // collectOutput reads back from the view with id fakeAttemptButton,
                            // and then checks the row.
                            niBinding.b.setOnClickListener {
                                supportNdrActionListener?.a(fakeAttemptMethod, { supportFakeRtoData: com.microsoft.clarity.io.FakeAttemptProofData ->
                                    Log.d("okhttp", "SupportFakeRtoRequest: $supportFakeRtoData")
                                    niBinding.root.tag = "fake_attempt_request"
                                    niBinding.b.tag = Triple(data, fakeAttemptMethod, supportFakeRtoData)
                                    ViewHelper.u(niBinding.c)
                                    ViewHelper.u(niBinding.d)
                                    ViewHelper.u(niBinding.b)
                                    ViewHelper.w(binding.d)
                                    binding.d.isChecked = true
                                }, this@TableElement, parent)
                            }
                            binding.c.addView(niBinding.root)
                        }
                    }
                }
                // Reports the state after the whole row is built, so a newly selectable row
                // updates the host even before any checkbox changes.
                submitListener?.b0(hasSelectableItems, selectedCount > 0, false)
            }

            /**
             * Adds a text block with HTML title and an input field. When is_submitable is true,
             * which is the default, the block's root gets the sub_type tag and the input gets an
             * output key. That key comes from the TableKey whose index equals the column name, or
             * from input_field_name.
             */
            private fun addTextInputBlock(s1: String, s2: String, o2: Any) {
                val buyerCmd = (o2 as JSONObject)
                val title = buyerCmd.optString("text")
                val placeHoldr = buyerCmd.optString("placeholder")
                val inputName = buyerCmd.optString("input_field_name")
                val isSubmittable = buyerCmd.optBoolean("is_submitable", true)
                val textBlockBinding = SupportTableTextBlockBinding.c(LayoutInflater.from(context), null, false)
                textBlockBinding.e.text = s1
                textBlockBinding.b.movementMethod = LinkMovementMethod.getInstance()
                textBlockBinding.b.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
                textBlockBinding.d.hint = placeHoldr
                if (isSubmittable) {
                    textBlockBinding.root.tag = s2
                    textBlockBinding.d.tag = tableKeys.find { table -> table.index == s1 }?.key ?: inputName
                } else {
                    // A block that cannot be submitted keeps a null root tag and leaves its input
                    // untagged, so collectOutput's default scan skips the input.
                    ViewHelper.u(textBlockBinding.d)
                }
                binding.c.addView(textBlockBinding.root)
            }

            /**
             * Adds an upload cell. For the grouped form it also shows a comment field tagged
             * "comments". The whole build sits in a try, so a failure adds no cell.
             */
            private fun addTextInput(s1: String, s2: String, o2: Any) {
                try {
                    val isUploadControlGroup = s2 == "upload_control_with_input"
                    val ndrJson = (o2 as JSONObject)
                    val inputName = ndrJson.optString("input")
                    val listChekchCode = ndrJson.optString("mime_type")
                    val buttonVale = ndrJson.optString("text")
                    // The grouped form is always submittable; the plain form follows
                    // is_submitable, which defaults to true.
                    val isReqForSubmit = ndrJson.optBoolean("is_submitable", true) || isUploadControlGroup
                    // typeList is mime_type split on '/'. The jpg/jpeg fallback is used only if
                    // building the array throws.
                    val typeList = try {
                        val list = arrayListOf<String>()
                        list.addAll(listChekchCode.split("/"))
                        list.toStringArray()
                    } catch (e: Exception) {
                        arrayOf(
                            "image/jpg",
                            "image/jpeg"
                        )
                    }
                    val uploadBinding = SupportTableUploadBinding.c(LayoutInflater.from(context), null, false)
                    uploadBinding.g.text = s1
                    uploadBinding.i.text = buttonVale
                    // Only a submittable cell gets a root tag and upload wiring. A plain control
                    // without them falls into collectOutput's default scan.
                    if (isReqForSubmit) {
                        uploadBinding.root.tag = s2
                        uploadBinding.i.setOnClickListener {
                            uploadDocAndScreenshotListener?.y0(
                                FilePickerDataForDocAndScreenshot(typeList, 2048, 1, "image_url"),
                                object : FileUploadCompleteListener {
                                    // A finished upload shows the preview and stores the URL in
                                    // the image view's tag, which collectOutput reads back as the
                                    // uploaded file.
                                    override fun a(url: String) {
                                        loadImage(uploadBinding.c, url)
                                        uploadBinding.c.tag = url
                                        ViewUtils.show(uploadBinding.c)
                                        ViewUtils.show(uploadBinding.b)
                                        ViewHelper.u(uploadBinding.i)
                                    }
                                }
                            )
                        }
                        // Removing sets the tag to an empty string and clears the preview.
                        // collectOutput then writes no image for this cell.
                        uploadBinding.b.setOnClickListener {
                            uploadBinding.c.tag = ""
                            ViewUtils.hideView(uploadBinding.b)
                            uploadBinding.c.setImageDrawable(null)
                            ViewUtils.hideView(uploadBinding.c)
                            ViewHelper.w(uploadBinding.i)
                        }
                    }
                    if (isUploadControlGroup) {
                        uploadBinding.e.hint = "Remarks should be in max 200 character"
                        uploadBinding.f.text = inputName
                        ViewUtils.show(uploadBinding.f)
                        ViewUtils.show(uploadBinding.e)
                        // The "comments" tag is what collectOutput checks before adding the
                        // comment for the grouped form.
                        uploadBinding.e.tag = "comments"
                    } else {
                        uploadBinding.f.text = inputName
                        ViewUtils.hideView(uploadBinding.e)
                        ViewUtils.hideView(uploadBinding.f)
                        // The plain form clears the tag, so collectOutput never adds a comment for
                        // it.
                        uploadBinding.e.tag = null
                    }
                    binding.c.addView(uploadBinding.root)
                } catch (e: Exception) {
                    e.ignoreException()
                }
            }
        }
    }

}
