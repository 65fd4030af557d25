/*
 * Lays out the location alert as a centred column: an image, a title and a description taken from
 * the given AlertStyle, then a button with the fixed turn_on_location label and a text button
 * whose label comes from the style. Each button runs its own callback and then dismiss. The caller
 * therefore decides what the permission request or the opt-out does, and closes the alert in
 * dismiss.
 */
package com.talsabex.compose.orders.alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import theme.brand
import java.util.Locale

@Composable
fun LocationRequiredAlertView(
    style: AlertStyle,
    dismiss: () -> Unit,
    onOptOut: () -> Unit,
    askForPermission: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A decorative image with no content description.
        Image(
            painter = painterResource(
                id = style.topImageId
            ),
            contentDescription = null
        )
        Text(
            text = stringResource(style.titleTextId),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5,
        )
        Text(
            text = stringResource(style.descriptionTextId),
            modifier = Modifier.padding(vertical = 20.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
        // askForPermission runs before dismiss, and both run synchronously in the same click.
        Button(
            onClick = { askForPermission(); dismiss() },
            modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth()
                .height(50.dp),
            content = {
                Text(text = stringResource(id = R.string.turn_on_location))
            }
        )
        // The explicit color on the Text takes precedence over the button's contentColor. Both are
        // brand, so changing only one of them leaves the label brand-coloured. The label is
        // uppercased with the device's default locale, so its casing follows that locale's rules.
        TextButton(
            onClick = { onOptOut(); dismiss() },
            modifier = Modifier
                .padding(vertical = 10.dp)
                .fillMaxWidth()
                .height(50.dp),
            colors = ButtonDefaults.textButtonColors(
                contentColor = Color.brand()
            ),
            content = {
                Text(
                    text = stringResource(id = style.dismissButtonTextId).uppercase(Locale.getDefault()),
                    color = Color.brand(),
                    style = MaterialTheme.typography.button,
                )
            }
        )
    }
}
