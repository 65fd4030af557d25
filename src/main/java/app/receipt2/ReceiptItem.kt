package app.receipt2

/**
 * One entry of the receipt list that ReceiptViewModel builds and the receipt screen draws.
 */
abstract class ReceiptItem
