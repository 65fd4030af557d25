/*
 * Renders a "send on" caption above an outlined, tappable row that shows a date string with a
 * dropdown arrow. The composable holds no state: the caller passes in the already formatted date
 * and handles taps through onClick. Any change to the displayed date comes from the caller
 * recomposing with a new dateString.
 */
package gifting.details.views

import com.talsabex.R
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The modifier argument applies only to the outer Column. The inner Row builds its own Modifier
 * chain, so callers cannot restyle the field itself through this parameter.
 */
@Composable
fun renderSendDateView(modifier: Modifier = Modifier, dateString: String, onClick: () -> Unit) {
    // Caption and field are 15 dp apart and centred horizontally within whatever width the
    // caller's modifier gives the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Text(
            text = stringResource(id = R.string.send_on),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )
        // Outlined, clickable field showing the chosen date
        Row(
            modifier = Modifier
                .border(
                    1.dp,
                    MaterialTheme.colors.onSurface,
                    MaterialTheme.shapes.small
                )
                .clip(MaterialTheme.shapes.small)
                .clickable { onClick() }
                .padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // In the Row chain, clip comes before clickable so the press ripple stays inside the
            // small shape, and padding comes last so the 15 dp inset counts as tappable area. Here
            // weight(1f) gives the date all the width left after the icon, which pushes the arrow
            // to the row's end.
            Text(
                text = dateString,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )
            // The arrow has no click handler of its own, so a tap on it reaches the Row's onClick
            // like a tap anywhere else in the field.
            Icon(
                painter = painterResource(id = R.drawable.ic_angle_dropdown),
                contentDescription = "Angle Icon",
                tint = MaterialTheme.colors.onSurface
            )

        }
    }

}
