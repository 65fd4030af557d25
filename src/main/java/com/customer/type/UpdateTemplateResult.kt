package com.customer.type

import com.apollographql.apollo3.api.UnionType as T_2

class UpdateTemplateResult {
  companion object {
    /**
     * This reads the success and error companions, so both are initialised first.
     */
    val type: T_2 =
        T_2("UpdateTemplateResult", UpdateTemplateSuccess.type,
        UpdateTemplateError.type)
  }
}
