/*
 * Gson model of a table's contents, like TableElementValue but with TableKey43 keys and three more
 * nullable strings.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

/**
 * uploadType, textAreaHeading and textAreaKey are nullable and map to upload_type,
 * text_area_heading and text_area_key. Rows stay List<Any>.
 */
data class TableElementValue43(
    @SerializedName("is_submit")
    var isSubmit: Boolean,
    @SerializedName("table_keys")
    var tableKeys: List<TableKey43>,
    @SerializedName("table_rows")
    var tableRows: List<Any>,
    @SerializedName("upload_type")
    var uploadType: String?,
    @SerializedName("table_headers")
    var tableHeaders: List<String>,
    @SerializedName("table_column_count")
    var tableColumnCount: Int,
    @SerializedName("text_area_heading")
    var textAreaHeading: String?,
    @SerializedName("text_area_key")
    var textAreaKey: String?
)
