/*
 * Shows a confirmation screen for cancelling a subscription, with the actual cancel request
 * delegated to the shared EditSubscriptionViewModel. The screen reads the view model's isLoading
 * LiveData as Compose state and uses it only to fade a loading overlay in and out. The confirm
 * button calls cancelSubscription, while system back, the chevron and the changed-mind button all
 * call navigateUp on the NavController. Nothing in this file navigates after the cancel call, so
 * the screen stays in place while loading.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel

/**
 * The view model is passed in rather than created here, so this screen works on the same instance
 * its caller holds.
 */
@Composable
fun CancelSubscriptionScreen(
    navController: NavController,
    viewModel: EditSubscriptionViewModel
) {
    // With initial set to false the overlay stays hidden until the LiveData emits, and every later
    // value recomposes the screen.
    val isLoading by viewModel.isLoading.observeAsState(initial = false)

    // A Box draws its children in order, so the AnimatedVisibility declared after the Column is
    // layered over it.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While this screen is composed, the system back press is intercepted and sent to the
            // same navigateUp used by the chevron and the changed-mind button.
            BackHandler {
                navController.navigateUp()
            }

            // Alignment.Start overrides the column's centred alignment for this icon only, pinning
            // it to the left.
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_left_black_24dp),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier
                    .clickable {
                        navController.navigateUp()
                        return@clickable
                    }
                    .size(32.dp)
                    .align(
                        Alignment.Start
                    )
            )

            Image(
                painter = painterResource(id = R.drawable.settings_subscriptions_icon),
                contentDescription = stringResource(id = R.string.content_desc_image),
                modifier = Modifier.size(
                    50.dp
                )
            )

            Text(
                text = stringResource(id = R.string.subscription_cancel_question),
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.h3
            )

            Text(
                text = stringResource(id = R.string.subscription_cancel_msg),
                style = MaterialTheme.typography.subtitle1,
                fontWeight = FontWeight.Medium
            )

            // Pushes the buttons to the bottom of the screen
            Spacer(modifier = Modifier.weight(1f))

            // Tapping only starts the cancel through the view model, and its progress appears
            // solely through isLoading.
            PrimaryButton(
                text = stringResource(id = R.string.subscription_cancel_confirm),
                onClick = { viewModel.cancelSubscription() },
                modifier = Modifier.padding(bottom = 14.dp)
            )

            // Leaves the screen without calling the view model, so nothing is cancelled.
            SecondaryButton(
                text = stringResource(id = R.string.subscription_changed_mind),
                onClick = { navController.navigateUp() },
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }

        // Fades the overlay in or out whenever isLoading changes.
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            LoadingScreen()
        }
    }
}
