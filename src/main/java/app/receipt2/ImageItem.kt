/*
 * Receipt item pairing an order source type with a delivery image URL that may be null.
 */
package app.receipt2

import com.pos.type.SourceType

data class ImageItem(val sourceType: SourceType, val deliveryImageUrl: String?) : ReceiptItem()
