/*
 * Gson-mapped rules of one category and subcategory for a platform; the id comes from the JSON key
 * "_id" and the rules list can be replaced.
 */
package com.cylezo.cylezo.revamp.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DynamicViewData(

	@field:SerializedName("_id")
	val id: String,

	@field:SerializedName("category")
	val category: String,

	@field:SerializedName("platform")
	val platform: String,

	@field:SerializedName("rules")
	var rules: ArrayList<RuleData>,

	@field:SerializedName("subcategory")
	val subcategory: String
)
