package com.talsabex.models.events

import com.pos.fragment.ClientOrder

/**
 * Event carrying an order that was placed successfully
 */
data class OrderSuccessEvent(val order: ClientOrder)
