package com.microsoft.clarity.oo

/** The ONDC product list filters, under the name the home repository uses. */
typealias s = OndcProductQuery
