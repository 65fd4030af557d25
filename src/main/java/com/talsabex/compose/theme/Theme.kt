/*
 * Wraps composable content in the app's Material theme plus the locals its screens read. The
 * current Context is used twice: to look for a hosting MainActivity, whose viewModel becomes the
 * modal provider, and to build a Coil ImageLoader. MaterialTheme, the CompositionLocalProvider and
 * ProvideWindowInsets are then nested around content in that order.
 */
package com.talsabex.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.LocalImageLoader
import com.talsabex.compose.main.DefaultModalProvider
import com.talsabex.compose.main.LocalModal
import com.talsabex.compose.main.LocalModalProvider
import com.talsabex.ui.main.MainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.google.accompanist.insets.ProvideWindowInsets

/**
 * Light palette passed to MaterialTheme; secondary and surface use the custom grays from
 * ThemeColor.kt.
 */
val LightColors = lightColors(
  primary = Color.Black,
  primaryVariant = Color.Black,
  secondary = Color.AndrewGray,
  secondaryVariant = Color.AndrewGray,
  background = Color.White,
  surface = Color.AndrewLightGray,
  error = Color.Error,
  onPrimary = Color.White,
  onSecondary = Color.White,
  onBackground = Color.Black,
  onSurface = Color.Black,
  onError = Color.White,
)

/**
 * Parameters left out here, such as primaryVariant, take the darkColors defaults.
 */
val DarkColors = darkColors(
  primary = Color.White,
  secondary = Color.AndrewGray,
  secondaryVariant = Color.AndrewVeryLightGray,
  background = Color(0xFF242424),
  surface = Color(0xFF121212),
  error = Color.Error,
  onPrimary = Color.Black,
  onSecondary = Color.Black,
  onBackground = Color.White,
  onSurface = Color.White,
  onError = Color.White
)

@Composable
fun TalsabexTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  typography: Typography = ThemeTypography,
  content: @Composable () -> Unit
) {
  // Read once so the image loader and the activity lookup share the same Context.
  val mainContext = LocalContext.current

  // Falls back to a default modal provider when the context is not a MainActivity
  val mainActivity: MainActivity? = mainContext.findAppCompatActivity() as? MainActivity?
  val modalProvider: LocalModalProvider = mainActivity?.viewModel ?: DefaultModalProvider()

  MaterialTheme(
    colors = LightColors,
    typography = typography,
    shapes = Shape,
  ) {
    CompositionLocalProvider(
      LocalImageLoader provides ImageLoader(mainContext),
      LocalModal provides modalProvider,
    ) {
      ProvideWindowInsets() {
        // content runs innermost, after every theme value and local above has been provided.
        content()
      }
    }
  }
}
