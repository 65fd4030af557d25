/*
 * Sorts currencies or brand accounts so any matching the currency of the default locale come
 * first.
 */
package com.talsabex.util.extensions

import com.talsabex.util.locale.LocaleUtil
import com.pos.fragment.BrandAccounts
import com.pos.type.Currency

fun List<Currency>.sortByCurrencyRegion1(): List<Currency> = sortedBy { it != LocaleUtil.getCurrencyFromTalsabexDefaultLocale() }
/**
 * Sorting on a Boolean puts false before true, and sortedBy is stable, so the other accounts keep
 * their order.
 */
fun List<BrandAccounts.Account>.sortByCurrencyRegion(): List<BrandAccounts.Account> =
  sortedBy { it.currency != LocaleUtil.getCurrencyFromTalsabexDefaultLocale() }
