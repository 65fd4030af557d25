package com.pos.fragment

import com.pos.type.Currency
import com.apollographql.apollo3.api.Fragment

/**
 * A complete client receipt
 */
data class ClientReceipt(
  val receiptId: String,
  val createdAt: String,
  val store: Store,
  val customer: Customer,
  val info: Info,
  val lineItems: List<LineItem>,
  val totals: Totals
) : Fragment.Data {
  /**
   * The details of a store
   */
  data class Store(
    /**
     * The name of the store.
     */
    val storeName: String,
    /**
     * The phone number of the store.
     */
    val storePhone: String,
    /**
     * The address of the store.
     */
    val storeAddress: String
  )

  /**
   * The details of the customer
   */
  data class Customer(
    /**
     * The name of the customer.
     */
    val customerName: String?,
    /**
     * The phone number of the customer.
     */
    val customerPhoneNumber: String?
  )

  /**
   * The receipt level info
   */
  data class Info(
    /**
     * The start of the delivery window.
     */
    val deliveryWindowStart: String?,
    /**
     * The end of the delivery window.
     */
    val deliveryWindowEnd: String?,
    /**
     * The shipping method the customer is using.
     */
    val shippingMethod: String?,
    /**
     * The address of the person receiving the delivery.
     */
    val recipientAddress: String
  )

  /**
   * A single product entry on the receipt. Its total is a plain Int with no currency of its own,
   * so it is read in the currency held by Totals, which may be null. As a data class, two entries
   * with the same name, total, description and quantity compare equal, but the lineItems list
   * keeps both.
   */
  data class LineItem(
    /**
     * The name of the product.
     */
    val name: String,
    /**
     * The total price of the product.
     */
    val total: Int,
    /**
     * A description of the line item display attributes.
     */
    val description: String?,
    /**
     * The quantity of this product.
     */
    val quantity: Int
  )

  /**
   * The totals of a receipt
   */
  data class Totals(
    /**
     * the total amount paid.
     */
    val total: Int,
    /**
     * The total price for the items included in the receipt before taxes.
     */
    val subtotal: Int,
    /**
     * The amount of the tip, if any.
     */
    val tip: Int?,
    /**
     * The total amount for taxes.
     */
    val taxes: Int,
    /**
     * The amount of the delivery fee.
     */
    val deliveryFee: Int?,
    /**
     * The currency of the money being charged.
     */
    val currency: Currency?
  )
}
