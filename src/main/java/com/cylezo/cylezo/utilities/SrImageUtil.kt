/*
 * Holds the accepted image and document type lists and a maximum file size, and compresses a batch
 * of image files inside a coroutine scope that the caller supplies. Every companion factory ends
 * in create3, which stores the context, files and listener on a new instance. The caller then
 * calls compress(scope) on that instance. Files are compressed in order toward the size limit, and
 * a file that fails is kept unchanged.
 */
package com.cylezo.cylezo.utilities

import android.content.Context
import android.widget.Toast
import com.microsoft.clarity.dq.ImageMimeTypes
import com.microsoft.clarity.dq.DocumentMimeTypes
import id.zelory.compressor.constraint.size
import com.cylezo.cylezo.revamp.utility.ignoreException
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SrImageUtil private constructor() {
    private var context: Context? = null
    private lateinit var imageFiles: Array<out File>
    private lateinit var compressionFinishListener: CompressionFinishListener


    companion object{
        /**
         * Defaults to 15 * 1024 * 1024 = 15,728,640 bytes. It lives in the companion, so it is
         * shared by every instance, and setMaxFileSize changes the limit for all later
         * compressions.
         */
        private var maxFileSize: Long = 15 * 1024 * 1024
        @JvmField val imageFormats = arrayOf(ImageMimeTypes.b(), ImageMimeTypes.c(),ImageMimeTypes.d(), ImageMimeTypes.a())
        private val documentFormats = arrayOf(
            DocumentMimeTypes.h(),
            DocumentMimeTypes.i(),
            DocumentMimeTypes.e(),
            DocumentMimeTypes.f(),
            DocumentMimeTypes.k(),
            DocumentMimeTypes.a(),
            DocumentMimeTypes.b(),
            DocumentMimeTypes.c(),
            DocumentMimeTypes.d(),
            DocumentMimeTypes.j(),
            DocumentMimeTypes.g()
        )
        fun getImageFormats(): Array<String>{
            return imageFormats
        }

        /** The image types an upload accepts (see getImageFormats). */
        fun allowedImageTypes(): Array<String> = getImageFormats()

        fun getDocumentFormats(): Array<String>{
            return documentFormats
        }

        fun getMaxFileSize(): Long {
            return maxFileSize
        }

        /** The same as compress(context, listener, files), under the names the upload screens use. */
        fun create(context: Context?, compressionFinishListener: CompressionFinishListener, vararg imageFiles: File): SrImageUtil =
            compress(context, compressionFinishListener, *imageFiles)

        fun compressImages(context: Context?, compressionFinishListener: CompressionFinishListener, vararg imageFiles: File): SrImageUtil =
            compress(context, compressionFinishListener, *imageFiles)

        fun compress(context: Context?,
                     compressionFinishListener: CompressionFinishListener,
                     vararg imageFiles: File): SrImageUtil {
            return create3(context, compressionFinishListener,null,*imageFiles)
        }

        /**
         * Only builds and fills the instance; nothing is compressed until compress(scope) is
         * called on the result. A null compressOptions skips setOptions.
         */
        fun create3(context: Context?,
                   compressionFinishListener: CompressionFinishListener,compressOptions: CompressOptions?,
                   vararg imageFiles: File): SrImageUtil {
            val furImageCompressUtil = SrImageUtil()
            furImageCompressUtil.context = context
            furImageCompressUtil.imageFiles = imageFiles
            furImageCompressUtil.compressionFinishListener = compressionFinishListener
            if(compressOptions != null)
                setOptions(furImageCompressUtil, compressOptions)
            return furImageCompressUtil
        }

        private fun setOptions(furImageCompressUtil: SrImageUtil, compressOptions: CompressOptions) {

        }
    }

    /**
     * Calls the listener at once with an empty array when context is null or there are no files;
     * otherwise it calls the listener after the last file is handled. Output order follows input
     * order: for three inputs where the second throws, the listener gets [compressed1, original2,
     * compressed3].
     */
    fun compress(scope: CoroutineScope) {
        scope.launch {
            val compressedFiles = ArrayList<File>()
            if (this@SrImageUtil.context == null) {
                this@SrImageUtil.compressionFinishListener.onFilesCompressed(*compressedFiles.toTypedArray())
                return@launch
            }
            if(this@SrImageUtil.imageFiles.isEmpty()){
                this@SrImageUtil.compressionFinishListener.onFilesCompressed(*compressedFiles.toTypedArray())
                return@launch
            }
            this@SrImageUtil.imageFiles.forEachIndexed { index, imageFile ->
                context?.let { context ->
                    try {
                        // Compressor.compress is a suspend call, so the files are processed one
                        // after another inside this coroutine. The size constraint asks for output
                        // of at most getMaxFileSize() bytes.
                        val compressedFile = Compressor.compress(context, imageFile) {
                            size(
                                getMaxFileSize()
                            )
                        }
                        compressedFiles.add(compressedFile)
                    } catch (e: Exception) {
                        // On failure the original file takes the place of the compressed one, so
                        // the result keeps one entry per input. The exception message is also
                        // shown as a short toast.
                        compressedFiles.add(imageFile)
                        ignoreException(e)
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    }
                }
                // Only the last index triggers the callback; for three files that is index 2,
                // which is size - 1.
                if (index >= this@SrImageUtil.imageFiles.size - 1) {
                    this@SrImageUtil.compressionFinishListener.onFilesCompressed(*compressedFiles.toTypedArray())
                }
            }
        }
    }

    /**
     * Writes the limit shared in the companion, not a value for this instance, and returns this so
     * the call can be chained before compress(scope).
     */
    fun setMaxFileSize(fileSize: Long): SrImageUtil {
        maxFileSize = fileSize
        return this@SrImageUtil
    }

    interface CompressionFinishListener {
        fun onFilesCompressed(vararg compressedFiles: File)
    }
    interface CompressOptions {

    }
}
