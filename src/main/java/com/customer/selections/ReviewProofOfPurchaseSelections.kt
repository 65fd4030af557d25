/*
 * Selects menuItems.reviewProofOfPurchase for a given menu item and receipt. It reads back a
 * nullable verification flag and an error with its code and message. The menuItemId and receiptId
 * arguments are bound to variables, while the type argument is fixed. __root nests __menuItems,
 * which nests the response and its two branches.
 */
package com.customer.selections

import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLString
import com.customer.type.MenuItemQueries
import com.customer.type.MenuItemReviewError
import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.ReviewProofOfPurchase
import com.customer.type.ReviewProofOfPurchaseResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable as VariableRef
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument.Builder as ArgumentBuilder
import com.apollographql.apollo3.api.CompiledField.Builder as FieldBuilder

object ReviewProofOfPurchaseSelections {
  /**
   * The 1 suffix separates this list from __reviewProofOfPurchase, because the field of that name
   * appears both as the call and inside its response.
   */
  private val __reviewProofOfPurchase1: List<CompiledSelection> = listOf(
    FieldBuilder(name="isVerified", type=GraphQLBoolean.type).build()
  )

  /**
   * code is non-null whenever an error comes back, but message may be absent.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="code", type=MenuItemReviewErrorCode.type.notNull()).build(),
    FieldBuilder(name="message", type=GraphQLString.type).build()
  )

  private val __reviewProofOfPurchase: List<CompiledSelection> = listOf(
    FieldBuilder(name="reviewProofOfPurchase", type=ReviewProofOfPurchase.type).selections(__reviewProofOfPurchase1).build(),
    FieldBuilder(name="error", type=MenuItemReviewError.type).selections(__error).build()
  )

  /**
   * The type argument is the literal COOKIES rather than a variable, so callers can't choose
   * another value.
   */
  private val __menuItems: List<CompiledSelection> = listOf(
    FieldBuilder(name="reviewProofOfPurchase", type=ReviewProofOfPurchaseResponse.type).arguments(listOf(
      ArgumentBuilder(name="menuItemId", value=VariableRef("menuItemId")).build(),
      ArgumentBuilder(name="receiptId", value=VariableRef("receiptId")).build(),
      ArgumentBuilder(name="type", value="COOKIES").build()
    )).selections(__reviewProofOfPurchase).build()
  )

  val __root: List<CompiledSelection> = listOf(
    FieldBuilder(name="menuItems", type=MenuItemQueries.type).selections(__menuItems).build()
  )
}
