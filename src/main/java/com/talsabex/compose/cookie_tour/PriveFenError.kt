/*
 * Lists the two tour loading failures, each tied to a string resource describing it.
 */
package com.talsabex.compose.cookie_tour

import androidx.annotation.StringRes
import com.talsabex.R

enum class PriveFenError(@StringRes val description: Int) {
    TourFetch(R.string.cookie_tour_error_tour_description),
    StoreFetch(R.string.cookie_tour_error_store_description)
}
