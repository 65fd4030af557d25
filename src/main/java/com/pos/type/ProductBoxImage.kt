package com.pos.type

import apollo.ObjectType

class ProductBoxImage {
    companion object {
        /**
         * The name string must match the schema type name exactly.
         */
        val type: ObjectType = ObjectType.Builder("ProductBoxImage").build()
    }
}
