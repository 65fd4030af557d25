/*
 * Extension helpers that read a store product's wrapped product, work out its effective price and
 * sort products and modifiers by special type. Price lookups fall back step by step to zero, and
 * modifier lists are unwrapped from their fragments so callers always get non-null lists.
 */
package com.talsabex.extensions

import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.StoreSource
import com.pos.type.ProductModifierSpecialType
import com.pos.type.ProductSpecialType

val StoreSource.Product.talsabexProduct: TalsabexProduct?
  get() = talsabexProductWrapper.product?.talsabexProduct

val StoreSource.Product.talsabexProductWrapper: TalsabexProductWrapper?
  get() = talsabexProductWrapper

val TalsabexProductWrapper.talsabexProduct: TalsabexProduct?
  get() = product?.talsabexProduct

/**
 * Prefers the automatic-discount price, then the base price, then 0, so the result is never null.
 */
val TalsabexProductWrapper.priceWithDiscounts: Int
  get() = automaticDiscounts?.priceWithDiscounts ?: price ?: 0

/**
 * Divides by 100.0, so a priceWithDiscounts of 450 gives 4.5.
 */
val TalsabexProductWrapper.priceDecimal: Double
  get() = priceWithDiscounts / 100.0

fun TalsabexProductWrapper.isCateringProduct(): Boolean =
  talsabexProduct?.specialType == ProductSpecialType.CATERING

/**
 * True when at least one modifier is a toppers modifier; a missing product or modifier list yields
 * false.
 */
fun TalsabexProductWrapper.isTopperProduct(): Boolean =
  talsabexProduct?.talsabexModifiers?.firstOrNull {
    it.specialType == ProductModifierSpecialType.TOPPERS
  } != null

fun TalsabexModifier.isPackagingModifier(): Boolean =
  specialType == ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS

fun TalsabexModifier.isCateringModifier(): Boolean =
  specialType in listOf(
    ProductModifierSpecialType.CATERING_MINI_FLAVORS,
    ProductModifierSpecialType.CATERING_REGULAR_FLAVORS,
    ProductModifierSpecialType.CATERING_REGULAR_TWO_HUNDRED_PLUS_FLAVORS,
  )

/**
 * Null modifiers become an empty list.
 */
val TalsabexProduct.talsabexModifiers: List<TalsabexModifier>
  get() = modifiers?.map { it.talsabexModifier } ?: emptyList()

val TalsabexModifier.talsabexOptions: List<TalsabexOption>
  get() = options.map { it.talsabexOption }
