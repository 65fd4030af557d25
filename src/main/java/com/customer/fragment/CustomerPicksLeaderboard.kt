/*
 * Immutable Apollo Fragment.Data tree for a store's menu-item voting leaderboard, with nested
 * classes that mirror the GraphQL response shape.
 */
package com.customer.fragment

import com.apollographql.apollo3.api.Fragment

data class CustomerPicksLeaderboard(
    val leaderBoardItems: List<LeaderBoardItem>,
    val menuItemVoting: MenuItemVoting,
    val store: Store,
    val usersVotesLeftForMonth: Int?
) : Fragment.Data {
    data class LeaderBoardItem(
        val currentCount: Int,
        val menuItem: MenuItem,
        val rank: Int,
        val voted: Boolean
    )

    /**
     * Flavor details are reachable only through onPublicCookieFlavor, which is null when the
     * item's __typename is another type.
     */
    data class MenuItem(
        val __typename: String,
        val onPublicCookieFlavor: OnPublicCookieFlavor?
    )

    data class OnPublicCookieFlavor(
        val aerialImage: String?,
        val newAerialImage: String?,
        val name: String?,
        val featuredPartnerLogo: String?,
        val cookieId: String
    )

    /**
     * Both dates are typed Any, so readers must check the runtime type before using them.
     */
    data class MenuItemVoting(
        val menuItemVotingId: String,
        val openDate: Any,
        val closeDate: Any
    )

    data class Store(
        val name: String?,
        val address: String?,
        val timezone: String?
    )
}
