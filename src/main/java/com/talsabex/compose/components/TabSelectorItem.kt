package com.talsabex.compose.components

/**
 * Implemented by the generic type to configure how the type is displayed in the tab.
 */
interface TabSelectorItem {
    /**
     * Any's inherited toString satisfies this, so the compiler doesn't require overriding.
     */
    override fun toString(): String
}
