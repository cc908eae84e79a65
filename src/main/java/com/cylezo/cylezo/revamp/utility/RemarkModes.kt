/*
 * Defines a fixed set of ten remark modes as plain enum constants, with no fields or methods.
 */
package com.cylezo.cylezo.revamp.utility

/**
 * Each constant's ordinal is its position in this list, so reordering the constants changes their
 * ordinal values.
 */
enum class RemarkModes {
    ESCALATE_REMARK,
    REESCALATE_REMARK,
    REATTEMPT_REMARK_WITH_AUDIO,
    REESCALATE_REMARK_WITH_AUDIO,
    REESCALATE_REMARK_WITH_IMAGE,
    REATTEMPT_REMARK_WITH_IMAGE,
    REATTEMPT,
    ESCALATE_REMARK_WITH_AUDIO,
    ESCALATE_REMARK_WITH_IMAGE,
    RTO
}
