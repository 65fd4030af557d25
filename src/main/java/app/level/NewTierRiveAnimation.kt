/*
 * Plays a level-up Rive state-machine animation for a reward tier, then shows confetti. The tier's
 * name picks a level type and a theme. These are written as state-machine inputs once, when the
 * composable enters composition. After three seconds the confetti is switched on and the caller's
 * onDone runs, and half a second later the theme input is turned off again. The view is
 * remembered, so the effect that sets the inputs and the AndroidView that hosts it share one
 * instance.
 */
package app.level

import animation.view.StateMachineView
import animation.view.setBooleanInput
import animation.view.setNumberInput
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.R
import app.confetti.ConfettiDirection
import app.confetti.ConfettiView
import com.pos.fragment.OrderRewardTier
import kotlinx.coroutines.delay

@Composable
fun NewTierRiveAnimation(modifier: Modifier = Modifier, tier: OrderRewardTier, onDone: () -> Unit) {
    // Lowercasing makes the match ignore case, so a tier named "Gold" or "GOLD" selects the gold
    // branch.
    val tierType = tier.name.lowercase()
    val levelType: LevelType
    val theme: LevelTheme

    // Both vals must be assigned in every branch, so the else branch has to stay or the later
    // reads will not compile; any other name, such as "silver", gets the gold level and theme.
    when (tierType) {
        "gold" -> {
            levelType = LevelType.GOLD_LEVEL
            theme = LevelTheme.LEVEL_UP_GOLD
        }
        "pink" -> {
            levelType = LevelType.PINK_LEVEL
            theme = LevelTheme.LEVEL_UP_PINK
        }
        else -> {
            // Default to gold if tier type is unknown
            levelType = LevelType.GOLD_LEVEL
            theme = LevelTheme.LEVEL_UP_GOLD
        }
    }

    val context = LocalContext.current
    // Without remember, each recomposition would build a fresh view that never receives the inputs
    // the effect already set.
    val stateMachine = remember {
        StateMachineView(context).apply {
            setRiveResource(R.raw.level_x_pos_confetti)
        }
    }

    var showConfetti by remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once per entry into composition, and a later change of tier does
    // not restart it.
    LaunchedEffect(Unit) {
        stateMachine.setNumberInput(levelType.inputName, levelType.number)
        stateMachine.setBooleanInput(theme.inputName, true)

        // Let the level-up animation play for 3 secs before showing the confetti

        delay(3000)

        showConfetti = true
        // onDone fires as the confetti starts; if the caller removes this composable in response,
        // the effect is cancelled during the next delay and the theme input is never reset.
        onDone()

        // Reset the theme input after a short pause
        delay(500)
        stateMachine.setBooleanInput(theme.inputName, false)
    }

    // Box draws later children on top, so the confetti sits beneath the animation view.
    Box(modifier = modifier, contentAlignment = Alignment.o()) {

        if (showConfetti) {
            ConfettiView(
                modifier = Modifier.f(),
                colors = Color.i(),
                numParticles = 0,
                emitTimeInMillis = 100,
                intensityMultiplier = 2.0f,
                emitRadius = 200,
                durationInMillis = 60,
                direction = ConfettiDirection.OUTWARDS
            )
        }

        // The factory hands back the remembered instance, so this shows the same view the effect
        // writes inputs into.
        AndroidView(
            factory = { stateMachine },
            modifier = Modifier.f()
        )
    }
}
