package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName
import com.tylersuehr.chips.Chip

/**
 * Finance and operations notification contacts (e-mails and phone numbers). The *Chip lists
 * hold the chips last taken from the chip inputs; the string lists are what is saved.
 */
data class NotificationSettings(
    @SerializedName("financial_email") var financialEmail: ArrayList<String> = ArrayList(),
    @SerializedName("financial_phone") var financialPhone: ArrayList<String> = ArrayList(),
    @SerializedName("operations_email") var operationsEmail: ArrayList<String> = ArrayList(),
    @SerializedName("operations_phone") var operationsPhone: ArrayList<String> = ArrayList()
) : com.microsoft.clarity.responses.CommunicationSettingRequest() {
    @Transient var financialEmailChip: ArrayList<Chip> = ArrayList()
    @Transient var financialPhoneChip: ArrayList<Chip> = ArrayList()
    @Transient var operationalEmailChip: ArrayList<Chip> = ArrayList()
    @Transient var operationalPhoneChip: ArrayList<Chip> = ArrayList()

    fun setFinancialEmailFromChip(chips: List<Chip>) {
        financialEmailChip = ArrayList(chips)
        financialEmail = ArrayList(chips.map { it.value.toString() })
    }

    fun setFinancialPhoneFromChip(chips: List<Chip>) {
        financialPhoneChip = ArrayList(chips)
        financialPhone = ArrayList(chips.map { it.value.toString() })
    }

    fun setOperationalEmailFromChip(chips: List<Chip>) {
        operationalEmailChip = ArrayList(chips)
        operationsEmail = ArrayList(chips.map { it.value.toString() })
    }

    fun setOperationalPhoneFromChip(chips: List<Chip>) {
        operationalPhoneChip = ArrayList(chips)
        operationsPhone = ArrayList(chips.map { it.value.toString() })
    }
}
