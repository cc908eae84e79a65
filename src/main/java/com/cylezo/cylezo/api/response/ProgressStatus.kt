/*
 * Pairs a success flag with a message to display, and is Java-Serializable.
 */
package com.cylezo.cylezo.api.response

import java.io.Serializable

data class ProgressStatus(
    var status: Boolean,
    var msgToShow: String
) : Serializable
