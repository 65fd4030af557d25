package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talsabex.compose.theme.TalsabexSansTypography
import com.talsabex.compose.theme.fontFamilyTalsabexSans

/**
 * The typographies the screens read off MaterialTheme besides appTypography:
 * extendedTypography and textStyles are the app typography (with its own names), brandTypography
 * and talsabexTypography are the same styles in the brand face, talsabexTypography() is the brand
 * face's Material 2 typography and talsabexDisplayTypography() its display (Black) cut.
 */
private val extendedTypographyInstance = AppTypography()
private val brandTypographyInstance = AppTypography(fontFamilyTalsabexSans)

private fun display(size: Int) = TextStyle(fontWeight = FontWeight.Black, fontSize = size.sp)

private val displayTypographyInstance = androidx.compose.material.Typography(
    defaultFontFamily = fontFamilyTalsabexSans,
    h1 = display(48), h2 = display(36), h3 = display(24), h4 = display(20), h5 = display(18), h6 = display(16),
)

val androidx.compose.material.MaterialTheme.extendedTypography: AppTypography
    get() = extendedTypographyInstance

val androidx.compose.material3.MaterialTheme.extendedTypography: AppTypography
    get() = extendedTypographyInstance

val androidx.compose.material3.MaterialTheme.textStyles: AppTypography
    get() = extendedTypographyInstance

val androidx.compose.material.MaterialTheme.brandTypography: AppTypography
    get() = brandTypographyInstance

val androidx.compose.material3.MaterialTheme.brandTypography: AppTypography
    get() = brandTypographyInstance

val androidx.compose.material3.MaterialTheme.talsabexTypography: AppTypography
    get() = brandTypographyInstance

fun androidx.compose.material.MaterialTheme.talsabexTypography(): androidx.compose.material.Typography = TalsabexSansTypography

fun androidx.compose.material.MaterialTheme.talsabexDisplayTypography(): androidx.compose.material.Typography = displayTypographyInstance

/** The heading styles (title, headline, ...) that the year-in-review pages read off the Material 3 theme. */
val androidx.compose.material3.MaterialTheme.headingStyles: AppTypography
    get() = extendedTypographyInstance
