package com.pos.type

import apollo.ObjectType

class PlaceInLine {
    companion object {
        /**
         * The name string must match the schema type name exactly.
         */
        val type: ObjectType = ObjectType.Builder("PlaceInLine").build()
    }
}
