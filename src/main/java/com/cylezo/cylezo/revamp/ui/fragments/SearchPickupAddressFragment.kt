package com.cylezo.cylezo.revamp.ui.fragments

/** Pickup address search dialog, reached through the nav graph's action_global_searchPickUpAddress. */
class SearchPickupAddressFragment : SearchPickupAddressHiltDialogFragment()
