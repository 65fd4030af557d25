/*
 * Models sticker choices as priced items with name, image and sold-out state, plus one empty
 * entry.
 */
package giftwrap.selection

sealed class GiftWrapOption(
    val optionId: String? = null,
    val price: Int = 0,
) {
    /**
     * A null price becomes 0 in the base class.
     */
    class GiftWrapItem(
        id: String, val name: String,
        price: Int?,
        val image: String?, val soldOut: Boolean
    ) : GiftWrapOption(id, price ?: 0)

    data object EmptyGiftWrap : GiftWrapOption() {
        override fun toString(): String {
            return "GiftWrapEmpty"
        }
    }
}
