package com.microsoft.clarity.repository

/** The company details repository of the sign-in and order screens: the one the DI component gives (ro.e). */
typealias CompanyDetailsRepository = com.microsoft.clarity.ro.CompanyProfileRepository
