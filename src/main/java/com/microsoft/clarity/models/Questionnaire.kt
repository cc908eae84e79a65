package com.microsoft.clarity.models

/** Answers of the welcome questionnaire (WelcomeQuestionnaireDialog). */
class Questionnaire {
    var has_website: String = "no"
    var website: String = ""
    var shipment_count: String = ""
    var product_type: String = ""
    var sales_channel: MutableList<String> = mutableListOf()
}
