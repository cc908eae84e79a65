/*
 * Describes one required action: its button label, numeric id, description and count.
 */
package com.cylezo.cylezo.revamp.models

data class RequiredActionsModel(
    var ctaName: String,
    var actionId: Int,
    var actionDesc: String,
    var actionCount: Int,
)
