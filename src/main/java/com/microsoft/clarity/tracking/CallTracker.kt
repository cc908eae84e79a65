package com.microsoft.clarity.tracking

import android.content.Context

/** Kept by the buyer-call list for the call-recording rows; it holds the screen's context. */
class CallTracker(val context: Context)
