package com.microsoft.clarity.dynamicform

import com.microsoft.clarity.supportdata.CategoryNodeSelection

/** Link clicks inside a support form element: open a category/node, another node, or a plain link. */
interface SupportUiCallback {
    fun onCategoryNodeClicked(selection: CategoryNodeSelection)
    fun onNodeLinkClicked(href: String, nodeId: Int, parentNodeId: Int)
    fun onLinkClicked(href: String)
}
