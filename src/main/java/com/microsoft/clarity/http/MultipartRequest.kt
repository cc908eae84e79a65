package com.microsoft.clarity.http

import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Multipart helpers for uploads. */
object MultipartRequest {
    /** One form part of a multipart upload. */
    class FormPart private constructor(val part: MultipartBody.Part) {
        companion object {
            fun create(name: String, filename: String, body: RequestBody): FormPart =
                FormPart(MultipartBody.Part.createFormData(name, filename, body))
        }
    }
}
