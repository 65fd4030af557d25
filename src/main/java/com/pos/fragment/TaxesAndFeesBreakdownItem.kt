/*
 * Holds one taxes-and-fees breakdown entry as fragment data, with an optional percentage and an
 * optional nested integer amount with its currency.
 */
package com.pos.fragment

import com.pos.type.Currency
import com.pos.type.OrderTaxesAndFeesBreakdownType
import com.apollographql.apollo3.api.Fragment

data class TaxesAndFeesBreakdownItem(
  val type: OrderTaxesAndFeesBreakdownType,
  val name: kotlin.String,
  val percentage: kotlin.Double?,
  val amount: Amount?
) : Fragment.Data {
  data class Amount(
    val amount: kotlin.Int,
    val currency: Currency
  )
}
