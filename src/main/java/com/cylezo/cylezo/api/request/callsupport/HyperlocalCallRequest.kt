/*
 * Call request body of three nullable strings; unless the Gson instance serializes nulls, any
 * field left null is dropped from the JSON.
 */
package com.cylezo.cylezo.api.request.callsupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HyperlocalCallRequest(@SerializedName("mobile") @Expose var mobile: String? = null,
                            @SerializedName("type") @Expose var type: String? = null,
                            @SerializedName("type_identifier") @Expose var typeIdentifier: String? = null
)
