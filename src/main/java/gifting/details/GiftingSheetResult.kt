package gifting.details

/**
 * What a gift checkout step reports back to the sheet that hosts it: CLOSE drops the order and
 * closes the sheet, SUCCESS closes it after the order was paid.
 */
enum class GiftingSheetResult {
    CLOSE,
    SUCCESS,
}
