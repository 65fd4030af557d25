package com.talsabex.compose.cookie_review.cookie_review_screen.acheivements

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.LottieAnimationView
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.theme.Highlight
import com.talsabex.util.extensions.lottieRes
import com.customer.fragment.Achievement

/**
 * Shows the achievements in achievementList one at a time. Each one gets a close icon, a title,
 * its name, a description and a button, with a full-screen Lottie animation on top. The list must
 * not be empty, because index 0 is read on first composition.
 */
@Composable
fun AchievementScreen(
    achievementList: List<Achievement>,
    onClose: () -> Unit
) {
    // This index is held outside AnimatedContent, so it survives the transitions. Only the
    // button's else branch changes it, and that branch never runs for the last entry, so the index
    // stays within the list.
    var currentAchievementIndex by remember { mutableStateOf(0)}

    // Each new index animates the old content out and the new one in. The lambda's
    // achievementIndex belongs to the content being drawn, so while a transition runs it can
    // differ from currentAchievementIndex.
    AnimatedContent(targetState = currentAchievementIndex, label = "") { achievementIndex ->
        val achievement = achievementList[achievementIndex]
        // This flag is remembered inside the content lambda, so each animated entry keeps its own
        // copy. It starts true, so the highlight covers the first frame.
        var enablePinkBackground by remember { mutableStateOf(true) }
        // Briefly show the highlight background whenever a new achievement appears
        LaunchedEffect(achievementIndex) {
            enablePinkBackground = true
            // The reset is posted to the main thread after 200 ms, so the highlight stays up for
            // about that long.
            Handler(Looper.getMainLooper()).postDelayed(
                { enablePinkBackground = false },
                200L
            )
        }

        // Box draws its children in order: the column, then the highlight, then the animation.
        // Each later child covers the ones before it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_black_24dp),
                    contentDescription = stringResource(R.string.close),
                    modifier = Modifier
                        .padding(32.dp)
                        .size(24.dp)
                        .align(Alignment.End)
                        .clickable(onClick = onClose)
                )

                Spacer(modifier = Modifier.height(55.dp))

                Text(
                    text = stringResource(R.string.cookie_review_achievement_title),
                    style = MaterialTheme.typography.h3
                )

                Spacer(modifier = Modifier.height(318.dp))

                Text(
                    text = achievement.name,
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = MaterialTheme.typography.h3
                )

                // A null achievementThreshold falls back to 10 as the format argument.
                Text(
                    text = stringResource(
                        R.string.cookie_review_achievement_desc,
                        achievement.achievementThreshold ?: 10
                    ),
                    modifier = Modifier.padding(horizontal = 78.dp),
                    style = MaterialTheme.typography.subtitle1
                )

                // The weighted spacer takes the space that is left, which pushes the button to the
                // bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                // This compares this entry's own index, so only the final entry shows "done" and
                // closes the screen.
                val lastAchievement = achievementIndex == achievementList.size - 1
                val label = stringResource(
                    if (lastAchievement) R.string.done else R.string.next
                ).uppercase()

                PrimaryButton(
                    text = label,
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 28.dp)
                ) {
                    if (lastAchievement) {
                        onClose()
                    } else {
                        // With three entries, tapping on index 1 sets the index to 2. Entry 2 is
                        // the last one, so its button then closes the screen.
                        currentAchievementIndex = achievementIndex + 1
                    }
                }
            }

            // While the flag is true, this opaque layer covers the column beneath it.
            if (enablePinkBackground) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Highlight)
                )
            }

            // The animation is drawn last, filling and cropped to the screen, above both the
            // column and the highlight.
            LottieAnimationView(
                lottieRes = achievement.lottieRes(),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
            )
        }
    }

}
