package app.tour

/**
 * Same as PriveFenEvent plus socials, whose elements are untyped and may be null.
 */
data class PriveFenEventDetails(
    val image: String,
    val details: TourItem.TourDateDetails,
    val socials: List<Any?>,
    val storesInfo: TourItem.WeekInfo,
    val stores: List<TourItem.StoreEvent>,
    val link: String,
)
