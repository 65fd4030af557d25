/*
 * Describes the DeleteUserAddress GraphQL mutation for the Apollo client. The instance carries the
 * address id, which serializeVariables passes to the variables adapter when the request is built.
 * adapter() supplies the parser that turns the reply into Data. The companion constants give the
 * id, name and query text, and rootField ties the Mutation type to its selection set.
 */
package com.backend

import com.backend.adapter.DeleteUserAddress_ResponseAdapter
import com.backend.adapter.DeleteUserAddress_VariablesAdapter
import com.backend.selections.DeleteUserAddressSelections
import com.backend.type.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteUserAddress(
  val addressId: String,
) : com.apollographql.apollo3.api.Mutation<DeleteUserAddress.Data> {
  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The response is parsed into Data and PrivateMyself by the response adapter; the data classes
   * themselves hold no parsing logic.
   */
  override fun adapter(): Adapter<Data> = DeleteUserAddress_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    DeleteUserAddress_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(DeleteUserAddressSelections.__root).build()

  /**
   * Both levels can be null, so a caller must treat a null privateMyself or a null deleteAddress
   * as a missing result, not as false.
   */
  public data class Data(
    public val privateMyself: PrivateMyself?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  public data class PrivateMyself(
    public val deleteAddress: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "19b196956c35aa99d76911314f376c3ed498c841f21e40e4a0427223c7a85dfd"

    public const val OPERATION_NAME: String = "DeleteUserAddress"

    /**
     * The \$ escapes keep a literal $addressId in the text, matching the ID! variable that the
     * mutation declares.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteUserAddress(\$addressId: ID!) { privateMyself { deleteAddress(addressId: \$addressId) } }"
  }
}
