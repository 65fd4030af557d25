package com.customer

import com.customer.adapter.DefaultStoreForVoting_ResponseAdapter
import com.customer.selections.DefaultStoreForVotingSelections
import com.customer.type.Query
import s4.CustomScalarAdapters
import s4.Field
import s4.GraphQlOperation
import s4.JsonAdapter
import s4.OperationData
import s4.ResponseAdapters
import w4.JsonWriter2

class DefaultStoreForVoting : GraphQlOperation<DefaultStoreForVoting.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): JsonAdapter<Data> = ResponseAdapters.obj(DefaultStoreForVoting_ResponseAdapter.Data)

  override fun hashCode(): Int = DefaultStoreForVoting::class.hashCode()

  /**
   * With no variables every instance is the same request, so equality depends only on the exact
   * class. hashCode above is derived from the class for the same reason, which keeps the two
   * consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && DefaultStoreForVoting::class.java == other::class.java

  override fun serializeVariables(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean
  ) {
    // This operation has no variables to write.
  }

  fun rootField(): Field = Field.FieldBuilder("data", Query.type).selections(DefaultStoreForVotingSelections.__root).build()

  data class Data(
    val menuItemVoting: MenuItemVoting?,
  ) : OperationData.Data2

  data class MenuItemVoting(
    val getDefaultStore: GetDefaultStore?,
  )

  /**
   * storeId is the only non-null field; name and address may be absent.
   */
  data class GetDefaultStore(
    val storeId: String,
    val name: String?,
    val address: String?,
  )

  companion object {
    const val OPERATION_ID: String = "5554799d08c3de23a2caf7024d9b739b027cf38b0b3033dabab6eac029d2cba1"

    val OPERATION_DOCUMENT: String
      get() = "query DefaultStoreForVoting { menuItemVoting { getDefaultStore { storeId name address } } }"

    const val OPERATION_NAME: String = "DefaultStoreForVoting"
  }
}
