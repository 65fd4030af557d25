/*
 * Renders a receipt section that lists loyalty items earning bonus crumbs: a divider and heading,
 * then one tappable row per item. EarnBonusCrumbsItemView owns the list and passes each row's tap
 * to onSelected along with that row's item. ReceiptEarnLoyaltyItemView draws one row from the
 * item's title, subtitle and amount. No state is kept here; every rendering reads only the list it
 * is given.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.Highlight
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.util.extensions.receiptSubTitle
import com.talsabex.util.extensions.receiptTitle

@Composable
fun EarnBonusCrumbsItemView(
    loyaltyItems: List<LoyaltyItem>,
    onSelected: (LoyaltyItem) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .background(MaterialTheme.colors.onPrimary)
    ) {
        Divider()
        Text(
            stringResource(id = R.string.receipt_earn_bonus_crumbs_title),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            style = MaterialTheme.typography.h4,
            textAlign = TextAlign.Start
        )
        // An empty list leaves only the divider and heading. Each row's lambda captures its own
        // item, so a tap reports the item that row was drawn from.
        loyaltyItems.forEach {
            ReceiptEarnLoyaltyItemView(
                modifier = Modifier.padding(bottom = 8.dp),
                loyaltyItem = it,
                onClick = {
                    onSelected(it)
                }
            )
        }
    }
}

@Composable
fun ReceiptEarnLoyaltyItemView(
    modifier: Modifier,
    loyaltyItem: LoyaltyItem,
    onClick: () -> Unit
) {
    // The context is read here because receiptTitle and receiptSubTitle take it to build their
    // text.
    val context = LocalContext.current

    val amount = loyaltyItem.amount
    // Modifier order matters: clickable comes before padding and background, so the whole 76dp
    // row, including the 10dp/5dp outer padding, reacts to taps, while the rounded highlight is
    // drawn only inside that padding.
    Row(
        modifier = modifier
            .height(76.dp)
            .fillMaxWidth()
            .clickableNoFeedBack { onClick.invoke() }
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .background(Color.Highlight, RoundedCornerShape(10.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives the text column the width left after the badge and chevron are
        // measured, which pushes those two to the row's end.
        Column(
            modifier = Modifier
                .padding(14.dp)
                .fillMaxWidth()
                .weight(1F)
        ) {
            Text(
                loyaltyItem.receiptTitle(context),
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Start
            )
            Text(
                loyaltyItem.receiptSubTitle(context),
                style = MaterialTheme.typography.subtitle2,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start
            )
        }

        Badge(
            modifier = Modifier.clip(RoundedCornerShape(10.dp)),
            backgroundColor = Color.Black
        ) {
            // The amount is inserted as-is after a plus sign, so an amount of 50 shows as "+50".
            Text(
                "+$amount",
                modifier = Modifier.padding(horizontal = 6.dp),
                style = MaterialTheme.typography.h6,
            )
        }

        // The trailing chevron is padded 6dp on each side so it keeps apart from the badge and the
        // row edge.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = stringResource(id = R.string.content_desc_image),
            modifier = Modifier.padding(horizontal = 6.dp)
        )
    }
}
