package com.customer

import com.customer.adapter.MyStats_ResponseAdapter
import com.customer.selections.MyStatsSelections
import com.customer.type.Query
import com.customer.type.StatType
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

/**
 * Get all my stats
 */
class MyStats : S_2<MyStats.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * With no variables every instance stands for the same operation, so any two MyStats objects are
   * equal; null gives false.
   */
  override fun equals(other: Any?): Boolean = other?.let { it::class.java == MyStats::class.java } ?: false

  /**
   * A constant hash keeps hashCode consistent with that equality.
   */
  override fun hashCode() = MyStats::class.hashCode()

  fun rootField(): k_2 = k_2.a_2("data",Query.type).d(MyStatsSelections.__root).c()

  override fun adapter(): t_2<Data> = v_2.d(MyStats_ResponseAdapter.Data)

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: w_2,
      withBooleanDefaultValues: Boolean) {
  }

  data class Data(
    val me: Me?,
  ) : P_2.a_2

  data class Me(
    val myStats: List<MyStat>?,
  )

  data class MyStat(
    val statId: String,
    val name: String,
    val statType: StatType?,
    val value: Double?,
    val description: String?,
    val iconUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4fdc635cbad327267e9fd3fece399d2e29c2db3b9d0d80cab41329a2618dda2b"

    const val OPERATION_NAME: String = "MyStats"

    val OPERATION_DOCUMENT: String
      get() =
        "query $OPERATION_NAME { me { myStats { statId name statType value description iconUrl } } }"
  }
}
