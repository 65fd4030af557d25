package com.pos.type

import com.apollographql.apollo3.api.ObjectType

/**
 * contains information about automatic discounts that would
 * be applied specifically on a product level
 *
 */
class SourceProductAutomaticDiscounts {
  companion object {
    /**
     * Built once, when the companion loads, from the literal "SourceProductAutomaticDiscounts".
     */
    val type: ObjectType = ObjectType.Builder("SourceProductAutomaticDiscounts").build()
  }
}
