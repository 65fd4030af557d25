/*
 * Event carrying a single ClientOrder; as a data class it compares by value.
 */
package com.talsabex.events

import com.pos.fragment.ClientOrder

data class OrderSuccessEvent(val order: ClientOrder)
