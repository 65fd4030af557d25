/*
 * Shows a full-screen confirmation after an account deletion: an icon, a centered title and
 * subtext sit in the vertical middle, and one button at the bottom hands control back to the
 * caller through onFinished.
 */
package com.talsabex.compose.account_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun DeletionFinishedScreen(onFinished: () -> Unit) {
    // The 30dp horizontal padding applies to every child, so the subtext's own 32dp padding leaves
    // it 62dp from each screen edge.
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .fillMaxSize()
            .padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one below both have weight 1, so they split the leftover height
        // equally, keeping the icon and text block vertically centered and pushing the button to
        // the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.handshake),
            contentDescription = stringResource(R.string.handshake),
            modifier = Modifier.size(50.dp),
        )

        Text(
            text = stringResource(R.string.deletion_finished_title),
            modifier = Modifier.padding(top = 10.dp, bottom = 8.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4,
        )

        Text(
            text = stringResource(R.string.deletion_finished_subtext),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2,
        )

        Spacer(modifier = Modifier.weight(1f))

        // The screen keeps no state, so what happens after the tap depends only on the onFinished
        // lambda the caller passes.
        PrimaryButton(
            text = stringResource(R.string.finished_button),
            onClick = { onFinished() },
            modifier = Modifier
                .padding(bottom = 30.dp)
        )
    }
}

@Preview
@Composable
fun DeletionFinishedViewPreview() {
    TalsabexTheme {
        // The preview passes an empty onFinished, so tapping the button there does nothing.
        DeletionFinishedScreen {}
    }
}
