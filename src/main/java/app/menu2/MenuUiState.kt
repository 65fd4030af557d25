package app.menu2

import com.customer.fragment.TourData

/**
 * The header of the More menu: the active tour's banner, the carousel's categories, or nothing.
 */
sealed class MenuUiState {
    /** The tour banner, shown while a tour is active and the tour feature is on. */
    data class TourBanner(val tour: TourData) : MenuUiState()

    /** The carousel's items; never empty. */
    data class Categories(val items: List<*>) : MenuUiState()

    /** Neither a tour nor carousel items to show. */
    object Empty : MenuUiState()
}
