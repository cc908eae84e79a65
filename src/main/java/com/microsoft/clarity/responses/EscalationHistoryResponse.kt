package com.microsoft.clarity.responses

/** The pickup escalation history as declared by CyleZoService (same model as response.EscalationHistoryResponse). */
class EscalationHistoryResponse : com.microsoft.clarity.response.EscalationHistoryResponse()
