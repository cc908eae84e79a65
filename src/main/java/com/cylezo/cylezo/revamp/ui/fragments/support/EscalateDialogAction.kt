/*
 * Deferred action that, when invoked, asks the table element to show its escalate button for the
 * stored index.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import com.cylezo.cylezo.revamp.ui.customviews.support.TableElement

internal class EscalateDialogAction(
        private val element: TableElement,
        private val index: Int
) : () -> Unit {
    override fun invoke() {
        element.showEscalateButton(index)
    }
}
