/*
 * Implements OnItemActionListener with an empty override, so item actions do nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.qo.OnItemActionListener

internal class ItemEventListener : OnItemActionListener {
    override fun H(type: Any, item: Any) {
    }
}
