/*
 * Shows a screen where the user picks how to receive a subscription, delivery or carry-out, and
 * reports the pick through onSourceClicked. Delivery is reported at once. Carry-out is reported
 * only when both fine and coarse location permissions are granted; otherwise a remembered flag is
 * set, and that flag shows a permission dialog. The dialog's buttons clear the flag, and one of
 * them also launches the system request for both permissions. SourceItem draws each tappable row,
 * and the whole layout sits inside the app theme.
 */
package com.talsabex.compose.subscriptions

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsabex.R
import com.talsabex.compose.components.Dialog
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.theme.TalsabexTheme
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.MultiplePermissionsState
import com.talsabex.compose.components.PrimaryButton
import com.pos.type.SourceType

@Composable
@Preview(showBackground = true)
fun SubscriptionSourceScreenPreview() {
    // The preview passes a no-op callback and keeps the defaults, so the close icon is drawn.
    SubscriptionSourceScreen(onSourceClicked = {})
}

@Composable
fun SubscriptionSourceScreen(
    showCloseIcon: Boolean = true,
    onBack: () -> Unit = {},
    onSourceClicked: (SourceType) -> Unit
) {
    TalsabexTheme {
        // System back and the header icon both call onBack. With the default empty lambda, back is
        // consumed here and nothing happens.
        BackHandler { onBack() }
        // Remembered across recompositions. Only the carry-out row sets it true, and only the
        // dialog's buttons set it false.
        val showPermissionDialog = remember { mutableStateOf(false) }
        val permissionsState = rememberMultiplePermissionsState(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )

        // Both conditions are needed. allPermissionsGranted is true only when fine and coarse are
        // both granted, so if only coarse location is granted, the dialog can still show and
        // carry-out stays blocked.
        if (showPermissionDialog.value && !permissionsState.allPermissionsGranted) {
            // An empty onDismissRequest is passed, so no dismiss handling here clears the flag.
            // Only the dialog's own buttons set it false.
            Dialog(
                onDismissRequest = {},
                content = {
                    LocationPermissionDialog(
                        showDialog = showPermissionDialog,
                        permissionsState = permissionsState
                    )
                }
            )
        }
        // Screen Layout
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                .background(MaterialTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Screen Header
            Header(
                title = stringResource(R.string.subscription_taste_weekly),
                textAlign = TextAlign.Center,
                backIcon = if (showCloseIcon) R.drawable.ic_close_black_24dp else R.drawable.ic_chevron_left_black_24dp,
                backIconSize = if (showCloseIcon) 24.dp else 32.dp,
                onBackClicked = {
                    onBack()
                }
            )
            // Screen Body
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title
                Text(
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                    text = stringResource(R.string.subscription_how_receive),
                    style = MaterialTheme.typography.h4
                )
                // Delivery calls onSourceClicked straight away, without checking location
                // permissions.
                SourceItem(
                    sourceImage = R.drawable.ic_delivery,
                    title = stringResource(R.string.delivery),
                    description = stringResource(R.string.order_select_type_delivery_subtitle),
                    onClick = {
                        onSourceClicked(SourceType.DELIVERY)
                    }
                )
                // Gap between the source items
                Spacer(modifier = Modifier.height(8.dp))

                SourceItem(
                    sourceImage = R.drawable.carry_out_icon_2_tone,
                    title = stringResource(R.string.pickup_type_carryout),
                    description = stringResource(R.string.pickup_type_carryout_description),
                    onClick = {
                        if (permissionsState.allPermissionsGranted) {
                            // Reached only when every listed permission is granted, so a tap after
                            // granting skips the dialog entirely.
                            onSourceClicked(SourceType.CARRY_OUT)
                        } else {
                            // This only opens the dialog and does not request anything itself.
                            // Nothing calls onSourceClicked after the request returns, so the user
                            // must tap carry-out again once access is granted.
                            showPermissionDialog.value = true
                        }
                    }
                )
            }
        }
    }
}


/**
 * Draws one full-width rounded row with an icon and two lines of text. The whole row is the tap
 * target.
 */
@Composable
private fun SourceItem(
    modifier: Modifier = Modifier,
    @DrawableRes sourceImage: Int,
    title: String,
    description: String,
    onClick: () -> Unit
) {
    // clip comes before clickable so the touch ripple is bounded by the 15 percent rounded shape.
    // padding comes after clickable, so the padded area is also tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background, RoundedCornerShape(15))
            .clip(RoundedCornerShape(15))
            .clickable {
                onClick()
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Source Image
        Image(
            modifier = Modifier
                .padding(8.dp)
                .size(35.dp),
            painter = painterResource(id = sourceImage),
            contentDescription = title,
        )
        // Source Description
        Column {
            Text(
                text = title,
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Start,
            )
            Text(
                text = description,
                style = MaterialTheme.typography.subtitle2,
                textAlign = TextAlign.Start
            )
        }
    }
}

/** Asks for location access, which picking a store nearby needs; closing it leaves the choice to the user. */
@Composable
private fun LocationPermissionDialog(
    showDialog: MutableState<Boolean>,
    permissionsState: MultiplePermissionsState
) {
    // The dialog body draws its own rounded background because the Dialog wrapper only receives
    // this content.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background, RoundedCornerShape(10.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.location_permission), style = MaterialTheme.typography.h6)
        Text(
            text = stringResource(R.string.location_permission_message),
            modifier = Modifier.padding(vertical = 16.dp),
            style = MaterialTheme.typography.subtitle2
        )
        PrimaryButton(text = stringResource(R.string.allow_location_services)) {
            // The flag is cleared before launching, so the dialog closes whatever the user
            // answers. If the request is denied, the next carry-out tap shows the dialog again.
            showDialog.value = false
            permissionsState.launchMultiplePermissionRequest()
        }
        PrimaryButton(text = stringResource(R.string.cancel), modifier = Modifier.padding(top = 8.dp)) {
            // Cancel only hides the dialog. Permissions stay as they were, and carry-out remains
            // blocked until they are granted.
            showDialog.value = false
        }
    }
}
