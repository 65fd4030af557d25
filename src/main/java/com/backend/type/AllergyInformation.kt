package com.backend.type

import schema.ObjectType

class AllergyInformation {
    companion object {
        /**
         * Holds only the schema type name; no fields are declared here.
         */
        val type: ObjectType = ObjectType.Builder(name = "AllergyInformation").build()
    }
}
