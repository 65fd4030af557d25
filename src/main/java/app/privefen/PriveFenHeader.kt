/*
 * Draws a header with a back row above a search field, on a colored background. A Column stacks a
 * Row of arrow icon and title, which calls onBack when tapped, over SearchTextFieldV2. Each text
 * change in the field goes to onSearch, and the field shows whatever searchText the caller passes
 * in. Focusing the field logs a tour search event only when a tourId was supplied.
 */
package app.privefen

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.compose.components.forms.SearchTextFieldV2
import app.sourcelabel.clickableNoFeedBack
import app.sourcelabel.statusBarPadding
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.TourEvent
import com.talsabex.models.events.analytics.AnalyticsEvent

@Composable
fun PriveFenHeader(
    title: String,
        color: Color = Color.White,
        backgroundColor: Color = Color.Black,
        searchText: String?,
        tourId: String? = null,
        onBack: () -> Unit,
        onSearch: (String) -> Unit,
    ) {
        // The background comes before statusBarPadding and padding in the chain, so the color also
        // fills the padded area around the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .statusBarPadding()
                .padding(start = 15.dp, top = 7.5.dp, end = 15.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(7.5.dp),
        ) {
            // The whole Row, icon and title together, is the tap target for onBack, and its
            // vertical padding makes that target taller than the text.
            Row(
                modifier = Modifier
                    .padding(vertical = 5.5.dp)
                    .clickableNoFeedBack { onBack() },
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.arrow_backmobile),
                    contentDescription = "",
                    tint = color,
                )
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    color = color,
                )
            }
            // A null searchText is shown as an empty field, and every new value is passed to
            // onSearch unchanged.
            SearchTextFieldV2(
                text = searchText ?: "",
                placeholderText = stringResource(R.string.search_destinations), // Custom placeholder
                onValueChange = {newText -> onSearch(newText)},
                onFocus = {
                    tourId?.let {
                        // This runs on focus, not on each keystroke, and with a null tourId
                        // nothing is logged.
                        TalsabexApp.analytics.logEvent(
                            loggableEvent = TourEvent.TourSearchSelected,
                            params = Bundle().apply {
                                putString("tourId", it)
                            }
                        )
                    }
                }
            )
        }

}
