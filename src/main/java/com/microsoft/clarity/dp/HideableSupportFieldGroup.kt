package com.microsoft.clarity.dp

/** A support form field group that is left out of the submission while hidden. */
interface HideableSupportFieldGroup
