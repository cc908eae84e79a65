package com.microsoft.clarity.dp

/** Upload and download actions of support form elements (pick a file, post a payload, open a file). */
interface UploadDownloadClickListener {
    fun A(
        endPoint: String,
        uploadType: String,
        name: String,
        uploadedFilePayloadKey: String,
        fileKey: String,
        fileLimit: Int,
        sizeLimit: Int,
        mimeType: List<String>,
        v: SupportFormElement<*>
    )

    fun B0(url: String, payload: Any)
    fun S(url: String)
    fun Z(url: String)
}
