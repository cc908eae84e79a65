package com.microsoft.clarity.dp

/** Confirmation-dialog callbacks: selected sub-nodes of a node, and a ticket opened by id. */
interface ConfirmationDialogListener {
    fun C0(parentId: Int, subNodesIdList: Set<Int>)
    fun f(ticketId: String)
}
