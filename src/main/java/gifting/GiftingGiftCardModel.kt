/*
 * Holds a gift card's id, image URL, name and an optional category id.
 */
package gifting

data class GiftingGiftCardModel(
    val id: String,
    val imageURL: String,
    val name: String,
    val categoryId: String?,
)
