/*
 * Shows a dialog that proposes a new order time, given as a string, and lets the user accept it or
 * go edit it. When the dialog enters composition, it asks a FulfillmentDateViewModel to resolve
 * the string and then observes that model's dateResult. The Yes button stays disabled until a
 * result arrives, and tapping it passes that TimeWindow to onAcceptNewTime. Separately, the string
 * is parsed here to decide whether it falls today, which picks the bold title fragment and the
 * header image. The body shows the formatted time above a round edit button that calls onEditTime.
 */
package app.fulfillment.time

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.checkout.TimeWindow
import app.compose.dialog.BrandDialog
import app.ui.components.AutoResizeText
import com.talsabex.R
import com.talsabex.util.extensions.isToday
import com.talsabex.util.extensions.parseDate
import com.talsabex.util.extensions.formatRelativeDateTime as toDisplayString
import theme.appTypography
import theme.Grey10 as grey10
import theme.iconTint
import theme.NillaBean as nillaBean

/**
 * Dialog offering a new order time. The user can edit the time or accept it
 * once the view model has resolved it.
 */
@Composable
fun ExtraTimeToBakeDialog(
    newOrderTime: String,
    dismiss: () -> Unit,
    onEditTime: () -> Unit,
    onAcceptNewTime: (TimeWindow) -> Unit
) {
    // The factory ignores modelClass and always builds a FulfillmentDateViewModel with no
    // arguments. Because viewModel() scopes the instance to the current owner, recompositions
    // reuse the same model and its pending result.
    val dateViewModel = viewModel<FulfillmentDateViewModel>(factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast cannot be checked because T is erased, and it only holds because this
            // factory is only used for FulfillmentDateViewModel.
            @Suppress("UNCHECKED_CAST")
            return FulfillmentDateViewModel() as T
        }
    })
    // The state is null until the LiveData first emits, and that null drives both the disabled Yes
    // button and the no-op click.
    val dateResult = dateViewModel.dateResult.observeAsState()

    // Keyed on Unit, so the lookup runs once per entry into composition. A later change to
    // newOrderTime in the same composition does not start a new lookup.
    LaunchedEffect(Unit) {
        dateViewModel.updateFulfillmentDate(newOrderTime)
    }

    val parsedDate = parseDate(newOrderTime)
    // If the string does not parse, parsedDate is null and the dialog treats the time as today, so
    // it shows the "today" title and image.
    val isNewOrderTimeToday = parsedDate?.isToday() ?: true

    // The title joins four string resources with spaces. Only the third part is bold, and it
    // switches between the today wording and the changed-by wording.
    val title = buildAnnotatedString {
        append(stringResource(id = R.string.add_extra_time_title_part_one))
        append(" ${stringResource(id = R.string.add_extra_time_title_part_two)}")
        withStyle(style = MaterialTheme.appTypography.body.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
            if (isNewOrderTimeToday) {
                append(" ${stringResource(id = R.string.add_extra_time_title_part_three)} ")
            } else {
                append(" ${stringResource(id = R.string.add_extra_time_title_changed_by)} ")
            }
        }

        append(stringResource(id = R.string.add_extra_time_title_part_four))
    }

    // Uses the same today test as the title, so the image and wording always agree.
    val imageResId =
        if (isNewOrderTimeToday) R.drawable.ic_extra_time_header_today else R.drawable.ic_extra_time_header_week
    val dialogTitle = stringResource(id = R.string.info_dialog_title)
    val positiveButton = stringResource(id = R.string.yes)
    // Enabled only once the view model has produced a TimeWindow for this time.
    val positiveButtonEnabled = dateResult.value != null
    val infoBackground = Color.nillaBean
    val infoHeader = stringResource(id = R.string.info)
    val imageLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null,
            modifier = Modifier
                .size(70.dp),
        )
    }

    // Renders the time centred at a fixed width, with the edit button below it. The bottom padding
    // of 55dp leaves room beneath the button.
    val displayTimeLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, bottom = 55.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Formatted date when the order time parses, the raw string otherwise
            val timeDisplay = parseDate(newOrderTime)?.toDisplayString() ?: newOrderTime
            // AutoResizeText starts at 36sp within 200dp, so long fallback strings can shrink
            // instead of overflowing.
            AutoResizeText(
                timeDisplay,
                modifier = Modifier.width(200.dp),
                fontSize = 36.sp,
                style = MaterialTheme.appTypography.display.copy(textAlign = TextAlign.Center),
            )
            // A 40dp bordered circle with a 22dp pencil icon in its centre. The whole circle is
            // the tap target for onEditTime.
            Box(
                modifier =
                    Modifier
                        .size(40.dp)
                        .clickable(onClick = { onEditTime() })
                        .border(1.dp, Color.grey10, CircleShape),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_create),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(22.dp),
                    tint = Color.iconTint,
                )
            }
        }
    }

    // The negative button and the dialog's own dismiss both lead to dismiss. The positive handler
    // re-checks for null, so a tap before the result arrives does nothing.
    BrandDialog(
        title = dialogTitle,
        bodyTitle = title,
        positiveButton = positiveButton,
        positiveButtonEnabled = positiveButtonEnabled,
        infoHeader = infoHeader,
        infoBackground = infoBackground,
        bodyImage = imageLambda,
        bodyTime = displayTimeLambda,
        negativeButtonClicked = { dismiss() },
        dismiss = dismiss,
        positiveButtonClicked = {
            dateResult.value?.let { onAcceptNewTime(it) }
        },
    )
}
