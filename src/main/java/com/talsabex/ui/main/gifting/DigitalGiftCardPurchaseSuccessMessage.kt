/*
 * Declares an empty type with no state, meaningful only by its type.
 */
package com.talsabex.ui.main.gifting

class DigitalGiftCardPurchaseSuccessMessage
