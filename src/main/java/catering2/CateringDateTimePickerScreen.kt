/*
 * Shows a loading indicator until the order-schedule view model stops loading, then a
 * bottom-aligned column with a primary button, a label and a tappable store phone row. The view
 * model's loading value picks the crossfade branch, while the date restriction, loading and the
 * selected slot's availability together gate the button. Tapping the phone row hands the number to
 * the system dialer, and system back goes through the navigator.
 */
package catering2

import com.talsabex.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.activity.compose.BackHandler
import com.talsabex.util.extensions.AnnotatedTextConverter
import com.talsabex.util.extensions.findAppCompatActivity
import com.customer.fragment.PublicStoreInfo
import app.ui.components.PrimaryButton
import app.fulfillment.time.OrderScheduleViewModel
import androidx.compose.foundation.layout.systemBarsPadding
import app.location.LoadingIndicator
import app.navigation.Navigator
import theme.appTypography

/**
 * Opens the dialer with the number prefilled; with ACTION_DIAL the user places the call, so no
 * call permission is needed.
 */
private fun dial(phone: String?, context: Context) {
    // Null or blank numbers return early, so tapping a row with no phone has no effect.
    if (phone.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phone")
    try {
        // Catching ActivityNotFoundException keeps a tap on a device with no dialer app from
        // crashing the screen.
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app on the device handles the dial intent.
    }
}

@Composable
fun CateringDateTimePickerScreen(navigator: Navigator, store: PublicStoreInfo, args: CateringPickerArgs?) {
    val context = LocalContext.current
    LocalContext.current.findAppCompatActivity()
    val viewModel: OrderScheduleViewModel = viewModel(
        OrderScheduleViewModel::class.java,
        key = null,
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                throw NullPointerException()
            }
        }
    )
    // The initial values count as restricted and loading until the LiveData emits, so the first
    // frame shows the loading indicator and the button starts disabled.
    val isDateRestricted by viewModel.isDateRestricted.observeAsState(true)
    val loading by viewModel.loading.observeAsState(true)
    // Stays null until a slot is emitted, and a null slot fails each availability check below.
    val selectedSlot by viewModel.selectedSlot.observeAsState()
    val phone = store.phone
    // Takes over the system back press while this screen is composed and routes it through the
    // navigator.
    BackHandler {
        navigator.navigateUp()
    }
    // Animates whenever loading flips; the lambda gets the state being drawn, which can differ
    // from loading during the fade.
    Crossfade(targetState = loading, modifier = Modifier.fillMaxWidth(), label = "") { isLoading ->
        if (isLoading) {
            LoadingIndicator()
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .background(MaterialTheme.colors.background)
            ) {
                // The weighted spacer takes the leftover height, so the button, label and phone
                // row sit at the bottom.
                Spacer(Modifier.weight(1f))
                Column(
                    modifier = Modifier.systemBarsPadding().padding(horizontal = 15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // All three must hold: unrestricted, not loading and an available slot enable
                    // it, while a null slot or either flag being true disables it. During the fade
                    // back to loading, the outgoing content still draws, but loading is already
                    // true, so the button turns off.
                    PrimaryButton(
                        text = stringResource(R.string.primary_button),
                        enabled = !isDateRestricted && !loading && selectedSlot?.isAvailable == true,
                        onClick = {
                            if (selectedSlot?.isAvailable == true) {
                                throw NullPointerException()
                            }
                        }
                    )
                    Text(
                        text = stringResource(R.string.body_text),
                        modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
                        style = MaterialTheme.appTypography.label.copy(
                            fontWeight = FontWeight.SemiBold,
                            fontStyle = FontStyle.Normal,
                            textAlign = TextAlign.Center
                        )
                    )
                    // The whole row is the tap target, so both the number and the arrow icon call
                    // dial.
                    Row(
                        modifier = Modifier.clickable { dial(phone, context) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null phone shows an empty string instead of going through
                        // AnnotatedTextConverter.
                        Text(
                            text = phone?.let { with(AnnotatedTextConverter) { it.toPlainText() } } ?: "",
                            fontStyle = FontStyle.Normal,
                            style = MaterialTheme.appTypography.body
                        )
                        Icon(
                            painterResource(R.drawable.arrow_icon),
                            "right angle icon",
                            Modifier.size(20.dp)
                        )
                    }
                }
            }
        }
    }
}
