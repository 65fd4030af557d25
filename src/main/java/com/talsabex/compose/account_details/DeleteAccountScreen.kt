/*
 * Builds the stateless confirmation step shown before an account is deleted. It lays out a close
 * header, a centered icon, a title with two descriptions, a two-column grid of nine fixed
 * capsules, and two buttons pinned to the bottom. The caller supplies both callbacks. Every way
 * out except the primary button routes to onClose. InfoCapsule draws one rounded label per grid
 * cell, and the preview renders the screen inside the app theme with empty callbacks.
 */
package com.talsabex.compose.account_details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButtonWithOutlineVariant
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun DeleteAccountScreen(
    onClose: () -> Unit,
    onContinue: () -> Unit,
) {
    // The system back gesture is intercepted so it behaves exactly like the header close icon and
    // the never-mind button, all of which call onClose.
    BackHandler(onBack = onClose)
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Header(
            onBackClicked = onClose,
            backIcon = R.drawable.ic_close_black_24dp,
            backIconSize = 24.dp
        )
        // fillMaxHeight gives this inner column a bounded height, which the weighted spacer below
        // needs in order to push the buttons to the bottom edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The outer columns align children to the start, so this full-width row with centered
            // arrangement is what centers the 40dp icon horizontally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_account_details),
                    contentDescription = stringResource(R.string.gift_contact_list_icon),
                    modifier = Modifier
                        .size(40.dp)
                )
            }
            Text(
                text = stringResource(R.string.delete_account_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
            Text(
                text = stringResource(R.string.delete_account_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 26.dp, end = 26.dp, top = 10.dp),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2
            )
            Text(
                text = stringResource(R.string.delete_account_info_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp, bottom = 10.dp),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
            // GridCells.Fixed(2) splits the available width into two equal columns. The nine items
            // below therefore fill four full rows, and the ninth item sits alone in the left cell
            // of a fifth row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2)
            ) {
                item { InfoCapsule(text = stringResource(R.string.delete_account_list_1)) }
                item { InfoCapsule(text = stringResource(R.string.delete_account_list_2)) }
                item { InfoCapsule(text = stringResource(R.string.delete_account_list_3)) }
                item { InfoCapsule(text = stringResource(R.string.delete_account_list_4)) }
                item { InfoCapsule(text = stringResource(R.string.delete_account_list_5)) }
                item { InfoCapsule(text = stringResource(R.string.delete_account_list_6)) }
                item { InfoCapsule(text = stringResource(R.string.delete_account_list_7)) }
                item { InfoCapsule(text = stringResource(R.string.delete_account_list_8)) }
                item { InfoCapsule(text = stringResource(R.string.delete_account_list_9)) }
            }
            // weight(1f) takes whatever height remains after the grid, which keeps both buttons at
            // the bottom. When the content above already fills the screen, the spacer can shrink
            // to zero.
            Spacer(modifier = Modifier.weight(1f))
            // This is the only control that calls onContinue, and it is the only way forward from
            // this screen.
            PrimaryButton(
                text = stringResource(R.string.order_notes_button_non_empty),
                onClick = onContinue,
                modifier = Modifier.padding(bottom = 10.dp)
            )
            // Bottom padding of 16dp here versus 10dp on the primary button spaces the pair from
            // each other and from the screen edge.
            SecondaryButtonWithOutlineVariant(
                text = stringResource(R.string.button_never_mind),
                modifier = Modifier.padding(bottom = 16.dp),
                onClick = onClose
            )
        }
    }

}

@Composable
fun InfoCapsule(text: String) {
    Row(
        modifier = Modifier.padding(top = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // size requests 174 by 32 dp, but it is still limited by the grid cell. For example, on a
        // 360dp-wide screen the 20dp side padding leaves 320dp, so each cell is 160dp and the
        // capsule narrows to 160dp. RoundedCornerShape(45) is a percentage of the shorter side,
        // giving corners of about 14.4dp on a 32dp height, which is close to a pill shape.
        Box(
            modifier = Modifier
                .size(174.dp, 32.dp)
                .background(color = MaterialTheme.colors.surface, RoundedCornerShape(45)),
            contentAlignment = Alignment.Center
        ) {
            // The text is centered in a box whose size does not depend on the text length, so long
            // translations have to fit inside the same 32dp height.
            Text(
                text = text,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

@Preview
@Composable
fun DeleteAccountViewPreview() {
    // TalsabexTheme supplies the MaterialTheme colors and typography that the screen reads, so the
    // preview needs it to render with the app's styling.
    TalsabexTheme {
        DeleteAccountScreen(onClose = {}, onContinue = {})
    }
}
