package app.cart3

internal data class CartItemGiftDetails(
    var stickerName: String? = null,
    var stickerPrice: Int? = null,
    var giftBagPrice: Int? = null
) {
    /**
     * True when at least one gift field is set; all null means none.
     */
    fun hasAnyDetail(): Boolean {
        return stickerName != null || stickerPrice != null || giftBagPrice != null
    }

    /** The content's check for a gift wrap row: true when at least one detail is set. */
    fun isNotEmpty(): Boolean = hasAnyDetail()
}
