package com.customer

import com.customer.adapter.AddCookieNotification_ResponseAdapter
import com.customer.adapter.AddCookieNotification_VariablesAdapter
import com.customer.selections.AddCookieNotificationSelections
import com.customer.type.Mutation
import s4.J_2
import s4.P_2
import s4.d
import s4.k_2
import s4.t_2
import s4.w_2
import w4.g_2

data class AddCookieNotification(
  val menuItemId: String,
) : J_2<AddCookieNotification.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    AddCookieNotification_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): t_2<Data> = AddCookieNotification_ResponseAdapter.Data.d()

  fun rootField(): k_2 = k_2.a_2("data", Mutation.type)
    .d(AddCookieNotificationSelections.__root)
    .c()

  /**
   * Both menuItems and addNotification are nullable, so a response can arrive without a
   * notification; callers must check each level.
   */
  data class Data(
    val menuItems: MenuItems?,
  ) : P_2.a_2

  data class MenuItems(
    val addNotification: AddNotification?,
  )

  /**
   * Of these fields, only lastNotifiedAt may be null.
   */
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
     * The `${'$'}` escape puts a literal dollar sign in the text, so `$menuItemId` reaches the
     * document as a GraphQL variable instead of being read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation AddCookieNotification(${'$'}menuItemId: ID!) { menuItems { addNotification(menuItemId: ${'$'}menuItemId) { menuItemId createdAt lastNotifiedAt userId } } }"
  }
}
