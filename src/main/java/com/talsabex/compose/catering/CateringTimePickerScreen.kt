/*
 * Shows a list of catering pickup times from the view model, with a header row on top and a
 * scrolling list below. The screen watches the view model's times and selectedTime LiveData and
 * shows a loading indicator until times first emits. Tapping a row only hands that Calendar to
 * onTimeSelected. The highlight moves only when selectedTime emits a new value, because the screen
 * never changes the selection itself. Each time is formatted in the view model's timeZone.
 */
package com.talsabex.compose.catering

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.catering.catering_time_picker.CateringTimePickerViewModel
import com.talsabex.util.extensions.format
import java.util.Calendar

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CateringTimePickerScreen(
    viewModel: CateringTimePickerViewModel,
    goBack: () -> Unit,
    onTimeSelected: (time: Calendar) -> Unit,
){
    // Both states are null until their LiveData first emits; a null list shows the loading
    // indicator.
    val times by viewModel.times.observeAsState()
    val selectedTime by viewModel.selectedTime.observeAsState()
    // The nested scroll interop connection lets the list's scrolling take part in the nested
    // scrolling of an Android View parent that hosts this composable.
    Surface(modifier = Modifier
        .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In the header, the chevron's click calls goBack, and weight(1f) on the title gives
            // the title all the row width left after the 24 dp icon.
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_chevron_left),
                    contentDescription = stringResource(R.string.pickup_time),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { goBack() }
                )
                Text(
                    text = stringResource(R.string.catering_time_pickup_title),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h6,
                )
            }

            // weight(1f) gives this box all the column height below the header, so the list
            // scrolls inside that space rather than pushing the header away.
            Box(
                modifier = Modifier.background(Color.White).weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // A null (not yet loaded) list shows the loading indicator; a loaded list shows the list view
                Crossfade(targetState = times == null, label = "") { isLoading ->
                    if (isLoading) {
                        LoadingIndicator()
                    } else {
                        // The bottom content padding adds 150 dp of empty space after the last
                        // row, so the list can scroll past its final item.
                        LazyColumn(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .background(Color.White),
                            contentPadding = PaddingValues(bottom = 150.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // Keys are list positions, not time values, so when the list reloads,
                            // row state and placement animation follow the index. A row is
                            // highlighted when its Calendar equals selectedTime under
                            // Calendar.equals, which compares both the instant and calendar
                            // settings such as the zone. A time of 14:30 in the view model's zone
                            // renders as "2:30 PM" with the "h:mm a" pattern. No row ever has a
                            // subtitle or is disabled.
                            itemsIndexed(times ?: listOf(), key = { index, _ -> index }) { _, calendar ->
                                CateringTimePickerItem(
                                    modifier = Modifier.animateItemPlacement(),
                                    title = calendar.time.format("h:mm a", viewModel.timeZone, true),
                                    subTitle = "",
                                    selected = calendar == selectedTime,
                                    disabled = false,
                                    onClick = { onTimeSelected(calendar) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview builds the view model directly from its three constructor strings, the last being a
 * zone id. Its callbacks do nothing, so taps in the preview have no effect.
 */
@Preview
@Composable
fun CateringTimePickerScreenPreview(){
    // Rendering the preview subscribes to the new view model's LiveData. What appears, whether the
    // loading indicator or a list, depends on what that view model emits.
    CateringTimePickerScreen(
        viewModel = CateringTimePickerViewModel(
            "",
            "",
            "America/Boise",
        ),
        goBack = {},
        onTimeSelected = {},
    )
}
