/*
 * Holds strings that Gson fills from snake_case JSON keys, one per @SerializedName, for a text
 * area with a heading and a link. Most fields come in valid/invalid pairs: the text area, its
 * name, its heading, the link name and the link label each have one string for each validation
 * outcome.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class EdittextWithHeadingProceedValue(
    @SerializedName("valid_textarea")
    var validTextArea: String,

    @SerializedName("valid_link_name")
    var validLinkName: String,

    @SerializedName("invalid_textarea")
    var invalidTextArea: String,

    @SerializedName("invalid_link_name")
    var invalidLinkName: String,

    @SerializedName("valid_link_label")
    var validLinkLabel: String,

    @SerializedName("invalid_link_label")
    var invalidLinkLabel: String,

    @SerializedName("valid_textarea_name")
    var validTextAreaName: String,

    @SerializedName("invalid_textarea_name")
    var invalidTextAreaName: String,

    @SerializedName("valid_textarea_heading")
    var validTextAreaHeading: String,

    @SerializedName("invalid_textarea_heading")
    var invalidTextAreaHeading: String
)
