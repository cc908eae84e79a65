/*
 * Names the two parties an escalation action can be recorded against.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

enum class ActionBy {
    CYLEZO, SELLER
}
