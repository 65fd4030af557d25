package com.solravia.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    /**
     * ID values are held as kotlin.String, as faqId is in TalsabexFAQ.
     */
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
