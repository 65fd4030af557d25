package receipt.items

/**
 * One row of a price breakdown: a label and its already formatted value (empty when there is none).
 */
data class PriceBreakdownItem(
    val label: String,
    val value: String
)
