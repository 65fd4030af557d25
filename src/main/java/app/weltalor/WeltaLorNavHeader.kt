/*
 * Draws a full-width top bar on the theme background. On the left is a weighted area that can show
 * a back icon, then a title and a subtitle side by side. An optional close icon sits on the right.
 * Each icon appears only when its callback is non-null. The back callback is attached to the whole
 * left area, so tapping the title also triggers it. The status bar padding is added through
 * thenIf, keyed on applyStatusBarPadding.
 */
package app.weltalor

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import app.sourcelabel.statusBarPadding
import app.sourcelabel.thenIf
import theme.appTypography
import com.talsabex.R

@Composable
fun WeltaLorNavHeader(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    applyStatusBarPadding: Boolean = true,
    titleStyle: TextStyle = MaterialTheme.appTypography.heading.copy(
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
    ),
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    // The background comes before the padding, so the color also fills the 15 dp and 13 dp
    // padding. The status bar padding is chained after those fixed values.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.background)
            .padding(horizontal = 15.dp, vertical = 13.dp)
            .thenIf(applyStatusBarPadding) { statusBarPadding() },
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Back area takes the remaining width and holds the title block as well
        Row(
            modifier = Modifier
                .weight(1f)
                .thenIf(onBackClick != null) {
                    // This handler sits on the weighted row, not on the icon, so the title and
                    // subtitle are part of the back tap target.
                    clickableNoFeedBack {
                        onBackClick?.invoke()
                    }
                },
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no back callback, the title block starts at the left edge instead of after the
            // icon.
            if (onBackClick != null) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back_cta),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }

            // This inner row fills whatever width is left after the icon and the 5 dp gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (title != null) {
                    Text(text = title, style = titleStyle)
                }

                // Because the parent is a Row, the subtitle sits beside the title, not below it.
                // Its fillMaxWidth takes the rest of the width, and the 2 dp top padding shifts it
                // down slightly.
                if (subtitle != null) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 2.dp),
                        text = subtitle,
                        style = MaterialTheme.appTypography.body
                    )
                }
            }
        }

        // The close icon lies outside the weighted area, so it stays pinned to the end. It uses
        // plain clickable instead of the no-feedback variant used for back.
        if (onCloseClick != null) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(R.string.close_cta),
                modifier = Modifier.clickable { onCloseClick() },
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
