/*
 * Pairs a name with a nested value that holds sample text, a heading and the validation limits.
 */
package com.cylezo.cylezo.revamp.models.support

data class UploadDocAndScreenshotAttributes(
    var name: String,
    var value : UploadDocAndScreenshotAttributesValue
)
