/*
 * Renders a horizontally scrolling row of achievement tiles, each of which opens a detail dialog
 * when tapped. AchievementRow passes each Achievement to AchievementView. AchievementView draws
 * the icon, the name and a lock badge for unachieved entries, and keeps a local flag that composes
 * AchievementDialog. The dialog shows a larger icon, a description and a "value/threshold
 * Complete" line. Three quick taps on its body swap that line for a running total, and a
 * main-thread callback posted with a delay hides the total again after three seconds.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen.acheivements

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.Dialog
import com.talsabex.compose.components.rememberResizedImagePainter
import app.sourcelabel.clickableNoFeedBack
import com.customer.fragment.Achievement
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Lays out one tile per list entry, in list order. An empty list gives an empty row that keeps
 * only its padding.
 */
@Composable
fun AchievementRow(
    myStats: List<Achievement>
) {
    LazyRow(
        modifier = Modifier.padding(bottom = 4.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Items are added by count with no key, so each tile's remembered state, such as its
        // open-dialog flag, is tied to its position in the list.
        items(myStats.size) { index ->
            AchievementView(achievement = myStats[index])
        }
    }
}

@Composable
fun AchievementView(achievement: Achievement) {
    val achieved = achievement.isAchieved
    // The flag is set by a tap on the tile and cleared by the dialog's onDismiss. The dialog is
    // composed only while the flag is true, so its tap counter starts fresh each time it opens.
    var displayDialog by remember { mutableStateOf(false) }
    if (displayDialog) {
        AchievementDialog(
            achieved = achieved,
            achievement = achievement,
            onDismiss = { displayDialog = false }
        )
    }
    Box(
        modifier = Modifier.clickableNoFeedBack {
            displayDialog = true
        },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .size(92.dp)
                .background(MaterialTheme.colors.background, RoundedCornerShape(8.dp))
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The achieved flag chooses which icon URL is loaded, and the dialog makes the same
            // choice for its larger image.
            Image(
                painter = rememberResizedImagePainter(if (achieved) achievement.achievedIconUrl else achievement.iconUrl),
                contentDescription = stringResource(id = R.string.content_desc_image),
                modifier = Modifier.size(50.dp)
            )
            // Weight 1f gives the name whatever height of the 92dp tile is left below the 50dp
            // icon, and centres the name in that space.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                Text(
                    text = achievement.name,
                    fontWeight = FontWeight.Medium,
                    fontSize = 10.sp
                )
            }
        }
        // The lock is emitted after the column, so it draws on top of the tile at the Box's
        // top-end corner.
        if (!achieved) {
            Image(
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = stringResource(id = R.string.content_desc_image),
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}

@Composable
private fun AchievementDialog(achieved: Boolean, achievement: Achievement, onDismiss: () -> Unit) {
    var currentTapCount by remember {
        mutableStateOf(0)
    }
    // The timestamp starts at first composition, so a tap within 2 s of the dialog opening already
    // counts as a quick tap.
    var lastTappedAt by remember {
        mutableStateOf(System.currentTimeMillis())
    }
    // Once the running total is shown, hide it again after a delay
    LaunchedEffect(key1 = currentTapCount) {
        // The effect reruns on every change of the count, but only the value 3 schedules a reset.
        // After 3000 ms the posted callback sets the count to 0, which switches AnimatedContent
        // back to the progress line and reruns this effect with 0, where it does nothing.
        if (currentTapCount == 3) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                currentTapCount = 0
            }, 3_000)
        }
    }
    Dialog(onDismissRequest = onDismiss) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background, RoundedCornerShape(8.dp))
                .height(340.dp)
                .fillMaxWidth()
                .padding(16.dp)
                // Quick successive taps count up; reaching 3 reveals the running total
                .clickableNoFeedBack {
                    // Ignoring taps while the count is 3 keeps the total on screen for the full
                    // delay. It also stops the count from passing 3, which the equality checks
                    // would never match.
                    if (currentTapCount == 3) return@clickableNoFeedBack
                    // A tap less than 2000 ms after the previous one adds one, and a slower tap
                    // resets the count to 0 and becomes the new reference time. For example, if
                    // the user waits 5 s after opening and then taps four times 1 s apart, the
                    // counts are 0, 1, 2, 3, so the total appears on the fourth tap.
                    currentTapCount = if (System.currentTimeMillis() - lastTappedAt < 2_000) {
                        currentTapCount + 1
                    } else 0
                    lastTappedAt = System.currentTimeMillis()
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = rememberResizedImagePainter(if (achieved) achievement.achievedIconUrl else achievement.iconUrl),
                        contentDescription = stringResource(id = R.string.content_desc_image),
                        modifier = Modifier
                            .padding(8.dp)
                            .size(120.dp)
                    )
                    if (!achieved) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_lock),
                            contentDescription = stringResource(id = R.string.content_desc_image),
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 12.dp)
                                .size(32.dp),
                            tint = Color(0xFF696969)
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = achievement.name, style = MaterialTheme.typography.h3)
                    // When the threshold is null, the description falls back to 10, while the
                    // progress line below shows "--" for the same missing value.
                    Text(
                        text = stringResource(R.string.cookie_review_achievement_desc, achievement.achievementThreshold ?: 10),
                        modifier = Modifier.padding(top = 2.dp),
                        style = MaterialTheme.typography.subtitle1
                    )
                    val progress = buildAnnotatedString {
                        val threshold = achievement.achievementThreshold
                        withStyle(style = SpanStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                            val value = achievement.value
                            // The shown value is rounded and capped at the threshold. For example,
                            // value 7.6 with threshold 5 gives roundToInt 8 and min 5, which
                            // displays "5/5 Complete". If either value is null, the bold part
                            // becomes "--".
                            if (value != null && threshold != null) {
                                append(min(value.roundToInt(), threshold).toString())
                            } else {
                                append("--")
                            }
                        }
                        withStyle(style = SpanStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)) {
                            append("/${achievement.achievementThreshold ?: "--"} Complete")
                        }
                    }
                    // This weighted spacer takes up the remaining height and pushes the animated
                    // text toward the bottom of the column.
                    Spacer(Modifier.weight(1f))
                    AnimatedContent(
                        targetState = currentTapCount == 3,
                        modifier = Modifier.padding(vertical = 16.dp)
                    ) {
                        // The running total uses the rounded value with no cap, so 7.6 displays as
                        // 8 even when the threshold is 5. A null value displays as 0.
                        if (it) {
                            Text(
                                text = stringResource(R.string.cookie_review_achievement_running_total, achievement.value?.roundToInt() ?: 0),
                                style = MaterialTheme.typography.h4,
                            )
                        } else {
                            Text(text = progress)
                        }
                    }
                }
            }
            // The close icon is emitted last in the outer Box and aligned top-end, so it draws
            // over the content. Its own click handler calls onDismiss, which clears the tile's
            // flag and removes the dialog from composition.
            Image(
                painter = painterResource(id = R.drawable.ic_close_black_24dp),
                contentDescription = stringResource(id = R.string.content_desc_close),
                modifier = Modifier
                    .clickableNoFeedBack(onClick = onDismiss)
                    .align(Alignment.TopEnd)
            )
        }
    }
}
