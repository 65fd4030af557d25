/*
 * Holds one order history row as display-ready strings, plus the receipt's optional source type.
 */
package app.orderhistory

import com.pos.type.SourceType

data class OrderHistoryItem(
    val name: String,
    val sourceText: String,
    val dateTime: String,
    val total: String,
    val orderId: String,
    val sourceType: SourceType?
)
