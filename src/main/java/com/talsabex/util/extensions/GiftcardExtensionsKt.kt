/*
 * Reads a gift card's balance and currency through its account's brand account.
 */
package com.talsabex.util.extensions

import com.pos.fragment.BrandAccount
import com.pos.fragment.TalsabexGiftcard
import com.pos.type.Currency

/**
 * Extension functions for TalsabexGiftcard entities and operations.
 */

private val TalsabexGiftcard.giftcardAccount: TalsabexGiftcard.Account? get() = account

private val TalsabexGiftcard.giftcardBrandAccount: BrandAccount? get() = giftcardAccount?.brandAccount

/**
 * A missing account or brand account gives balance 0 here and currency USD below, so both results
 * are non-null.
 */
public fun TalsabexGiftcard.getGiftcardBalance(): Int = giftcardBrandAccount?.balance ?: 0

public fun TalsabexGiftcard.getGiftcardCurrency(): Currency = giftcardBrandAccount?.currency ?: Currency.USD
