/*
 * Renders an intro page as one headline, centered on screen, whose text comes from the page's
 * string resource id.
 */
package app.unboxed.topcategories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.Typography

@Composable
fun UnboxedLowestFlavorIntroPageView(page: UnboxedLowestFlavorIntroPage) {
    // The Box fills the screen with 15dp side padding, so the text stays off the edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 15.dp)
    ) {
        // Centering the Text in the Box, filling the width and centering its lines keeps wrapped
        // lines centered as well.
        Text(
            text = stringResource(id = page.intro),
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = Typography.headline
        )
    }
}
