/*
 * Shows the outcome of processing an order, driven by a LiveData of ProcessOrderState that is read
 * as Compose state. AnimatedContent switches between a loading indicator, an error layout with a
 * primary button, and a success image. One second after a Success value arrives, onSuccess is
 * called unless the state changes first. The preview feeds a LiveData fixed at Loading.
 */
package com.talsabex.compose.subscriptions.components

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.ui.components.LoadingIndicator

@Preview
@Composable
fun PreviewProcessOrderLoadingScreen() {
    TalsabexTheme {
        ProcessOrderScreen(
            state = MutableLiveData(ProcessOrderState.Loading),
            onPrimaryClicked = { },
            onSuccess = { }
        )
    }
}

@Composable
fun ProcessOrderScreen(
    state: MutableLiveData<ProcessOrderState?>,
    primaryButtonText: String = stringResource(id = R.string.update_order),
    onPrimaryClicked: () -> Unit,
    onSuccess: () -> Unit
) {
    // observeAsState starts from the LiveData's current value; a null value matches no branch
    // below, so nothing is drawn.
    val stateLiveData = state.observeAsState()
    // Keyed on the state value, so each new value disposes the previous effect and cancels its
    // pending call; Success followed by Error within 1000 ms never reaches onSuccess. Success has
    // no equals override, so a fresh Success instance counts as a new key and restarts the delay.
    DisposableEffect(stateLiveData.value) {
        val handler = Handler(Looper.getMainLooper())
        if (stateLiveData.value is ProcessOrderState.Success) {
            handler.postDelayed({
                onSuccess()
            }, 1000)
        }
        // The handler is created per effect run, so clearing all of its callbacks removes only
        // this run's delayed onSuccess.
        onDispose { handler.removeCallbacksAndMessages(null) }
    }
    // Branches read the lambda's state parameter rather than stateLiveData.value, so during the
    // transition the outgoing content keeps drawing its own earlier state.
    AnimatedContent(targetState = stateLiveData.value) { state ->
        if (state is ProcessOrderState.Loading) {
            LoadingIndicator()
        } else if (state is ProcessOrderState.Error) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Together with the spacer after the message, this splits the free height so the
                // icon and texts sit mid-screen and the button lands at the bottom.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_error),
                    contentDescription = stringResource(id = R.string.content_desc_image),
                    modifier = Modifier
                        .size(100.dp)
                )
                Text(
                    "Error",
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.h6,
                    color = MaterialTheme.colors.error
                )
                // A null errorMessage falls back to the generic order error string.
                Text(
                    state.errorMessage ?: stringResource(id = R.string.order_generic_error_message),
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.subtitle1
                )
                Spacer(modifier = Modifier.weight(1f))
                PrimaryButton(
                    primaryButtonText,
                    onClick = onPrimaryClicked
                )
            }
        } else if (state is ProcessOrderState.Success) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_success),
                    contentDescription = stringResource(id = R.string.content_desc_image),
                    modifier = Modifier
                        .size(100.dp)
                )
            }
        }
    }
}
