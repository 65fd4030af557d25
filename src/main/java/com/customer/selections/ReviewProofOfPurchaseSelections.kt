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
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree for menuItems.reviewProofOfPurchase, under a queries type.
 */
object ReviewProofOfPurchaseSelections {
  /**
   * isVerified is a nullable Boolean, so a missing value is not the same as false.
   */
  private val __reviewProofOfPurchase1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="isVerified", type=GraphQLBoolean.type).build()
  )

  /**
   * Once an error is present its code is always set, but message may be null.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="code", type=MenuItemReviewErrorCode.type.notNull()).build(),
    CompiledField.Builder(name="message", type=GraphQLString.type).build()
  )

  /**
   * Both the payload and error are nullable. Callers must check each.
   */
  private val __reviewProofOfPurchase: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="reviewProofOfPurchase", type=ReviewProofOfPurchase.type).selections(__reviewProofOfPurchase1).build(),
    CompiledField.Builder(name="error", type=MenuItemReviewError.type).selections(__error).build()
  )

  /**
   * The type argument is the fixed literal "COOKIES". Only menuItemId and receiptId come from
   * variables, so callers cannot change the type.
   */
  private val __menuItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="reviewProofOfPurchase", type=ReviewProofOfPurchaseResponse.type).arguments(listOf(
      CompiledArgument.Builder(name="menuItemId", value=CompiledVariable("menuItemId")).build(),
      CompiledArgument.Builder(name="receiptId", value=CompiledVariable("receiptId")).build(),
      CompiledArgument.Builder(name="type", value="COOKIES").build()
    )).selections(__reviewProofOfPurchase).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="menuItems", type=MenuItemQueries.type).selections(__menuItems).build()
  )
}
