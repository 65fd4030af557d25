/*
 * Defines a GraphQL query with no variables that reads the signed-in customer's userId, phone
 * number and email. document() supplies the query text, and the response adapter parses the reply
 * into the nested Data, Customer and Customer1 classes. Either customer level can come back null.
 */
package com.pos

import com.pos.adapter.FetchCustomer_ResponseAdapter
import com.pos.selections.FetchCustomerSelections
import com.pos.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchCustomer : com.apollographql.apollo3.api.Query<FetchCustomer.Data> {
public override fun id(): String = OPERATION_ID

public override fun document(): String = OPERATION_DOCUMENT

public override fun name(): String = OPERATION_NAME

/**
 * Writes nothing, because the query declares no variables.
 */
public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

public override fun adapter(): Adapter<Data> = FetchCustomer_ResponseAdapter.Data.obj()

public override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
            .selections(FetchCustomerSelections.__root)
            .build()

public data class Data(
  public val customer: Customer?,
) : com.apollographql.apollo3.api.Query.Data

public data class Customer(
  public val customer: Customer1?,
)

/**
 * userId and phoneNumber are non-null, so a null in the reply fails parsing, while email may be
 * absent.
 */
public data class Customer1(
  public val userId: String,
  public val phoneNumber: String,
  public val email: String?,
)

/**
 * Every instance is equal to every other instance, since the query takes no input.
 */
override fun hashCode(): Int = FetchCustomer::class.hashCode()

override fun equals(other: Any?): Boolean = other != null && other::class == FetchCustomer::class

public companion object {
  public const val OPERATION_ID: String =
      "6c9d63424e753e2f72e8abdb3d1005c3f2c2911960b1ddf55f4d9ea6eccad53b"

  /**
   * This string is returned by document() and is the one used at runtime.
   */
  public val OPERATION_DOCUMENT: String
    get() = "query FetchCustomer { customer { customer { userId phoneNumber email } } }"

  public const val OPERATION_NAME: String = "FetchCustomer"
}
}
