package app.tour

import androidx.annotation.StringRes
import com.talsabex.R

/**
 * Why a tour could not be shown; TourFetch means the tour query failed or returned no tour.
 */
enum class TourFetchError(@StringRes val description: Int) { TourFetch(R.string.cookie_tour_error_tour_description) }
