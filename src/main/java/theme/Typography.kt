package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import com.talsabex.compose.theme.TalsabexSansTypography
import com.talsabex.compose.theme.ThemeTypography

/**
 * The app's text styles read without a theme receiver (`Typography.bodyMedium`), and the bridges to
 * the styles of the current Material theme: `fromTheme(MaterialTheme)` for Material 3,
 * `get(MaterialTheme)` for Material 2. The fixed styles are the app typography's (AppTypography).
 */
object Typography {
    private val app = AppTypography()

    val displayLarge get() = app.displayLarge
    val headlineLarge get() = app.headlineLarge
    val headlineMedium get() = app.headlineMedium
    val headlineSmall get() = app.headlineSmall
    val titleLarge get() = app.titleLarge
    val titleMedium get() = app.titleMedium
    val titleSmall get() = app.titleSmall
    val bodyLarge get() = app.bodyLarge
    val bodyMedium get() = app.bodyMedium
    val bodySmall get() = app.bodySmall
    val labelLarge get() = app.labelLarge
    val labelMedium get() = app.labelMedium
    val labelSmall get() = app.labelSmall
    val headline get() = app.headline
    val title get() = app.title
    val body get() = app.body
    val caption get() = app.caption
    /** The label of an outlined store button (StoreButton). */
    val buttondark get() = app.labelLarge

    fun title(): TextStyle = app.title

    /** The Material 2 typography the app's themes are built with. */
    fun defaultTypography(): androidx.compose.material.Typography = ThemeTypography

    /** The brand-face typography the full-screen sheet wrapper is themed with. */
    fun wrapperTypography(): androidx.compose.material.Typography = TalsabexSansTypography

    @Composable
    @ReadOnlyComposable
    fun get(theme: androidx.compose.material.MaterialTheme): androidx.compose.material.Typography = theme.typography

    @Composable
    @ReadOnlyComposable
    fun fromTheme(theme: androidx.compose.material3.MaterialTheme): ThemeStyles = ThemeStyles(theme.typography)

    /** The styles of a Material 3 typography, read as functions. */
    class ThemeStyles(private val typography: androidx.compose.material3.Typography) {
        fun bodyMedium(): TextStyle = typography.bodyMedium
        fun labelLarge(): TextStyle = typography.labelLarge
    }
}
