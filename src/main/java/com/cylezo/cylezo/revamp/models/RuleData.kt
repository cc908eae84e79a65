/*
 * Describes one input-field rule that Gson reads from snake_case JSON keys: its ids, display text,
 * input type, length bounds, required flag and a map of boolean overrides.
 */
package com.cylezo.cylezo.revamp.models

import com.google.gson.annotations.SerializedName

data class RuleData(
    @SerializedName("_id")
    val id: String,
    @SerializedName("field")
    val field: String,
    @SerializedName("hint")
    val hint: String,
    @SerializedName("input_type")
    val inputType: String,
    @SerializedName("key_name")
    val keyName: String,
    @SerializedName("max_length")
    val maxLength: Int,
    @SerializedName("min_length")
    val minLength: Int,
    @SerializedName("overrides")
    val overrides: Map<String, Boolean>,
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("rule_id")
    val ruleId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("title_tooltip")
    val titleTooltip: String?,
    @SerializedName("type")
    val type: String
)
