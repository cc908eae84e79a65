package com.microsoft.clarity.mo

/** A support-ticket filter option, under the name some screens use for it. */
typealias g = com.microsoft.clarity.support.FilterCategory
