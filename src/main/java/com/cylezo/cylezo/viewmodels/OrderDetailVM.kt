/*
 * Prepares package photos for a shipment and sends them through PackageImageRepository, reporting
 * upload progress on one shared LiveData. addPackageImage applies the EXIF rotation on the IO
 * dispatcher, downscales files of at least 1 MB and rewrites the same file. It then hands that
 * file to SrImageUtil, whose listener builds the multipart parts and picks a repository method by
 * image type. The two bitmap helpers return null instead of throwing. removePackageImage sends a
 * removal request for one shipment and image type.
 */
package com.cylezo.cylezo.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import com.microsoft.clarity.go.PackageImageRepository
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.cylezo.cylezo.api.request.orderdetail.RemovePackageRequest
import com.cylezo.cylezo.api.response.ImageAddResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.service.CyleZoService
import com.cylezo.cylezo.utilities.SrImageUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

class OrderDetailVM (private val db: CylezoRoomDb, private val repository: PackageImageRepository, private val ndrRepository: com.microsoft.clarity.go.NdrEscalationRepository, private val api: CyleZoService) : ViewModel() {


    /**
     * Shared by every upload started here; each value carries its image type so observers can tell
     * concurrent uploads apart.
     */
    private var progress: MutableLiveData<ProgressWithImageType> = MutableLiveData<ProgressWithImageType>()
    private val progressChannel: Channel<Boolean> = Channel(Channel.BUFFERED)
    private val progressFlow: Flow<Boolean> = progressChannel.receiveAsFlow()
    /**
     * Must stay declared before scope: createContext reads job while scope is being initialised,
     * and a later declaration would leave job null at that moment.
     */
    private val job = Job()
    private val scope = CoroutineScope(createContext())
    private val uiScope = CoroutineScope(Dispatchers.Main)

    private var courier: MutableLiveData<CourierTable> = MutableLiveData<CourierTable>()
    /**
     * Combines job with the IO dispatcher, so work in scope runs on background threads and
     * cancelling job cancels all of it.
     */
    private fun createContext(): CoroutineContext = job.plus(Dispatchers.IO)


    private var couriers: MutableLiveData<List<CourierTable>> = MutableLiveData<List<CourierTable>>()


