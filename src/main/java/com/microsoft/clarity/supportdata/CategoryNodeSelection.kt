package com.microsoft.clarity.supportdata

/** A support category and the node inside it that a link points to. */
data class CategoryNodeSelection(val categoryId: Int?, val nodeId: Int?)
