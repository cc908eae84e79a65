package com.microsoft.clarity.bo

/** Hyperlocal package constants: the category code given to a package no category was chosen for. */
object HyperLocalPackageConstants {
    private const val DEFAULT_CATEGORY_CODE = "default"

    @JvmStatic
    fun a(): String = DEFAULT_CATEGORY_CODE
}
