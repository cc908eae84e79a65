/*
 * Item action listener whose H callback ignores its type and item arguments and does nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.qo.OnItemActionListener

internal class NoOpItemListener : OnItemActionListener {
    override fun H(type: Any, item: Any) = Unit
}
