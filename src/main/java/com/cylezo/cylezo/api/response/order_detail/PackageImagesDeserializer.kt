/*
 * Builds PackageImages from a whole order response by walking data, then shipments, then
 * package_images with org.json, and returns an empty PackageImages when package_images is missing
 * or is not a JSON object.
 */
package com.cylezo.cylezo.api.response.order_detail

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.json.JSONObject

class PackageImagesDeserializer: JsonDeserializer<PackageImages> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PackageImages {
        val jsonObject= JSONObject(json.toString())
        val data=jsonObject.getJSONObject("data")
        val shipments=data.getJSONObject("shipments")
        val imageObject=shipments.opt("package_images")
        return if(imageObject is JSONObject){
            // A new Gson instance maps the nested object's keys onto the fields through their
            // @SerializedName names.
            Gson().fromJson(imageObject.toString(),PackageImages::class.java)
        }else{
            PackageImages()
        }
    }
}
