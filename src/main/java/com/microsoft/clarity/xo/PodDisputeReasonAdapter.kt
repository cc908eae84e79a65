package com.microsoft.clarity.xo

import android.content.Context
import android.widget.ArrayAdapter

/** Reasons of the proof-of-delivery dispute sheet's dropdown. */
class PodDisputeReasonAdapter(
    context: Context,
    layoutRes: Int,
    textViewRes: Int,
    items: List<String>,
) : ArrayAdapter<String>(context, layoutRes, textViewRes, items)
