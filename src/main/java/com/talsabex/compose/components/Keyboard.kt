/*
 * Two states of the on-screen keyboard, as reported by keyboardAsState.
 */
package com.talsabex.compose.components

enum class Keyboard {
    Opened, Closed
}
