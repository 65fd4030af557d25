/*
 * Describes a GraphQL query that takes a menu item id and a receipt id and asks whether that proof
 * of purchase verifies. The review type is fixed to COOKIES inside the document text. The response
 * nests Data, then MenuItems, then a result holding a verification object and an error object.
 * Both are nullable, so callers must check each one. Variables are written by the variables
 * adapter and the response is parsed by the adapter that adapter() returns, with rootField giving
 * the Query root and its selections.
 */
package com.customer

import com.customer.adapter.ReviewProofOfPurchase_ResponseAdapter
import com.customer.adapter.ReviewProofOfPurchase_VariablesAdapter
import com.customer.selections.ReviewProofOfPurchaseSelections
import com.customer.type.MenuItemReviewErrorCode
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class ReviewProofOfPurchase(
  val menuItemId: String,
  val receiptId: String,
) : com.apollographql.apollo3.api.Query<ReviewProofOfPurchase.Data> {

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(ReviewProofOfPurchaseSelections.__root)
          .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
          ReviewProofOfPurchase_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  override fun adapter(): JsonAdapter<Data> = ReviewProofOfPurchase_ResponseAdapter.Data.obj()

  data class Data(val menuItems: MenuItems?) : com.apollographql.apollo3.api.Query.Data

  data class MenuItems(val reviewProofOfPurchase: ReviewProofOfPurchaseResult?)

  /**
   * Each level is nullable, so reading isVerified means checking menuItems, the result, and then
   * the inner object in turn.
   */
  data class ReviewProofOfPurchaseResult(
    val reviewProofOfPurchase: ReviewProofOfPurchase1?,
    val error: Error?,
  ) {
    // Printed under the GraphQL field's type name
    override fun toString() = "ReviewProofOfPurchase(reviewProofOfPurchase=$reviewProofOfPurchase, error=$error)"
  }

  data class ReviewProofOfPurchase1(val isVerified: Boolean?)

  /**
   * The code is non-null whenever an error object is present, while its message may still be
   * missing.
   */
  data class Error(val code: MenuItemReviewErrorCode, val message: String?)

  companion object {
    const val OPERATION_ID = "6edb9cf485542332a4149d5a5f71b39fdcc42fadaebcaca787ec1890edc59b06"
    const val OPERATION_NAME = "ReviewProofOfPurchase"
    val OPERATION_DOCUMENT: String
      get() =
            "query ReviewProofOfPurchase(\$menuItemId: ID!, \$receiptId: ID!) { menuItems { reviewProofOfPurchase(menuItemId: \$menuItemId, type: COOKIES, receiptId: \$receiptId) { reviewProofOfPurchase { isVerified } error { code message } } } }"

  }
}
