/*
 * Renders a card for a store's voting winner. It first derives a few dates from the winner's
 * leading cookie and the voting openDate. It then lays out a weighted text column beside a fixed
 * image area inside one clickable box. Whether the cookie's last run start falls on today chooses
 * the layout: either an order button with an "available now" label overlaid at the bottom end, or
 * a congratulations caption with an inline "available now" row. A tap on the card calls
 * onViewPastWinners, while the order button sends a MakeOrder destination through the hosting
 * activity's deep link handler.
 */
package app.voting.components

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.ui.main.BaseMainActivity
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.formatDate
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.plusDays
import com.talsabex.util.extensions.plusMonths
import com.talsabex.util.extensions.toDateOrNull
import com.customer.VotingForStore
import app.navigation4.AppDestination
import app.sourcelabel.ColorParser
import app.ui.components.PrimaryButton
import app.sourcelabel.clickableNoFeedBack
import app.ui.components.imageLayer
import app.ui.components.rememberResizedImagePainter
import coil.compose.rememberAsyncImagePainter
import app.ui.shapes.NotchShape
import theme.appTypography
import theme.Grey60
import java.util.Date

/**
 * Every derived value below tolerates missing or unparseable winner data. Nulls fall back to
 * false, null or an empty string rather than failing, so the card still renders with partial data.
 */
