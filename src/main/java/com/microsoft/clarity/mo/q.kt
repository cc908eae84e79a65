package com.microsoft.clarity.mo

/** Support: the support categories and their nodes; the repository's own type. */
typealias q = com.microsoft.clarity.support.SupportCategoriesResponse
