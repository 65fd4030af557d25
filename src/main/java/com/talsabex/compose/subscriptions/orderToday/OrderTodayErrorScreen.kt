/*
 * Shows a full-page error whose message is picked from a ProcessSubscriptionImmediatelyStatus
 * value and the subscription's source type. ErrorScreen stacks a tinted error icon and one heading
 * text between two equal-weight spacers, followed by a close button. The screen holds no state,
 * and its only output is the caller's onClose callback.
 */
package com.talsabex.compose.subscriptions.orderToday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.pos.fragment.CustomerOrderSubscription
import com.pos.type.ProcessSubscriptionImmediatelyStatus
import com.pos.type.SourceType

/**
 * Both inputs may be null. A null status gets the general message, and a null subscription gets
 * the pickup wording.
 */
@Composable
fun ErrorScreen(
    status: ProcessSubscriptionImmediatelyStatus?,
    subscription: CustomerOrderSubscription?,
    onClose: () -> Unit
) {
  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier.padding(16.dp),
  ) {
    Spacer(modifier = Modifier.weight(1f)) // Centers vertically
    Icon(
        painter = painterResource(id = R.drawable.ic_error),
        contentDescription = stringResource(id = R.string.content_desc_warning),
        modifier = Modifier
            .padding(bottom = 32.dp)
            .size(70.dp),
        tint = MaterialTheme.colors.error
    )
    // Only two statuses get their own text. Every other value, including null, falls to the
    // general error message.
    when (status) {
      ProcessSubscriptionImmediatelyStatus.ERROR_SUBSCRIPTION_ALREADY_PROCESSED -> {
        // The check is true only for DELIVERY. Any other source type, or a null subscription,
        // takes the pickup branch.
        if (subscription?.sourceType == SourceType.DELIVERY) {
          Text(
              text = stringResource(id = R.string.subscription_order_today_error_already_processed_delivery),
              style = MaterialTheme.typography.h6
          )
        } else {
          Text(
              text = stringResource(id = R.string.subscription_order_today_error_already_processed_pickup),
              style = MaterialTheme.typography.h6
          )
        }
      }
      // This uses the same delivery-or-else rule as the already-processed case.
      ProcessSubscriptionImmediatelyStatus.ERROR_NO_AVAILABLE_TIMESLOTS_TODAY -> {
        if (subscription?.sourceType == SourceType.DELIVERY) {
          Text(
              text = stringResource(id = R.string.subscription_order_today_error_no_delivery_times),
              style = MaterialTheme.typography.h6
          )
        } else {
          Text(
              text = stringResource(id = R.string.subscription_order_today_error_no_pickup_times),
              style = MaterialTheme.typography.h6
          )
        }
      }
      else -> Text(
          text = stringResource(id = R.string.subscription_order_today_error_general),
          style = MaterialTheme.typography.h6
      )
    }
    // This spacer has the same weight as the top one, so the leftover height is split evenly and
    // the icon and text sit midway above the button.
    Spacer(modifier = Modifier.weight(1f))
    PrimaryButton(
        text = stringResource(id = R.string.close),
        onClick = { onClose() }
    )
  }
}
