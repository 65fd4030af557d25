/*
 * Holds only the schema type name for this result object; it declares no fields.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class ProcessSubscriptionImmediatelyResult {
    companion object {
        val type: ObjectType = ObjectType.Builder("ProcessSubscriptionImmediatelyResult").build()
    }
}
