package app.accountdetails

/**
 * icon is a drawable resource id, later passed to painterResource.
 */
internal data class AccountDetailsDisplayInfo(
    val icon: Int,
    val text: String
)
