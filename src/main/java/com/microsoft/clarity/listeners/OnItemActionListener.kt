package com.microsoft.clarity.listeners

/** Reports an action (type) taken on an item. */
interface OnItemActionListener<T> {
    fun onItemAction(type: Any, item: T)
}
