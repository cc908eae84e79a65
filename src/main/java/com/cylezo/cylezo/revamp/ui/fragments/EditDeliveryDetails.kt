package com.cylezo.cylezo.revamp.ui.fragments

/**
 * The domestic delivery-details editor. EditInternationalDeliveryDetails holds the whole form for
 * both kinds of order and picks the domestic layout when the "is_international_order" extra is
 * false, so this screen is that form under the name the DI component injects.
 */
class EditDeliveryDetails : EditInternationalDeliveryDetails()
