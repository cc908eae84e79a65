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
import com.microsoft.clarity.eu.b2
import com.microsoft.clarity.eu.j0
import com.microsoft.clarity.eu.t0
import com.microsoft.clarity.go.a
import com.microsoft.clarity.j4.l
import com.microsoft.clarity.j4.r
import com.microsoft.clarity.j8.x
import com.microsoft.clarity.wu.b0
import com.microsoft.clarity.wu.v
import com.microsoft.clarity.wu.z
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

class NDRViewModel(private val repository: a) : ViewModel() {


    private val job = b2.b()
    private val scope = j0.a(createCoroutineContext())

    /**
     * Coroutines started in this scope run on the t0.a() dispatcher under one shared job.
     */
    private fun createCoroutineContext(): CoroutineContext = job + t0.a()

    fun submitNdrDetails(
        orderId: z,
        shipmentId: z,
        comment: z,
        proofImageUrl: z,
        proofAudioUrl: z,
        reasonParam: z
    ): r<Resource<b0>> {
        return repository.i(orderId, shipmentId, comment, reasonParam, proofAudioUrl, proofImageUrl)
    }

    fun getNdrStatus(orderId: Long): r<Resource<b0>> {
        return repository.g(orderId)
    }

    fun fetchNdrByOrderId(order_id: Long): r<Resource<b0>> {
        return repository.a(order_id)
    }

    fun submitAwbItems(awbNo: String, array: ArrayList<Any>): r<Resource<b0>> {
        return repository.c(awbNo, array)
    }

    fun updateAwbItems(awbNo: String, array: ArrayList<Any>): r<Resource<b0>> {
        return repository.f(awbNo, array)
    }

    fun sendAwbItems(awbNo: String, array: ArrayList<Any>): r<Resource<b0>> {
        return repository.e(awbNo, array)
    }

    fun initiateCall(request: INitiateCallRequest): r<Resource<BaseResponse>> {
        return repository.h(request)
    }
    fun sendSms(request: SEndSMSRequest): r<Resource<SEndSmsResponse>> {
        return repository.l(request)
    }
    fun requestReattempt(reattemptRequest: ReattemptRequest): r<Resource<b0>> {
        return repository.j(reattemptRequest)
    }
    fun requestRto(request: RTORequest): r<Resource<b0>> {
        return repository.k(request)
    }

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
            return null
        }
    }

    fun loadOrientedBitmap(context: Context, uri: Uri): Bitmap? {
        val filePath = com.microsoft.clarity.mr.a.i(context, uri)
        filePath?.let {
            try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = false
                // RGB_565 uses 2 bytes per pixel instead of the 4 bytes used by ARGB_8888. This
                // halves memory for large photos but drops the alpha channel.
                options.inPreferredConfig = Bitmap.Config.RGB_565
                options.inDither = true
                var bmp: Bitmap = BitmapFactory.decodeFile(filePath, options)
                // The EXIF orientation codes 3, 6 and 8 map to rotations of 180, 90 and 270
                // degrees. Any other value, including the default 0, leaves the decoded bitmap as
                // it is.
                when (ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                    3 -> bmp = x.m(bmp, 180)
                    6 -> bmp = x.m(bmp, 90)
                    8 -> bmp = x.m(bmp, 270)
                }
                return bmp;
            }catch (e:Exception){
               return null
            }
        }
        return null

    }

    fun uploadImage(context: Context, uri:String, lifecycleOwner: l): r<Resource<b0>> {
        // The result is delivered asynchronously after compression finishes. If the path cannot be
        // resolved, this LiveData is returned and never receives a value.
        val localResultLiveData = r<Resource<b0>>()
        var cacheFilePath = com.microsoft.clarity.mr.a.i(context, Uri.parse(uri))
        cacheFilePath?.let {
            val file = File(it)
            val fileSizeInMB: Long = file.length() / (1024 * 1024)
            // images of 1 MB or more are downscaled before upload
            if(fileSizeInMB>=1){
                val imageBitmap = loadOrientedBitmap(context, Uri.parse(uri))
                imageBitmap?.let { it1 ->
                    val resizedImage = scaleBitmap(
                        it1, 700, 1050
                    )
                    try {
                        // The re-encoded bitmap overwrites the cached source file in place. If
                        // decoding failed, the branch is skipped or nothing is written, and the
                        // original bytes are uploaded unchanged.
                        val fOut: OutputStream = FileOutputStream(file)
                        resizedImage?.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                        fOut.flush()
                        fOut.close()
                    } catch (e: Exception) {
                        Log.e("KycModel", "Error writing bitmap", e)
                    }
                }
            }else{
                val imageBitmap = loadOrientedBitmap(context, Uri.parse(uri))
                try {
                    val fOut: OutputStream = FileOutputStream(file)
                    imageBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                    fOut.flush()
                    fOut.close()
                } catch (e: Exception) {
                    Log.e("KycModel", "Error writing bitmap", e)
                }
            }
            SrImageUtil.create(context, object : SrImageUtil.CompressionFinishListener {
                override fun onFilesCompressed(vararg compressedFiles: File) {

                    val kyc: MutableMap<String, z?> = HashMap()
                    val requestBody = z.Companion.g(
                        if (compressedFiles.isNotEmpty()) compressedFiles[0] else file,
                        v.e.b("image/jpg")
                    ).let {
                        NetworkCall.ProgressRequestBody(it, object : NetworkCall.ProgressListener {
                            override fun onProgress(percent: Int) {
                                // upload progress is not reported
                            }
                        })
                    }
                    val name = "image".stringToRequestBody("multipart/form-data")
                    kyc["name"] = name

                    repository.n(requestBody, name).also {
                        // The repository result is relayed into the returned LiveData only while
                        // the lifecycle owner is active.
                        it.j(lifecycleOwner) { resource ->
                            localResultLiveData.n(resource)
                        }
                    }

                }

            }, file).compress(viewModelScope)
        }
        return localResultLiveData
    }

    fun uploadAudio(context: Context, uri:String): r<Resource<b0>>? {
        // A null path means the URI could not be resolved to a local file, and the caller receives
        // null instead of a LiveData.
        val cacheFilePath = com.microsoft.clarity.mr.a.e(context, Uri.parse(uri))

            cacheFilePath?.let {

                val requestBody = z.Companion.g(File(it), v.e.b("audio/mp3"))
                    .let {
                        NetworkCall.ProgressRequestBody(it, object : NetworkCall.ProgressListener {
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
