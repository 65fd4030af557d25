/*
 * Shows the outcome of an order capture by observing the view model's capture result, crossfading
 * between a spinner and a result panel, and sliding up a two-button action sheet for any result
 * that is neither a loading-type state nor success. The result branch overwrites shared local
 * variables for the icon, texts and button actions, and the action sheet reads them afterwards, so
 * that branch must compose before the sheet. Error and processing results stop the view model's
 * polling. Success clears notification and campaign state, then hands control back through
 * dismissFromSuccess. getErrorMessage turns a list of validation errors into one user-facing
 * message.
 */
package compose.orders.capture

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.managers.CampaignManager
import com.talsabex.util.PushNotificationManager
import com.talsabex.util.extensions.postDelayedOnMainLooper
import com.pos.type.OrderErrorType
import app.checkout2.CaptureResult
import app.checkout2.OrderCaptureViewModel
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButtonWithOutline
import app.location.LoadingIndicator
import logging.Logger
import theme.appTypography
import theme.screenBackground

/**
 * The result branches wire tryAgain and dismissFromError to the two buttons in different ways, so
 * the same button label can call either callback.
 */
@Composable
public fun CaptureOrderScreen(
  viewModel: OrderCaptureViewModel,
  tryAgain: () -> Unit,
  dismissFromError: () -> Unit,
  dismissFromSuccess: () -> Unit,
) {
  val context = LocalContext.current

  // A null value before the first emission does not count as loading, so the result branch renders
  // with the cancelled fallback and the default texts, and the action sheet is shown.
  val captureResultState by viewModel.getCaptureState().observeAsState()

  val success = remember(captureResultState) { captureResultState == CaptureResult.SuccessResult }

  // These states show the loading indicator instead of a result
  val isLoading =
    captureResultState == CaptureResult.CancelledResult ||
      captureResultState == CaptureResult.TimeoutResult ||
      captureResultState == CaptureResult.IdleResult

  // Example: a NetworkError gives isLoading false and success false, so the sheet is offered;
  // SuccessResult and the three loading-type states never show it.
  val showActionSheet = !isLoading && !success

  // Keyed on showActionSheet, so hiding the sheet with the default primary action lasts only until
  // showActionSheet flips. For example, after an error the user taps, the state becomes Idle, and
  // a new error then creates a fresh true state so the sheet slides in again.
  var showSheet = remember(showActionSheet) {
    mutableStateOf<Boolean>(true)
  }

  Box(
    modifier = Modifier.fillMaxSize().background(Color.screenBackground),
    contentAlignment = Alignment.TopCenter,
  ) {
    // These defaults are used by the cancelled fallback and by any result without its own branch;
    // the branches below reassign them during composition.
    var icon = painterResource(R.drawable.failure_icon)
    var title = stringResource(R.string.success)
    var leadingText = ""
    var primaryText = stringResource(R.string.cancel)
    var secondaryText = stringResource(R.string.try_again)
    // The default primary action hides the sheet first so its exit slide starts, then runs
    // tryAgain 300 ms later on the main looper. It is keyed on showSheet, which becomes a new
    // state object whenever showActionSheet changes, so the lambda writes to the current flag.
    var primaryAction: () -> Unit = remember(showSheet, tryAgain) {
      {
        showSheet.value = false
        postDelayedOnMainLooper({
          tryAgain()
        }, 300L)
      }
    }
    var secondaryAction: () -> Unit = remember(dismissFromError) { { dismissFromError() } }

    Crossfade(
      targetState = isLoading,
      modifier = Modifier.align(Alignment.Center),
      label = "",
    ) { loading ->
      if (!loading) {
        // This point is reached only when isLoading is false, so the null fallback lands in the
        // empty first branch and keeps the defaults.
        val state = captureResultState ?: CaptureResult.CancelledResult
        when {
          state == CaptureResult.CancelledResult ||
            state == CaptureResult.TimeoutResult ||
            state == CaptureResult.IdleResult -> {}

          // LoadingResult is not one of the isLoading states, so it shows here as a result with a
          // sheet. Its buttons keep the default actions: the try-again label hides the sheet
          // before retrying, and the contact-us label calls dismissFromError.
          state == CaptureResult.LoadingResult -> {
            title = stringResource(R.string.processing)
            primaryText = stringResource(R.string.try_again)
            secondaryText = stringResource(R.string.contact_us)

            // This runs on every composition of this branch, not once per state; the same holds in
            // the error branches below.
            viewModel.stopPolling()

            Logger.log("Order processing cancelled")
          }

          state is CaptureResult.ProcessingCardError -> {
            //region Card error
            title = stringResource(R.string.error_processing)
            primaryText = stringResource(R.string.cancel)
            secondaryText = stringResource(R.string.try_again)
            // An error without a message leaves leadingText empty, which hides the body text line
            // below.
            leadingText = state.error?.localizedMessage ?: ""
            primaryAction = remember(dismissFromError) { { dismissFromError() } }
            // Unlike the default action, this retry runs at once and does not hide the sheet
            // first.
            secondaryAction = remember(tryAgain) { { tryAgain() } }

            viewModel.stopPolling()

            Logger.log("Order processing failed ${state.error?.localizedMessage}")
            //endregion
          }

          state is CaptureResult.ValidationErrors -> {
            //region Validation error
            title = stringResource(R.string.restaurant_error_title)
            primaryText = stringResource(R.string.dismiss)
            secondaryText = stringResource(R.string.try_again)
            // Only one message is shown even when several errors arrive; getErrorMessage sets the
            // priority.
            leadingText = getErrorMessage(context, state.errors)
            primaryAction = remember(dismissFromError) { { dismissFromError() } }
            secondaryAction = remember(tryAgain) { { tryAgain() } }

            viewModel.stopPolling()

            Logger.log("Order processing failed ${getErrorMessage(context, state.errors)}")
            //endregion
          }

          state is CaptureResult.NetworkError -> {
            Logger.log("Order processing failed ${state.error?.localizedMessage}")

            title = stringResource(R.string.network_error)
            primaryText = stringResource(R.string.try_again)
            secondaryText = stringResource(R.string.ok)
            leadingText = state.error?.localizedMessage ?: ""
            // Here the button roles are swapped: the primary button retries and the secondary
            // button dismisses.
            primaryAction = remember(tryAgain) { { tryAgain() } }
            secondaryAction = remember(dismissFromError) { { dismissFromError() } }

            viewModel.stopPolling()
          }

          state == CaptureResult.SuccessResult -> {
            //region Success
            icon = painterResource(R.drawable.ic_success)
            title = stringResource(R.string.success)
            // Keyed on the state, so the cleanup and dismissal run once when success is entered
            // rather than on each recomposition. showActionSheet is false here, so no buttons
            // appear.
            LaunchedEffect(state) {
              PushNotificationManager.cancelAbandonedCart(context)
              CampaignManager.clearCampaign()
              dismissFromSuccess.invoke()
            }
            //endregion
          }

          else -> {}
        }

        Column(
          modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(5.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(70.dp),
          )

          Text(
            text = title,
            modifier = Modifier.padding(horizontal = 15.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.headline,
          )

          // An empty string means there is no detail text, so an error with a blank message shows
          // only the icon and title.
          if (leadingText.isNotEmpty()) {
            Text(
              text = leadingText,
              modifier = Modifier.padding(horizontal = 15.dp),
              textAlign = TextAlign.Center,
              style = MaterialTheme.appTypography.body,
            )
          }
        }
      } else {
        // Shown for the cancelled, timeout and idle states.
        Column(
          modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(5.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          //region Loading
          LoadingIndicator(modifier = Modifier.size(70.dp))
          Text(
            text = stringResource(R.string.loading_order),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.headline,
          )
          //endregion
        }
      }
    }

    //region Actions
    AnimatedVisibility(
      visible = showActionSheet && showSheet.value,
      modifier = Modifier.align(Alignment.BottomCenter),
      enter =
        slideInVertically(
          animationSpec = tween(durationMillis = 300, delayMillis = 1000),
          initialOffsetY = { it },
        ),
      exit = slideOutVertically(targetOffsetY = { it }),
    ) {
      // This column is visible only when showActionSheet and showSheet.value are both true. It
      // enters from below by its full height over 300 ms after a 1000 ms delay, and exits by
      // sliding down.
      Column(
        modifier = Modifier.padding(30.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        // Reads primaryText and primaryAction as last assigned by the result branch, so the label
        // and handler match the result composed above.
        PrimaryButton(text = primaryText, onClick = { primaryAction() })
        SecondaryButtonWithOutline(
          text = secondaryText,
          onClick = { secondaryAction() },
        )
      }
    }
    //endregion
  }
}

/**
 * Picks a single message by fixed priority: delivery timeframe, then pickup time, then maximum
 * orders, and otherwise the generic text, which also covers an empty list. Example:
 * [MAXIMUM_ORDERS_REACHED_FOR_PICKUP_TIME, INVALID_PICKUP_TIME] yields the second time message.
 */
private fun getErrorMessage(context: Context, errors: List<OrderErrorType>): String {
  return when {
    errors.contains(OrderErrorType.INVALID_DELIVERY_TIMEFRAME) ->
      context.getString(R.string.accessibility_error_time_1)
    errors.contains(OrderErrorType.INVALID_PICKUP_TIME) ->
      context.getString(R.string.accessibility_error_time_2)
    errors.contains(OrderErrorType.MAXIMUM_ORDERS_REACHED_FOR_PICKUP_TIME) ->
      context.getString(R.string.accessibility_error_time_3)
    else -> context.getString(R.string.accessibility_error_generic)
  }
}
