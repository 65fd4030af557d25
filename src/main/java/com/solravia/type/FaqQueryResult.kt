package com.solravia.type

import s4.ObjectType

class FaqQueryResult {
  companion object {
    /**
     * Type of the non-null faqs field under support in AllFaqsSelections.
     */
    val type: ObjectType = ObjectType.Builder("FaqQueryResult").build()
  }
}
