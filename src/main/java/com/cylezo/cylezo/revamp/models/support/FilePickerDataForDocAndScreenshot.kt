/*
 * Settings for a file picker: allowed MIME types, size cap in kilobytes, file count limit and the
 * key name for the files.
 */
package com.cylezo.cylezo.revamp.models.support

class FilePickerDataForDocAndScreenshot(
    var mimeTypes: Array<String>,
    var maxSizeInKb: Int,
    var maxFile:Int,
    var fileKeyName: String
)
