package com.talsabex.compose.unwrapped.model

/**
 * The ordered sections of the unboxed flow.
 */
interface UnboxedFlow {
    val sections: List<UnboxedSection>
}
