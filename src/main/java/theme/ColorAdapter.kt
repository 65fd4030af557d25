package theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.ThemeTypography

/**
 * Puts Compose content that a fragment or view hosts under the app's theme (`ColorAdapter { ... }`,
 * also as `Theme`, `Container` and, with a typography, `AppTheme`), and maps the theme's colours to
 * the roles the screens ask for: `tint` for icons and rules, `resolve` for icons on the background,
 * `textColor` for text on a Material 3 surface.
 */
object ColorAdapter {

    @Composable
    operator fun invoke(content: @Composable () -> Unit) = TalsabexTheme(content = content)

    @Composable
    fun Theme(content: @Composable () -> Unit) = TalsabexTheme(content = content)

    @Composable
    fun Container(content: @Composable () -> Unit) = TalsabexTheme(content = content)

    @Composable
    fun AppTheme(typography: Typography = ThemeTypography, content: @Composable () -> Unit) =
        TalsabexTheme(typography = typography, content = content)

    fun tint(colors: Colors): Color = colors.onSurface

    fun resolve(colors: Colors): Color = colors.onBackground

    fun textColor(colorScheme: ColorScheme): Color = colorScheme.onSurface
}
