/*
 * Builds every text style through one private helper, so all styles share the instance's font
 * family and differ only in size, weight and line height. Two styles are then copied once more to
 * add letter spacing or an underline. Many names are aliases that hold the same TextStyle object
 * as an earlier field. A single shared instance is reached through extension properties on both
 * the Material 2 and the Material 3 MaterialTheme.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.talsabex.compose.theme.fontFamily

/**
 * The app's text styles, read as `MaterialTheme.appTypography.<style>` by the screens. It holds the
 * Material 2 names (h1..overline), the Material 3 names (display/headline/title/body/label with
 * Large/Medium/Small) and the app's own names, all in the app's font (Montserrat).
 */
class AppTypography(val family: FontFamily = fontFamily) {

    /**
     * Sizes are whole sp, and line height stays unspecified unless passed. For example, style(14,
     * FontWeight.SemiBold) gives 14.sp SemiBold with no explicit line height.
     */
    private fun style(size: Int, weight: FontWeight = FontWeight.Normal, lineHeight: TextUnit = TextUnit.Unspecified) =
        TextStyle(fontFamily = family, fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight)

    // Material 2 names
    val h1 = style(48, FontWeight.Bold)
    val h2 = style(36, FontWeight.Bold)
    val h3 = style(24, FontWeight.Bold)
    val h4 = style(20, FontWeight.Bold)
    val h5 = style(18, FontWeight.Bold)
    val h6 = style(16, FontWeight.Bold)
    val subtitle1 = style(16)
    val subtitle2 = style(14)
    /**
     * Among the Material 2 names, only body1, body2 and button set an explicit line height.
     */
    val body1 = style(16, lineHeight = 22.sp)
    val body2 = style(14, lineHeight = 20.sp)
    val button = style(14, FontWeight.Bold, 18.sp)
    val caption = style(12)
    /**
     * copy keeps every setting from style() and adds only 1.sp of letter spacing.
     */
    val overline = style(10, FontWeight.SemiBold).copy(letterSpacing = 1.sp)

    // Material 3 names
    val displayLarge = style(57, FontWeight.Bold, 64.sp)
    val displayMedium = style(45, FontWeight.Bold, 52.sp)
    val displaySmall = style(36, FontWeight.Bold, 44.sp)
    val headlineLarge = style(32, FontWeight.Bold, 40.sp)
    val headlineMedium = style(28, FontWeight.Bold, 36.sp)
    val headlineSmall = style(24, FontWeight.Bold, 32.sp)
    val titleLarge = style(22, FontWeight.Bold, 28.sp)
    val titleMedium = style(16, FontWeight.SemiBold, 24.sp)
    val titleSmall = style(14, FontWeight.SemiBold, 20.sp)
    val bodyLarge = style(16, lineHeight = 24.sp)
    val bodyMedium = style(14, lineHeight = 20.sp)
    val bodySmall = style(12, lineHeight = 16.sp)
    val labelLarge = style(14, FontWeight.Medium, 20.sp)
    val labelMedium = style(12, FontWeight.Medium, 16.sp)
    val labelSmall = style(11, FontWeight.Medium, 16.sp)

    // The app's own names
    val display = style(40, FontWeight.Bold, 48.sp)
    val header = style(24, FontWeight.Bold)
    val headerTitle = style(20, FontWeight.Bold)
    /**
     * Plain aliases such as headerStyle, titleStyle, labelStyle, linkText, badgeLabel and
     * buttonLabel hold the very same TextStyle object as the field they name, so redefining that
     * field changes them too.
     */
    val headerStyle = header
    val heading = style(22, FontWeight.Bold)
    val heading4 = style(20, FontWeight.Bold)
    val headline = style(24, FontWeight.Bold)
    val subheading = style(16, FontWeight.SemiBold)
    val title = style(20, FontWeight.Bold)
    val titleStyle = title
    /**
     * screenTitle matches header and headline in every setting, but each of the three is built
     * separately and is its own object.
     */
    val screenTitle = style(24, FontWeight.Bold)
    val navTitle = style(18, FontWeight.Bold)
    val topAppBarTitle = style(18, FontWeight.Bold)
    val sectionTitle = style(18, FontWeight.Bold)
    val subtitle = style(16)
    /**
     * body matches body1 (16.sp on 22.sp lines) but is a separate object. bodyText, bodyRegular,
     * textStyle and textStyleParagraphPrimary all share it.
     */
    val body = style(16, lineHeight = 22.sp)
    val bodyText = body
    val bodyRegular = body
    val bodyBold = style(16, FontWeight.Bold, 22.sp)
    val descriptionStyle = style(14, lineHeight = 20.sp)
    val label = style(14, FontWeight.SemiBold)
    val labelRegular = style(14)
    val labelSBold = style(14, FontWeight.SemiBold)
    val labelStyle = label
    val textLabel = label
    val footnote = style(11)
    val link = style(14, FontWeight.SemiBold).copy(textDecoration = TextDecoration.Underline)
    val linkText = link
    val badge = style(10, FontWeight.Bold)
    val badgeLabel = badge
    val textBadge = badge
    val tagStyle = style(12, FontWeight.SemiBold)
    /**
     * buttonLabel and buttonText reuse the Material 2 button style, which is bold 14.sp on 18.sp
     * lines.
     */
    val buttonLabel = button
    val buttonText = button
    val textStyle = body
    val textSmallRegular = style(12)
    val textMediumThin = style(14, FontWeight.Light)
    val textLargeBold = style(18, FontWeight.Bold)
    val lineItemStyle = style(14)
    val priceStyle = style(14, FontWeight.SemiBold)
    val valueStyle = style(14, FontWeight.SemiBold)
    val totalStyle = style(16, FontWeight.Bold)
    val summaryStyle = style(14)
    val statusLabel = style(12)
    val statusValue = style(14, FontWeight.Bold)
    val pointsText = style(14, FontWeight.Bold)
    val tabSelected = style(14, FontWeight.Bold)
    val tabUnselected = style(14)
    val cashOutHeader = style(28, FontWeight.Bold)
    val cashOutBody = style(16)
    val cashOutCaption = style(12)
    val cashOutItemTitle = style(16, FontWeight.SemiBold)
    val dialogTitle = style(20, FontWeight.Bold, 24.sp)
    val percentage = style(60, FontWeight.Bold)
    val percentSign = style(30, FontWeight.Bold)
    /**
     * Each alias is initialized from a field declared above it, so these lines rely on declaration
     * order.
     */
    val optionText = bodySmall

    /**
     * middleText, perkTitle and perkSubtitle build a new TextStyle on every call, while
     * buttonLabels and textStyleParagraphPrimary return existing fields.
     */
    fun middleText() = style(14, FontWeight.Medium)
    fun buttonLabels() = button
    fun perkTitle() = style(24, FontWeight.Bold)
    fun perkSubtitle() = style(14)
    fun textStyleParagraphPrimary() = body
}

/**
 * Created once and returned by both extensions below, so Material 2 and Material 3 callers read
 * identical style objects.
 */
private val appTypographyInstance = AppTypography()

val androidx.compose.material.MaterialTheme.appTypography: AppTypography
    get() = appTypographyInstance

/**
 * Java callers reach this Material 3 getter as getAppTypography3.
 */
@get:JvmName("getAppTypography3")
val androidx.compose.material3.MaterialTheme.appTypography: AppTypography
    get() = appTypographyInstance
