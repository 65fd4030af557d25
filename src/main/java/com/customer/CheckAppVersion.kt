package com.customer

import com.customer.adapter.CheckAppVersion_ResponseAdapter
import com.customer.selections.CheckAppVersionSelections
import com.customer.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

class CheckAppVersion : S_2 {
  override fun adapter(): t_2 = v_2.d(CheckAppVersion_ResponseAdapter.Data, false, 1, null)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The query takes no variables, so all instances compare equal and hash by class alone.
   */
  override fun equals(other: Any?) = other != null && other::class == CheckAppVersion::class

  override fun hashCode() = CheckAppVersion::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  fun rootField(): k_2 = k_2.a_2(
    "data",
    Query.type
  ).d(CheckAppVersionSelections.__root).c()

  /**
   * Empty because the document declares no variables.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean
  ) {
  }

  /**
   * Non-null, so there is no missing-value case to handle.
   */
  data class Config(
    val newVersionRequired: Boolean
  )

  data class Data(
    val config: Config
  ) : P_2.a_2

  companion object {
    const val OPERATION_ID: String = "a5d8b7b382861e975ae69e53364678a68abc8a2d1e36d97ba2f48c3221dc1ffa"

    const val OPERATION_NAME: String = "CheckAppVersion"

    /**
     * Data and Config must keep the same field names as this selection set.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CheckAppVersion { config { newVersionRequired } }"
  }
}
