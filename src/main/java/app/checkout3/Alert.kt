/*
 * Models banner alerts as Android resource ids for title, subtitle, leading icon and background
 * colour, with each subclass supplying defaults through its constructor and passing them up to the
 * sealed base.
 */
package app.checkout3

import com.talsabex.R

/**
 * The properties are open so each data class variant can override them as constructor values,
 * which puts them into its equals and copy.
 */
sealed class Alert(
    open val title: Int,
    open val subtitle: Int,
    open val leadingIcon: Int,
    open val backgroundColor: Int
) {
    data class PreorderAlert(
        override val title: Int = R.string.menu_card_preorder,
        override val subtitle: Int = R.string.menu_card_preorder_description,
        override val leadingIcon: Int = R.drawable.ic_calendar_taken,
        override val backgroundColor: Int = R.color.cC1F5F5F5
    ) : Alert(title, subtitle, leadingIcon, backgroundColor)

    data class AddressUpdatedAlert(
        override val title: Int = R.string.address_updated,
        override val subtitle: Int = R.string.address_updated_description,
        override val leadingIcon: Int = R.drawable.trending_up_FILL1_wght400_GRAD0_opsz24,
        override val backgroundColor: Int = R.color.cC1F5F5F5
    ) : Alert(title, subtitle, leadingIcon, backgroundColor)
}
