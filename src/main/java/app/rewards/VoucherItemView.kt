/*
 * Renders a voucher card with a title stacked over a subtitle and the rewards logo below them. The
 * caller's background colour and selected flag are handed to card. The same onClick is attached to
 * both the card and the inner column.
 */
package app.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import components.card
import modifiers.appClickable
import theme.appTypography

@Composable
fun VoucherItem(
    title: String,
    subtitle: String,
    selected: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.surface,
    onClick: () -> Unit,
) {
    // The selected flag is passed to card unchanged, so how a selected voucher looks is decided
    // there, not here.
    card(
        modifier = Modifier
            .appClickable { onClick() },
        color = backgroundColor,
        selected = selected
    ) {
        Column(modifier = Modifier.appClickable { onClick() }) {
            Row {
                // weight(1f) gives this text column the row's remaining width, and since the row
                // holds nothing else it takes the whole row. The two texts sit 4 dp apart.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = title,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.subtitle1,
                    )
                    Text(
                        text = subtitle,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.body2
                    )
                }
            }
            // weight(1f) gives the image the outer column's height left over after the text row.
            // The 75 dp start padding is applied before fillMaxWidth, so the image fills only the
            // width left after that inset, 6 dp below the text.
            Image(
                painter = painterResource(id = R.drawable.ic_rewards_logo),
                contentDescription = stringResource(R.string.VOUCHER),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(start = 75.dp, top = 6.dp)
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
    }
}
