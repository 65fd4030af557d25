package com.customer

import com.customer.adapter.RemoveCookieNotification_ResponseAdapter
import com.customer.adapter.RemoveCookieNotification_VariablesAdapter
import com.customer.selections.RemoveCookieNotificationSelections
import com.customer.type.Mutation
import s4.J_2
import s4.P_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

/**
 * menuItemId fills the non-null ID! variable in the document, so it is a non-null String here.
 */
data class RemoveCookieNotification(
  val menuItemId: String
) : J_2<RemoveCookieNotification.Data> {
  data class Data(
    val menuItems: MenuItems?
  ) : P_2.a_2

  /**
   * Both menuItems and removeNotification may be null, so a null result gives neither a true nor a
   * false answer.
   */
  data class MenuItems(
    val removeNotification: Boolean?
  )

  companion object {
    /**
     * id() returns this constant as written. It is not derived from OPERATION_DOCUMENT, so editing
     * one leaves the other unchanged.
     */
    const val OPERATION_ID: String =
        "6100895d5b867337c08924eb26191c97c1567e91f2f7d3035606bd3190cd0314"

    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveCookieNotification(${'$'}menuItemId: ID!) { menuItems { removeNotification(menuItemId: ${'$'}menuItemId) } }"

    const val OPERATION_NAME: String = "RemoveCookieNotification"
  }

  override fun adapter(): t_2<Data> =
      v_2.d(RemoveCookieNotification_ResponseAdapter.Data, false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  fun rootField(): k_2 {
    val __builder = k_2.a_2("data", Mutation.type)

    return __builder
            .d(RemoveCookieNotificationSelections.__root)
            .c()
  }

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ): Unit = RemoveCookieNotification_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withBooleanDefaultValues)
}
