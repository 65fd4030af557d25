package app.ui.components

import androidx.compose.runtime.compositionLocalOf

/**
 * Provides a CompositionLocal for accessing the FragmentActivityHolder, which can contain either a Fragment or an AppCompatActivity.
 *
 * This allows components deep in the Compose tree to access the FragmentActivityHolder
 * without having to explicitly pass the Fragment or Activity reference through every function call.
 */
val permissionsLocal = compositionLocalOf<FragmentActivityHolder> {
    // Reading this local without a provider above it fails composition with an
    // IllegalStateException.
    error("No permissions found!")  // Throws an error if FragmentActivityHolder is not provided
}
