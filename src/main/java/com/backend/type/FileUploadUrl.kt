/*
 * Holds the GraphQL object type descriptor named FileUploadUrl, built without builder options.
 */
package com.backend.type

import com.apollographql.apollo3.api.ObjectType

public class FileUploadUrl {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("FileUploadUrl").build()
    }
}
