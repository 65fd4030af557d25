/*
 * Pairs a drawable resource id with its display text for one row.
 */
package app.accountdetails

data class AccountDetailsDisplayInfo(
    val icon: Int,
    val text: String
)
