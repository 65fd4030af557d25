/*
 * Renders a send-time picker whose hour lives in a single remembered integer state, 1 through 24,
 * and is mirrored into the view model's sendDate. Private extensions on that MutableState do the
 * work. Two formatters derive the 12-hour text and the AM/PM label on each recomposition. Three
 * mutators (step forward, step back, toggle segment) change the hour and then call updateTime,
 * which writes it through fromHour. Both button rows are built from the shared CircleButtonRow, so
 * each click runs mutate-then-write in that order, and the display updates because the state write
 * triggers recomposition.
 */
package com.talsabex.compose.gifting.details.views

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.compose.components.LocalAndroidNavigation
import com.talsabex.compose.components.LocalAndroidNavigationHandler
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.util.extensions.fromHour

/**
 * Bottom-sheet content that lets the user pick a send-time for a gift. Presents two independent
 * controls (hour and AM/PM segment) and writes changes directly to [GiftingViewModel.sendDate].
 */
@Composable
fun GiftDateTimePickerScreen(viewModel: GiftingViewModel, closeSheet: () -> Unit) {
    // Starts at 9 ("9:00 AM") and is written to sendDate when the screen is shown, so the model
    // matches the displayed hour. remember keeps the value across recompositions.
    val state = remember { mutableStateOf(9) }
    // Keyed on Unit, so this runs once when the screen enters composition rather than on every
    // recomposition. Without it, sendDate would not reflect the shown 9:00 AM until the first
    // button press.
    LaunchedEffect(Unit) { state.updateTime(viewModel) }
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.surface)
            .fillMaxSize()
            .padding(top = 20.dp, bottom = 50.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_time_icon),
                contentDescription = stringResource(R.string.clock_icon),
                modifier = Modifier.size(22.dp),
            )
            Text(
                text = stringResource(id = R.string.send_at),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h4,
            )
        }

        // Stepping moves through all 24 values, so crossing 11 or 12 also flips the segment: 11
        // forward becomes 12 (12:00 PM), and 12 forward becomes 13 (1:00 PM).
        CircleButtonRow(
            text = state.formattedHourString(),
            onBack = { state.decrementHour(viewModel) },
            onForward = { state.incrementHour(viewModel) }
        )

        // Both arrows call the same toggle because there are only two segments. Toggling keeps the
        // displayed hour, so 9 (9:00 AM) becomes 21 (9:00 PM).
        CircleButtonRow(
            text = state.formattedTimeSegmentString(),
            onBack = { state.toggleTimeSegment(viewModel) },
            onForward = { state.toggleTimeSegment(viewModel) }
        )
    }
}

/** Raw hour in 1..24 range (24 meaning midnight). Kept separate from display conversion. */
private var MutableState<Int>.hour: Int
    get() = this.value
    set(value) {
        // Writing value marks the state as changed, which is what recomposes the screen after each
        // mutator.
        this.value = value
    }

/** 12-hour display form: 13..23 wraps to 1..11, 24 wraps to 12, else passes through. */
private fun MutableState<Int>.formattedHourString() : String  = "${if (12 < this.hour ) this.hour - 12 else this.hour }:${0}${0}" // Adds the `:00` to the string
/**
 * Noon is hour 12 and shows PM, while midnight is 24 and shows AM. So 12 gives "12:00" with "PM",
 * and 24 gives "12:00" with "AM".
 */
private fun MutableState<Int>.formattedTimeSegmentString() : String  = if (12 <= this.hour && this.hour < 24) "PM" else "AM"
private fun MutableState<Int>.updateTime(model: GiftingViewModel) {
    // If sendDate is null, nothing is written and the hour exists only in this state. The only
    // later writes come from the next mutator call.
    model.sendDate.value?.let {
        // hour=24 internally means midnight, so it is passed on as hour 0.
        val safeHour = if (this.hour >= 24) 0 else this.hour
        model.sendDate.value = it.fromHour(safeHour)
    }
}

// Hour picker wraps forward 24→1 and backward 1→24.
private fun MutableState<Int>.incrementHour(model: GiftingViewModel) {
    // Both branches fall through to updateTime, so the model sees every step. For example, 24
    // (12:00 AM) goes to 1 (1:00 AM).
    if (this.hour >= 24) {
        this.hour = 1
    } else {
        this.hour += 1
    }
    this.updateTime(model = model)
}

private fun MutableState<Int>.decrementHour(model: GiftingViewModel) {
    // 1 steps back to 24, which updateTime sends on as hour 0, taking the display from 1:00 AM to
    // 12:00 AM.
    if (this.hour <= 1) {
        this.hour = 24
    } else {
        this.hour -= 1
    }
    this.updateTime(model = model)
}

// AM/PM segment toggle shifts hour by 12.
private fun MutableState<Int>.toggleTimeSegment(model: GiftingViewModel) {
    // The test is > 12 rather than >= 12, so 12 (noon) goes up to 24 (midnight) and 24 comes back
    // down to 12. Inputs 1..12 become 13..24 and 13..24 become 1..12, so the result stays in
    // 1..24.
    if (this.hour > 12) {
        this.hour -= 12
    } else {
        this.hour += 12
    }
    this.updateTime(model = model)
}

@Composable
fun CircleButtonRow(text: String, onBack: () -> Unit, onForward: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(bottom = 10.dp),
    ) {
        CircleButton(icon = R.drawable.ic_chevron_left_black_24dp, action = onBack)

        // The fixed 100dp width keeps the row's overall width constant as the label changes
        // between, say, "9:00" and "12:00", so the arrows do not move.
        Text(
            text = text,
            modifier = Modifier.width(100.dp),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h3,
        )

        CircleButton(icon = R.drawable.ic_chevron_right_black_24dp, action = onForward)
    }
}

@Composable
private fun CircleButton(@DrawableRes icon: Int, action: () -> Unit) {
    IconButton(
        onClick = action,
        modifier = Modifier.shadow(elevation = 5.dp, shape = CircleShape),
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(color = MaterialTheme.colors.background, shape = CircleShape)
                .clipToBounds()
                .size(50.dp),
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = stringResource(R.string.next),
                modifier = Modifier.size(30.dp),
            )
        }
    }
}

@Preview
@Composable
fun GiftDateTimePickerScreenPreview() {
    // Supplies a handler with an empty callback under LocalAndroidNavigation, while viewModel()
    // gives the preview its own GiftingViewModel instance.
    val navigationHandler = LocalAndroidNavigationHandler {}
    CompositionLocalProvider(LocalAndroidNavigation provides navigationHandler) {
        GiftDateTimePickerScreen(viewModel = viewModel(), closeSheet = {})
    }
}
