/*
 * A custom Gson deserializer for CourierSettingsModel. It runs a plain Gson mapping, then copies
 * the nested "image" object into the images field.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CourierSettingsModelDeserializer : JsonDeserializer<CourierSettingsModel> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CourierSettingsModel {
        // A fresh Gson is used instead of the context, so this deserializer is not called again
        // for the same model.
        val model = Gson().fromJson(json, CourierSettingsModel::class.java)
        // asJsonObject throws if the element is not a JSON object.
        val jsonObject = json.asJsonObject
        // The image is copied only when it is a JSON object. Null, missing or non-object values
        // leave images as null.
        if (jsonObject["image"] != null && jsonObject["image"].isJsonObject) {
            model.images = Gson().fromJson(jsonObject["image"], CourierSettingsModel.Image::class.java)
        }
        return model
    }
}
