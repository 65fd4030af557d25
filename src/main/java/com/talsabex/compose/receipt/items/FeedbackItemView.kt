/*
 * Renders the receipt's section for earning rewards: up to two survey rows, one for right after
 * reception and one for after eating, plus a row for more ways to earn. FeedbackItemView keeps one
 * local boolean per survey. Tapping an uncompleted survey row sets its flag, which shows a
 * WeltaLorScreen holding FeedbackRootView for this receipt and that feedback type. When the
 * feedback is done, onDone refreshes the receipt, clears the flag and closes the screen.
 * ReceiptEarnFreeCrumbsView picks which rows appear and how they look, and EarnTalsabexCell draws
 * each row.
 */
package com.talsabex.compose.receipt.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.components.full_sheet_screen.WeltaLorScreen
import com.talsabex.compose.feedback.feedbackV2.FeedbackRootView
import com.talsabex.compose.theme.andrewGray
import com.talsabex.compose.theme.highlight
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.main.receipt.FeedbackItem
import com.pos.type.OrderFeedbackType

/**
 * Owns the open and closed state of both feedback screens and passes row data from item to
 * ReceiptEarnFreeCrumbsView. The header is always hidden here because the first argument is false.
 */
@Composable
fun FeedbackItemView(
    item: FeedbackItem,
    refreshReceipt: () -> Unit,
    openFeedbackModal: () -> Unit,
) {
    // The state is kept with remember, not rememberSaveable, so an open survey screen is not
    // restored after the activity is recreated.
    val showRightAfterReceptionFeedback = remember { mutableStateOf(false) }
    val showAfterEatingFeedback = remember { mutableStateOf(false) }
    // A subtitle exists only once the survey is completed. Null makes EarnTalsabexCell leave out
    // the subtitle line entirely.
    val rightAfterReceptionSubtitle =
        if (item.rightAfterReceptionCompleted) stringResource(R.string.survey_completed) else null
    val afterEatingSubtitle =
        if (item.afterEatingCompleted) stringResource(R.string.survey_completed) else null
    // The two flags are independent. Each one alone decides whether its full-sheet screen is part
    // of the composition.
    if (showRightAfterReceptionFeedback.value) {
        WeltaLorScreen { close ->
            FeedbackRootView(
                item.receiptId,
                feedbackType = OrderFeedbackType.RIGHT_AFTER_RECEPTION,
                onDone = remember(refreshReceipt, showRightAfterReceptionFeedback, close) {
                    {
                        // The receipt is refreshed first so item's completion flags can update.
                        // Then the flag is cleared, which removes this screen from composition,
                        // and close() dismisses the sheet.
                        refreshReceipt()
                        showRightAfterReceptionFeedback.value = false
                        close()
                    }
                },
            )
        }
    }
    if (showAfterEatingFeedback.value) {
        WeltaLorScreen { close ->
            FeedbackRootView(
                item.receiptId,
                feedbackType = OrderFeedbackType.AFTER_EATING,
                onDone = remember(refreshReceipt, showAfterEatingFeedback, close) {
                    {
                        refreshReceipt()
                        showAfterEatingFeedback.value = false
                        close()
                    }
                },
            )
        }
    }

    // The tap lambdas only set a flag to true. Opening the screen happens on the next
    // recomposition through the if-blocks above.
    ReceiptEarnFreeCrumbsView(
        false,
        item.shouldShowRightAfterReceptionSurvey,
        item.rightAfterReceptionCompleted,
        item.rightAfterReceptionAmountToEarn,
        rightAfterReceptionSubtitle,
        remember(showRightAfterReceptionFeedback) { { showRightAfterReceptionFeedback.value = true } },
        item.shouldShowAfterEatingSurvey,
        item.afterEatingCompleted,
        item.afterEatingAmountToEarn,
        afterEatingSubtitle,
        remember(showAfterEatingFeedback) { { showAfterEatingFeedback.value = true } },
        item.shouldShowMoreWaysToEarn,
        openFeedbackModal,
    )
}

/**
 * Stateless layout. Each row is shown only when its shouldShow flag is true. The completion flags
 * control the icon, strikethrough, background and clickability. A null points value or null
 * subtitle leaves that element out of the cell.
 */
