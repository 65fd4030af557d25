/*
 * Narrows mixed gift-bag entries to the real bag items.
 */
package giftwrap.selection

fun List<GiftWrapData>.filterGiftBags(): List<GiftWrapData.GiftWrapItem> =
    filterIsInstance<GiftWrapData.GiftWrapItem>()
