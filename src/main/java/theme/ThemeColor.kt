/*
 * Adds named colors to Color.Companion for Compose code. The first group are @Composable getters
 * that resolve an Android color resource on each read, so they work only inside composition and
 * follow whatever resource qualifiers, such as night mode, the app defines for those colors. The
 * second group are plain getters that build a fixed Color from a packed ARGB Long, so they can be
 * used anywhere and never vary with configuration.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.talsabex.R

val Color.Companion.ButterscotchCream
    @Composable
    get() = colorResource(id = R.color.butterscotch_cream)

val Color.Companion.DeleteRed
    @Composable
    get() = colorResource(id = R.color.delete_red)

val Color.Companion.TalsabexPink
    @Composable
    get() = colorResource(id = R.color.talsabex_pink)

val Color.Companion.TalsabexPinkLight
    @Composable
    get() = colorResource(id = R.color.talsabex_pink_light)

val Color.Companion.TalsabexRed
    @Composable
    get() = colorResource(id = R.color.talsabex_red)

val Color.Companion.Grey10
    @Composable
    get() = colorResource(id = R.color.grey10)

val Color.Companion.Grey20
    @Composable
    get() = colorResource(id = R.color.grey20)

val Color.Companion.Grey40
    @Composable
    get() = colorResource(id = R.color.grey40)

val Color.Companion.Grey60
    @Composable
    get() = colorResource(id = R.color.grey60)

val Color.Companion.NillaBean
    @Composable
    get() = colorResource(id = R.color.nillaBean)

val Color.Companion.PinkSugar
    @Composable
    get() = colorResource(id = R.color.pinkSugar)

val Color.Companion.UtilityWarning
    @Composable
    get() = colorResource(id = R.color.utility_warning)

// Fixed ARGB colors, named after their hex value
val Color.Companion.GreyAAAAAA: Color
    get() = Color(4289374890)

/**
 * The Long constructor treats the top byte as alpha, so the value needs the full 32 bits and
 * cannot be a signed Int literal.
 */
val Color.Companion.GreyEFEFEF: Color
    get() = Color(4293914607)

val Color.Companion.Grey616161: Color
    get() = Color(4284572001)

val Color.Companion.Grey707070: Color
    get() = Color(4285558896)

val Color.Companion.BlackAlpha60: Color
    get() = Color(2566914048)

val Color.Companion.Grey9C9C9C: Color
    get() = Color(4288453788)

val Color.Companion.GreyE5E5E5: Color
    get() = Color(4293256677)

val Color.Companion.GreyE6E6E6: Color
    get() = Color(4293322470)

val Color.Companion.PinkFAD0DC: Color
    get() = Color(4294627548)

val Color.Companion.PinkFEBACF: Color
    get() = Color(4294884047)

val Color.Companion.PinkFFE6E5: Color
    get() = Color(4294960869)

val Color.Companion.Grey777777: Color
    get() = Color(4286019447)
