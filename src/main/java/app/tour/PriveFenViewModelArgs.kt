/*
 * Carries the optional tour id and active tour handed to TourViewModel.
 */
package app.tour

import com.customer.ActiveTourMarketingBanner

data class PriveFenViewModelArgs(
    val tourId: String?,
    val activeTour: ActiveTourMarketingBanner.ActiveTour?,
)
