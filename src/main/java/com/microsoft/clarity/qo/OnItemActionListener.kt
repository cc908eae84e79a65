package com.microsoft.clarity.qo

/** Receives an item action: its type and the item it applies to. */
interface OnItemActionListener {
    fun H(type: Any, item: Any)
}
