/*
 * Describes one quick action: its label, its QuickAction identifier and a resource id.
 */
package com.cylezo.cylezo.revamp.models

import com.cylezo.cylezo.revamp.ui.adapter.QuickActionsAdapter

data class QuickActionsModel(
    var actionName: String,
    var actionId: QuickActionsAdapter.QuickAction,
    var resId: Int
)
