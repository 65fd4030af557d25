/*
 * Defines a GraphQL query that retrieves one order by its ID and selects its fields through the
 * `AbandonedCartClientOrder` fragment. `orderId` is serialized as the `ID!` variable by the
 * variables adapter. The response adapter parses the reply into `Data`, then `Public`, then
 * `RetrieveOrder`, where the fragment's fields live in their own object. `rootField()` mirrors
 * that selection from the selections object.
 */
package com.pos

import com.pos.adapter.FetchAbandonedOrder_ResponseAdapter
import com.pos.adapter.FetchAbandonedOrder_VariablesAdapter
import com.pos.fragment.AbandonedCartClientOrder
import com.pos.selections.FetchAbandonedOrderSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchAbandonedOrder(
  val orderId: String,
) : com.apollographql.apollo3.api.Query<FetchAbandonedOrder.Data> {

  public companion object {
    /**
     * Both fragment definitions follow the query because the query spreads
     * `AbandonedCartClientOrder`, which in turn spreads `OrderRewardProduct`. A document without
     * every spread fragment defined in it is invalid. Modifiers and options use inline fragments
     * on `OrderItemModifier` and `OrderItemModifierOption`, so entries of any other type carry
     * only `__typename`.
     */
    public val OPERATION_DOCUMENT: String =
      "query FetchAbandonedOrder(\$orderId: ID!) { public { retrieveOrder(orderId: \$orderId) { __typename ...AbandonedCartClientOrder } } }  fragment OrderRewardProduct on OrderRewardProduct { image name pointCostAtTimeOfOrder productId rewardProductId }  fragment AbandonedCartClientOrder on Order { sourceType orderId storeId items { zendeLin { recipientListId } customPrice modifiers { __typename ... on OrderItemModifier { modifierId options { __typename ... on OrderItemModifierOption { quantity modifierOptionId } } } } product { productId productCategoryId } quantity } vouchers { voucherId product { name } amount { amount } productId exclusiveProductId rate } rewardProducts { __typename ...OrderRewardProduct } }"

    public const val OPERATION_NAME: String = "FetchAbandonedOrder"

    public const val OPERATION_ID: String = "ee3a04b3d7bb6fcd8cbbb2e327420273082edd606c366bbe97b094dcbb8f3f21"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters) {
    // The client's adapter context decides whether Boolean variables with default values are
    // written when `orderId` is serialized.
    FetchAbandonedOrder_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = FetchAbandonedOrder_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The selections in `FetchAbandonedOrderSelections` must describe the same fields as
    // `OPERATION_DOCUMENT`, so editing one means editing the other.
    return CompiledField.Builder("data", Query.type).selections(FetchAbandonedOrderSelections.__root).build()
  }

  public data class Data(
    val public: Public?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class Public(
    val retrieveOrder: RetrieveOrder?,
  )

  /**
   * `__typename` is read alongside the fragment spread, and the fragment's fields sit in a
   * separate non-null `AbandonedCartClientOrder` value rather than directly on this class.
   */
  public data class RetrieveOrder(
    public val __typename: String,
    val abandonedCartClientOrder: AbandonedCartClientOrder,
  )
}
