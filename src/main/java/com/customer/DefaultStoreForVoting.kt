/*
 * Describes a GraphQL query with no variables that fetches the default store for menu-item voting,
 * giving its id, name and address. The operation holds no state, so equals() and hashCode() depend
 * on the class alone. adapter() reads the reply into the nested Data, MenuItemVoting and
 * GetDefaultStore classes.
 */
package com.customer

import com.customer.adapter.DefaultStoreForVoting_ResponseAdapter
import com.customer.selections.DefaultStoreForVotingSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query as GraphQlOperation

class DefaultStoreForVoting : GraphQlOperation<DefaultStoreForVoting.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = DefaultStoreForVoting_ResponseAdapter.Data.obj()

  /**
   * Every instance returns the class's hash, which keeps it consistent with equals(), where all
   * instances count as equal.
   */
  override fun hashCode(): Int = DefaultStoreForVoting::class.hashCode()

  /**
   * Runtime classes are compared instead of identity, so any two instances are equal and null
   * never is.
   */
  override fun equals(other: Any?): Boolean = other != null && DefaultStoreForVoting::class.java == other::class.java

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // This operation has no variables to write.
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(DefaultStoreForVotingSelections.__root).build()

  data class Data(
    val menuItemVoting: MenuItemVoting?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItemVoting(
    val getDefaultStore: GetDefaultStore?,
  )

  /**
   * A returned store must include storeId, while name and address may be null.
   */
  data class GetDefaultStore(
    val storeId: String,
    val name: String?,
    val address: String?,
  )

  companion object {
    const val OPERATION_ID: String = "5554799d08c3de23a2caf7024d9b739b027cf38b0b3033dabab6eac029d2cba1"

    /**
     * The getter returns the same text on every read. The text declares no variables, which
     * matches the empty serializeVariables().
     */
    val OPERATION_DOCUMENT: String
      get() = "query DefaultStoreForVoting { menuItemVoting { getDefaultStore { storeId name address } } }"

    const val OPERATION_NAME: String = "DefaultStoreForVoting"
  }
}
