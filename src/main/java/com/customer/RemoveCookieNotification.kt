/*
 * Models a GraphQL mutation that removes a notification for one menu item, chosen by menuItemId.
 * The companion holds the query text, its name and an identifier string, which document(), name()
 * and id() return. A client writes menuItemId through serializeVariables, sends the operation, and
 * turns the JSON reply into Data through adapter(), so Data and MenuItems mirror the selection set
 * in the query text.
 */
package com.customer

import com.customer.adapter.RemoveCookieNotification_ResponseAdapter
import com.customer.adapter.RemoveCookieNotification_VariablesAdapter
import com.customer.selections.RemoveCookieNotificationSelections
import com.customer.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class RemoveCookieNotification(
  val menuItemId: String
) : com.apollographql.apollo3.api.Mutation<RemoveCookieNotification.Data> {
  /**
   * Both menuItems and its removeNotification are nullable, so callers must handle a reply that
   * carries null at either level.
   */
  data class Data(
    val menuItems: MenuItems?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class MenuItems(
    val removeNotification: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "6100895d5b867337c08924eb26191c97c1567e91f2f7d3035606bd3190cd0314"

    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveCookieNotification(${'$'}menuItemId: ID!) { menuItems { removeNotification(menuItemId: ${'$'}menuItemId) } }"

    const val OPERATION_NAME: String = "RemoveCookieNotification"
  }

  override fun adapter(): Adapter<Data> =
      RemoveCookieNotification_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Mutation.type)
            .selections(RemoveCookieNotificationSelections.__root)
            .build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ): Unit = RemoveCookieNotification_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
}
