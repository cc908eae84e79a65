package com.microsoft.clarity.ro

import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao
import com.cylezo.cylezo.service.CyleZoService

/**
 * The walkthrough repository CarouselViewModel is built with (over the API service and the
 * walkthrough DAO); the carousel calls none of it yet.
 */
class WalkthroughRepository(
    private val api: CyleZoService,
    private val walkthroughDao: OrderShipmentWalkthroughDao
)