@Composable
fun ReceiptEarnFreeCrumbsView(
    shouldShowHeader: Boolean,
    shouldShowRightAfterReceptionSurvey: Boolean,
    rightAfterReceptionCompleted: Boolean,
    rightAfterReceptionPoints: Int?,
    rightAfterReceptionSubtitle: String?,
    rightAfterReceptionOnTap: () -> Unit,
    shouldShowAfterEatingSurvey: Boolean,
    afterEatingCompleted: Boolean,
    afterEatingPoints: Int?,
    afterEatingSubtitle: String?,
    afterEatingOnTap: () -> Unit,
    shouldShowMoreWaysToEarn: Boolean,
    moreWaysToEarnOnTap: () -> Unit,
) {
    // The 4dp outer padding stays outside the white background. The 16dp padding is applied after
    // background, so it becomes inner spacing on the white area.
    Column(
        Modifier
            .padding(horizontal = 4.dp)
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (shouldShowHeader) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.survey_earn_free_crumbs),
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    modifier = Modifier.padding(top = 10.dp, bottom = 5.dp),
                )
                // The weighted Spacer takes the rest of the row's width, so the header text stays
                // at the start.
                Spacer(Modifier.weight(1f))
            }
        }
        // A completed survey shows the check icon, struck-through title, white background with a
        // gray border, and no click. An open survey shows the text icon on the highlight color.
        if (shouldShowRightAfterReceptionSurvey) {
            EarnTalsabexCell(
                if (rightAfterReceptionCompleted) R.drawable.ic_survey_clipboard_check_small
                else R.drawable.ic_survey_clipboard_text_small,
                stringResource(R.string.survey_rate_your_experience),
                rightAfterReceptionSubtitle,
                titleStrikethrough = rightAfterReceptionCompleted,
                pointValue = rightAfterReceptionPoints,
                showRightChevron = false,
                backgroundColor = if (rightAfterReceptionCompleted) Color.White else Color.highlight,
                clickEnabled = !rightAfterReceptionCompleted,
                remember(rightAfterReceptionCompleted, rightAfterReceptionOnTap) {
                    { if (!rightAfterReceptionCompleted) rightAfterReceptionOnTap() }
                },
            )
        }
        if (shouldShowAfterEatingSurvey) {
            EarnTalsabexCell(
                R.drawable.ic_survey_star_small,
                stringResource(R.string.survey_rate_your_cookies),
                afterEatingSubtitle,
                titleStrikethrough = afterEatingCompleted,
                pointValue = afterEatingPoints,
                showRightChevron = false,
                backgroundColor = if (afterEatingCompleted) Color.White else Color.highlight,
                clickEnabled = !afterEatingCompleted,
                remember(afterEatingCompleted, afterEatingOnTap) {
                    { if (!afterEatingCompleted) afterEatingOnTap() }
                },
            )
        }
        // This row is highlighted only when both completion flags are true, even if one or both
        // survey rows are hidden. For example, true and true gives highlight, while true and false
        // gives white with a gray border.
        if (shouldShowMoreWaysToEarn) {
            EarnTalsabexCell(
                R.drawable.ic_survey_gift_small,
                stringResource(R.string.survey_more_ways_to_earn_loyalty_crumbs),
                titleStrikethrough = false,
                showRightChevron = true,
                backgroundColor = if (rightAfterReceptionCompleted && afterEatingCompleted) Color.highlight else Color.White,
                clickEnabled = true,
                onClick = moreWaysToEarnOnTap,
            )
        }
    }
}

/**
 * Draws one 50dp-tall rounded row: icon, bold title, optional smaller subtitle, then a trailing
 * points badge or chevron. A non-null pointValue takes precedence over showRightChevron.
 */
@Composable
fun EarnTalsabexCell(
    imageResource: Int,
    title: String,
    subtitle: String? = null,
    titleStrikethrough: Boolean = false,
    pointValue: Int? = null,
    showRightChevron: Boolean = false,
    backgroundColor: Color,
    clickEnabled: Boolean,
    onClick: () -> Unit,
) {
    // Clipping comes before clickable, so the press ripple stays inside the 10dp rounded corners.
    // The gray border appears only when backgroundColor equals Color.White exactly; any other
    // color gets a transparent border.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .clickable(enabled = clickEnabled, onClick = onClick)
            .background(backgroundColor, RoundedCornerShape(10.dp))
            .border(
                1.dp,
                if (backgroundColor == Color.White) Color.andrewGray else Color.Transparent,
                RoundedCornerShape(10.dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The height is fixed at 50dp. Title and subtitle share that height, and text that does
        // not fit is not resized.
        Row(
            Modifier
                .height(50.dp)
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is always 30dp, whatever size the drawable resource has.
            Image(
                painter = painterResource(imageResource),
                contentDescription = "icon",
                modifier = Modifier.size(30.dp),
            )
            Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    textDecoration = if (titleStrikethrough) TextDecoration.LineThrough else TextDecoration.None
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        fontSize = 12.sp,
                    )
                }
            }
            // The weighted Spacer pushes the badge or chevron to the end of the row.
            Spacer(Modifier.weight(1f))
            // pointValue 50 is shown as "+50". When pointValue is null and showRightChevron is
            // false, nothing trails the texts.
            if (pointValue != null) {
                Text(
                    text = "+$pointValue",
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    color = Color.White,
                    modifier = Modifier
                        .clip(RoundedCornerShape(percent = 100))
                        .background(Color.Black, RoundedCornerShape(10.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                )
            } else if (showRightChevron) {
                // contentDescription is null, so accessibility services skip the chevron.
                Image(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
            }
        }
    }
}

@Preview
@Composable
fun FeedbackItemPreview() {
    TalsabexTheme {
    }
}
