package app.gifting

/**
 * The gift card as the review lists it: its name, an optional detail (the chosen option), its
 * image and a caption.
 */
data class GiftingCardSummary(
    val name: String,
    val detail: String?,
    val imageUri: String?,
    val caption: String?,
)
