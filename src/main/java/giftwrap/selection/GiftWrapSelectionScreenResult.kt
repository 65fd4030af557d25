/*
 * Holds the sticker and gift bag ids picked on the gift wrap selection screen; each may be null.
 */
package giftwrap.selection

data class GiftWrapSelectionScreenResult(val selectedStickerId: String?, val selectedGiftBagId: String?)
