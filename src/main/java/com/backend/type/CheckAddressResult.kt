package com.backend.type

import schema.ObjectType

class CheckAddressResult {
    companion object {
        /**
         * Only the name is registered; it must match the schema exactly.
         */
        val type: ObjectType = ObjectType.Builder(name = "CheckAddressResult").build()
    }
}
