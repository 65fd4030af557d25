package app.priletia.map

import androidx.annotation.StringRes
import com.talsabex.R

/**
 * The store filters of the hometown picks map: stores with a pick or testing item today, stores
 * with hometown picks, stores with testing items.
 */
enum class FilterOption {
    TODAY_ONLY,
    PARTICIPATING_ONLY,
    TESTING_ONLY;

    /** The label of the filter's switch in the filter sheet. */
    @StringRes
    fun getResourceString(): Int = when (this) {
        TODAY_ONLY -> R.string.today_only
        PARTICIPATING_ONLY -> R.string.hometown_picks
        TESTING_ONLY -> R.string.flavor_testing_label
    }
}
