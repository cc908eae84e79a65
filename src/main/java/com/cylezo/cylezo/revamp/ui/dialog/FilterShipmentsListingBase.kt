package com.cylezo.cylezo.revamp.ui.dialog

import com.cylezo.cylezo.revamp.base.BaseBottomSheetDialogFragment

/**
 * Base of the shipments filter sheet. The sheet has no injected members of its own, so the
 * injection done by [BaseBottomSheetDialogFragment] is all it needs.
 */
abstract class FilterShipmentsListingBase : BaseBottomSheetDialogFragment()
