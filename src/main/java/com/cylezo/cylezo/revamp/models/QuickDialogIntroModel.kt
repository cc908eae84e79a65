/*
 * Text and display rules for an introductory dialog, mapped from JSON keys; since every parameter
 * has a default, any key missing from the JSON keeps the value given here.
 */
package com.cylezo.cylezo.revamp.models

import com.google.gson.annotations.SerializedName

data class QuickDialogIntroModel(
    @SerializedName("title")
    var title: String = "Introducing Acme Quick!",
    @SerializedName("desc")
    var desc: String = "Ship your local orders in a Flash! Ready to pick your  up your package within minutes",
    @SerializedName("repeat_days")
    var repeatDays: Int = 3,
    @SerializedName("show_dialog")
    var showDialog: Boolean = true,
)
