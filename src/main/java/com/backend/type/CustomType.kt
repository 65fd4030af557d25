/*
 * Maps the backend schema's Currency and ID scalars to Kotlin types for Apollo; Currency gets no
 * concrete type, only kotlin.Any.
 */
package com.backend.type

import com.apollographql.apollo.api.ScalarType

public enum class CustomType : ScalarType {
  CURRENCY {
    override fun typeName(): String = "Currency"

    override fun className(): String = "kotlin.Any"
  },
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },
}
