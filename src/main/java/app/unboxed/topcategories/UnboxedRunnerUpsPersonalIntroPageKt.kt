/*
 * Draws the runner-ups intro page as a 150dp-tall box centered on the screen. The box holds the
 * intro text, centered across its full width, and a small runner-ups icon pinned near its top
 * right corner. The page data supplies only the resource id for the text, and stringResource
 * resolves it here.
 */
package app.unboxed.topcategories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import com.talsabex.R
import theme.talsabexTypography

@Composable
fun UnboxedRunnerUpsPersonalIntroPageView(
    page: UnboxedRunnerUpsPersonalIntroPage,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 15.dp),
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .height(150.dp)
        ) {
            // The 55dp holder is aligned to TopEnd and then shifted 25dp left and 10dp down; the
            // 45dp icon sits at the holder's top start, which leaves 10dp of the holder empty on
            // its right and bottom.
            Box(
                modifier = Modifier
                    .size(55.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = -25.dp, y = 10.dp)
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    painter = painterResource(id = R.drawable.runner_ups_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(45.dp)
                        .align(Alignment.TopStart),
                )
            }
            // The text is declared after the icon holder, so it is drawn over the icon wherever
            // the two overlap.
            Text(
                text = stringResource(id = page.intro),
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.talsabexTypography().h4
            )
        }
    }
}
