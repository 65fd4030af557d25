package catering.flavors

import androidx.annotation.StringRes
import com.talsabex.R

/** The label of each flavors tab, shown in the screen's tab row. */
val FlavorsTab.title: Int
    @StringRes get() = when (this) {
        FlavorsTab.VOTING -> R.string.flavors_tab_voting
        FlavorsTab.FLAVOR_MAP -> R.string.flavors_tab_flavor_map
        FlavorsTab.REVIEWS -> R.string.flavors_tab_reviews
    }
