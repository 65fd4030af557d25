/*
 * Renders the subscription schedule step in one of three states driven by the view model's
 * LiveData: a loading indicator, an error page, or the schedule form. The error page picks its
 * title and message from the error kind and the source type, and its only action goes back. The
 * form keeps the chosen frequency in local Compose state and pushes it to the view model on each
 * recomposition. The weekly picker writes the selected schedule straight into the view model.
 * Confirming hands the view model's current source and selected schedule to onConfirm.
 */
package com.talsabex.compose.subscriptions.order

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.DashedLine
import com.talsabex.compose.components.FrequencyEnum
import com.talsabex.compose.components.FrequencySchedulePicker
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.TasteWeeklySchedulePicker
import com.talsabex.compose.components.forms.Header
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.util.extensions.friendlyDayFormat
import com.pos.fragment.StoreSource
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.SourceType

@Composable
fun SubscriptionScheduleScreen(subscriptionScheduleViewModel: SubscriptionScheduleViewModel, onBack: () -> Unit, onConfirm: (StoreSource?, SubscriptionSchedule?) -> Unit = { _, _ ->  }) {
    // The initial value of true means the first frame shows the loader until the LiveData emits,
    // so the form is not drawn before data arrives.
    val isLoading by subscriptionScheduleViewModel.isLoading.observeAsState(true)

    // A schedule with a week of month set is a monthly one
    var frequency by remember {
        // remember computes this only once, so later changes to selectedSchedule do not reset it.
        // For example, a schedule with weekOfMonth 2 starts as MONTHLY, while a null schedule or a
        // null weekOfMonth starts as WEEKLY.
        mutableStateOf(if (subscriptionScheduleViewModel.selectedSchedule?.weekOfMonth == null) FrequencyEnum.WEEKLY else FrequencyEnum.MONTHLY)
    }

    // Null means no error, and it is only consulted once loading is false, because the loading
    // branch is checked first.
    val error by subscriptionScheduleViewModel.error.observeAsState(null)

    if (isLoading) {
        LoadingIndicator()
    } else if (error != null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            Icon(
                painterResource(id = R.drawable.ic_chevron_left),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier
                    .size(32.dp)
                    .clickable { onBack() }
            )
            // This spacer and the one before the button both take weight 1f, so they split the
            // free height evenly and centre the image and text between the back icon and the
            // button.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.location_icon_2_tone),
                contentDescription = stringResource(id = R.string.content_desc_image),
                modifier = Modifier.fillMaxWidth()
            )
            // Both values are declared without initialisers, so every branch of the when below
            // must assign both before they are read.
            val title: String; val msg: String
            when (error) {
                SubscriptionScheduleError.NoSource -> {
                    title = stringResource(R.string.subscription_error_no_source_title)
                    msg = stringResource(R.string.subscription_error_no_source_msg) }
                is SubscriptionScheduleError.NotOpenYet -> {
                    val source = subscriptionScheduleViewModel.source
                    // A delivery source gets the no-source wording even when the store is not open
                    // yet. The opening date is shown only for other source types, which includes a
                    // null source, since a null type is not DELIVERY.
                    if (source?.type == SourceType.DELIVERY) {
                        title = stringResource(R.string.subscription_error_no_source_title)
                        msg = stringResource(R.string.subscription_error_no_source_msg)
                    } else {
                        title = stringResource(R.string.subscription_error_not_open_title)
                        msg = stringResource(
                            R.string.subscription_error_not_open_msg,
                            friendlyDayFormat((error as SubscriptionScheduleError.NotOpenYet).openingDate)
                        )
                    }
            }
                else -> {
                    title = stringResource(id = R.string.uh_oh)
                    msg = stringResource(R.string.subscription_error_schedule_general_error)
                }
            }
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                style = MaterialTheme.typography.h4
            )
            Text(
                text = msg,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2
            )
            Spacer(modifier = Modifier.weight(1f))
            // The button goes back the same way as the chevron icon; the error page offers no
            // retry.
            PrimaryButton(text = stringResource(R.string.subscription_error_btn_change_address).uppercase(), onClick = { onBack() })
        }
    } else {
        Column(
            modifier = Modifier.background(MaterialTheme.colors.background),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Header(
                title = stringResource(R.string.subscription_schedule_title),
                textAlign = TextAlign.Center
            ) {
                onBack()
            }
            DashedLine(modifier = Modifier.padding(horizontal = 20.dp))

            // Inside the form, system back calls onBack; the error page registers no BackHandler
            // in this composable.
            BackHandler {
                onBack()
            }

            Text(
                text = stringResource(R.string.subscription_schedule_frequency),
                style = MaterialTheme.typography.h4,
                modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            )

            FrequencySchedulePicker(
                frequency = frequency,
                onFrequencyChange = { frequency = it })

            Spacer(
                modifier = Modifier.height(32.dp)
            )

            // This runs during composition, so it is called on every recomposition of this branch,
            // not only when the frequency changes. It runs before the picker below is composed in
            // the same pass.
            subscriptionScheduleViewModel.updateFrequency(frequency)

            TasteWeeklySchedulePicker(
                model = subscriptionScheduleViewModel,
                onValueChange = { subscriptionScheduleViewModel.selectedSchedule = it })

            Spacer(modifier = Modifier.weight(1f))
            PrimaryButton(
                modifier = Modifier.padding(20.dp),
                text = stringResource(R.string.subscription_schedule_confirm_schedule).uppercase(),
                onClick = { onConfirm(subscriptionScheduleViewModel.source, subscriptionScheduleViewModel.selectedSchedule) })
        }
    }
}
