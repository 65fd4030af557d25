package com.backend.type

import s4.ObjectType

/**
 * The lowercase "dash" in this name string is kept exactly as written.
 */
public class DoordashDetail {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("DoordashDetail").build()
    }
}
