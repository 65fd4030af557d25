/*
 * Provides a single shared action that does nothing when invoked, for any spot that takes a () ->
 * Unit.
 */
package com.talsabex.compose.map_view

/**
 * No-op function.
 */
private object MapStoreScreenNoOpAction : () -> Unit {
    /**
     * Has no side effects, so calling it any number of times changes nothing.
     */
    override fun invoke(): Unit = Unit
}
