/*
 * Receipt item for crumbs earned, with reward colour and image as strings and an awarded flag.
 */
package app.receipt2

data class CrumbsEarnedItem(
    val crumbs: Int,
    val rewardColor: String,
    val rewardImage: String,
    val hasBeenAwarded: Boolean
) : ReceiptItem()
