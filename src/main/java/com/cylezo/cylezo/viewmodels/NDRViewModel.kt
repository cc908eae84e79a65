/*
 * Passes NDR escalation actions (submitting details, status and order lookups, AWB item lists,
 * calls, SMS, reattempt and RTO requests) straight to the injected repository and returns the
 * LiveData each repository call produces. It also prepares media for upload. An image URI is
 * turned into a file path through FileUriUtils and decoded with its EXIF rotation applied. The
 * image is shrunk when the file is at least 1 MB, written back over the same file as JPEG, and
 * passed through SrImageUtil compression before the repository upload. Audio is sent as an
 * audio/mp3 body without re-encoding.
 */
package com.cylezo.cylezo.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.microsoft.clarity.go.NdrEscalationRepository
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import okhttp3.ResponseBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.cylezo.cylezo.api.request.ndrEscalation.INitiateCallRequest
import com.cylezo.cylezo.api.request.ndrEscalation.RTORequest
import com.cylezo.cylezo.api.request.ndrEscalation.ReattemptRequest
import com.cylezo.cylezo.api.request.ndrEscalation.SEndSMSRequest
import com.cylezo.cylezo.api.response.BaseResponse
import com.cylezo.cylezo.api.response.ndrescalation.SEndSmsResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.utilities.SrImageUtil
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

class NDRViewModel(private val repository: NdrEscalationRepository) : ViewModel() {


    private val job = Job()
    /**
     * This scope is separate from viewModelScope; the image upload path passes viewModelScope, not
     * this scope, to the compressor.
     */
    private val scope = CoroutineScope(createCoroutineContext())

    /**
     * Coroutines started in this scope run on the Dispatchers.Default dispatcher under one shared job.
     */
    private fun createCoroutineContext(): CoroutineContext = job + Dispatchers.Default

    fun submitNdrDetails(
        orderId: RequestBody,
        shipmentId: RequestBody,
        comment: RequestBody,
        proofImageUrl: RequestBody,
        proofAudioUrl: RequestBody,
        reasonParam: RequestBody
    ): MutableLiveData<Resource<ResponseBody>> {
        // The repository takes the bodies in a different order from this method's parameters:
        // reason comes before audio, and audio before image.
        return repository.i(orderId, shipmentId, comment, reasonParam, proofAudioUrl, proofImageUrl)
    }

    fun getNdrStatus(orderId: Long): MutableLiveData<Resource<ResponseBody>> {
        return repository.g(orderId)
    }

    fun fetchNdrByOrderId(order_id: Long): MutableLiveData<Resource<ResponseBody>> {
        return repository.a(order_id)
    }

    fun submitAwbItems(awbNo: String, array: ArrayList<Any>): MutableLiveData<Resource<ResponseBody>> {
        return repository.c(awbNo, array)
    }

    fun updateAwbItems(awbNo: String, array: ArrayList<Any>): MutableLiveData<Resource<ResponseBody>> {
        return repository.f(awbNo, array)
    }

    fun sendAwbItems(awbNo: String, array: ArrayList<Any>): MutableLiveData<Resource<ResponseBody>> {
        return repository.e(awbNo, array)
    }

    fun initiateCall(request: INitiateCallRequest): MutableLiveData<Resource<BaseResponse>> {
        return repository.h(request)
    }
    fun sendSms(request: SEndSMSRequest): MutableLiveData<Resource<SEndSmsResponse>> {
        return repository.l(request)
    }
    fun requestReattempt(reattemptRequest: ReattemptRequest): MutableLiveData<Resource<ResponseBody>> {
        return repository.j(reattemptRequest)
    }
    fun requestRto(request: RTORequest): MutableLiveData<Resource<ResponseBody>> {
        return repository.k(request)
    }

