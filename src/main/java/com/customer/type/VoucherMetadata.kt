/*
 * Exposes an Apollo ObjectType named "VoucherMetadata", built once with no fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class VoucherMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("VoucherMetadata").build()
  }
}
