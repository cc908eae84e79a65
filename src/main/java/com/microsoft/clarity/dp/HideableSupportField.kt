package com.microsoft.clarity.dp

/** A support form field that is left out of the submission while hidden. */
interface HideableSupportField
