/*
 * Renders the top of the gifting details screen. It shows either a custom-amount gift card with a
 * pill for stepping the amount, or a remote image of the selected product. All state comes from
 * GiftingViewModel LiveData observed as Compose state, and the pill's buttons write back to
 * viewModel.amount, which recomposes the label and the arrow tints. A one-shot effect sets
 * viewModel.available after a short delay, and that drives the pill's fade-in. Each amount change
 * is also logged to analytics with the new value in major units.
 */
package gifting.details.views

import android.os.Bundle
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.TalsabexApp
import com.talsabex.models.events.analytics.GiftCardEvent
import com.talsabex.util.extensions.WidthBreakpoint
import com.talsabex.util.extensions.toMoney
import app.gifting.GiftingViewModel
import app.gifting.giftcard.SingleGiftCardView
import theme.appTypography
import theme.Grey40
import app.ui.components.rememberResizedImagePainter as rememberRemotePainter
import config.AppConfig
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import modifiers.noRippleClickable
import com.talsabex.compose.shared_element_transition.SharedElement as SharedElementContainer

@Composable
fun GiftingDetailsHeader(viewModel: GiftingViewModel) {
  val context = LocalContext.current

  val selectedProduct by viewModel.selectedProduct.observeAsState()
  // The image defaults to the selected product's gifting image, and a non-null custom amount's
  // imageURL replaces it. It reads customAmount.value directly rather than the observed state, so
  // the choice reflects the value at the time of composition.
  var giftingImage = selectedProduct?.product?.talsabexProduct?.giftingImage
  viewModel.customAmount.value?.let { giftingImage = it.imageURL }

  val customAmount by viewModel.customAmount.observeAsState()
  // Falls back to 1500 until the LiveData holds a value, so the label and step buttons always have
  // a number to work with.
  val amount by viewModel.amount.observeAsState(1500)

  val currency by viewModel.currencies.observeAsState()

  val showPrice by viewModel.available.observeAsState(false)

  // Fades the amount pill from 0 to 1 once available becomes true; before that the pill is laid
  // out but invisible.
  val alpha by
  animateFloatAsState(
    targetValue = if (showPrice) 1f else 0f,
    label = "display price select alpha"
  )

  // Reveal the amount selector shortly after the header first appears
  LaunchedEffect(Unit) {
    // Keyed on Unit, so this runs once each time the header enters composition; recompositions do
    // not restart the delay.
    delay(300)
    viewModel.available.value = true
  }

  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface)
        .padding(start = 15.dp, top = 5.dp, end = 15.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    if (customAmount !=
      null
    ) {
      // Wraps the card in a shared element keyed by the custom amount's id and categoryId, within
      // the details_screen scope.
      SharedElementContainer(customAmount?.id + customAmount?.categoryId, "details_screen") {
        SingleGiftCardView(
          customAmount?.name ?: "",
          customAmount?.imageURL ?: "",
          false,
          null
        )
      }

      // The negative y-offset pulls the pill 20dp up over the bottom edge of the card above it.
      Row(
        modifier = Modifier
          .offset(y = (-20).dp)
          .alpha(alpha)
          .shadow(5.dp, RoundedCornerShape(25.dp))
          .background(MaterialTheme.colors.onBackground, RoundedCornerShape(25.dp))
          .padding(horizontal = 17.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(
          painter = painterResource(R.drawable.ic_gifting_from),
          contentDescription = null,
          modifier = Modifier
            .noRippleClickable {
              // Steps down by 500 with a floor of 500, so 700 becomes 500 and 500 stays 500. If
              // the amount cannot be converted, majorUnits is null and the bundle receives the
              // string "null".
              viewModel.amount.value = max(amount - 500, 500)
              val bundle = Bundle()
              val majorUnits = viewModel.amount.value?.toMoney(AppConfig.currency)?.toMajorUnits()
              bundle.putString("giftCardAmount", majorUnits.toString())
              TalsabexApp.analytics.logEvent(GiftCardEvent.DecreasedGiftCardAmount, bundle)
            }
            .size(14.dp),
          tint = if (amount == 500) Color.Grey40 else MaterialTheme.colors.onSecondary
        )

        // The fixed width keeps both arrows in place as the formatted amount changes length. The
        // label formats with the observed currencies value, while analytics converts with
        // AppConfig.currency.
        Text(
          text = amount.toMoney(currency).formatAmount(context),
          modifier = Modifier.width(110.dp),
          color = MaterialTheme.colors.onSecondary,
          textAlign = TextAlign.Center,
          style = MaterialTheme.appTypography.body1
        )

        Icon(
          painter = painterResource(R.drawable.ic_gifting_to),
          contentDescription = null,
          modifier = Modifier
            .noRippleClickable {
              // Steps up by 500 with a cap of 10000, e.g. 9800 becomes 10000. Analytics logs the
              // new value in major units.
              viewModel.amount.value = min(amount + 500, 10000)
              val bundle = Bundle()
              val majorUnits = viewModel.amount.value?.toMoney(AppConfig.currency)?.toMajorUnits()
              bundle.putString("giftCardAmount", majorUnits.toString())
              TalsabexApp.analytics.logEvent(GiftCardEvent.AddMoneyToGiftCard, bundle)
            }
            .size(14.dp),
          tint = if (amount == 10000) Color.Grey40 else MaterialTheme.colors.onSecondary
        )
      }
    } else {
      Box(
        modifier =
        Modifier
          .fillMaxWidth()
          .padding(bottom = 20.dp),
        contentAlignment = Alignment.Center
      ) {
        // Shown when no custom amount is observed; the painter loads giftingImage at the medium
        // width breakpoint.
        Image(
          painter = rememberRemotePainter(giftingImage, WidthBreakpoint.MEDIUM),
          contentDescription = stringResource(R.string.cd_gifting_details),
          modifier = Modifier
        )
      }
    }
  }
}
