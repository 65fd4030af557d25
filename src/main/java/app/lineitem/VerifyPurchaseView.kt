/*
 * Shows a purchase verification strip: a header row with either a toggle that opens a code field
 * or a verified badge, a rating badge on the right, and an expandable input section below. Local
 * state holds the verified flag, the expanded flag and the typed code, while loading, success and
 * error text come from the view model's LiveData. Typing updates the code and clears any error,
 * and the keyboard action sends the code to the view model. When the view model reports success,
 * the effect collapses the section, turns the header into the badge and then reports back through
 * onVerified.
 */
package app.lineitem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.util.extensions.getRatingText
import com.talsabex.R
import com.customer.fragment.ReviewItem
import app.review2.ReceiptReviewViewModel
import app.forms.InputTextField
import app.location.LoadingIndicator
import app.sourcelabel.clickableNoFeedBack
import theme.appTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A Composable view that verifies a purchase and triggers the callback when the
 * verification is successful.
 */
@Composable
fun VerifyPurchaseWithReviewLabelView(
  viewModel: ReceiptReviewViewModel,
  background: Color = MaterialTheme.colors.surface,
  initiallyVerified: Boolean,
  showToggle: Boolean,
  reviewItem: ReviewItem?,
  onVerified: (Boolean) -> Unit
) {
  // Seeded from initiallyVerified only on first composition, because remember has no key, so later
  // changes to that argument are ignored here.
  var verified by remember { mutableStateOf(initiallyVerified) }
  // The callback coroutine runs in this composition scope rather than in the effect's own
  // coroutine, so a restart of the effect does not cancel a pending callback.
  val coroutineScope = rememberCoroutineScope()

  // Stays false until the LiveData emits, so no spinner shows at first.
  val loading by viewModel.isLoading.observeAsState(false)
  // Nullable with no initial value, so it is null before the first emission.
  val verifiedState by viewModel.isVerified.observeAsState()
  val message by viewModel.errorMessage.observeAsState()
  val context = LocalContext.current
  // Uses remember rather than rememberSaveable, so the typed code does not survive a configuration
  // change.
  var verifyPurchaseCode by remember { mutableStateOf("") }
  var expanded by remember {
    mutableStateOf(false)
  }

  val focusRequester = remember { FocusRequester() }

  // When verification succeeds: collapse the input, clear the error, mark as verified
  // after a short delay, then report the verified state to the caller.
  LaunchedEffect(verifiedState) {
    // The value is a nullable Boolean, so both null and false fall through and do nothing.
    if (verifiedState == true) {
      expanded = false
      viewModel.clearError()
      // Together with the 300 ms below, onVerified fires about 800 ms after success is reported.
      delay(500)
      verified = true
      coroutineScope.launch {
        delay(300)
        // By this point verified has just been set, so the caller always receives true on this
        // path.
        onVerified(verified)
      }
    }
  }

  Column(
    modifier = Modifier
      .animateContentSize()
      .background(background),
    verticalArrangement = Arrangement.spacedBy(6.dp)
  ) {
    Row(
      verticalAlignment = Alignment.Top
    ) {
      Crossfade(targetState = verified, label = "") { verificationState ->
        if (!verificationState) {
          // If showToggle is false and the purchase is unverified, this slot stays empty, leaving
          // no way to open the code field.
          if (showToggle) {
            Row(
              modifier = Modifier
                .padding(top = 4.dp)
                .clickableNoFeedBack {
                  // This one flag drives both the arrow rotation and the AnimatedVisibility
                  // section below.
                  expanded = !expanded
                },
              horizontalArrangement = Arrangement.spacedBy(4.dp),
              verticalAlignment = Alignment.CenterVertically
            ) {
              Text(
                text = stringResource(R.string.verify_purchase),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.appTypography.label
              )
              Icon(
                painter = painterResource(id = R.drawable.next),
                contentDescription = stringResource(id = R.string.content_description),
                modifier = Modifier
                  .size(14.dp)
                  .rotate(if (expanded) 90f else 0f),
                tint = MaterialTheme.colors.primary
              )
            }
          }
        } else {
          Row(
            modifier = Modifier
              .padding(top = 4.dp, end = 4.dp)
              .background(background),
            verticalAlignment = Alignment.CenterVertically
          ) {
            Image(
              painter = painterResource(id = R.drawable.verified),
              contentDescription = stringResource(id = R.string.content_description),
              modifier = Modifier
                .padding(end = 4.dp)
                .size(12.dp)
            )
            Text(
              text = stringResource(R.string.verified),
              color = MaterialTheme.colors.primary,
              style = MaterialTheme.appTypography.label
            )
          }
        }
      }
      // The weighted spacer takes the free width, which pushes the rating badge to the far end of
      // the row.
      Spacer(modifier = Modifier.weight(1f))
      // A null reviewItem passes a null rating to getRatingText. The pill shape comes from
      // RoundedCornerShape(60), which is a percentage of the badge size.
      Text(
        text = reviewItem?.rating.getRatingText(),
        modifier = Modifier
          .padding(vertical = 8.dp)
          .background(Color.Black.copy(alpha = 0.05f), RoundedCornerShape(60))
          .padding(horizontal = 12.dp, vertical = 2.dp),
        style = MaterialTheme.appTypography.badge
      )
    }

    // The effect collapses this section on success, because nothing here hides it when verified
    // changes.
    AnimatedVisibility(expanded) {
      Column(
        modifier = Modifier.padding(bottom = 15.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
      ) {
        // The keyboard action reads the code from state when it fires, so it submits the latest
        // text; an empty code is still sent.
        InputTextField(
          text = verifyPurchaseCode,
          onValueChange = {
            verifyPurchaseCode = it
            viewModel.clearError()
          },
          placeholderText = stringResource(id = R.string.enter_text),
          focusRequester = focusRequester,
          onKeyboardAction = { viewModel.verifyReceipt(verifyPurchaseCode, context) },
          trailingContent = {
            if (loading) {
              // The spinner appears only while the view model reports loading, and it sits in the
              // field's trailing slot.
              LoadingIndicator(
                modifier = Modifier
                  .size(48.dp)
                  .align(Alignment.End)
              )
            }
          }
        )

        // The error text disappears once clearError runs, which happens on every edit and on
        // success.
        message?.let { msg ->
          Text(
            text = msg,
            color = MaterialTheme.colors.error,
            textAlign = TextAlign.Start,
            style = MaterialTheme.appTypography.caption
          )
        }
      }
    }
  }
}
