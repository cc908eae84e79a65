package com.microsoft.clarity.qo

/** Receives the actions of a list row: the action (a view id or a name) and the row's data. */
interface RowActionListener {
    fun x0(action: Any, data: Any)
}
