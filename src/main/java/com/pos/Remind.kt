package com.pos

import com.pos.adapter.Remind_ResponseAdapter
import com.pos.adapter.Remind_VariablesAdapter
import com.pos.selections.RemindSelections
import com.pos.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

data class Remind(
  val recipientId: String,
) : S_2<Remind.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): t_2<Data> = v_2.d(Remind_ResponseAdapter.Data)

  public override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    // Writes recipientId, which the document declares as the non-null ID variable $recipientId.
    Remind_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withBooleanDefaultValues)
  }

  public fun rootField(): k_2 = k_2.a_2("data", Query.type)
      .d(RemindSelections.__root)
      .c()

  data class Data(
    val customer: Customer?,
  ) : P_2.a_2

  data class Customer(
    val recipients: Recipients?,
  )

  /**
   * Every level from customer down is nullable, so a missing part of the response gives null
   * rather than false.
   */
  data class Recipients(
    val remindRecipient: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "286768e495a887a1ee3d265d7831485e5992f987473563aabdd8901945e93104"

    /**
     * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query Remind(${'$'}recipientId: ID!) { customer { recipients { remindRecipient(recipientId: ${'$'}recipientId) } } }"

    const val OPERATION_NAME: String = "Remind"
  }
}
