/*
 * Groups a tour date's details, week info, stores, image and link.
 */
package app.tour

data class PriveFenEvent(
    val details: TourItem.TourDateDetails,
    val storesInfo: TourItem.WeekInfo,
    val stores: List<TourItem.StoreEvent>,
    val image: String,
    val link: String
)
