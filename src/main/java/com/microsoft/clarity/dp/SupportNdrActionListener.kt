package com.microsoft.clarity.dp

import com.cylezo.cylezo.revamp.models.support.SupportNdrFakeAttemptData
import com.cylezo.cylezo.revamp.models.support.SupportNdrReAttemptData
import com.cylezo.cylezo.revamp.models.support.SupportRtoData
import com.cylezo.cylezo.revamp.ui.customviews.support.TableElement
import com.microsoft.clarity.io.FakeAttemptProofData

/** NDR actions of a support table row: report a fake attempt, ask for RTO, ask for a re-attempt. */
interface SupportNdrActionListener {
    fun a(
        payloadData: SupportNdrFakeAttemptData?,
        onFakeAttemptSuccess: (FakeAttemptProofData) -> Unit,
        tableElement: TableElement,
        customData1: Int
    )

    fun b(payloadData: SupportRtoData?, onRtoSuccess: () -> Unit, tableElement: TableElement, customData1: Int)

    fun c(
        payloadData: SupportNdrReAttemptData?,
        onReAttemptSuccess: () -> Unit,
        tableElement: TableElement,
        customData1: Int
    )
}