@Composable
fun VotingHighlightCardView(
    modifier: Modifier = Modifier,
    winner: VotingForStore.GetCustomerPickVotingWinnersForStore,
    recognitionImage: Drawable?,
    onViewPastWinners: () -> Unit
) {
    // The safe cast yields null when the context does not resolve to a BaseMainActivity. The order
    // button's action then does nothing, because it is reached through safe calls.
    val current = LocalContext.current.findAppCompatActivity() as? BaseMainActivity

    // The cookie is null when either leadingMenuItem or onPublicCookieFlavor is null. The name,
    // title, tint, partner logo and today state all follow from it.
    val cookie = winner.leadingMenuItem?.onPublicCookieFlavor
    val lastCustomerPickRunDateStart = cookie?.lastCustomerPickRunDateStart
    // A missing or unparseable run start gives a null date. isToday is then false and title is
    // null, so the caption is skipped.
    val customerPickRunDateStart = lastCustomerPickRunDateStart?.toDateOrNull()
    val isToday = customerPickRunDateStart?.isToday() ?: false
    // The run start is formatted with the "MMM. d" pattern and inserted into the congratulations
    // string resource.
    val title = customerPickRunDateStart?.let {
        stringResource(R.string.voting_congrats_bold, customerPickRunDateStart.formatDate("MMM. d"))
    }

    // openDate is parsed and shifted forward by one day to get the start of the next voting round.
    // The comparison below tests this shifted date, not the raw openDate.
    val nextVotingStartDate =
        winner.menuItemVoting.openDate.toDateOrNull()?.plusDays(1)
    // When openDate is missing or does not parse, nextVotingStartDate is null and the comparison
    // is false. The month and year fields are compared. For example, an openDate of Mar
    // 31 plus one day gives Apr 1, and during May of that year the month one month back is April, so this is
    // true.
    val lastMonth = Date().plusMonths(-1)
    val flavorIsVotingLive = nextVotingStartDate?.month == lastMonth.month &&
        nextVotingStartDate?.year == lastMonth.year

    // When voting is live, the badge shows the new-cookie string. Otherwise it shows the next
    // start month in "MMM. yyyy" form, or an empty string when no date is available, leaving only
    // the badge icon.
    val nextStartTitle =
        if (flavorIsVotingLive) stringResource(R.string.voting_new_cookie_bold) else
            nextVotingStartDate?.formatDate("MMM. yyyy") ?: ""
    // The outer Box lets the today overlay align to its bottom end on top of the row content.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 8.dp,
                shape = MaterialTheme.shapes.medium,
                spotColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            )
            .background(MaterialTheme.colorScheme.surface)
            .clickableNoFeedBack {
                onViewPastWinners.invoke()
            }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column whatever width remains after the fixed 132dp image
            // box.
            Column(
                modifier = Modifier
                    .padding(10.dp)
                    .weight(1f)
            ) {
                // The month badge is drawn on a translucent NotchShape background. Its end padding
                // of 15dp leaves room for the notch beside the text, and its bottom gap grows to
                // 17.5dp on the today layout.
                Row(
                    modifier = Modifier
                        .padding(bottom = if (isToday) 17.5.dp else 10.dp)
                        .background(
                            color = MaterialTheme.colorScheme.background.copy(alpha = 0.6f),
                            shape = NotchShape()
                        )
                        .padding(start = 5.dp, top = 3.dp, end = 15.dp, bottom = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_voting_month),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Text(
                        text = nextStartTitle,
                        modifier = Modifier.padding(start = 3.dp),
                        style = MaterialTheme.appTypography.body.copy(
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontStyle = FontStyle.Italic,
                            textAlign = TextAlign.Start
                        )
                    )
                }
                // The cookie name is shown only when both the cookie and its name are non-null.
                cookie?.name?.let {
                    Text(
                        text = it,
                        style = MaterialTheme.appTypography.h3
                    )
                }
                if (isToday) {
                    // This branch runs only when isToday is true, so the top padding here resolves
                    // to 17.5dp.
                    PrimaryButton(
                        text = stringResource(R.string.order_now),
                        isLoading = false,
                        modifier = Modifier.padding(top = if (isToday) 17.5.dp else 10.dp),
                        modifier2 = Modifier.padding(horizontal = 14.dp),
                        textStyle = MaterialTheme.appTypography.button.copy(fontSize = 16.sp),
                        height = 40.dp
                    ) {
                        // The click is routed as a MakeOrder destination through the activity's
                        // deepLinkHandler. It is skipped when either the activity or the handler
                        // is null.
                        current?.deepLinkHandler?.handleAction(AppDestination.MakeOrder())
                    }
                } else {
                    // The congratulations caption appears only when a run start date was parsed.
                    title?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .padding(top = 4.dp),
                            style = MaterialTheme.appTypography.caption
                        )
                    }
                    // In the non-today layout the "available now" label sits inline in grey. The
                    // today layout shows the same label in black as an overlay instead, so only
                    // one of the two appears.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.available_now_bold),
                            modifier = Modifier.padding(end = 2.dp),
                            style = MaterialTheme.appTypography.body.copy(color = Color.Grey60)
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_available_now),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 3.dp)
                                .size(16.dp),
                            tint = Color.Grey60
                        )
                    }
                }
            }

            // The 132dp square is always reserved, so the text column keeps the same width even
            // when there is no recognition image to draw.
            Box(
                modifier = Modifier.size(132.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // backgroundColor is used only if it is a String. Any other type, or a hex value
                // ColorParser cannot parse, gives null and falls back to the theme background
                // color.
                recognitionImage?.let { recognitionImg ->
                    val color =
                        (cookie?.backgroundColor as? String)?.let { ColorParser.parseHexColor(it) }

                    // The tinted winner background is emitted first, so it sits behind the
                    // recognition image and the logo.
                    Icon(
                        painter = painterResource(R.drawable.bg_voting_winner),
                        contentDescription = null,
                        modifier = Modifier.imageLayer(),
                        tint = color ?: MaterialTheme.colorScheme.background
                    )

                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .imageLayer()
                    ) {
                        // The recognition drawable is loaded through an async painter at 122dp
                        // tall. It is pinned to the end, so it lines up with the tinted shape
                        // behind it.
                        Image(
                            painter = rememberAsyncImagePainter(recognitionImg),
                            contentDescription = null,
                            modifier = Modifier
                                .imageLayer()
                                .height(122.dp)
                                .align(Alignment.CenterEnd)
                        )
                        // The partner logo is emitted after the recognition image, so it draws on
                        // top of it. It is 60dp, placed at the top start with a 10dp inset, and
                        // skipped when the value is null or empty.
                        val featuredPartnerImage = cookie?.featuredPartnerLogo
                        if (!featuredPartnerImage.isNullOrEmpty()) {
                            Image(
                                painter = rememberResizedImagePainter(cookie?.featuredPartnerLogo),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 10.dp)
                                    .size(60.dp)
                                    .align(Alignment.TopStart)
                            )
                        }
                    }
                }
            }
        }
        // The overlay takes the intrinsic size of its content, so the fillMaxSize backdrop spans
        // exactly the label row.
        if (isToday) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .height(IntrinsicSize.Max)
                    .width(IntrinsicSize.Max)
            ) {
                // Blurred backdrop behind the label
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(4.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surface.copy(alpha = 0.85f),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .blur(6.dp)
                ) {}
                // The extra 4dp padding matches the backdrop's 4dp inset. This gives the text 14dp
                // horizontally and 12.5dp vertically from the overlay edge, 10dp and 8.5dp inside
                // the rounded backdrop.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 8.5.dp)
                        .padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Black text and tint are used here, against the light translucent surface
                    // backdrop, instead of the grey used in the inline version.
                    Text(
                        text = stringResource(R.string.available_now_bold),
                        modifier = Modifier.padding(end = 2.dp),
                        style = MaterialTheme.appTypography.body.copy(color = Color.Black)
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_available_now),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 3.dp)
                            .size(16.dp),
                        tint = Color.Black
                    )
                }
            }
        }
    }
}
