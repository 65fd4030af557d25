/*
 * Describes a GraphQL query that reads the current customer's saved payment methods for one Stripe
 * region, in the form the Apollo client library runs. The client sends the query text from
 * document() or the identifier from id(), with variables written by serializeVariables. It parses
 * the JSON reply through adapter() into the nested Data, Customer, Customer1 and
 * StripePaymentMethod classes. rootField() gives the compiled selection tree rooted at the Query
 * type.
 */
package com.pos

import com.pos.adapter.GetCustomerPaymentMethods_ResponseAdapter
import com.pos.adapter.GetCustomerPaymentMethods_VariablesAdapter
import com.pos.fragment.CustomerPaymentMethod
import com.pos.selections.GetCustomerPaymentMethodsSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pos.type.Query

data class GetCustomerPaymentMethods(
  val stripeRegion: String
) : com.apollographql.apollo3.api.Query<GetCustomerPaymentMethods.Data> {
  public override fun rootField(): CompiledField  = CompiledField.Builder("data", com.pos.type.Query.type)
  .selections(GetCustomerPaymentMethodsSelections.__root)
  .build()

  /**
   * Both customer levels mirror the document's customer { customer { ... } } nesting; either may
   * be null, but a present inner customer always carries a non-null list.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val customer: Customer1?
  )

  data class Customer1(
    val stripePaymentMethods: List<StripePaymentMethod>
  )

  /**
   * __typename is kept because the document asks for it on each list element before spreading
   * CustomerPaymentMethod; the fragment's id, type and card fields are held in
   * customerPaymentMethod.
   */
  data class StripePaymentMethod(
    public val __typename: String,
    val customerPaymentMethod: CustomerPaymentMethod
  )

  companion object {
    /**
     * The query declares $stripeRegion as String!, so the value is required, matching the non-null
     * stripeRegion property; both fragments it uses are in the same string so the server can
     * resolve the spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetCustomerPaymentMethods(${'$'}stripeRegion: String!) { customer { customer { stripePaymentMethods(stripeRegion: ${'$'}stripeRegion) { __typename ...CustomerPaymentMethod } } } }  fragment ClientCard on StripePaymentMethod { card { fingerprint last4 brand expirationMonth expirationYear } }  fragment CustomerPaymentMethod on StripePaymentMethod { __typename id type ...ClientCard }"

    public const val OPERATION_ID: String = "359f13c21302ea84aca2f07545be12df752c9f469c36cc2dc711666f86894f04"

    public const val OPERATION_NAME: String = "GetCustomerPaymentMethods"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetCustomerPaymentMethods_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The last argument passes the adapter context's serializeVariablesWithDefaultBooleanValues
    // flag through unchanged; this query's only variable is stripeRegion.
    GetCustomerPaymentMethods_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }
}
