/*
 * Composition local for the ModalHost; reading it without a provider throws IllegalStateException.
 */
package app.modal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val permissionsLocal: ProvidableCompositionLocal<ModalHost> = compositionLocalOf {
    throw IllegalStateException("No permissions found!")
}
