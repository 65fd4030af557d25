package com.backend

import com.backend.adapter.RequestValidation_ResponseAdapter
import com.backend.adapter.RequestValidation_VariablesAdapter
import com.backend.selections.RequestValidationSelections
import com.backend.type.Query
import s4.P_2
import s4.S_2
import s4.k_2
import s4.t_2
import s4.v_2
import s4.w_2
import w4.g_2

data class RequestValidation(
  val phone: String
) : S_2 {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2,
      customScalarAdapters: w_2, withBooleanDefaultValues: Boolean) {
    RequestValidation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  override fun adapter(): t_2 = v_2.d(RequestValidation_ResponseAdapter.Data, false, 1, null)

  fun rootField(): k_2 = k_2.a_2("data", Query.type).d(RequestValidationSelections.__root).c()

  /**
   * requestValidation can be null, so callers need a case besides true and false.
   */
  data class Data(
    val requestValidation: Boolean?
  ) : P_2.a_2

  companion object {
    const val OPERATION_ID: String = "5ce2ea0719497e7db4a2c8a017e71bb70fd77c4c525286d5c0c6e1b70729751c"

    const val OPERATION_NAME: String = "RequestValidation"

    val OPERATION_DOCUMENT: String
      get() =
          "query $OPERATION_NAME(${'$'}phone: String!) { requestValidation(phone: ${'$'}phone) }"
  }
}
