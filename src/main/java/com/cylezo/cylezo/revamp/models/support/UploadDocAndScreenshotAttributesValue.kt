/*
 * Groups the sample and heading strings with the upload limits nested beneath them.
 */
package com.cylezo.cylezo.revamp.models.support

data class UploadDocAndScreenshotAttributesValue(
    var sample: String,
    var heading : String,
    var validations: UploadDocAndScreenshotAttributesValueValidation
)
