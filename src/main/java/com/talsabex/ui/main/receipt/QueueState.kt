/*
 * Sealed queue state whose base exposes name and sourceType, which Queue fills from firstName and
 * sourceTypeIn.
 */
package com.talsabex.ui.main.receipt

import com.pos.type.SourceType

sealed class QueueState(name: String, sourceType: SourceType) {

    val name = name
    val sourceType = sourceType

    data class Queue(
        val lineNumber: Int,
        val firstName: String,
        val sourceTypeIn: SourceType,
    ) : QueueState(firstName, sourceTypeIn)

    companion object
}
