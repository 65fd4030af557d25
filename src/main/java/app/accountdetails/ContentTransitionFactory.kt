package app.accountdetails

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** Creates the content transition for the view to display or edit */
internal object ContentTransitionFactory : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    /**
     * The scope is ignored, so entering and leaving edit mode both use a simultaneous cross-fade.
     */
    override fun invoke(animatedContentScope: AnimatedContentTransitionScope<Boolean>): ContentTransform =
        (fadeIn()).togetherWith(fadeOut())
}
