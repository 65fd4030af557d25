/*
 * Builds the catering pickup contact step as a Compose screen whose email, phone and question
 * fields are bound both ways to LiveData on a view model. Each edit writes straight into the view
 * model. Changes to email or phone re-run validate, and its result reaches the Next button through
 * submitEnabled. Pressing Next logs whether a note was typed, then calls submit, then onNext, in
 * that order. The system back press and the header's back arrow both go to onBack.
 */
package app.signup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.forms.InputTextField
import app.forms.MultilineTextFieldWithCounter
import app.weltalor.WeltaLorNavHeader
import app.navigation3.BackHandler
import app.media.PhoneNumberFormatter
import app.locale.LocaleManager
import app.ui.components.PrimaryButton
import app.sourcelabel.forceFullWidth
import app.data.logEvent
import com.talsabex.MainApplication
import com.talsabex.R
import com.talsabex.models.events.analytics.AnalyticsEvent
import com.talsabex.util.extensions.isValidPhone
import theme.appTypography
import theme.inputText

/**
 * By default the view model comes from viewModel() with an inline factory, so the same instance is
 * reused across recompositions for the current ViewModelStoreOwner.
 */
@Composable
fun CateringPickupDetailsScreen(
    modifier: Modifier = Modifier,
    viewModel: CateringPickupDetailsViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds CateringPickupDetailsViewModel,
                // so the cast to T cannot be checked.
                @Suppress("UNCHECKED_CAST")
                return CateringPickupDetailsViewModel() as T
            }
        }
    ),
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    // The initial values apply until the LiveData emits, so the fields start empty.
    val email by viewModel.email.observeAsState("")
    val phone by viewModel.phone.observeAsState("")
    val askQuestion by viewModel.askQuestion.observeAsState("")
    // Starting at true leaves Next enabled until the first validate result arrives.
    val submitEnabled by viewModel.submitEnabled.observeAsState(true)

    // The system back press takes the same path as the header's back arrow.
    BackHandler { onBack() }

    // Only email and phone are keys, so typing in the question field never triggers validation.
    LaunchedEffect(email, phone) {
        //validate email and phone on start and then whenever email or phone change
        viewModel.validate()
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface)
    ) {
        // The button sits outside this column and is aligned to the Box, so it stays pinned at the
        // bottom no matter how tall the column grows.
        Column(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            WeltaLorNavHeader(
                modifier = Modifier.forceFullWidth(),
                title = stringResource(R.string.reservation_pickup_title),
                showClose = false,
                titleStyle = MaterialTheme.appTypography.title,
                onBack = { onBack() },
            )

            Text(
                text = stringResource(R.string.reservation_pickup_email_head),
                style = MaterialTheme.appTypography.subheading
            )

            // Every edit is stored as typed; whether it is acceptable is left to validate.
            InputTextField(
                value = email,
                label = stringResource(R.string.label_email),
                onValueChange = { viewModel.email.value = it }
            )

            InputTextField(
                value = phone,
                label = stringResource(R.string.label_phone),
                keyboardType = KeyboardType.Phone,
                formatter = PhoneNumberFormatter(),
                trailingContent = {
                    if (phone.isValidPhone()) {
                        // The flag comes from the current locale's country, not from the typed
                        // number, and appears only while isValidPhone accepts the phone.
                        Text(
                            text = LocaleManager.countryFlag(LocaleManager.currentCountry()),
                            modifier = Modifier.padding(end = 8.dp),
                            color = Color.Black
                        )
                    }
                },
                onValueChange = {
                    // Limit input to ten characters
                    if (it.length <= 10) {
                        // A longer value is dropped whole rather than trimmed, so an 11th
                        // keystroke leaves the stored 10-character value unchanged.
                        viewModel.phone.value = it
                    }
                }
            )

            Text(
                text = stringResource(R.string.reservation_question_title),
                style = MaterialTheme.appTypography.subheading
            )

            // askQuestion is nullable LiveData, so null is shown as an empty field.
            MultilineTextFieldWithCounter(
                modifier = Modifier.background(MaterialTheme.colors.background, RoundedCornerShape(10.dp)),
                value = askQuestion ?: "",
                label = stringResource(R.string.label_question),
                textStyle = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Normal),
                height = 125.dp,
                shape = RoundedCornerShape(10.dp),
                textColor = Color.inputText(),
                maxLength = null,
                onValueChange = { viewModel.askQuestion.value = it }
            )
        }

        PrimaryButton(
            text = stringResource(R.string.button_next),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(30.dp),
            enabled = submitEnabled!!,
            onClick = {
                if (!viewModel.askQuestion.value.isNullOrEmpty()) {
                    // The check reads the view model's current value directly, and any non-empty
                    // text, including only spaces, counts as a note.
                    logEvent(MainApplication.instance, AnalyticsEvent.AddNote)
                } else {
                    // A null or empty question counts as a skipped note.
                    logEvent(MainApplication.instance, AnalyticsEvent.SkipNote)
                }

                viewModel.submit()
                onNext()
            }
        )
    }
}
