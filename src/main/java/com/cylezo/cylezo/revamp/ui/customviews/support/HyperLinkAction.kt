/*
 * A no-argument callback that sends its fixed link to the table element's hyperlink listener, if
 * one is set.
 */
package com.cylezo.cylezo.revamp.ui.customviews.support

class HyperLinkAction(
    private val element: TableElement,
    private val link: String
) : () -> Unit {
    override fun invoke() {
        element.hyperLinkClickListener?.w(link)
    }
}
