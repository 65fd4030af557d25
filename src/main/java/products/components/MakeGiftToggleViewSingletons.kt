package products.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import theme.Typography
import theme.getThemeColor

// Label content shown inside the gift toggle's AnimatedVisibility
internal val giftItLabel: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.txt_giftit),
        style = Typography.get(MaterialTheme)
            .body1
            .copy(color = getThemeColor(Color))
    )
}
