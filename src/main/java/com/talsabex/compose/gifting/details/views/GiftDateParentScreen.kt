/*
 * Runs a two-step bottom sheet for choosing when a gift is sent: first a day picker, then a time
 * picker, both given the shared view model. A remembered flag picks which picker, title and close
 * icon show, and closing from the time step goes back to the day step instead of dismissing. A
 * Next button laid over the picker passes the observed send date to the extension below, which
 * decides whether to advance, close, or close and log.
 */
package com.talsabex.compose.gifting.details.views

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.components.ModalScaffold
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.gifting.GiftingViewModel
import com.talsabex.models.events.analytics.GiftsEvent
import com.talsabex.util.extensions.isToday
import java.util.Date
import java.util.Locale

@Composable
fun GiftDateParentScreen(viewModel: GiftingViewModel, closeSheet: () -> Unit) {
  // True means the day picker is showing; the screen starts there each time it enters composition.
  val isSelectingDay = remember { mutableStateOf(true) }
  // Stays null until sendDate has emitted, so the Next handler must cope with a missing date.
  val selectedDate = viewModel.sendDate.observeAsState()

  val title =
      if (isSelectingDay.value) {
        stringResource(R.string.select_date_to_send_gift)
      } else {
        stringResource(R.string.set_a_time_to_send_gift)
      }

  val closeIcon =
      if (isSelectingDay.value) {
        R.drawable.ic_close_black_24dp
      } else {
        R.drawable.ic_chevron_left_black_24dp
      }

  ModalScaffold(
      title = title,
      onClose = {
        if (isSelectingDay.value) closeSheet() else isSelectingDay.value = true
      },
      closeButtonResource = closeIcon,
      content = {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.background).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
              // The Box stacks the button column on top of whichever picker is showing.
              Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (isSelectingDay.value) {
                  GiftDateDayPickerScreen(viewModel, closeSheet)
                } else {
                  GiftDateTimePickerScreen(viewModel, closeSheet)
                }
                // Button column is overlaid on top of the picker inside the box
                Column {
                  // The weighted spacer pushes the button to the bottom of the overlay.
                  Spacer(Modifier.weight(1f))
                  PrimaryButton(
                      text = stringResource(R.string.next).uppercase(Locale.ROOT),
                      modifier =
                          Modifier.alpha(1f)
                              .padding(bottom = 20.dp)
                              .padding(horizontal = 20.dp),
                      onClick = { selectedDate.GiftDateParentScreenNext(closeSheet, isSelectingDay, viewModel) })
                }
              }
            }
      },
      maxHeight = 0.9f)
}

/**
 * The receiver is the observed send date. On the day step, a date of today closes the sheet at
 * once and skips the time step. Any other date, or none, moves to the time picker.
 */
internal fun State<Date?>.GiftDateParentScreenNext(closeSheet: () -> Unit, isSelectingDay: MutableState<Boolean>, model: GiftingViewModel) {
  if (isSelectingDay.value) {
    // A null date falls to false, so it leads to the time step.
    if (this.value?.isToday() ?: false) {
      closeSheet()
    } else {
      isSelectingDay.value = false
    }
  } else {
    closeSheet()
    val bundle = Bundle()
    bundle.putSerializable("timeOfDay", model.sendDate.value)
    TalsabexApp.analytics.logEvent(GiftsEvent.GiftCardSentTimeSelected, bundle)
    // Resets the flag so the day step shows next time if this composition is reused.
    isSelectingDay.value = true
  }
}
