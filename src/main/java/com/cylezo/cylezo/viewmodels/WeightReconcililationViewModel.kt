/*
 * Backs the weight-dispute screens: a paged, filterable list of disputed shipments, image uploads
 * for escalations and dispute forms, courier and product-category lookups, and the dispute
 * timeline. Every image goes through one pipeline: resolve the uri to a file path, check the
 * extension, re-encode the bitmap into that same file (downscaled when it is 1 MB or more),
 * compress it through SrImageUtil, then send it as a multipart part. Escalation uploads use up to
 * five slots in imageSlots. Each uploaded url is written back into its slot, and once every
 * pending slot has reported, the urls go to the repository with the remarks. Results reach the UI
 * through LiveData: uploadResource for escalations, a per-call LiveData for dispute forms,
 * progressStatus for the spinner, and a switchMap from _filterLiveData to paged data.
 */
package com.cylezo.cylezo.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.adapters.DisputeHistoryAdapter
import com.microsoft.clarity.constants.ErrorStrings
import com.microsoft.clarity.files.FileUtils
import com.microsoft.clarity.filters.DisputeFilterRequest
import com.microsoft.clarity.models.CourierImagesResponse
import com.microsoft.clarity.models.ImageUploadResponse
import com.microsoft.clarity.models.RemarksUploadResponse
import com.microsoft.clarity.jo.CourierImagesRequest
import com.microsoft.clarity.utils.ScreenUtils
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.FilterAppliedData
import com.cylezo.cylezo.api.response.GetAllCouriersResponse
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.api.response.weightreconcilation.DisputeHistoryItem
import com.cylezo.cylezo.api.response.weightreconcilation.WeightData
import com.cylezo.cylezo.api.response.weightreconcilation.WeightDisputeImageUploadResponse
import com.cylezo.cylezo.repository.WeightReconciliationRepository
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.fileToRequestBody
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.category.ProductCategoryHistoryDao
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.service.CyleZoService
import com.cylezo.cylezo.utilities.SrImageUtil
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The caller supplies the repository, Room database, shared preferences and category history DAO.
 * The network service is read from utilities once, at construction.
 */
