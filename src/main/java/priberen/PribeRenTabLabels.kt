package priberen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talsabex.R

/** The icon of each personal stats tab, shown left of its count. */
val PribeRenTab.icon: Int
    @DrawableRes get() = when (this) {
        PribeRenTab.REVIEWS -> R.drawable.ic_baseline_star
        PribeRenTab.TASTED -> R.drawable.ic_cookie_icon
        PribeRenTab.FAVORITES -> R.drawable.ic_filled_heart
    }

/** The label of each personal stats tab, shown under its count. */
val PribeRenTab.displayName: Int
    @StringRes get() = when (this) {
        PribeRenTab.REVIEWS -> R.string.reviews
        PribeRenTab.TASTED -> R.string.tasted
        PribeRenTab.FAVORITES -> R.string.favorites
    }
