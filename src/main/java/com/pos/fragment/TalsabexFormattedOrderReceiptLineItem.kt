/*
 * Holds one receipt line item from an Apollo GraphQL fragment as plain immutable data with no
 * logic. Fields shared by every line item sit on the outer class. Each nullable on-prefixed
 * property carries the extra fields of one concrete line-item type, and the parser fills it only
 * when the returned __typename is that type. The nested classes mirror the selected fields one to
 * one.
 */
package com.pos.fragment

import com.pos.type.FormattedOrderReceiptHandlingInstructionsType
import com.pos.type.FormattedOrderReceiptLineItemTags
import com.apollographql.apollo3.api.Fragment

/**
 * Fragment.Data marks this as a fragment result, so it can be read out of the data of any larger
 * query that includes the fragment.
 */
data class TalsabexFormattedOrderReceiptLineItem(
  val __typename: String,
  val name: String,
  val image: String?,
  val amount: Int,
  val quantity: Int,
  val discountedAmount: DiscountedAmount?,
  val modifiers: List<Modifier>?,
  val tags: List<FormattedOrderReceiptLineItemTags>?,
  val boxImages: List<BoxImage>?,
  val onFormattedOrderReceiptLineItemForCatering: OnFormattedOrderReceiptLineItemForCatering?,
  val onFormattedOrderReceiptLineItemWithFlavorModifiers: OnFormattedOrderReceiptLineItemWithFlavorModifiers?,
  val onFormattedOrderReceiptLineItemForDigitalGiftcard: OnFormattedOrderReceiptLineItemForDigitalGiftcard?,
  val onFormattedOrderReceiptLineItemForSoda: OnFormattedOrderReceiptLineItemForSoda?,
) : Fragment.Data {
  data class Modifier(
    val name: String,
    val options: List<Option>,
  )

  /**
   * The required amount sits next to the optional fixedAmount, rewardPointCost and percentage. The
   * server decides which of these are set, and nothing here checks them.
   */
  data class DiscountedAmount(
    val amount: Int,
    val fixedAmount: Int?,
    val rewardPointCost: Int?,
    val percentage: Double?,
  )

  /**
   * Keeps its own __typename next to the nested talsabexBoxImage fragment data, the usual shape
   * when one fragment spreads another.
   */
  data class BoxImage(
    val __typename: String,
    val talsabexBoxImage: TalsabexBoxImage,
  )

  data class OnFormattedOrderReceiptLineItemForCatering(
    val cateringItems: List<CateringItem>?,
    val packaging: Packaging?,
    val handlingInstructions: HandlingInstructions?,
  )

  data class CateringItem(
    val name: String,
    val image: String?,
    val amount: Int,
    val quantity: Int,
    val upcharge: Int?,
  )

  data class Packaging(
    val name: String,
    val amount: Int,
    val image: String?,
    val description: String,
  )

  /**
   * type is nullable but instructions is required, so instructions can be shown even when no type
   * comes back.
   */
  data class HandlingInstructions(
    val type: FormattedOrderReceiptHandlingInstructionsType?,
    val instructions: String,
  )

  data class OnFormattedOrderReceiptLineItemWithFlavorModifiers(
    val flavors: List<Flavor>,
    val giftWrapDetails: GiftWrapDetails?,
  )

  data class Flavor(
    val name: String,
    val image: String?,
    val quantity: Int,
    val amount: Int,
    val upcharge: Int?,
  )

  data class GiftWrapDetails(
    val name: String,
    val description: String,
    val amount: Int,
  )

  data class OnFormattedOrderReceiptLineItemForDigitalGiftcard(
    val digitalGiftCardId: String?,
    val digitalGiftCardImage: String?,
    val digitalGiftCardName: String?,
  )

  data class OnFormattedOrderReceiptLineItemForSoda(
    val sodaItems: List<SodaItem>?,
  )

  data class SodaItem(
    val name: String,
    val quantity: Int,
    val amount: Int,
  )

  /**
   * amount and upcharge can both be null, so any code that sums option prices has to handle the
   * null case.
   */
  data class Option(
    val name: String,
    val amount: Int?,
    val quantity: Int,
    val upcharge: Int?,
  )
}
