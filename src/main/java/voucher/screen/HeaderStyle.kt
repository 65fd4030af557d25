package voucher.screen

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * The look of a screen's header strip: drawn above the content that scrolls beneath it, with a
 * light shadow along its edge. Put it before the header's background.
 */
fun Modifier.headerStyle(): Modifier = this
    .zIndex(1f)
    .shadow(elevation = 2.dp)
