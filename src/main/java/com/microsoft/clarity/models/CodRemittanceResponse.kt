package com.microsoft.clarity.models

/** The expected COD remittance answer, under the name the shipments repository uses. */
typealias CodRemittanceResponse = com.microsoft.clarity.responses.CodRemittanceResponse
