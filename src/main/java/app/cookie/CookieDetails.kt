package app.cookie

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.rememberResizedImagePainter
import com.customer.HomeScreen
import com.talsabex.R
import theme.appTypography

/** Which part of a cookie's details is shown. */
enum class CookieDetailsState {
    DETAILS_STATE,
}

/**
 * A cookie's details: its picture, name, partner, description, calories and allergens. In a sheet
 * ([inSheet]) it gets a close button; back closes it too.
 */
@Composable
fun CookieDetails(
    state: CookieDetailsState,
    cookieId: String,
    cooky: HomeScreen.ThisWeeksCooky?,
    inSheet: Boolean,
    onClose: () -> Unit,
) {
    BackHandler { onClose() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (inSheet) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onClose) {
                    Text(stringResource(R.string.close))
                }
            }
        }
        when (state) {
            CookieDetailsState.DETAILS_STATE -> {
                val image = cooky?.aerialImage ?: cooky?.newAerialImage ?: cooky?.iconImage
                if (!image.isNullOrEmpty()) {
                    Image(
                        painter = rememberResizedImagePainter(image),
                        contentDescription = cooky?.name,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(240.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
                Text(
                    text = cooky?.nameWithoutPartner ?: cooky?.name ?: cookieId,
                    style = MaterialTheme.appTypography.h3
                )
                cooky?.featuredPartner?.let {
                    Text(text = it, style = MaterialTheme.appTypography.subtitle1)
                }
                cooky?.description?.let {
                    Text(text = it, style = MaterialTheme.appTypography.body1)
                }
                cooky?.calorieInformation?.let { calories ->
                    listOfNotNull(calories.total, calories.perServing, calories.servingSize)
                        .joinToString(" · ")
                        .takeIf { it.isNotEmpty() }
                        ?.let { Text(text = it, style = MaterialTheme.appTypography.caption) }
                }
                cooky?.allergyInformation?.clientAllergyInformation?.description?.let {
                    Text(text = stringResource(R.string.allergies), style = MaterialTheme.appTypography.h6)
                    Text(text = it, style = MaterialTheme.appTypography.body2)
                }
            }
        }
    }
}
