/*
 * Draws a loyalty card that shows a balance and a currency picker, with a panel holding a QR code
 * for the account tucked behind it. Tapping the card logs an analytics event and asks the caller
 * to flip showQrCode. The composable keeps no visibility state of its own, so nothing moves until
 * the caller passes the new value back in. The card writes its measured height into cardHeight.
 * Two animations combine that height with showQrCode to slide the panel down from under the card
 * and raise its shadow.
 */
package cash

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.forms.CurrencyDropdown
import com.talsabex.util.extensions.money
import app.rewards.GiftCardBrandLogoView
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.QrCodeView
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.RewardEvent
import com.pos.fragment.BrandAccounts
import com.pos.type.Currency
import components.card.GiftCardView
import theme.Grey60
import theme.appTypography
import theme.pinkSugar
import com.talsabex.util.extensions.toMoney

@Composable
fun LoyaltyCardView(
    brandAccount: BrandAccounts.Account,
    currencyOptions: List<Currency>,
    showQrCode: Boolean,
    updateCurrency: (Currency) -> Unit,
    toggleShowQRCode: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // Used only to convert the card's measured pixel height into dp inside onGloballyPositioned.
    val density = LocalDensity.current
    // Measured height of the card; the QR code panel slides down by this amount when shown.
    val cardHeight = remember { mutableStateOf(0.dp) }
    // Targets the card height minus 15dp so the panel's top edge stays 15dp under the card; a
    // 200dp card gives 185dp. Before the first measurement (0dp), or for a card under 15dp, the
    // target falls back to 0 because padding cannot be negative.
    val qrCodeTopPadding by animateDpAsState(
        targetValue = if (showQrCode && cardHeight.value - 15.dp >= 0.dp) cardHeight.value - 15.dp else 0.dp,
        animationSpec = tween(durationMillis = 400),
        label = "qrCodeTopPadding"
    )
    // Uses the same 400ms tween as the padding, so the shadow grows while the panel slides.
    val qrCodeShadow by animateDpAsState(
        targetValue = if (showQrCode) 10.dp else 0.dp,
        animationSpec = tween(durationMillis = 400),
        label = "qrCodeShadow"
    )

    // Box draws its children in order, so the card is drawn over the panel and fully hides it when
    // the animated padding is 0.
    Box {
        // The animated padding comes before shadow and background, so the gap above the panel is
        // left transparent. The 45dp inner top padding keeps the QR content clear of the 15dp the
        // card overlaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = qrCodeTopPadding)
                .shadow(elevation = qrCodeShadow, shape = MaterialTheme.shapes.medium, clip = false)
                .background(color = MaterialTheme.colorScheme.surface, shape = MaterialTheme.shapes.medium)
                .padding(top = 45.dp, bottom = 15.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The QR text is the formatted resource string filled with the loyalty account's id.
            QrCodeView(
                url = stringResource(R.string.LOYALTY_ACCOUNT, brandAccount.loyaltyAccount.brandAccount.accountId),
            )
            Text(
                text = stringResource(R.string.AVAILABLE_IN_LOCATIONS),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.appTypography.caption
            )
        }

        GiftCardView(
            modifier = Modifier
                .onGloballyPositioned { coordinates -> cardHeight.value = with(density) { coordinates.size.height.toDp() } },
            borderWidth = 10.dp
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickableNoFeedBack {
                        CoreApplication.analytics.logEvent2(RewardEvent.TalsabexCashClicked)
                        // Passes the negation of the value from this composition; the panel only
                        // moves once the caller feeds it back as showQrCode.
                        toggleShowQRCode(!showQrCode)
                    }
                    .padding(15.dp)
            ) {
                Row(
                    modifier = Modifier.align(Alignment.TopStart),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(
                            R.string.loyalty,
                        ),
                        color = Color.Grey60,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.appTypography.label
                    )
                    // The balance comes from userAccount, unlike the QR id, which comes from
                    // loyaltyAccount. It is formatted in brandAccount.currency, so changing the
                    // currency changes this text.
                    Text(
                        text = brandAccount.userAccount.brandAccount.balance.money(brandAccount.currency).formattedAmount(context),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.pinkSugar,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.appTypography.headline
                    )
                }
                Row(
                    modifier = Modifier.align(Alignment.BottomStart),
                    verticalAlignment = Alignment.Bottom
                ) {
                    GiftCardBrandLogoView(Modifier.padding(bottom = 5.dp))
                    Spacer(modifier = Modifier.weight(1f))
                    // The picked currency goes straight to updateCurrency; the selection shown
                    // stays brandAccount.currency until the caller supplies a new account.
                    CurrencyDropdown(
                        selectedCurrency = brandAccount.currency,
                        currencies = currencyOptions,
                        onSelectCurrency = updateCurrency,
                    )
                }
            }
        }
    }
}
