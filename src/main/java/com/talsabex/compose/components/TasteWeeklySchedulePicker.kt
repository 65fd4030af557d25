/*
 * Shows a subscription schedule picker in Compose and reports the chosen schedule. It observes
 * five LiveData values on the view model and builds a SubscriptionSchedule from them on every
 * composition. It then lays out a title, a start line and a row of pickers. Picker selections go
 * to the model's update methods, and the composable redraws when the values it observes change.
 */
package com.talsabex.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.subscriptions.order.SubscriptionScheduleViewModel
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.util.extensions.parseTime
import com.talsabex.util.extensions.time24Format
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.DayOfWeek

/**
 * Preview that wraps the picker in the app theme, using the default view model and a no-op
 * callback.
 */
@Composable
private fun previewTasteWeeklySchedulePicker() {
  TalsabexTheme {
    TasteWeeklySchedulePicker()
  }
}

/**
 * The default model argument creates a fresh SubscriptionScheduleViewModel for each call that does
 * not pass its own model.
 */
@Composable
fun TasteWeeklySchedulePicker(
  model: SubscriptionScheduleViewModel = SubscriptionScheduleViewModel(),
  onValueChange: (SubscriptionSchedule) -> Unit = {}
) {
  val day by model.dayLiveData.observeAsState()
  val time by model.timeLiveData.observeAsState()
  val startText by model.startText.observeAsState()
  val frequency by model.frequencyLiveData.observeAsState()
  val weekOfMonth by model.weekOfMonth.observeAsState()
  // The week-of-month label starts with its number
  val weekNumber = if (frequency == FrequencyEnum.MONTHLY) {
    weekOfMonth?.substring(0, 1)?.toInt()
  } else {
    null
  }

  // This runs inside composition, so it fires on each recomposition, not only on user edits.
  // Missing values fall back to MON, "1:00" and an empty timezone.
  onValueChange(
    SubscriptionSchedule(
      weekOfMonth = weekNumber,
      dayOfWeek = day ?: DayOfWeek.MON,
      time = model.timesMap.get(time)?.parseTime()?.time24Format() ?: "1:00",
      timezone = model.source?.let { it.businessHours?.timezone } ?: ""
    )
  )

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text =
      if (frequency == FrequencyEnum.WEEKLY) stringResource(R.string.subscription_schedule_sub_title_weekly) else stringResource(R.string.subscription_schedule_sub_title_monthly),
      style = MaterialTheme.typography.h4,
    )

    Text(
      text = stringResource(R.string.subscription_schedule_starts, startText ?: ""),
      color = MaterialTheme.colors.secondaryVariant,
      style = MaterialTheme.typography.subtitle2,
      fontWeight = FontWeight.Medium,
      modifier = Modifier.padding(horizontal = 48.dp, vertical = 4.dp)
    )

    Row(
      modifier = Modifier
        .padding(vertical = 4.dp)
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.Top
    ) {
      // The week-of-month picker appears only for monthly schedules, which makes the row hold
      // three pickers instead of two.
      if (frequency == FrequencyEnum.MONTHLY) {
        ListItemPicker(
          modifier = Modifier
            .weight(1f)
            .padding(horizontal = 4.dp),
          label = null,
          selectedItem = weekOfMonth,
          setSelectedItem = { model.updateWeekOfMonth(it) },
          listItems = model.dayOfMonths
        )
      }

      // The day picker shows the enum name and hands the chosen string to updateDayOfWeek.
      ListItemPicker(
        modifier = Modifier
          .weight(1f),
        label = null,
        selectedItem = day?.name,
        setSelectedItem = { model.updateDayOfWeek(it) },
        listItems = model.days,
      )

      // A weight of 2f for monthly schedules gives the time picker half the row width next to the
      // two 1f pickers.
      ListItemPicker(
        modifier = Modifier
          .weight(if (frequency == FrequencyEnum.MONTHLY) 2f else 1f)
          .padding(horizontal = 4.dp),
        label = null,
        selectedItem = time,
        setSelectedItem = { model.updateTime(it) },
        listItems = model.timesMap.keys.toList(),
      )
    }
  }
}