    /**
     * Runs in viewModelScope, so the chain stops when the ViewModel is cleared. The file at
     * absoluteFilePath is overwritten before upload, and observer is called from the compression
     * listener with the LiveData the repository returns.
     */
    fun addPackageImage(shipmentId: String, imageType: String, absoluteFilePath: String, context: Context?, index: Int, observer: (MutableLiveData<Resource<ImageAddResponse>>) -> Unit) {
        viewModelScope.launch {
            val file: File = File(absoluteFilePath)
            withContext(Dispatchers.IO) {
            // Files of 1 MB or more are downscaled before being rewritten
            if (file.length()/(1024*1024) >= 1) {
                val bitmap = decodeRotatedBitmap(absoluteFilePath)
                if (bitmap != null) {
                    // Width and height are scaled by the same factor so the image fits within
                    // 700 by 1050 and keeps its aspect ratio.
                    val scale = minOf(700f / bitmap.width, 1050f / bitmap.height)
                    // For a 3000 by 4000 photo, 700/3000 is about 0.233 and 1050/4000 is 0.2625,
                    // so 0.233 wins and the result is 700 by 933.
                    val scaledBitmap = scaleBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt())
                    try {
                        // Overwrites the source file in place; if scaling returned null,
                        // compress is skipped and the file is left truncated to zero bytes.
                        val out: OutputStream = FileOutputStream(file)
                        try {
                            // Quality 100, so the size drop comes from the smaller pixel
                            // dimensions rather than from JPEG loss.
                            scaledBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            out.flush()
                        } finally {
                            out.close()
                        }
                    } catch (e: Exception) {
                        Log.e("KycModel", "Error writing bitmap", e)
                    }
                }
            } else {
                // As in the branch above, a null bitmap leaves the file untouched.
                val bitmap = decodeRotatedBitmap(absoluteFilePath)
                if (bitmap != null) {
                try {
                    val out: OutputStream = FileOutputStream(file)
                    // Below 1 MB the pixel size is kept; rewriting still bakes the EXIF rotation
                    // into the pixels.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()
                } catch (e: Exception) {
                    Log.e("KycModel", "Error writing bitmap", e)
                }
                }
            }
            }
            // Starts only after the withContext block returns, so SrImageUtil receives the already
            // rewritten file.
            SrImageUtil.create(context, object : SrImageUtil.CompressionFinishListener {
                override fun onFilesCompressed(vararg compressedFiles: File) {
                    val map = HashMap<String, RequestBody>()
                    // Falls back to the rewritten original when the listener receives no files.
                    val requestBody = (
                        if (compressedFiles.isNotEmpty()){
                            compressedFiles[0]
                        } else {
                            file
                        }).asRequestBody("image/jpg".toMediaType()
                    )

                    val progressListener: NetworkCall.ProgressListener =
                        object : NetworkCall.ProgressListener {
                            override fun onProgress(i: Int) {
                                // postValue works from any thread; quick successive posts can be
                                // merged, so observers may see only the latest percentage.
                                progress.postValue(ProgressWithImageType(i, imageType))
                            }

                        }
                    val rawUploadRequest =
                        NetworkCall.ProgressRequestBody<Any>(requestBody, progressListener)
                    // Posts 0 first so observers see a fresh upload for this image type before any
                    // progress arrives.
                    progress.postValue(ProgressWithImageType(0, imageType))


                    // The image type travels as the name part and the shipment ID as its own part,
                    // both with the multipart/form-data media type.
                    map["name"] = imageType.stringToRequestBody("multipart/form-data")
                    val shipId = shipmentId.stringToRequestBody("multipart/form-data")
                    // width_image, height_image, weighing_image and length_image each go to their
                    // own repository method; any other string falls through to c.
                    when (imageType) {
                        "width_image" -> {
                            observer(repository.e(shipId, map, rawUploadRequest))
                        }
                        "height_image" -> {
                            observer(repository.a(shipId, map, rawUploadRequest))
                        }
                        "weighing_image" -> {
                            observer(repository.d(shipId, map, rawUploadRequest))
                        }
                        "length_image" -> {
                            observer(repository.b(shipId, map, rawUploadRequest))
                        }
                        else -> {
                            observer(repository.c(shipId, map, rawUploadRequest))

                        }
                    }

                }
            }, file).compress(viewModelScope)

        }
    }
    fun getProgress(): MutableLiveData<ProgressWithImageType> {
        return progress
    }


    /**
     * Derives separate x and y factors from the target size and applies them through a Matrix; for
     * 3000 to 700 pixels scaleX is about 0.233. Filtering is off, and any Throwable, including
     * running out of memory, yields null.
     */
    fun scaleBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        return try {
            val width = bm.width
            val height = bm.height

            val scaleX = newWidth.toFloat() / width
            val scaleY = newHeight.toFloat() / height

            val matrix = Matrix()
            matrix.postScale(scaleX, scaleY)

            Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
        } catch (e: Throwable) {
            null
        }
    }
    /**
     * Decodes as RGB_565, two bytes per pixel without alpha, then rotates by EXIF Orientation: 3
     * turns 180 degrees, 6 turns 90 and 8 turns 270; a missing tag reads as 0 and other values
     * stay as decoded. A null from decodeFile fails the non-null assignment, which is caught with
     * EXIF read errors and returned as null.
     */
    fun decodeRotatedBitmap(path: String): Bitmap? {
        val options: BitmapFactory.Options
        return try {
            options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            options.inPreferredConfig = Bitmap.Config.RGB_565
            options.inDither = true
            var bitmap: Bitmap = BitmapFactory.decodeFile(path, options)
            val exif = ExifInterface(path)
            val rotation = exif.getAttributeInt("Orientation", 0)
            // Rotate according to the EXIF orientation
            rotation.let {
                when (it) {
                    3 -> {
                        bitmap = TransformationUtils.rotateImage(bitmap, 180)
                    }
                    6 -> {
                        bitmap = TransformationUtils.rotateImage(bitmap, 90)
                    }
                    8 -> {
                        bitmap = TransformationUtils.rotateImage(bitmap, 270)
                    }
                }
            }
            bitmap
        } catch (e: java.lang.Exception) {
            null
        }
    }
    /**
     * The caller gets no result, and the launched request is cancelled if the ViewModel is cleared
     * first.
     */
    fun removePackageImage(shipmentId:String,imageType:String){
        viewModelScope.launch {
            val request = RemovePackageRequest()
            request.shipmentId = shipmentId
            request.imageType = imageType
            repository.f(request)
        }
    }
    /**
     * Data class equality compares both the percentage and the image type.
     */
    data class ProgressWithImageType(var percentage: Int, var imageType: String)

}
