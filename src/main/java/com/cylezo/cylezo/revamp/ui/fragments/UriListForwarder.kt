/*
 * Wraps a callback that takes a list of URIs and passes each list it receives straight through,
 * unchanged, so the wrapper can be handed over as a plain function.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.net.Uri

internal class UriListForwarder(
    private val callback: (List<Uri>) -> Unit,
) : (List<Uri>) -> Unit {
    fun forwardSelectedUris(selectedUris: List<Uri>) {
        callback(selectedUris)
    }

    override fun invoke(selectedUris: List<Uri>) {
        forwardSelectedUris(selectedUris)
    }
}
