package com.microsoft.clarity.dp

/** Lets a form element change the submit/back buttons and report selected sub-nodes. */
interface SupportFormSubmitListener {
    fun b0(isForLastNode: Boolean, isSubmitVisible: Boolean, isBackButtonVisible: Boolean)
    fun C0(parentId: Int, subNodesIdList: Set<Int>)
}
