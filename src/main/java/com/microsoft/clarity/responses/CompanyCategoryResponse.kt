package com.microsoft.clarity.responses

/** The company's category for delivery disputes (status, category_type): the one answer c1 reads. */
typealias CompanyCategoryResponse = com.microsoft.clarity.ko.CompanyDisputeCategoryResponse
