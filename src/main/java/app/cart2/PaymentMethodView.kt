/*
 * Draws one selectable payment-option row with an icon, a label and an optional "new" badge. It
 * cross-fades to a shimmering placeholder while selected is true. The icon and label are each
 * chosen by precedence: an explicit paymentMethod wins over the option's own fields, and a generic
 * card image and debit/credit text are the fallbacks. Disabled rows are drawn at half opacity and
 * ignore clicks.
 */
package app.cart2

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.OptionItem
import com.talsabex.R
import images.ImageResourceMapper
import payment.PaymentMethod2
import app.ui.components.PlaceholderBrush
import theme.customTypography
import theme.getGrey20
import theme.getPinkSugar

/**
 * Either option or paymentMethod may be null. When both are null, the row still renders with the
 * generic card icon and the debit/credit label.
 */
@Composable
fun PaymentMethodView(
    modifier: Modifier = Modifier,
    option: OptionItem?,
    selected: Boolean = false,
    paymentMethod: PaymentMethod2? = null,
    enabled: Boolean = true,
    showBadge: Boolean,
    onClick: () -> Unit
) {
    val shape = MaterialTheme.shapes.medium
    // Keying the cross-fade on selected animates between the placeholder and the row instead of
    // switching abruptly. IntrinsicSize.Min lets the crossfade take its children's height.
    Crossfade(
        targetState = selected,
        modifier = Modifier.height(IntrinsicSize.Min),
        label = ""
    ) {
        // A fixed 55dp height keeps the placeholder and the row the same size, so the cross-fade
        // does not make the layout jump.
        Box(
            modifier = Modifier
                .height(55.dp)
                .fillMaxWidth()
        ) {
            // A true state shows a shimmering placeholder instead of the row
            if (it) {
                Box(
                    modifier = Modifier
                        .background(
                            brush = PlaceholderBrush.shimmer(durationMillis = 3000f),
                            shape = shape
                        )
                        .fillMaxSize()
                )
            } else {
                // The caller's modifier is applied only to this row, so it does not affect the
                // placeholder box or the outer crossfade.
                Row(
                    modifier = modifier
                        .testTag("PAYMENT_METHOD_VIEW")
                        .alpha(if (enabled) 1f else 0.5f)
                        .fillMaxSize()
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colors.getGrey20(),
                            shape = MaterialTheme.shapes.medium,
                        )
                        .clickable(
                            enabled = enabled && !it,
                            onClick = onClick
                        )
                        .padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Icon precedence is paymentMethod, then option.icon, then option.badge, then
                    // the default card drawable. For example, an option that has both an icon and
                    // a badge shows the icon.
                    when {
                        paymentMethod != null -> {
                            Image(
                                painter = painterResource(paymentMethod.imageResource),
                                contentDescription = "Wallet",
                                modifier = Modifier.size(36.dp)
                            )
                        }

                        // The option icon goes through ImageResourceMapper, while the badge and
                        // paymentMethod images are loaded directly as drawable resource ids.
                        option?.icon != null -> {
                            Image(
                                painter = ImageResourceMapper.toPainter(option.icon),
                                contentDescription = "Card",
                                modifier = Modifier.size(36.dp)
                            )
                        }

                        option?.badge != null -> {
                            Image(
                                painter = painterResource(option.badge),
                                contentDescription = "Card",
                                modifier = Modifier.size(36.dp)
                            )
                        }

                        else -> {
                            // The fallback image is constrained by width only, not by a square
                            // size.
                            Image(
                                painter = painterResource(id = R.drawable.ic_cc),
                                contentDescription = "Card",
                                modifier = Modifier.width(36.dp)
                            )
                        }
                    }

                    Text(
                        text = when (paymentMethod) {
                            PaymentMethod2.GOOGLE_PAY -> stringResource(R.string.label_google_pay)
                            PaymentMethod2.CASH_APP_PAY -> stringResource(R.string.label_cash_app_pay)
                            else -> when {
                                option?.label == null -> stringResource(R.string.label_debit_credit)
                                // A purely numeric label is shown through the ending format, for
                                // example "4242" is passed to label_ending, while "Visa" is shown
                                // as is. An empty label also passes this check, because all is
                                // true on an empty string.
                                option.label.all { it.isDigit() } -> {
                                    stringResource(
                                        R.string.label_ending,
                                        option.label
                                    )
                                }

                                else -> option.label
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        style = MaterialTheme.customTypography.body
                    )
                    if (showBadge) {
                        Box(
                            modifier = Modifier
                                .background(
                                    Color.getPinkSugar(),
                                    shape = RoundedCornerShape(6.dp)
                                )
                        ) {
                            Text(
                                text = stringResource(R.string.label_new),
                                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                                style = MaterialTheme.customTypography.body
                            )
                        }
                    }
                }
            }
        }
    }
}
