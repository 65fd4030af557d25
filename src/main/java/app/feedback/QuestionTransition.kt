package app.feedback

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import com.pos.fragment.FeedbackQuestionItem

/**
 * The slide between two survey questions: forward, the next question comes in from the right and
 * the current one leaves to the left; backward, the other way round.
 */
fun questionTransition(
    scope: AnimatedContentTransitionScope<FeedbackQuestionItem>,
    animateForward: Boolean
): ContentTransform = with(scope) {
    if (animateForward) {
        slideInHorizontally { width -> width } togetherWith slideOutHorizontally { width -> -width }
    } else {
        slideInHorizontally { width -> -width } togetherWith slideOutHorizontally { width -> width }
    }
}
