package com.microsoft.clarity.dp

/** File-upload field of a support form. */
interface SupportFileUploadField {
    /** Moves the form to another node once an upload step is done. */
    interface a {
        fun y(relativeUrl: String, nodeId: Int, parentNodeId: Int)
    }
}
