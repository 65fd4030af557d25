/*
 * Works out a customer's queue status from a client order: preparing or ready once they have
 * arrived, otherwise their numbered place in line, or nothing.
 */
package com.talsabex.ui.main.receipt

import com.pos.fragment.ClientOrder
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.SourceType

sealed class PlaceInLineState(val name: String, val sourceType: SourceType) {
    class Preparing(name: String, sourceType: SourceType) : PlaceInLineState(name, sourceType)
    class Ready(name: String, sourceType: SourceType) : PlaceInLineState(name, sourceType)
    data class Queue(val lineNumber: Int, val firstName: String, val sourceTypeIn: SourceType) : PlaceInLineState(firstName, sourceTypeIn)

    companion object {
        fun from(order: ClientOrder): PlaceInLineState? {
            // Takes the first word of the pickup name, falling back to the customer name, so "A B"
            // gives "A". It is empty when both names are null.
            val firstName = (order.fulfillment?.pickup?.name ?: order.customer?.clientCustomer?.name)
                ?.split(" ")
                ?.firstOrNull() ?: ""
            // Branches are checked in order. Delivered orders always give null, arrival wins over
            // a queue number, and a line number of zero or less gives null.
            return when {
                order.fulfillmentStatus == OrderFulfillmentStatus.DELIVERED -> null
                order.fulfillmentStatus == OrderFulfillmentStatus.PREPARING && order.fulfillment?.pickup?.customerArrived == true -> Preparing(firstName, order.sourceType)
                order.fulfillmentStatus == OrderFulfillmentStatus.PREPARED && order.fulfillment?.pickup?.customerArrived == true -> Ready(firstName, order.sourceType)
                order.placeInLine != null && order.placeInLine!!.lineNumber > 0 -> Queue(order.placeInLine!!.lineNumber, firstName, order.sourceType)
                else -> null
            }
        }
    }
}
