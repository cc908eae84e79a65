package com.microsoft.clarity.response

/** Result of a channel order sync, published by the filter repository's sync state. */
class SyncResponse