class WeightReconcililationViewModel(
    private val repository: WeightReconciliationRepository,
    application: Application,
    private val db: CylezoRoomDb,
    private val utilities: com.microsoft.clarity.dq.AppUtilities,
    private val sharedPreferences: SharedPreferences,
    private val productCategoryHistoryDao: ProductCategoryHistoryDao,
) : AndroidViewModel(application) {

    private val tag = WeightReconcililationViewModel::class.java.simpleName

    /**
     * This value may be null. acceptDispute and fetchCouriers skip their call when it is, while
     * uploadDisputeRequest requires it to be non-null.
     */
    private val cyleZoService: CyleZoService? =
        utilities.cyleZoService

    /**
     * Holds the shared spinner state. uploadDisputeImages, acceptDispute and fetchCouriers post
     * true with a message when they start, and their callbacks post false. The JvmName is needed
     * because the generated getter would otherwise have the same JVM signature as the explicit
     * getProgressStatus().
     */
    @get:JvmName("progressStatusData") val progressStatus: MutableLiveData<ProgressStatus> = MutableLiveData()
    /**
     * resetCourierFilters fills this list. The JvmName avoids a JVM signature clash with
     * getCourierFilters().
     */
    @get:JvmName("courierFiltersData") var courierFilters: MutableLiveData<ArrayList<ShipmentFilterItem>> =
        MutableLiveData()
    /**
     * fetchCouriers fills this list with the parsed couriers plus an "All" entry. The JvmName
     * avoids a clash with getStatusFilters().
     */
    @get:JvmName("statusFiltersData") var statusFilters: MutableLiveData<ArrayList<ShipmentFilterItem>> =
        MutableLiveData()
    /**
     * loadDateFilters fills this list. The JvmName avoids a clash with getDateFilters().
     */
    @get:JvmName("dateFiltersData") var dateFilters: MutableLiveData<ArrayList<ShipmentFilterItem>> =
        MutableLiveData()
    /**
     * This is the parent of scope. Cancelling it in onCleared stops every coroutine launched on
     * scope.
     */
    private var job = Job()
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler()
    /**
     * Background work for the escalation uploads runs here, on IO threads and under job.
     */
    private val scope = CoroutineScope(createIoContext())
    /**
     * This scope has no parent job, so onCleared does not cancel it. It exists so that setValue,
     * observeForever and removeObserver run on the main thread, which LiveData requires for those
     * calls.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Carries the escalation upload state: loading, the single-image success url, errors, and the
     * final repository result. getUploadResource exposes it.
     */
    private val uploadResource = MutableLiveData<Resource<RemarksUploadResponse>>()

    /**
     * A single observer instance is kept so that removeReasonObserver can detach the same object
     * that handleImageUploads attached.
     */
    private val uploadObserver =
        Observer<Resource<RemarksUploadResponse>> { resource ->
            handleResource(resource)
        }
    /**
     * Because job is combined with the IO dispatcher, cancelling job cancels everything started on
     * scope.
     */
    private fun createIoContext(): CoroutineContext {
        return job + Dispatchers.IO
    }

    // Sends the uploaded image urls once every selected image has been processed
    private fun handleImageUploads(
        index: Int,
        listOfImages: List<String>,
        referId: Int,
        remarks: String,
        awb: String,
        refundRequestId: Int,
    ) {
        // Callers pass the number of slots that were meant to upload as index and the urls
        // actually gathered as listOfImages, so any mismatch means some image produced no url. For
        // example, 3 pending slots with 2 urls posts this error and submits nothing. The failure
        // branch of uploadImagesWithRemarks also lands here, because its list never holds the
        // failed image.
        if (index != listOfImages.size) {
            postUploadState(
                Resource.error(
                    ApiError(
                        success = false,
                        message = "Error uploading image, please try again"
                    )
                )
            )
            return
        }

        // Detaches the observer from the previous submit's LiveData before uploadResultLiveData is
        // replaced. Otherwise an older result could keep pushing into uploadResource. This removal
        // is queued on the main dispatcher before the launch below.
        removeReasonObserver()

        // The urls are read from the slots rather than from listOfImages, so urls uploaded by an
        // earlier attempt (slots the upload loop skipped) are also sent. For example, slot 0
        // holding url A from before and slot 1 newly uploaded as B gives [A, B] in slot order.
        val finalList = mutableListOf<String>()
        for (item in imageSlots) {
            if (item != null && item.second.isNotBlank()) {
                finalList.add(item.second)
            }
        }
        mainScope.launch {
            uploadResultLiveData =
                if (referId == -1) {
                    repository.uploadImagesOnly(remarks, awb, refundRequestId + 1, finalList)
                } else {
                    repository.uploadImagesRemarksReason(referId.toString(), remarks, awb, finalList)
                }
            // The observer stays attached until removeReasonObserver runs, either on the next
            // submit or in onCleared. Every emission of the repository result is forwarded to
            // uploadResource.
            uploadResultLiveData?.observeForever(uploadObserver)
        }
    }

    /**
     * The removal is launched on the main thread because removeObserver requires it. Nothing
     * happens if no submit has happened yet.
     */
    private fun removeReasonObserver() {
        mainScope.launch {
            val observer = uploadObserver
            uploadResultLiveData?.removeObserver(observer)
        }
    }

    /**
     * A coroutine context element that only prints any exception handed to it to standard output.
     */
    private class CoroutineErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
        }
    }

    // Each slot holds the picked image uri and its uploaded url (empty until uploaded)
    private var imageSlots: Array<Pair<Uri?, String>?> = Array(5) { null }

    /**
     * Replaces the whole array, so both the picked uris and any urls already uploaded are dropped.
     * This has the same effect as clearImages.
     */
    fun clearSelection() {
        imageSlots = Array(5) { null }
    }

    private val filterAppliedData: MutableLiveData<FilterAppliedData> =
        MutableLiveData()

    fun getFilterAppliedData(): MutableLiveData<FilterAppliedData> {
        return filterAppliedData
    }

    /**
     * Asks the repository for courier images by wrapping this single awb in a one-element request
     * list, and returns the repository's LiveData as is.
     */
    fun fetchDisputeHistory(awb: String): MutableLiveData<Resource<CourierImagesResponse>> {
        val params = CourierImagesRequest(listOf(awb))
        return repository.fetchCourierImages(params)
    }

    /**
     * Retrofit callback for the dispute form. Both outcomes post a response wrapper to the
     * caller's LiveData and clear the spinner. A transport failure carries the call and throwable,
     * and also sets the spinner message to "Failed to load".
     */
    private class DisputeUploadCallback(
        private val resultLiveData: MutableLiveData<WeightDisputeImageUploadResponse>,
        private val viewModel: WeightReconcililationViewModel,
    ) : Callback<JsonElement?> {
        override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
            viewModel.progressStatus.postValue(ProgressStatus(false, "Failed to load"))
            resultLiveData.postValue(WeightDisputeImageUploadResponse(call, t))
        }

        override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
            resultLiveData.postValue(WeightDisputeImageUploadResponse(response))
            viewModel.progressStatus.postValue(ProgressStatus(false, ""))
        }
    }

    /**
     * One instance exists per image, and all of them share the same parts list. Each compression
     * result adds one part, and the completion that makes parts.size equal imageUris.size submits
     * the form. For example, with 3 uris the third finished compression sends it, whatever index
     * that image had. Parts therefore appear in completion order, not in selection order.
     */
    private class DisputeImageCompressCallback(
        private val imageFile: File,
        private val index: Int,
        private val parts: ArrayList<MultipartBody.Part>,
        private val imageUris: ArrayList<Uri>,
        private val model: WeightReconcililationViewModel,
        private val awbCode: String,
        private val category: String,
        private val sellerRemark: String,
        private val productUrl: String,
        private val auth: String,
        private val resultLiveData: MutableLiveData<WeightDisputeImageUploadResponse>,
        private val isSupport: Boolean,
    ) : SrImageUtil.CompressionFinishListener {
        override fun onFilesCompressed(vararg compressedFiles: File) {
            val fileBody: RequestBody =
                (if (compressedFiles.isNotEmpty()) compressedFiles[0]!! else imageFile).fileToRequestBody("multipart/form-data")
            val imageName = if (compressedFiles.isNotEmpty()) compressedFiles[0]!!.name else imageFile.name
            // The form field name carries the image's position, for example index 2 gives
            // weight_dispute_images2. Each part keeps a distinct name even when compressions
            // finish out of order.
            val part = MultipartBody.Part.createFormData("weight_dispute_images$index", imageName, fileBody)
            parts.add(part)
            if (parts.size == imageUris.size) {
                model.uploadDisputeRequest(
                    awbCode, category, sellerRemark, productUrl, auth,
                    parts, resultLiveData, isSupport
                )
            }
        }
    }

    /**
     * Returns the LiveData at once and fills it later from DisputeUploadCallback. A path or type
     * failure fills it immediately instead, with an empty response. The images are processed one
     * by one here, but their compression runs asynchronously, and the last one to finish triggers
     * uploadDisputeRequest.
     */
    fun uploadDisputeImages(
        auth: String,
        listOfImages: ArrayList<Uri>,
        context: Context,
        awbCode: String,
        category: String,
        sellerRemark: String,
        productUrl: String,
        isSupport: Boolean
    ): MutableLiveData<WeightDisputeImageUploadResponse> {
        progressStatus.postValue(ProgressStatus(true, "Uploading..."))
        val postProduct = MutableLiveData<WeightDisputeImageUploadResponse>()
        val images = ArrayList<MultipartBody.Part>()
        // With no images, no compression callback would ever fire to submit the form, so it is
        // sent directly with an empty parts list.
        if (listOfImages.isEmpty()) {
            uploadDisputeRequest(awbCode, category, sellerRemark, productUrl, auth, images, postProduct, isSupport)
        } else {
            var i = 0
            while (i < listOfImages.size) {
                val imagePath = FileUtils.getRealPathFromURI(
                    context,
                    listOfImages[i]
                )
                // Uris that cannot be resolved to a file path end the whole upload. A toast is
                // shown and an empty response is posted.
                if (imagePath == null) {
                    Toast.makeText(
                        context,
                        "Cannot upload this file , please try another image ",
                        Toast.LENGTH_LONG
                    ).show()
                    postProduct.postValue(WeightDisputeImageUploadResponse())
                    return postProduct
                }
                val imageFile = File(imagePath)
                // Only the extension is checked, without case. For example, "a.JPG" passes and
                // "a.heic" is rejected.
                val isImageType = isImageFile(imageFile.extension)
                if (!isImageType) {
                    Toast.makeText(context, "Only image can be uploaded ", Toast.LENGTH_LONG).show()
                    postProduct.postValue(WeightDisputeImageUploadResponse())
                    return postProduct
                }
                // This is integer division, so 1,048,575 bytes gives 0 and 1,048,576 gives 1. Only
                // files of at least 1 MiB are downscaled.
                val fileZise = imageFile.length() / (1024 * 1024)
                if (fileZise >= 1) {
                    // Rotating before scaling means the 700x1050 box is compared against the
                    // upright dimensions. A portrait photo stored sideways is therefore fitted as
                    // a portrait.
                    val bitmap = loadRotatedBitmap(listOfImages[i], context)
                    if (bitmap != null) {
                        // Scaling fits within 700x1050 and keeps the aspect ratio.
                        val finalBitmap = scaleBitmap(bitmap, 700, 1050, listOfImages[i], context)
                        try {
                            // The source file is overwritten in place with a JPEG at quality 100.
                            // The file name keeps its original extension.
                            val outStream: OutputStream = FileOutputStream(imageFile)
                            finalBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                            outStream.flush()
                            outStream.close()
                        } catch (e: Exception) {
                            Log.e("WtModel", "Error writing bitmap", e)
                        }
                    }
                } else {
                    // Smaller files are not scaled, but they are still decoded, rotated and
                    // re-encoded. The EXIF rotation is thereby applied to the pixels before
                    // upload.
                    val finalBitmap = loadRotatedBitmap(listOfImages[i], context)
                    if (finalBitmap != null) try {
                        val outStream: OutputStream = FileOutputStream(imageFile)
                        finalBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                        outStream.flush()
                        outStream.close()
                    } catch (e: Exception) {
                        Log.e("WtModel", "Error writing bitmap", e)
                    }
                }
                // Compression runs in viewModelScope, so it is cancelled when the view model is
                // cleared. The loop index i becomes the part's field suffix.
                SrImageUtil.create(
                    context,
                    DisputeImageCompressCallback(
                        imageFile, i, images, listOfImages, this,
                        awbCode, category, sellerRemark, productUrl, auth, postProduct, isSupport
                    ),
                    imageFile
                ).compress(viewModelScope)
                i++
            }
        }
        return postProduct
    }

    /**
     * Each text field is wrapped as a text/plain part and keyed by the form field name the
     * endpoint expects. isSupport picks between the two upload endpoints. The call is enqueued
     * asynchronously, and DisputeUploadCallback later clears the spinner.
     */
    private fun uploadDisputeRequest(
        awbCode: String,
        category: String,
        sellerRemark: String,
        productUrl: String,
        auth: String,
        listOfImages: ArrayList<MultipartBody.Part>,
        resultLiveData: MutableLiveData<WeightDisputeImageUploadResponse>,
        isSupport: Boolean
    ) {
        val awbBody = stringToRequestBody(awbCode, "text/plain")
        val categoryBody = stringToRequestBody(category, "text/plain")
        val remarkBody = stringToRequestBody(sellerRemark, "text/plain")
        val productUrlBody = stringToRequestBody(productUrl, "text/plain")
        val data = HashMap<String, RequestBody>()
        data["awb_code"] = awbBody
        data["product_category"] = categoryBody
        data["seller_remark"] = remarkBody
        data["product_url"] = productUrlBody
        val servicePost = if (isSupport) {
            cyleZoService!!.uploadDisputePicturesSupport("Bearer $auth", listOfImages, data)
        } else {
            cyleZoService!!.uploadDisputePictures("Bearer $auth", listOfImages, data)
        }
        servicePost?.enqueue(DisputeUploadCallback(resultLiveData, this))
    }

    fun getProgressStatus(): MutableLiveData<ProgressStatus> {
        return progressStatus
    }

    /**
     * The result is true only for HTTP 200. Any other status, including other 2xx codes, and any
     * transport failure give false. If the service is null, no call is made and the returned
     * LiveData is never set.
     */
    fun acceptDispute(mAuthToken: String, awbCode: String): MutableLiveData<Boolean> {
        val acceptedDispute = MutableLiveData<Boolean>()
        progressStatus.postValue(ProgressStatus(true, "Please Wait .."))
        val servicePost: Call<JsonElement>? = cyleZoService?.acceptDispute("Bearer $mAuthToken", awbCode)
        servicePost?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                progressStatus.postValue(ProgressStatus(false, ""))
                acceptedDispute.postValue(false)
            }
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                progressStatus.postValue(ProgressStatus(false, ""))
                if (response.code() == 200) {
                    acceptedDispute.postValue(true)
                } else {
                    acceptedDispute.postValue(false)
                }
            }
        })
        return acceptedDispute
    }

    fun getCourierFilters(): MutableLiveData<ArrayList<ShipmentFilterItem>> {
        return courierFilters
    }

    fun resetCourierFilters() {
        courierFilters.postValue(ErrorStrings.filterItems())
    }

    /**
     * The ids are what the screen gets back when an option is chosen. "All" uses -1, the same as
     * the "All" entry fetchCouriers builds. The local list shadows the property, which is why the
     * post below needs the this@ qualifier.
     */
    fun loadDateFilters() {
        val dateFilters = ArrayList<ShipmentFilterItem>()
        dateFilters.add(ShipmentFilterItem("All", -1))
        dateFilters.add(ShipmentFilterItem("Today", 1))
        dateFilters.add(ShipmentFilterItem("Yesterday", 2))
        dateFilters.add(ShipmentFilterItem("Last 7 Days", 3))
        dateFilters.add(ShipmentFilterItem("Last 30 Days", 4))
        dateFilters.add(ShipmentFilterItem("This Month", 5))
        dateFilters.add(ShipmentFilterItem("Last Month", 6))
        dateFilters.add(ShipmentFilterItem("Custom", 7))
        this@WeightReconcililationViewModel.dateFilters.postValue(dateFilters)
    }

    fun getStatusFilters(): MutableLiveData<ArrayList<ShipmentFilterItem>> {
        return statusFilters
    }

    fun getDateFilters(): MutableLiveData<ArrayList<ShipmentFilterItem>> {
        return dateFilters
    }

    fun getCylezoRoomDb(): CylezoRoomDb {
        return db
    }

    /**
     * Despite the parameter name, callers pass the file extension. This is a suffix match without
     * case, so "xjpg" also passes, while an empty extension fails.
     */
    fun isImageFile(path: String?): Boolean {
        if (path == null) return false
        val mimeType = path
        return (
            mimeType.endsWith("jpg", ignoreCase = true) ||
                mimeType.endsWith("jpeg", ignoreCase = true) ||
                mimeType.endsWith("png", ignoreCase = true) ||
                mimeType.endsWith("gif", ignoreCase = true)
            )
    }

    /**
     * Any Throwable, including running out of memory while creating the bitmap, yields null. The
     * factor is not capped at 1, so a 350x525 bitmap would be scaled up by 2. Passing false
     * disables bilinear filtering during the resize.
     */
    fun scaleBitmap(
        bm: Bitmap,
        newWidth: Int,
        newHeight: Int,
        uri: Uri,
        context: Context
    ): Bitmap? {
        var scaledBitmap: Bitmap?
        try {
            val width = bm.width
            val height = bm.height
            // Both axes take the smaller factor, so the image fits the box and keeps its aspect
            // ratio, e.g. 1400x2100 becomes 0.5 by 0.5 and 1000x1000 becomes 0.7 by 0.7.
            val scale = minOf(newWidth.toFloat() / width, newHeight.toFloat() / height)
            val matrix = Matrix()
            matrix.postScale(scale, scale)
            val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
            scaledBitmap = resizedBitmap
        } catch (t: Throwable) {
            scaledBitmap = null
        }
        return scaledBitmap
    }

    /**
     * Decodes the whole file at full size in RGB_565, which uses half the memory of ARGB_8888 but
     * has no alpha channel. The EXIF orientation is then applied. A null path or any exception
     * while decoding or reading EXIF returns null.
     */
    fun loadRotatedBitmap(uri: Uri, context: Context): Bitmap? {
        var rotatedBitmap: Bitmap? = null
        val path = FileUtils.getRealPathFromURI(context, uri)
        if (path != null) {
            try {
                val bmOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = false
                    inPreferredConfig = Bitmap.Config.RGB_565
                    inDither = true
                }
                var bitmap: Bitmap? = BitmapFactory.decodeFile(path, bmOptions)
                val orientation = ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                // Only the three pure rotations are handled. Other orientation values, including
                // mirrored ones and undefined, return the bitmap as decoded.
                rotatedBitmap = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> bitmap?.let { TransformationUtils.rotateImage(it, 90) }
                    ExifInterface.ORIENTATION_ROTATE_180 -> bitmap?.let { TransformationUtils.rotateImage(it, 180) }
                    ExifInterface.ORIENTATION_ROTATE_270 -> bitmap?.let { TransformationUtils.rotateImage(it, 270) }
                    else -> bitmap
                }
            } catch (e: Exception) { /* ignore */ }
        }
        return rotatedBitmap
    }

    /**
     * setValue is used on the main thread rather than postValue, so that each state is delivered
     * in order instead of being merged when several arrive close together. This also makes the
     * method callable from the IO coroutines.
     */
    private fun postUploadState(resource: Resource<RemarksUploadResponse>) {
        mainScope.launch { uploadResource.setValue(resource) }
    }

    /**
     * buildTimelineItems and disableEscalation read the weightData stored here.
     */
    fun setWeightData(data: WeightData?) {
        this.weightData = data
    }
    fun getWeightData(): WeightData? {
        return weightData
    }

    /**
     * Holds the repository LiveData for the current submit. It is replaced on each submit so that
     * the observer can be detached from the old one.
     */
    private var uploadResultLiveData: MutableLiveData<Resource<RemarksUploadResponse>>? = null

    /**
     * Forwards every repository result into uploadResource on the main thread.
     */
    private fun handleResource(resource: Resource<RemarksUploadResponse>) {
        postUploadState(resource)
    }

    /**
     * The JvmName annotations keep the generated accessors from clashing with the explicit
     * getWeightData and setWeightData.
     */
    @get:JvmName("weightDataValue") @set:JvmName("weightDataAssign") var weightData: WeightData? = null

    fun getUploadResource(): MutableLiveData<Resource<RemarksUploadResponse>> {
        return uploadResource
    }

    /**
     * This starts with the default request, sorted descending by weight_dispute_status, so the
     * paged list loads as soon as it is observed.
     */
    private val _filterLiveData =
        MutableLiveData<DisputeFilterRequest>(buildRequest())

    /**
     * The elvis fallbacks are needed because updateFilters passes explicit nulls, and parameter
     * defaults apply only when an argument is omitted. A null sort therefore still becomes DESC on
     * weight_dispute_status.
     */
    private fun buildRequest(
        search: String? = null,
        debitFlag: String? = null,
        escalationStatus: String? = null,
        dateFilter: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        courierId: String? = null,
        sortDirection: String? = "DESC",
        sortColumn: String? = "weight_dispute_status",
    ) = DisputeFilterRequest(
        search,
        debitFlag,
        escalationStatus,
        dateFilter,
        startDate,
        endDate,
        courierId,
        sortDirection ?: "DESC",
        sortColumn ?: "weight_dispute_status"
    )

    /**
     * A missing token gives an empty string. The token is read again for each new filter request.
     */
    fun getToken(): String {
        return sharedPreferences.getString("user_token", "") ?: ""
    }

    /**
     * Each new filter request replaces the paging stream with a fresh one from the repository.
     * cachedIn keeps the loaded pages in viewModelScope across observer changes.
     */
    private val resultLiveData: LiveData<PagingData<WeightData>> =
        _filterLiveData.switchMap { request ->
            repository.getWeightDisputeData(getToken(), request)
                .cachedIn(viewModelScope)
        }

    fun getWeightLiveData(): LiveData<PagingData<WeightData>> {
        return resultLiveData
    }

    /**
     * Builds the whole request from scratch, and every omitted argument becomes null. Callers must
     * therefore pass all active filters each time. For example, updateFilters(searchQuery = "x")
     * drops an earlier courierId. Setting the value directly requires the main thread.
     */
    fun updateFilters(
        searchQuery: String? = null,
        debitFlag: String? = null,
        escalationStatus: String? = null,
        dateFilter: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        courierId: String? = null,
        sortDirection: String? = null,
        sortColumn: String? = null,
    ) {
        _filterLiveData.value = buildRequest(
            search = searchQuery,
            debitFlag = debitFlag,
            escalationStatus = escalationStatus,
            dateFilter = dateFilter,
            startDate = startDate,
            endDate = endDate,
            courierId = courierId,
            sortDirection = sortDirection,
            sortColumn = sortColumn
        )
    }

    private val _courierList =
        MutableLiveData<List<CourierTable>>()

    /**
     * Counts every occupied slot, whether or not it has already been uploaded.
     */
    fun countSelectedImages(): Int = imageSlots.count { it != null }

    fun clearImages() {
        imageSlots = Array(5) { null }
    }

    /**
     * Uploads one image and reports its url through uploadResource. The success payload is the url
     * String, carried under the declared RemarksUploadResponse type, which is why the unchecked
     * cast is suppressed. A blank url posts nothing here.
     */
    @Suppress("UNCHECKED_CAST")
    fun uploadSingleImage(context: Context, imageUri: Uri) {
        postUploadState(Resource.loading())
        scope.launch {
            prepareImageFile(context, imageUri) { url ->
                if (url.isBlank()) return@prepareImageFile
                postUploadState(Resource.success(url) as Resource<RemarksUploadResponse>)
            }
        }
    }

    /**
     * The callback receives the uploaded url, or "" on failure. Path and type failures post an
     * error to uploadResource and return before any compression. Otherwise the file is re-encoded
     * in place like in uploadDisputeImages, then compressed and sent to the history picture
     * endpoint.
     */
    private fun prepareImageFile(
        context: Context,
        uri: Uri,
        callback: (String) -> Unit
    ) {
        val filePath = FileUtils.getRealPathFromURI(context, uri)
        if (filePath == null) {
            postUploadState(
                Resource.error(
                    ApiError(
                        success = false,
                        message = "Cannot upload this file , please try another image "
                    )
                )
            )
            callback("")
            return
        }
        val imageFile = File(filePath)
        val isImageType = isImageFile(imageFile.extension)
        if (!isImageType) {
            postUploadState(
                Resource.error(
                    ApiError(
                        success = false,
                        message = "Cannot upload this file , please try another image "
                    )
                )
            )
            callback("")
            return
        }
        val fileZise = imageFile.length() / (1024 * 1024)
        if (fileZise >= 1) {
            val bitmap = loadRotatedBitmap(uri, context)
            if (bitmap != null) {
                val finalBitmap = scaleBitmap(bitmap, 700, 1050, uri, context)
                try {
                    val outStream: OutputStream = FileOutputStream(imageFile)
                    finalBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                    outStream.flush()
                    outStream.close()
                } catch (e: Exception) {
                    ignoreException(e)
                    Log.e("WtModel", "Error writing bitmap", e)
                    postUploadState(Resource.error(ApiError(success = false, message = "Something went wrong")))
                    callback("")
                }
            }
        } else {
            val bitmap = loadRotatedBitmap(uri, context)
            if (bitmap != null) try {
                val outStream: OutputStream = FileOutputStream(imageFile)
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                outStream.flush()
                outStream.close()
            } catch (e: Exception) {
                Log.e("WtModel", "Error writing bitmap", e)
                postUploadState(Resource.error(ApiError(success = false, message = "Something went wrong")))
                callback("")
            }
        }
        // The compression result is sent under the image_file form field by ImageCompressCallback.
        SrImageUtil.create(context, ImageCompressCallback(imageFile, this, callback), imageFile)
            .compress(viewModelScope)
    }

    /**
     * Builds the multipart part from the compressed file, falling back to the original when
     * compression returned nothing. A synchronous exception while creating or enqueuing the call
     * reports "".
     */
    private class ImageCompressCallback(
        private val file: File,
        private val model: WeightReconcililationViewModel,
        private val callback: (String) -> Unit,
    ) : SrImageUtil.CompressionFinishListener {
        override fun onFilesCompressed(vararg compressedFiles: File) {
            val fileBody: RequestBody =
                (if (compressedFiles.isNotEmpty()) compressedFiles[0]!! else file).fileToRequestBody("multipart/form-data")
            val imageName = if (compressedFiles.isNotEmpty()) compressedFiles[0]!!.name else file.name
            val image = MultipartBody.Part.createFormData("image_file", imageName, fileBody)
            try {
                model.repository.uploadHistoryDisputePicture(image)
                    .enqueue(ImageUploadResponseCallback(callback))
            } catch (e: Exception) {
                ignoreException(e)
                callback("")
            }
        }
    }

    /**
     * Retrofit leaves body() null for non-2xx responses, so those, a missing url and transport
     * failures all report "". Callers treat a blank url as failure.
     */
    private class ImageUploadResponseCallback(
        private val callback: (String) -> Unit,
    ) : Callback<ImageUploadResponse> {
        override fun onFailure(call: Call<ImageUploadResponse?>, t: Throwable) {
            callback("")
        }
        override fun onResponse(call: Call<ImageUploadResponse?>, response: Response<ImageUploadResponse?>) {
            val url = response.body()?.url.orEmpty()
            callback(url)
        }
    }

    /**
     * Sends every slot that has a uri but no url yet, then submits all slot urls with the remarks.
     * Clearing uploadResource first stops observers from seeing the previous run's result; this
     * direct assignment needs the main thread.
     */
    fun uploadImagesWithRemarks(
        context: Context,
        referId: Int,
        remarks: String,
        awb: String,
        refundRequestId: Int
    ) {
        uploadResource.value = null
        postUploadState(Resource.loading())
        scope.launch {
            val accumulated = mutableListOf<String>()
            // The slots to upload are counted before any upload starts, so an upload that finishes
            // early cannot submit the remarks with only part of the images.
            val successCount = imageSlots.count { it?.first?.path.isNullOrBlank() == false && it?.second?.isBlank() == true }
            // processedCount is incremented by every callback. completionTriggered makes the first
            // failure final, so later callbacks of the same run are ignored.
            var processedCount = 0
            var completionTriggered = false
            val slots = imageSlots
            for (index in slots.indices) {
                val pair = slots[index] ?: continue
                val localUri = pair.first ?: continue
                // This uses the same test as successCount, so the loop starts exactly as many
                // uploads as it waits for. For example, slots [uri, ""], [uri, "u1"], null give a
                // count of 1, and only slot 0 is uploaded.
                if (localUri.path.isNullOrBlank() || !pair.second.isBlank()) continue
                prepareImageFile(context, localUri) { url ->
                    processedCount++
                    if (completionTriggered) return@prepareImageFile
                    // The first blank url ends the run. handleImageUploads then finds fewer urls
                    // than expected and posts its own error, so nothing is submitted.
                    if (url.isBlank()) {
                        postUploadState(
                            Resource.error(
                                ApiError(
                                    success = false,
                                    message = "Error uploading image, please try again"
                                )
                            )
                        )
                        completionTriggered = true
                        handleImageUploads(
                            index = successCount,
                            listOfImages = accumulated,
                            referId = referId,
                            remarks = remarks,
                            awb = awb,
                            refundRequestId = refundRequestId
                        )
                    } else {
                        accumulated.add(url)
                        // Storing the url back in the slot means a retry skips this image, and
                        // handleImageUploads picks up its url from the slots.
                        val oldPair = imageSlots[index]
                        imageSlots[index] = Pair(oldPair?.first, url)
                        // The submit runs once the processed count reaches the number of slots
                        // to upload, e.g. with 3 images it fires on the third url.
                        if (processedCount == successCount) {
                            handleImageUploads(
                                index = successCount,
                                listOfImages = accumulated,
                                referId = referId,
                                remarks = remarks,
                                awb = awb,
                                refundRequestId = refundRequestId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * index must be within 0..4, the size of imageSlots. The empty url marks the slot as pending.
     * Selecting again replaces any url already uploaded for that slot.
     */
    fun userSelectedImage(index: Int, uri: Uri) {
        imageSlots[index] = Pair(uri, "")
    }

    fun userUnselectedImage(index: Int) {
        imageSlots[index] = null
    }

    /**
     * Setting the flag to 0 stops buildTimelineItems from appending an action item. The picked
     * images are also discarded.
     */
    fun disableEscalation() {
        weightData?.weightEscalationButton = 0
        imageSlots = Array(5) { null }
    }

    /**
     * Type 1 logs the escalate event, 2 the re-escalate event and -1 the upload-images event, and
     * any other type logs nothing. The same name and the same four properties go to the app's
     * event tracker, its custom-event tracker and Firebase.
     */
    fun logDisputeEvent(awb: String, success: String, type: Int) {
        val eventName: String
        val firebaseEventName: String
        val hyperlookName: String
        when (type) {
            1 -> {
                eventName = "clicked_on_weight_escalate"
                hyperlookName = "clicked_on_weight_escalate"
                firebaseEventName = "clicked_on_weight_escalate"
            }
            2 -> {
                eventName = "clicked_on_weight_reescalate"
                hyperlookName = "clicked_on_weight_reescalate"
                firebaseEventName = "clicked_on_weight_reescalate"
            }
            -1 -> {
                eventName = "clicked_on_weight_escalate_upload_images"
                hyperlookName = "clicked_on_weight_escalate_upload_images"
                firebaseEventName = "clicked_on_weight_escalate_upload_images"
            }
            else -> {
                eventName = ""
                hyperlookName = ""
                firebaseEventName = ""
            }
        }
        if (eventName.isBlank()) return
        // The value is the company id from shared preferences, or empty when the key is absent.
        val token: String = sharedPreferences.getString("user_company_id", "") ?: ""
        val deviceId = ScreenUtils.deviceId(getApplication<Application>())
        val app = getApplication<Application>() as CyleZo
        val properties = HashMap<String, String>()
        properties["device_id"] = deviceId
        properties["company_id"] = token
        properties["AWB"] = awb
        properties["success"] = success
        app.trackEventWithProperties(eventName, HashMap<String, Any>(properties))
        app.trackCustomEvent(hyperlookName, properties)
        val bundle = Bundle()
        bundle.putString("device_id", deviceId)
        bundle.putString("company_id", token)
        bundle.putString("AWB", awb)
        bundle.putString("success", success)
        app.logFirebaseEvent(firebaseEventName, bundle)
    }

    /**
     * Returns the repository's raw JsonArray result for this awb.
     */
    fun getAwbDetails(awb: String): MutableLiveData<Resource<JsonArray>> {
        return repository.fetchDisputeHistory(awb)
    }

    /**
     * On success the body is parsed as a list of couriers, an "All" entry with id -1 is put first,
     * and each courier name is trimmed. The result is posted to statusFilters. When the body is
     * null, the "message" field of the JSON error body becomes the spinner message.
     */
    fun fetchCouriers(authToken: String) {
        progressStatus.postValue(ProgressStatus(true, "Getting Couriers"))
        val servicePost: Call<JsonElement>? = cyleZoService?.getAllCourier("Bearer $authToken")
        servicePost?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                progressStatus.postValue(ProgressStatus(false, t.message ?: ""))
            }
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                progressStatus.postValue(ProgressStatus(false, ""))
                val postResponse: JsonElement? = response.body()
                try {
                    if (postResponse != null) {
                        val courierFilters = ArrayList<ShipmentFilterItem>()
                        courierFilters.add(ShipmentFilterItem("All", -1))
                        // A TypeToken is needed so that Gson knows the list's element type, which
                        // is erased at runtime.
                        val listOfCourier: java.lang.reflect.Type = object : TypeToken<List<GetAllCouriersResponse.Courier>>() {}.type
                        val allCouriers: List<GetAllCouriersResponse.Courier> = Gson()
                            .fromJson(response.body(), listOfCourier)
                        for (i in allCouriers.indices) {
                            val courierData = allCouriers[i]
                            courierFilters.add(ShipmentFilterItem(courierData.courierName.trim(), courierData.id.toInt()))
                        }
                        this@WeightReconcililationViewModel.statusFilters.postValue(courierFilters)
                    } else {
                        val jsonParser = JsonParser()
                        val jsonObject: JsonObject = jsonParser.parse(response.errorBody()!!.string()).asJsonObject
                        val errorMessage = jsonObject["message"].asString
                        progressStatus.postValue(
                            ProgressStatus(false, errorMessage)
                        )
                    }
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * An empty query shows the saved category history. Otherwise local matches are posted first,
     * if any. Queries longer than 3 characters also fetch remote suggestions, which replace the
     * list and are cached in the database. For example, "sho" stays local, while "shoe" also goes
     * to the server.
     */
    @SuppressLint("LongLogTag")
    fun searchProductCategory(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (query.isEmpty()) {
                val categoryHistory = productCategoryHistoryDao.getAllCategoryHistory()
                val responses: List<ProductCategorySuggestionResponse> = categoryHistory
                    .map { it.toProductCategoryResponse() }
                Log.d(
                    "CreateOrderViewModelDebug",
                    "getAllCategoryHistory ${responses.size}"
                )

                val list = ArrayList<ProductCategorySuggestionResponse>()
                if (responses.isNotEmpty()) {
                    list.addAll(responses)
                    productCategorySuggestions.postValue(list)
                } else {
                    list.addAll(emptyList())
                    productCategorySuggestions.postValue(list)
                }
            } else {
                val dbResults = db.productDao().searchProductCategories(query)
                val safe = ArrayList<ProductCategorySuggestionResponse>()

                if (!dbResults.isNullOrEmpty()) {
                    safe.addAll(dbResults)
                    productCategorySuggestions.postValue(safe)
                }

                if (query.length > 3) {
                    val data = HashMap<String, String>()
                    data["query"] = query
                    // observeForever must run on the main thread, hence this switch from IO.
                    launch(Dispatchers.Main) {
                        repository.fetchProductCategorySuggestions(data).observeForever { r ->
                            if (r.status == Resource.Status.SUCCESS) {
                                val list = (r.data as ArrayList<ProductCategorySuggestionResponse>?)
                                if (list != null) {
                                    productCategorySuggestions.postValue(list)
                                    viewModelScope.launch(Dispatchers.IO) {
                                        db.productDao().insertProductCategories(list)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private val productCategorySuggestions: MutableLiveData<ArrayList<ProductCategorySuggestionResponse>> =
        MutableLiveData()

    fun getProductCategorySuggestions(): MutableLiveData<ArrayList<ProductCategorySuggestionResponse>> {
        return productCategorySuggestions
    }

    /**
     * An id that is already present goes through deleteAndInsertCategory. Otherwise the entity's
     * id, name and code are inserted.
     */
    fun cacheProductCategory(productCategorySuggestionResponse: ProductCategorySuggestionResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            val exists = productCategoryHistoryDao.isCategoryExist(productCategorySuggestionResponse.id)
            val entity = productCategorySuggestionResponse.toHistory()
            if (exists)
                productCategoryHistoryDao.deleteAndInsertCategory(entity)
            else
                productCategoryHistoryDao.insertListCategoryHistory(
                    entity.id,
                    entity.categoryName,
                    entity.categoryCode
                )
        }
    }

    /**
     * Detaches the upload observer and cancels job, which stops the coroutines on scope.
     * viewModelScope is cancelled by the framework.
     */
    override fun onCleared() {
        super.onCleared()
        removeReasonObserver()
        job.cancel()
    }

    /**
     * Returns a flat list for the adapter in which each entry is preceded by its own date header
     * string ("Today", "Yesterday" or "dd MMM yyyy"). Two entries on the same day therefore get
     * two headers. createdAt is in seconds and is multiplied by 1000 to get milliseconds. Today
     * and yesterday are found by comparing formatted strings in the device's time zone. Each entry
     * also gets its time as "h:mm a".
     */
    fun buildTimelineItems(
        list: List<DisputeHistoryItem>,
        reversed: Boolean = true
    ): ArrayList<Any> {
        val items = ArrayList<Any>()
        for (entry in (if (reversed) list.reversed() else list)) {
            val formatter: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date = Date(entry.createdAt * 1000L)
            val dateStr = formatter.format(date)
            val todayCal = Calendar.getInstance()
            val todayStr = formatter.format(todayCal.time)
            todayCal.add(Calendar.DAY_OF_YEAR, -1)
            val yesterdayStr = formatter.format(todayCal.time)
            when (dateStr) {
                todayStr -> items.add("Today")
                yesterdayStr -> items.add("Yesterday")
                else -> items.add(dateStr)
            }
            val timeStr = SimpleDateFormat("h:mm a", Locale.ENGLISH).format(date)
            entry.formattedTime = timeStr
            items.add(entry)
        }
        // An empty history returns here, before any action item, so no action button is offered
        // even when weightData would allow one.
        if (items.isEmpty()) return items

        val lastItem = items.lastOrNull()
        // A history whose last entry was closed by the closing or final actor gets no action item.
        if (lastItem is DisputeHistoryItem &&
            (lastItem.actionTakenBy == DisputeHistoryAdapter.closingActionBy() ||
                lastItem.actionTakenBy == DisputeHistoryAdapter.finalActionBy())
        ) return items

        // An action is offered only when the escalation button flag is 1. With imageUpload true,
        // UploadImages is added only at status 2. Otherwise ReEscalate needs a positive escalation
        // count and status 3, while Escalate needs a count of 0 or less (null counts as 0) and
        // status 0 or 5. For example, a null count with status 5 gives Escalate.
        weightData?.let { data ->
            if (data.weightEscalationButton == 1) {
                if (data.imageUpload == true) {
                    if (data.weightEscalationStatus == 2) {
                        items.add(DisputeHistoryAdapter.Companion.ActionItem.UploadImages(true))
                    }
                } else {
                    if ((data.escalationCount ?: 0) > 0 && data.weightEscalationStatus == 3) {
                        items.add(DisputeHistoryAdapter.Companion.ActionItem.ReEscalate(true))
                    } else if ((data.escalationCount ?: 0) <= 0 &&
                        (data.weightEscalationStatus == 0 || data.weightEscalationStatus == 5)
                    ) {
                        items.add(DisputeHistoryAdapter.Companion.ActionItem.Escalate(true))
                    }
                }
            }
        }
        return items
    }
}
