/*
 * Describes one GraphQL mutation that adds a notification for a menu item, with menuItemId as its
 * only variable. The Apollo runtime writes that variable through serializeVariables, sends the
 * document or its id, and parses the reply via adapter() into Data, whose nullable MenuItems and
 * AddNotification mirror the selection set in OPERATION_DOCUMENT.
 */
package com.customer

import com.customer.adapter.AddCookieNotification_ResponseAdapter
import com.customer.adapter.AddCookieNotification_VariablesAdapter
import com.customer.selections.AddCookieNotificationSelections
import com.customer.type.Mutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class AddCookieNotification(
  val menuItemId: String,
) : com.apollographql.apollo3.api.Mutation<AddCookieNotification.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Forwards the context's flag that controls whether Boolean variables with default values are
    // written.
    AddCookieNotification_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  override fun adapter(): Adapter<Data> = AddCookieNotification_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
    .selections(AddCookieNotificationSelections.__root)
    .build()

  /**
   * Both levels are nullable, so callers must handle a reply that carries no created notification.
   */
  data class Data(
    val menuItems: MenuItems?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class MenuItems(
    val addNotification: AddNotification?,
  )

  data class AddNotification(
    val menuItemId: String,
    val createdAt: String,
    val lastNotifiedAt: String?,
    val userId: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "2d7448a605849635b3b14d98b49c9bd00d6b081dc3c0e1e5eca1e01a0441924c"

    const val OPERATION_NAME: String = "AddCookieNotification"

    /**
     * ${'$'} puts a literal dollar sign in the text so Kotlin does not read $menuItemId as string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation AddCookieNotification(${'$'}menuItemId: ID!) { menuItems { addNotification(menuItemId: ${'$'}menuItemId) { menuItemId createdAt lastNotifiedAt userId } } }"
  }
}
