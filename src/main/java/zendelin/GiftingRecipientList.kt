/*
 * Pairs a nullable list id with an untyped recipient list whose elements may be null.
 */
package zendelin

data class GiftingRecipientList(
    val recipientListId: String?,
    val recipients: List<Any?>
)
