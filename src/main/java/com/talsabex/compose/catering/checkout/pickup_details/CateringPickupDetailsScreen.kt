/*
 * Renders the catering checkout step where the user enters a pickup name, phone number and
 * instructions, all held as LiveData in CateringPickupDetailsViewModel. The screen observes those
 * values and a validity flag, runs validation again when name or phone changes, and enables the
 * Next button from that flag. Pressing Next logs whether a note was entered, then calls
 * viewModel.next() before the caller's onNext, so the view model acts before navigation. The
 * system back and the header chevron both go to onBack, and CateringCardWrapper supplies a
 * rounded, bordered card used to group content.
 */
package com.talsabex.compose.catering.checkout.pickup_details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.compose.components.PrimaryButton
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.TalsabexTheme
import theme.GreyE6E6E6 as grayE6
import com.talsabex.models.events.analytics.CheckoutEvent
import java.util.Locale

@Composable
fun CateringPickupDetailsScreen(
    modifier: Modifier = Modifier,
    viewModel: CateringPickupDetailsViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        // The factory ignores modelClass and builds a CateringPickupDetailsViewModel with no
        // arguments; viewModel() calls it only when the current owner has no stored instance yet,
        // so the state survives recomposition and configuration changes.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CateringPickupDetailsViewModel() as T
        }
    }),
    onBack: () -> Unit,
    onNext: () -> Unit,
) {

    // The initial values apply until each LiveData first emits, so fields show empty text at
    // first.
    val name by viewModel.name.observeAsState("")
    val phoneNumber by viewModel.phoneNumber.observeAsState("")
    val instructions by viewModel.instructions.observeAsState("")
    // Starting at true means Next is enabled on the first frame, before the effect below has
    // validated anything.
    val isValid by viewModel.isValid.observeAsState(true)

    BackHandler {
        onBack()
    }

    // Keyed on name and phone, this runs once on first composition and again after either value
    // changes; edits to instructions never trigger validation here.
    LaunchedEffect(name, phoneNumber) {
        viewModel.validate()
    }

    // A Box is used so the Next button can be layered at the bottom over the scrolling column; the
    // caller's modifier is applied after the full-size surface background.
    Box(
        Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.surface)
            .then(modifier)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colors.background)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The whole chevron-and-title row is the back target, with no ripple shown on tap.
                Row(
                    modifier = Modifier.clickableNoFeedBack {
                        onBack()
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_left),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )
                    Text(
                        text = stringResource(R.string.order_pickup_details),
                        style = MaterialTheme.typography.h4.copy(
                            fontWeight = FontWeight.Bold
                        ),
                    )
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(15.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                item {
                    // The child receives the view model itself so it can push edits back, which
                    // then flow in again through the observed name and phone.
                    CateringPickupDetailsNameAndPhone(
                        "(XXX) XXX-XXXX",
                        name,
                        viewModel,
                        phoneNumber
                    )
                }
                item {
                    CateringPickupDetailsInstructions(instructions, viewModel)
                }
            }
        }
        // Aligned to the Box's bottom center, so it stays fixed while the list scrolls beneath it.
        PrimaryButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 10.dp, vertical = 30.dp),
            text = stringResource(R.string.next).uppercase(Locale.ROOT),
            enabled = isValid!!,
            onClick = {
                if (!viewModel.instructions.value.isNullOrEmpty()) {
                    // A note counts as added only when the instructions LiveData holds a non-empty
                    // string; null or "" logs SkipNote instead.
                    CoreApplication.analytics.logEvent(CheckoutEvent.AddNote)
                } else {
                    CoreApplication.analytics.logEvent(CheckoutEvent.SkipNote)
                }
                viewModel.next()
                onNext()
            }
        )
    }
}

/**
 * Uses viewModel() without the custom factory, relying on the default factory to construct the
 * no-argument view model.
 */
@Composable
fun CateringPickupDetailsScreenPreview() {
    TalsabexTheme {
        CateringPickupDetailsScreen(
            viewModel = viewModel(),
            onBack = {},
            onNext = {},
        )
    }
}

@Composable
fun CateringCardWrapper(content: @Composable () -> Unit) {
    // One shape is shared so the background and the 1dp border round at the same 15dp corners.
    val shape = RoundedCornerShape(15.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.background, shape = shape)
            .border(1.dp, Color.grayE6, shape)
            .padding(15.dp),
    ) {
        content()
    }
}