    /**
     * Each axis gets its own factor, so the output is stretched to the requested size rather than
     * kept at the source's aspect ratio. For example, 1400x2100 to 700x1050 gives 0.5 on both
     * axes.
     */
    fun scaleBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        try {
            val width: Int = bm.getWidth()
            val height: Int = bm.getHeight()
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
        } catch (e: Throwable) {
            // Any Throwable becomes null, including errors such as running out of memory, so
            // callers must handle a missing bitmap.
            return null
        }
    }

    /**
     * Returns null when no path is found for the URI, or when decoding or reading EXIF throws.
     */
    fun loadOrientedBitmap(context: Context, uri: Uri): Bitmap? {
        val filePath = com.microsoft.clarity.mr.FileUriUtils.i(context, uri)
        filePath?.let {
            try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = false
                // RGB_565 uses two bytes per pixel and keeps no alpha, which halves memory
                // compared with ARGB_8888.
                options.inPreferredConfig = Bitmap.Config.RGB_565
                options.inDither = true
                // decodeFile returns null for undecodable files; assigning that to the non-null
                // Bitmap type throws a NullPointerException, which the catch below turns into
                // null.
                var bmp: Bitmap = BitmapFactory.decodeFile(filePath, options)
                // EXIF orientation 3, 6 and 8 mean the picture must be turned 180, 90 and 270
                // degrees. Missing tags (default 0) and the mirrored values fall through, leaving
                // the bitmap as decoded.
                when (ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                    3 -> bmp = TransformationUtils.rotateImage(bmp, 180)
                    6 -> bmp = TransformationUtils.rotateImage(bmp, 90)
                    8 -> bmp = TransformationUtils.rotateImage(bmp, 270)
                }
                return bmp;
            }catch (e:Exception){
               return null
            }
        }
        return null

    }

    /**
     * The LiveData is returned at once and filled later from the repository upload. If no path is
     * found for the URI, nothing is ever posted to it.
     */
    fun uploadImage(context: Context, uri:String, lifecycleOwner: LifecycleOwner): MutableLiveData<Resource<ResponseBody>> {
        val localResultLiveData = MutableLiveData<Resource<ResponseBody>>()
        var cacheFilePath = com.microsoft.clarity.mr.FileUriUtils.i(context, Uri.parse(uri))
        cacheFilePath?.let {
            val file = File(it)
            // Integer division truncates. For example, 1,500,000 bytes gives 1 and is downscaled,
            // while 1,000,000 bytes gives 0 because 1 MB here is 1,048,576 bytes.
            val fileSizeInMB: Long = file.length() / (1024 * 1024)
            // images of 1 MB or more are downscaled before upload
            if(fileSizeInMB>=1){
                val imageBitmap = loadOrientedBitmap(context, Uri.parse(uri))
                imageBitmap?.let { it1 ->
                    val ratio = minOf(700f / it1.width, 1050f / it1.height)
                    val resizedImage = scaleBitmap(
                        it1, (it1.width * ratio).toInt(), (it1.height * ratio).toInt()
                    )
                    try {
                        // Overwrites the source file in place at JPEG quality 100, so the later
                        // compression step reads the rotated, resized image.
                        val fOut: OutputStream = FileOutputStream(file)
                        resizedImage?.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                        fOut.flush()
                        fOut.close()
                    } catch (e: Exception) {
                        Log.e("KycModel", "Error writing bitmap", e)
                    }
                }
            }else{
                // Files under 1 MB are still re-encoded, so their EXIF rotation is applied to the
                // pixels before upload.
                val imageBitmap = loadOrientedBitmap(context, Uri.parse(uri))
                if (imageBitmap != null) try {
                    val fOut: OutputStream = FileOutputStream(file)
                    imageBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                    fOut.flush()
                    fOut.close()
                } catch (e: Exception) {
                    Log.e("KycModel", "Error writing bitmap", e)
                }
            }
            // The listener receives whatever files the compressor produced.
            SrImageUtil.create(context, object : SrImageUtil.CompressionFinishListener {
                override fun onFilesCompressed(vararg compressedFiles: File) {

                    val kyc: MutableMap<String, RequestBody?> = HashMap()
                    // Uses the first compressed file, or falls back to the rewritten original when
                    // the compressor returned none.
                    val requestBody = (if (compressedFiles.isNotEmpty()) compressedFiles[0] else file).asRequestBody(
                        "image/jpg".toMediaType()
                    ).let {
                        NetworkCall.ProgressRequestBody<Any>(it, object : NetworkCall.ProgressListener {
                            override fun onProgress(percent: Int) {
                                // upload progress is not reported
                            }
                        })
                    }
                    // The multipart part named "image" is built here and passed to the repository
                    // together with the file body.
                    val name = "image".stringToRequestBody("multipart/form-data")
                    kyc["name"] = name

                    repository.n(requestBody, name).also {
                        // Forwards each upload state into the LiveData returned to the caller;
                        // delivery follows the given lifecycle owner's state.
                        it.observe(lifecycleOwner) { resource ->
                            localResultLiveData.setValue(resource)
                        }
                    }

                }

            }, file).compress(viewModelScope)
        }
        return localResultLiveData
    }

    fun uploadAudio(context: Context, uri:String): MutableLiveData<Resource<ResponseBody>>? {
        // Uses a different FileUriUtils call than the image path. The method returns null rather
        // than an empty LiveData when no path comes back.
        val cacheFilePath = com.microsoft.clarity.mr.FileUriUtils.e(context, Uri.parse(uri))

            cacheFilePath?.let {

                // The file is sent as it is, with no decoding or compression, and the progress
                // wrapper ignores its callbacks.
                val requestBody = File(it).asRequestBody("audio/mp3".toMediaType())
                    .let {
                        NetworkCall.ProgressRequestBody<Any>(it, object : NetworkCall.ProgressListener {
                            override fun onProgress(percent: Int) {
                                // upload progress is not reported
                            }
                        })
                    }


                val name = "audio".stringToRequestBody("multipart/form-data")

               return repository.m(requestBody, name)
            }

        return null
    }
}
