/*
 * Carries what a form header needs to show its name and an optional, theme-aware, tintable icon.
 */
package app.formheader

import app.text.DisplayText

data class FormHeaderInformation(
    val displayName: DisplayText,
    val shouldShowIcon: Boolean,
    val iconResource: Int,
    val lightThemeIconUrl: String?,
    val darkThemeIconUrl: String?,
    val iconRequiresTinting: Boolean,
)
