/*
 * Keeps four contact lists, finance and operations e-mails and phone numbers, as strings that Gson
 * maps by their serialized names, on top of the inherited request fields. The *Chip getters turn
 * each string list into a list of Chip objects, and the set*FromChip methods turn chips back into
 * strings, replacing the whole list.
 */
package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName
import com.tylersuehr.chips.Chip

/**
 * Finance and operations notification contacts (e-mails and phone numbers). The string lists are
 * what is saved; the *Chip lists are the same contacts as chips, for the chip inputs.
 */
data class NotificationSettings(
    @SerializedName("financial_email") var financialEmail: ArrayList<String> = ArrayList(),
    @SerializedName("financial_phone") var financialPhone: ArrayList<String> = ArrayList(),
    @SerializedName("operations_email") var operationsEmail: ArrayList<String> = ArrayList(),
    @SerializedName("operations_phone") var operationsPhone: ArrayList<String> = ArrayList()
) : com.microsoft.clarity.responses.CommunicationSettingRequest() {
    /**
     * Built anew on each read, so adding to or removing from the returned list does not touch
     * financialEmail.
     */
    val financialEmailChip: ArrayList<Chip> get() = ArrayList(financialEmail.map { Chip(it) })
    val financialPhoneChip: ArrayList<Chip> get() = ArrayList(financialPhone.map { Chip(it) })
    val operationalEmailChip: ArrayList<Chip> get() = ArrayList(operationsEmail.map { Chip(it) })
    val operationalPhoneChip: ArrayList<Chip> get() = ArrayList(operationsPhone.map { Chip(it) })

    fun setFinancialEmailFromChip(chips: List<Chip>) {
        // Chips keep their order and duplicates stay, so two equal chips become two equal entries.
        financialEmail = ArrayList(chips.map { it.value.toString() })
    }

    fun setFinancialPhoneFromChip(chips: List<Chip>) {
        financialPhone = ArrayList(chips.map { it.value.toString() })
    }

    fun setOperationalEmailFromChip(chips: List<Chip>) {
        operationsEmail = ArrayList(chips.map { it.value.toString() })
    }

    fun setOperationalPhoneFromChip(chips: List<Chip>) {
        operationsPhone = ArrayList(chips.map { it.value.toString() })
    }
}
