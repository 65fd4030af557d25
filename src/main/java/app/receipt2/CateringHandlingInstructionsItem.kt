/*
 * Receipt item pairing a handling-instructions type with the instruction text it labels.
 */
package app.receipt2

import com.pos.type.FormattedOrderReceiptHandlingInstructionsType

data class CateringHandlingInstructionsItem(val type: FormattedOrderReceiptHandlingInstructionsType,
                                            val instructions: String) : ReceiptItem()
