/*
 * Gson model of a table's contents, naming the JSON keys with SerializedName.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

/**
 * Headers are strings and keys are TableKey entries, but rows are List<Any>, so row shape is not
 * checked.
 */
data class TableElementValue(
    @SerializedName("is_submit")
    var isSubmit: Boolean,
    @SerializedName("table_keys")
    var tableKeys: List<TableKey>,
    @SerializedName("table_rows")
    var tableRows: List<Any>,
    @SerializedName("table_headers")
    var tableHeaders: List<String>,
    @SerializedName("table_column_count")
    var tableColumnCount: Int
)
